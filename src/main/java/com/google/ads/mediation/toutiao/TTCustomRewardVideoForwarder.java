/*
 * Relays the SDK's rewarded video callbacks to a mediation rewarded-video listener, passing the
 * adapter with every event. A failed load becomes no fill or internal error. A successful load
 * stores the ad for showRewardVideo, reports loaded, and attaches a listener that maps show to
 * opened plus started, bar click to clicked, close to closed, and completion to completed. A
 * verified reward becomes a RewardItem built from the SDK's name and amount.
 */
package com.google.ads.mediation.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

public class TTCustomRewardVideoForwarder implements TTAdNative.RewardVideoAdListener {

    private MediationRewardedVideoAdAdapter mRewardedVideoAdapter;
    private MediationRewardedVideoAdListener mRewardedVideoListener;
    /**
     * Null until onRewardVideoAdLoad runs. After that it keeps the last loaded ad.
     */
    private TTRewardVideoAd mRewardVideoAd;

    public TTCustomRewardVideoForwarder(MediationRewardedVideoAdAdapter rewardVideoAdapter,
                                         MediationRewardedVideoAdListener rewardedVideoListener) {
        mRewardedVideoAdapter = rewardVideoAdapter;
        mRewardedVideoListener = rewardedVideoListener;
    }

    /**
     * Does nothing and returns false without an ad. The context must be an Activity, because of
     * the cast.
     */
    public boolean showRewardVideo(Context context) {
        boolean bret = false;

        if (mRewardVideoAd != null) {
            mRewardVideoAd.showRewardVideoAd((Activity)context);
            bret = true;
        }

        return bret;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("lxutil-ttsdk", "[" + getClass().getName() + "] onError: (" + code + ") " + message);
        // 20001 becomes no fill. Every other code becomes an internal error, reported together
        // with the adapter as the mediation interface requires.
        if (code == 20001) {
            mRewardedVideoListener.onAdFailedToLoad(mRewardedVideoAdapter, AdRequest.ERROR_CODE_NO_FILL);
        } else {
            mRewardedVideoListener.onAdFailedToLoad(mRewardedVideoAdapter, AdRequest.ERROR_CODE_INTERNAL_ERROR);
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

        mRewardVideoAd = ttRewardVideoAd;
        int iType =mRewardVideoAd.getInteractionType();
        Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] load: (" + iType + ") ");

        // Only interaction type 4 gets a download listener, and every callback in it is empty.
        if (iType == 4) {
            mRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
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

        // Loaded is reported before the interaction listener is attached, both within this single
        // callback.
        mRewardedVideoListener.onAdLoaded(mRewardedVideoAdapter);
        mRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: opened. ");
                // A show counts both as opening the ad and as starting the video, so both events
                // fire together, opened first.
                mRewardedVideoListener.onAdOpened(mRewardedVideoAdapter);
                mRewardedVideoListener.onVideoStarted(mRewardedVideoAdapter);
            }

            @Override
            public void onAdVideoBarClick() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: clicked. ");
                mRewardedVideoListener.onAdClicked(mRewardedVideoAdapter);
            }

            @Override
            public void onAdClose() {
                Log.w("lxutil-ttsdk", "[" + getClass().getName() + "] event: closed. ");
                mRewardedVideoListener.onAdClosed(mRewardedVideoAdapter);
            }

            @Override
            public void onVideoComplete() {
                mRewardedVideoListener.onVideoCompleted(mRewardedVideoAdapter);
            }

            // Playback errors are not passed to the mediation listener.
            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, final int rewardAmount, final String rewardName) {
                // A reward is sent only when verification succeeds. For example, true with 10 and
                // "coins" yields a RewardItem of type "coins" and amount 10, while false sends
                // nothing.
                if (rewardVerify) {
                    // The anonymous item reads the callback parameters, which is why they are
                    // declared final.
                    mRewardedVideoListener.onRewarded(mRewardedVideoAdapter, new RewardItem() {
                        @Override
                        public String getType() {
                            return rewardName;
                        }

                        @Override
                        public int getAmount() {
                            return rewardAmount;
                        }

                    });
                }
            }
        });

    }
}
