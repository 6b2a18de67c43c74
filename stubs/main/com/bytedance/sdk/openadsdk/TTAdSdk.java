/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it keeps the config it is given
 * and hands out an ad manager that shows no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        // The context and the config are ignored, while the real SDK starts up with them.
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
