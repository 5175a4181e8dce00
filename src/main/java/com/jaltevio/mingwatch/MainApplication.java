/*
 * Builds the app-wide Dagger object graph when Android creates the application, runs its static
 * injections, and registers the graph's ActivityLifecycleService for activity lifecycle callbacks.
 * Static accessors expose the instance and the graph to code that has no Context of its own.
 */
package com.jaltevio.mingwatch;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jaltevio.mingwatch.utils.ActivityLifecycleService;

import dagger.ObjectGraph;

/**
 * The application: builds the object graph from {@link ApplicationModule} when it is created.
 */
public class MainApplication extends Application {

    private static MainApplication _instance;

    private ObjectGraph _applicationGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
        _applicationGraph = ObjectGraph.create(new ApplicationModule(this));
        _applicationGraph.injectStatics();
        registerActivityLifecycleCallbacks(_applicationGraph.get(ActivityLifecycleService.class));
        Log.i("MainApplication", "MainApplication is up");
    }

    /**
     * Both static getters return null until onCreate has stored the instance.
     */
    public static Context getAppContext() {
        return _instance;
    }

    public static MainApplication getApplication() {
        return _instance;
    }

    public ObjectGraph getApplicationGraph() {
        return _applicationGraph;
    }
}
