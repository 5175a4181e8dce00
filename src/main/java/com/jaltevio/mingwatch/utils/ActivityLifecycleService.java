package com.jaltevio.mingwatch.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows which of the app's activities is resumed.
 */
@Singleton
public class ActivityLifecycleService implements Application.ActivityLifecycleCallbacks {

    private Activity _resumedActivity;

    @Inject
    public ActivityLifecycleService() {
    }

    /**
     * @return the resumed activity, or null when none is
     */
    public Activity getResumedActivity() {
        return _resumedActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        _resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (_resumedActivity == activity) {
            _resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
