package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TTCustomInterstitialAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationHost host = new MediationHost(false);

    @Test
    public void requestShowTapClose() {
        TTCustomInterstitialAdapter adapter = new TTCustomInterstitialAdapter();
        adapter.requestInterstitialAd(activity, host.interstitialListener(),
                "{\"appId\":\"5001\",\"unitId\":\"9001\"}", null, null);
        adapter.showInterstitial();
        MediationHost.tapAndClose();

        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClicked", "onAdClosed"), host.calls);
    }

    @Test
    public void emptyAppIdFailsAndNothingShows() {
        TTCustomInterstitialAdapter adapter = new TTCustomInterstitialAdapter();
        adapter.showInterstitial();
        adapter.requestInterstitialAd(activity, host.interstitialListener(),
                "{\"appId\":\"\",\"unitId\":\"9001\"}", null, null);
        adapter.showInterstitial();

        assertEquals(Collections.singletonList("onAdFailedToLoad 0"), host.calls);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
