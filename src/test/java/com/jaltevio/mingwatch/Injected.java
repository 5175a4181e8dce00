package com.jaltevio.mingwatch;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.jaltevio.mingwatch.auth.AuthenticationProvider;
import com.jaltevio.mingwatch.library.operation.DownloadManager;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * What the app's module provides, injected.
 */
public class Injected {
    @Inject public Application application;
    @Inject public MainApplication mainApplication;
    @Inject public Context context;
    @Inject public Resources resources;
    @Inject public ObjectGraph graph;
    @Inject public ConnectivityManager connectivityManager;
    @Inject public DownloadManager downloadManager;
    @Inject public DownloadManager downloadManagerAgain;
    @Inject public AuthenticationProvider authenticationProvider;
}
