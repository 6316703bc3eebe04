// Stand-in for the ad network SDK (an ad service, not rebuilt): only what the adapters call.
package com.bytedance.sdk.openadsdk;

/**
 * What an ad request asks for. The stand-in's ads keep the code id, reward name and reward amount;
 * the other settings are accepted and have no effect here.
 */
public class AdSlot {

    final String mCodeId;
    final String mRewardName;
    final int mRewardAmount;

    private AdSlot(Builder builder) {
        mCodeId = builder.mCodeId;
        mRewardName = builder.mRewardName;
        mRewardAmount = builder.mRewardAmount;
    }

    public static class Builder {
        private String mCodeId;
        private String mRewardName;
        private int mRewardAmount;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
