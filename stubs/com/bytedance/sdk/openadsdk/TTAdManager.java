// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Made by TTAdSdk.init with the SDK's settings; it hands out ad loaders.
 */
public class TTAdManager {

    final TTAdConfig mConfig;

    TTAdManager(TTAdConfig config) {
        mConfig = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
