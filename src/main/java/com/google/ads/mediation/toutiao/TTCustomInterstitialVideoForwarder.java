/*
 * Relays the SDK's full-screen video callbacks to a mediation interstitial listener. A failed load
 * becomes a failure code. A successful load stores the video ad for showInterstitial, reports
 * loaded, and attaches a listener that maps show, bar click and close to opened, clicked and
 * closed. Completion, skip and cache events are received but not relayed, so the mediation side
 * sees the video only as an interstitial.
 */
package com.google.ads.mediation.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class TTCustomInterstitialVideoForwarder implements TTAdNative.FullScreenVideoAdListener {

    private CustomEventInterstitial mInterstitialAdapter;
    private CustomEventInterstitialListener mInterstitialListener;
    /**
     * Set by the load callback and never cleared, so repeated show calls reuse the same ad.
     */
    private TTFullScreenVideoAd mFullScreenVideoAd;

    public TTCustomInterstitialVideoForwarder(CustomEventInterstitial customInterstitialAdapter,
                                               CustomEventInterstitialListener interstitialListener) {
        mInterstitialAdapter = customInterstitialAdapter;
        mInterstitialListener = interstitialListener;
    }

    /**
     * Returns true only if an ad was present when show was requested. The cast requires an
     * Activity context, and any other Context throws ClassCastException.
     */
    public boolean showInterstitial(Context context) {
        boolean bret = false;

        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd.showFullScreenVideoAd((Activity)context);
            bret = true;
        }

        return bret;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] onError: (" + code + ") " + message);
        // Code 20001 maps to no fill. Anything else, such as a network or parameter error code, is
        // reported as an internal error.
        if (code == 20001) {
            mInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        } else {
            mInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

        mFullScreenVideoAd = ttFullScreenVideoAd;
        // Logged and checked against 4 below. It has no other effect.
        int iType = mFullScreenVideoAd.getInteractionType();

        Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] load: (" + iType + ") ");

        // A download listener is attached only for interaction type 4. Its methods are empty, so
        // download states are neither logged nor forwarded.
        if (iType == 4) {
            mFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }
            });
        }

        // Readiness is reported as soon as the ad object arrives. The listener below is attached
        // right after, within the same callback.
        mInterstitialListener.onAdLoaded();
        mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: opened. ");
                mInterstitialListener.onAdOpened();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: clicked. ");
                mInterstitialListener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: closed. ");
                mInterstitialListener.onAdClosed();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });

    }

    /**
     * Caching is ignored, so readiness has already been reported at load time rather than when the
     * video is cached.
     */
    @Override
    public void onFullScreenVideoCached() {

    }
}
