/*
 * Loads and shows a full-screen video as a mediation interstitial. It follows the same path as the
 * image interstitial adapter: parse, check the ids, start the shared SDK, create the loader once,
 * then load through a forwarder. It differs in the slot size and orientation it requests and in
 * calling loadFullScreenVideoAd. showInterstitial delegates to the forwarder, which holds the
 * loaded video ad.
 */
package com.google.ads.mediation.toutiao;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.json.JSONObject;

/**
 * 安卓原生插屏广告(Video)
 */
public class TTCustomInterstitialVideoAdapter extends TTCustomAdapterBase
        implements CustomEventInterstitial {

    /**
     * Rebuilt on each request, so only the newest load can be shown.
     */
    private TTCustomInterstitialVideoForwarder mCustomInterstitialVideoForwarder;
    private TTAdNative mAdNative;

    @Override
    public void onResume(){ }

    @Override
    public void onPause() { }

    @Override
    protected void onParseParams(JSONObject json) {

    }

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener,
                                      String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
        if (super.requestBaseAd(context, serverParameter)) {
            // Created before the id check. On that failure path it holds no ad, and
            // showInterstitial becomes a no-op.
            mCustomInterstitialVideoForwarder = new TTCustomInterstitialVideoForwarder(this, listener);
            if (TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_unitId)) {
                Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] Error: appId or unitId is invalid.");
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                return;
            }

            // Has no effect after the first initialisation in the process, whichever adapter
            // performed it.
            TTSDKFactory.init(context, _appId);
            TTAdManager ttAdManager = TTSDKFactory.getAdManager();

            if (ttAdManager == null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            } else {
                // The loader survives between requests and is rebuilt only after onDestroy.
                if (mAdNative == null) {
                    mAdNative = ttAdManager.createAdNative(context);
                }

                // Requests a 1080 by 1920 image size and orientation value 1, where the image
                // interstitial asks for 600 by 600 with no orientation.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(_unitId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setOrientation(1)
                        .build();
                // The result arrives later as onError or onFullScreenVideoAdLoad on the forwarder,
                // not as a return value.
                mAdNative.loadFullScreenVideoAd(adSlot, mCustomInterstitialVideoForwarder);
            }
        }
    }

    @Override
    public void showInterstitial() {
        if (mCustomInterstitialVideoForwarder != null) {
            // Passes the context saved by requestBaseAd. It must be an Activity, because the
            // forwarder casts it.
            mCustomInterstitialVideoForwarder.showInterstitial(_context);
        }
    }

    @Override
    public void onDestroy() {
        // Drops only the loader reference. The forwarder and its video ad remain.
        if (mAdNative != null) {
            mAdNative = null;
        }
    }

}
