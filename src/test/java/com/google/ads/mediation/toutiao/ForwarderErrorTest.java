package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * SDK error 20001 is no fill (3); any other code is an internal error (0).
 */
@RunWith(RobolectricTestRunner.class)
public class ForwarderErrorTest {

    private final MediationHost host = new MediationHost(false);

    @Test
    public void interstitialForwarder() {
        TTCustomInterstitialForwarder forwarder = new TTCustomInterstitialForwarder(new TTCustomInterstitialAdapter(), host.interstitialListener());
        forwarder.onError(20001, "no ad");
        forwarder.onError(40000, "bad request");
        assertEquals(Arrays.asList("onAdFailedToLoad 3", "onAdFailedToLoad 0"), host.calls);
    }

    @Test
    public void interstitialVideoForwarder() {
        TTCustomInterstitialVideoForwarder forwarder = new TTCustomInterstitialVideoForwarder(new TTCustomInterstitialVideoAdapter(), host.interstitialListener());
        forwarder.onError(20001, "no ad");
        forwarder.onError(40000, "bad request");
        assertEquals(Arrays.asList("onAdFailedToLoad 3", "onAdFailedToLoad 0"), host.calls);
    }

    @Test
    public void rewardVideoForwarder() {
        TTCustomRewardVideoForwarder forwarder = new TTCustomRewardVideoForwarder(new TTCustomRewardVideoAdapter(), host.rewardedListener());
        forwarder.onError(20001, "no ad");
        forwarder.onError(40000, "bad request");
        assertEquals(Arrays.asList("onAdFailedToLoad 3", "onAdFailedToLoad 0"), host.calls);
    }
}
