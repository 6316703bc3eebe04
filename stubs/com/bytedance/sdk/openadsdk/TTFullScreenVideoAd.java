// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A full-screen video ad. Its video counts as played to the end once the ad shows.
 */
public class TTFullScreenVideoAd extends ShownAd {

    private FullScreenVideoAdInteractionListener mListener;

    TTFullScreenVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    void onShow() {
        mListener.onAdShow();
        // onSkippedVideo is never called here, unlike the real SDK, which calls it when the user
        // skips the video.
        mListener.onVideoComplete();
    }

    @Override
    void onClick() {
        mListener.onAdVideoBarClick();
    }

    @Override
    void onDismiss() {
        mListener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
