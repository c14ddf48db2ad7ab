// Stand-in for the ad wrapper library's AdMob app-open manager (com.ads.control, not served):
// when the app comes to the foreground, an app-open placeholder is shown over the activity in
// front unless its class is in disabledActivities; being a placeholder, it is shown and dismissed
// at once.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static AppOpenManager instance;
    public final List<Class<?>> disabledActivities = new ArrayList<>();
    public boolean initialized;
    public Application application;
    public String appOpenAdId;
    private int startedActivities;

    protected AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Shows the app-open ad over the activity; false when that activity is kept free of it. */
    public boolean showAdIfAvailable(Activity activity) {
        if (appOpenAdId == null || disabledActivities.contains(activity.getClass())) {
            return false;
        }
        Log.d("AppOpenManager", "app-open ad shown and dismissed over " + activity.getClass().getSimpleName());
        return true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
