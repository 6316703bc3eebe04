// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * An interaction (interstitial) ad.
 */
public class TTInteractionAd extends ShownAd {

    private AdInteractionListener mListener;

    TTInteractionAd(AdSlot slot) {
        super(slot);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void showInteractionAd(Activity activity) {
        show(activity);
    }

    @Override
    void onShow() {
        mListener.onAdShow();
    }

    @Override
    void onClick() {
        mListener.onAdClicked();
    }

    @Override
    void onDismiss() {
        mListener.onAdDismiss();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
