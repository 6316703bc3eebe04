// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The SDK's entry point: init creates the process's ad manager.
 */
public class TTAdSdk {

    private static TTAdManager sAdManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        sAdManager = new TTAdManager();
        return sAdManager;
    }

    /**
     * Null before any init.
     */
    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
