/*
 * Feeds two SDK error codes to each of the three forwarders and checks how each one reports a load
 * failure to a recording host. Code 20001 must become ERROR_CODE_NO_FILL (3). Code 40000, as an
 * example of any other code, must become ERROR_CODE_INTERNAL_ERROR (0).
 */
package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ForwarderErrorTest {

    @Test
    public void code20001IsNoFillAndEveryOtherCodeAnInternalError() {
        // One host serves all three forwarders, so all six failures land in one list in the order
        // the calls are made.
        MediationHost host = new MediationHost(false);
        TTCustomInterstitialForwarder interstitial =
                new TTCustomInterstitialForwarder(new TTCustomInterstitialAdapter(), host.interstitialListener());
        TTCustomInterstitialVideoForwarder video =
                new TTCustomInterstitialVideoForwarder(new TTCustomInterstitialVideoAdapter(), host.interstitialListener());
        TTCustomRewardVideoForwarder rewarded =
                new TTCustomRewardVideoForwarder(new TTCustomRewardVideoAdapter(), host.rewardedListener());
        interstitial.onError(20001, "no ad");
        interstitial.onError(40000, "bad request");
        video.onError(20001, "no ad");
        video.onError(40000, "bad request");
        rewarded.onError(20001, "no ad");
        rewarded.onError(40000, "bad request");

        // The rewarded listener also receives the adapter, but MediationHost drops every
        // MediationRewardedVideoAdAdapter argument, so rewarded entries read the same as
        // interstitial ones.
        assertEquals(Arrays.asList("onAdFailedToLoad 3", "onAdFailedToLoad 0", "onAdFailedToLoad 3",
                "onAdFailedToLoad 0", "onAdFailedToLoad 3", "onAdFailedToLoad 0"), host.calls);
    }
}
