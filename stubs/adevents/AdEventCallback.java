// Stand-in for the ad wrapper library's optional ad-event hooks (renamed package adevents); the
// app passes an empty one.
package adevents;

public interface AdEventCallback {
}
