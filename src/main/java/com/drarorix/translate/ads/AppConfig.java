/*
 * Holds the ad settings: the direct-download switch that TTAdInitializer reads, and the ad app id
 * taken from the ad_app_id string resource.
 */
package com.drarorix.translate.ads;

import android.content.Context;

import com.drarorix.translate.R;

public class AppConfig {
    /**
     * When false, TTAdInitializer allows direct downloads on the listed network types.
     */
    public static boolean directDownloadDisabled = false;

    public static String getAppId(Context context) {
        return context.getString(R.string.ad_app_id);
    }
}
