/*
 * Starts the TTAdSdk once and hands out its TTAdManager. init must be called before getAdManager,
 * which otherwise throws; the initialized flag makes repeated init calls do nothing.
 */
package com.drarorix.translate.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdInitializer {

    private static boolean initialized = false;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AppConfig.getAppId(context))
                .useTextureView(true) //Use TextureView for playback
                .allowShowNotify(true) //allow sdk to show notify dialog
                .debug(false) //debug log printing off
                .supportMultiProcess(true) //Support multiple processes
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            // Set only after TTAdSdk.init returns, so if init throws the flag stays false and a
            // later call tries again.
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) throw new RuntimeException("TTAdSdk is not init, please check.");

        // The direct-download network types are applied on every call, not only the first, unless
        // AppConfig.directDownloadDisabled is set.
        TTAdManager adManager = TTAdSdk.getAdManager();
        //network types on which direct download is allowed
        if (!AppConfig.directDownloadDisabled)
            adManager.setDirectDownloadNetworkType(4, 5, 3);
        return adManager;
    }

    public static void init(Context context) {
        initSdk(context);
    }
}
