// Stand-in for the ad wrapper library's base Application (renamed package appbase): holds the ad
// configuration the subclass builds in onCreate.
package appbase;

import android.app.Application;

import adconfig.AdConfig;

public abstract class AdsApplication extends Application {
    protected AdConfig adConfig;
}
