package com.cyranex.codelibrary;

import android.app.Application;
import android.content.Context;

/**
 * What the splash needs for the app-open ad: the application's context, and whether an ad is loading.
 */
public final class AppOpenManager {
    public final Context context;
    public boolean isLoadingAd;

    public AppOpenManager(Application application) {
        this.context = application;
    }
}
