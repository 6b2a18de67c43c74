/*
 * Holds one shared TTAdNative, created from TTAdInitializer's manager, plus a weak reference to
 * the current activity. Callers get it through getInstance, may set the activity with
 * withActivity, and call dismissAd, which posts an AdDialogCloseEvent that every registered
 * subscriber receives; only those with a pending flag react to it.
 */
package com.drarorix.translate.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.drarorix.translate.App;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class AdManager {
    private static AdManager instance;
    private TTAdNative adNative;
    private WeakReference<Activity> activity;

    private AdManager() {
        adNative = TTAdInitializer.getAdManager().createAdNative(App.getAppContext());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }


    /**
     * Creates the instance on first use and recreates adNative if release cleared it; both paths
     * throw if TTAdInitializer.init has not run yet.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null)
            instance.adNative = TTAdInitializer.getAdManager().createAdNative(App.getAppContext());
        return instance;
    }

    public void release() {
        adNative = null;
    }

    public void dismissAd() {
        //Report the ad dialog as closed
        postAdDialogCloseEvent();


    }


    /**
     * Returns this so calls can chain. The reference is weak, so a destroyed activity is not kept.
     */
    public AdManager withActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public void preload() {
        //No-op
    }

    public void showAdIn(ViewGroup container) {
        //No-op
    }
}
