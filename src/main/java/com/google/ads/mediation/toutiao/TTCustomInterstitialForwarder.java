/*
 * Relays the SDK's interaction-ad callbacks to a mediation interstitial listener. After a load,
 * the SDK calls either onError, which reports a failure code, or onInteractionAdLoad, which keeps
 * the ad for showInterstitial and then signals loaded. It also attaches a listener that maps show,
 * click and dismiss to opened, clicked and closed. The adapter and listener are fixed at
 * construction, and a forwarder serves one request.
 */
package com.google.ads.mediation.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class TTCustomInterstitialForwarder implements TTAdNative.InteractionAdListener {

    private CustomEventInterstitial mInterstitialAdapter;
    private CustomEventInterstitialListener mInterstitialListener;
    /**
     * Null until a load succeeds. It is not cleared after display, so a second show call displays
     * the same ad object again.
     */
    private TTInteractionAd mInteractionAd;

    public TTCustomInterstitialForwarder(CustomEventInterstitial customInterstitialAdapter,
                                               CustomEventInterstitialListener interstitialListener) {
        mInterstitialAdapter = customInterstitialAdapter;
        mInterstitialListener = interstitialListener;
    }

    /**
     * Returns false without doing anything when no ad has loaded. The context is cast to Activity,
     * so any other Context type throws ClassCastException.
     */
    public boolean showInterstitial(Context context) {
        boolean bret = false;

        if (mInteractionAd != null) {
            mInteractionAd.showInteractionAd((Activity)context);
            bret = true;
        }

        return bret;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] onError: (" + code + ") " + message);
        // SDK code 20001 is reported as no fill. Every other code becomes an internal error, so
        // the mediation side sees only these two outcomes.
        if (code == 20001) {
            mInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        } else {
            mInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        }
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {

        mInteractionAd = ttInteractionAd;
        // The interaction type is used only for logging and for deciding on the download listener
        // below.
        int iType = mInteractionAd.getInteractionType();

        Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] load: (" + iType + ") ");

        // Only ads whose interaction type equals 4 get a download listener. All of its callbacks
        // are empty, so download progress never reaches the mediation listener.
        if (iType == 4) {
            mInteractionAd.setDownloadListener(new TTAppDownloadListener() {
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

        // Loaded is signalled before the interaction listener is attached. Both happen in this one
        // callback.
        mInterstitialListener.onAdLoaded();
        // Show, click and dismiss map to opened, clicked and closed. No other mediation events are
        // sent from here.
        mInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: clicked. ");
                mInterstitialListener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: opened. ");
                mInterstitialListener.onAdOpened();
            }

            @Override
            public void onAdDismiss() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: closed. ");
                mInterstitialListener.onAdClosed();
            }

        });

    }

}
