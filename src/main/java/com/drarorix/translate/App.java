/*
 * Stores the application Context in a static field on process start, before TTAdInitializer.init
 * runs, so getAppContext serves code that has no Context of its own.
 */
package com.drarorix.translate;

import android.app.Application;
import android.content.Context;

import com.drarorix.translate.ads.TTAdInitializer;

public class App extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        TTAdInitializer.init(this);
    }
}
