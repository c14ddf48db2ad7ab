// Stand-in for the ad wrapper library's rewarded/interstitial state type (renamed package
// admodel); the app only stores it (BannerAdLoader.rewardedAd), and no stand-in produces one.
package admodel;

public class InterstitialState {
}
