/*
 * Loads and shows an image interstitial for the mediation layer. requestInterstitialAd parses the
 * server parameter through the base class, checks the ids, starts the shared SDK, creates a loader
 * once, and asks it for an interaction ad. Load results and later user events go to a new
 * forwarder. showInterstitial hands the stored context to that forwarder, which holds the loaded
 * ad.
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
 * 安卓原生插屏广告
 */
public class TTCustomInterstitialAdapter extends TTCustomAdapterBase
        implements CustomEventInterstitial {

    /**
     * Replaced on every request, so showInterstitial always targets the most recent load.
     */
    private TTCustomInterstitialForwarder mCustomInterstitialForwarder;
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
            // Created before validation, so after an early failure the forwarder exists but holds
            // no ad, and a later show does nothing.
            mCustomInterstitialForwarder = new TTCustomInterstitialForwarder(this, listener);
            // Only appId and unitId are required. appKey is parsed but never checked.
            if (TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_unitId)) {
                Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] Error: appId or unitId is invalid.");
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                return;
            }

            // Only the first call in the process initialises the SDK, so a later request with a
            // different appId keeps the first configuration.
            TTSDKFactory.init(context, _appId);
            TTAdManager ttAdManager = TTSDKFactory.getAdManager();
            if (ttAdManager == null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                return;
            }

            // Reused across requests on this adapter. It is recreated only after onDestroy clears
            // it.
            if (mAdNative == null) {
                mAdNative = ttAdManager.createAdNative(context);
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(_unitId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 600)
                    .build();
            mAdNative.loadInteractionAd(adSlot, mCustomInterstitialForwarder);

        }
    }

    @Override
    public void showInterstitial() {
        if (mCustomInterstitialForwarder != null) {
            // Uses the context from the last request. It must be an Activity, because the
            // forwarder casts it.
            mCustomInterstitialForwarder.showInterstitial(_context);
        }
    }

    @Override
    public void onDestroy() {
        // Clears only the loader. The forwarder and any ad it has loaded stay referenced.
        if (mAdNative != null) {
            mAdNative = null;
        }
    }

}
