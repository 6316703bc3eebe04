/*
 * Adapts the rewarded video format to the mediation rewarded-video interface in two phases.
 * initialize reads the JSON parameter from mediationExtras, checks the ids, starts the shared SDK,
 * creates a loader and reports initialisation. loadAd builds a reward slot from the unit id,
 * reward name and amount, and loads through the forwarder made in initialize. showVideo asks that
 * forwarder to display the loaded ad with the context saved at initialisation.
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
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import org.json.JSONObject;

/**
 * 安卓原生激励视频广告
 */
public class TTCustomRewardVideoAdapter extends TTCustomAdapterBase
        implements MediationRewardedVideoAdAdapter {

    private TTCustomRewardVideoForwarder mCustomRewardVideoForwarder;
    private TTAdNative mAdNative;
    /**
     * From rewardId in the JSON, or "reward" when that key is absent.
     */
    private String mRewardId;
    /**
     * From rewardAmount in the JSON, or 1 when that key is absent or not numeric.
     */
    private int mRewardAmount;

    @Override
    public void onResume(){ }

    @Override
    public void onPause() { }

    @Override
    protected void onParseParams(JSONObject json) {
        // optString and optInt return fallbacks instead of throwing. optInt also converts numeric
        // strings, so {"rewardAmount":"3"} gives 3, while {"rewardAmount":"many"} gives 1.
        try {
            mRewardId = json.optString("rewardId", "reward");
            mRewardAmount = json.optInt("rewardAmount", 1);
        } catch (Exception ex) {
            Log.e("lxutil-ttsdk", "Parse params : " + ex.getMessage());
        }
    }

    @Override
    public void initialize(Context context, MediationAdRequest mediationAdRequest,
                           String userId, MediationRewardedVideoAdListener mediationRewardedVideoAdListener,
                           Bundle mediationExtras, Bundle networkData) {

        // Unlike the interstitial adapters, the JSON comes from mediationExtras under the key
        // "parameter", not from a serverParameter argument.
        String serverParameter = mediationExtras.getString("parameter");
        if (super.requestBaseAd(context, serverParameter)) {
            mCustomRewardVideoForwarder = new TTCustomRewardVideoForwarder(this, mediationRewardedVideoAdListener);
            // Missing ids are reported as an invalid request, whereas the interstitial adapters
            // report an internal error in this case.
            if (TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_unitId)) {
                Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] Error: appId or unitId is invalid.");
                mediationRewardedVideoAdListener.onInitializationFailed(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }

            TTSDKFactory.init(context, _appId);
            TTAdManager ttAdManager = TTSDKFactory.getAdManager();

            if (ttAdManager == null) {
                mediationRewardedVideoAdListener.onInitializationFailed(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                if (mAdNative == null) {
                    mAdNative = ttAdManager.createAdNative(context);
                }

                // Reports only that setup finished. No ad is requested until loadAd is called.
                mediationRewardedVideoAdListener.onInitializationSucceeded(this);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // Both fields are set only by a successful initialize. A failed id check leaves mAdNative
        // null, and onDestroy clears it, so either case gives false.
        return mCustomRewardVideoForwarder != null && mAdNative != null;
    }

    @Override
    public void loadAd(MediationAdRequest mediationAdRequest, Bundle mediationExtras, Bundle networkData) {
        // Only unitId is checked. On this path the problem is just logged, and no listener call is
        // made.
        if (TextUtils.isEmpty(_unitId)) {
            Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] Error: appId or unitId is invalid.");
        } else {
            // The reward name and amount go into the request, and the forwarder reports the name
            // and amount that the SDK returns on reward verification.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(_unitId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName(mRewardId)
                    .setRewardAmount(mRewardAmount)
                    .setUserID("")
                    .setMediaExtra("")
                    .setOrientation(1)
                    .build();
            // Depends on initialize having created both mAdNative and the forwarder. Before that,
            // both are null.
            mAdNative.loadRewardVideoAd(adSlot, mCustomRewardVideoForwarder);
        }
    }

    @Override
    public void showVideo() {
        // Calls the forwarder without a null check, so initialize must have run first. The
        // forwarder ignores the call if no ad has loaded.
        mCustomRewardVideoForwarder.showRewardVideo(_context);
    }

    @Override
    public void onDestroy() {
        // Clears only the loader, which also makes isInitialized return false afterwards.
        if (mAdNative != null) {
            mAdNative = null;
        }
    }

}
