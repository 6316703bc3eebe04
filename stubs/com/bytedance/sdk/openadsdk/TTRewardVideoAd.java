// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A rewarded video ad. Its video counts as played to the end once the ad shows, and the reward
 * that the slot names is then verified.
 */
public class TTRewardVideoAd extends ShownAd {

    private RewardAdInteractionListener mListener;

    public TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    void onShow() {
        mListener.onAdShow();
        mListener.onVideoComplete();
        // onVideoError is never called here, unlike the real SDK, which calls it when playback
        // fails.
        mListener.onRewardVerify(true, mSlot.mRewardAmount, mSlot.mRewardName);
    }

    @Override
    void onClick() {
        mListener.onAdVideoBarClick();
    }

    @Override
    void onDismiss() {
        mListener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
