/*
 * Tests the rewarded adapter against the SDK stub, whose show at once completes the video and
 * verifies the slot's reward. A full run must give the host its eight callbacks in order. Missing
 * reward keys default to type reward and amount 1, and bad parameter strings leave the earlier ids
 * in place. Empty ids fail initialization with code 1, and an unverified reward must never reach
 * the host.
 */
package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TTCustomRewardVideoAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationHost host = new MediationHost(false);
    private final TTCustomRewardVideoAdapter adapter = new TTCustomRewardVideoAdapter();

    /**
     * The same bundle is returned so loadAd reads the same server parameter that initialize did.
     */
    private Bundle initialize(String parameter) {
        Bundle extras = new Bundle();
        extras.putString("parameter", parameter);
        adapter.initialize(activity, null, "", host.rewardedListener(), extras, null);
        return extras;
    }

    @Test
    public void initializeLoadShowTapCloseDestroy() {
        // The test expects rewardId coin and rewardAmount 5 to come back through the SDK's verify
        // call as "onRewarded coin 5".
        Bundle extras = initialize("{\"appId\":\"5001\",\"unitId\":\"9001\",\"rewardId\":\"coin\",\"rewardAmount\":5}");
        assertTrue(adapter.isInitialized());
        adapter.loadAd(null, extras, null);
        adapter.showVideo();
        MediationHost.tapAndClose();

        // This order follows the stub's onShow: show, then complete, then verify, all before the
        // tap. The close comes last, from tapAndClose's dismiss.
        assertEquals(Arrays.asList("onInitializationSucceeded", "onAdLoaded", "onAdOpened", "onVideoStarted",
                "onVideoCompleted", "onRewarded coin 5", "onAdClicked", "onAdClosed"), host.calls);
        adapter.onDestroy();
        // onDestroy must reset the initialized state.
        assertFalse(adapter.isInitialized());
    }

    @Test
    public void missingRewardKeysDefaultAndBadStringsKeepIds() {
        adapter.loadAd(null, initialize("{\"appId\":\"5001\",\"unitId\":\"9001\"}"), null);
        adapter.showVideo();
        // With no rewardId or rewardAmount in the parameter, the expected reward is type reward
        // with amount 1.
        assertTrue(host.calls.contains("onRewarded reward 1"));

        // Neither an empty string nor cut-off JSON may replace the ids from the last good
        // parameter, so they stay 5001 and 9001.
        adapter.parseParams("");
        adapter.parseParams("{\"appId\":\"5002\",");
        assertEquals("5001", adapter._appId);
        assertEquals("9001", adapter._unitId);
    }

    @Test
    public void emptyIdsFailInitialization() {
        initialize("{\"appId\":\"\",\"unitId\":\"\"}");

        // Code 1 is ERROR_CODE_INVALID_REQUEST in the AdRequest stub.
        assertEquals(Collections.singletonList("onInitializationFailed 1"), host.calls);
        assertFalse(adapter.isInitialized());
    }

    @Test
    public void unverifiedRewardIsNotGranted() {
        // The one-element array lets the anonymous subclass pass out the listener that the
        // forwarder registers.
        TTRewardVideoAd.RewardAdInteractionListener[] sdkListener = new TTRewardVideoAd.RewardAdInteractionListener[1];
        // The override keeps the listener out of the ad itself, so the test calls onRewardVerify
        // directly instead of showing the ad.
        TTRewardVideoAd ad = new TTRewardVideoAd(new AdSlot.Builder().setRewardName("coin").setRewardAmount(5).build()) {
            @Override
            public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                sdkListener[0] = listener;
            }
        };
        // Building the forwarder directly skips initialize, so onInitializationSucceeded is not
        // expected.
        new TTCustomRewardVideoForwarder(adapter, host.rewardedListener()).onRewardVideoAdLoad(ad);
        // A false verify must not produce onRewarded, even with a real amount and name, so only
        // the load is recorded.
        sdkListener[0].onRewardVerify(false, 5, "coin");

        assertEquals(Collections.singletonList("onAdLoaded"), host.calls);
    }
}
