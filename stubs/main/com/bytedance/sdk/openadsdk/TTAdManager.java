/*
 * Stand-in for the ad SDK's manager (an ad service, not rebuilt here): makes ad loaders that
 * load no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
        };
    }

    /**
     * The network types are ignored; the real manager applies them to direct downloads.
     */
    public TTAdManager setDirectDownloadNetworkType(int... networkTypes) {
        return this;
    }
}
