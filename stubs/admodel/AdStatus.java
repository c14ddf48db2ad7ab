// Stand-in for the ad wrapper library's ad status (renamed package admodel).
package admodel;

public enum AdStatus {
    AD_LOADED
}
