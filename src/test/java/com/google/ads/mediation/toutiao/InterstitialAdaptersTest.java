/*
 * Drives both interstitial adapters through the host's calls under Robolectric. A full request,
 * show, tap and close must give the four host callbacks in order. An empty appId or unitId must
 * fail the load with code 0 and leave show with nothing to display. JUnit builds a new instance
 * for each test, so each test has its own activity and its own MediationHost and sees only its own
 * callbacks.
 */
package com.google.ads.mediation.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdaptersTest {

    /**
     * setup() takes the activity through create, start and resume, so an ad can put its dialog on
     * it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MediationHost host = new MediationHost(false);

    private void requestShowTapClose(CustomEventInterstitial adapter) {
        // The server parameter is a JSON string holding appId and unitId. The request and the
        // extras are passed as null.
        adapter.requestInterstitialAd(activity, host.interstitialListener(),
                "{\"appId\":\"5001\",\"unitId\":\"9001\"}", null, null);
        adapter.showInterstitial();
        // tapAndClose acts on the latest dialog Robolectric has seen, so it only works after
        // showInterstitial has put the ad's dialog up.
        MediationHost.tapAndClose();

        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClicked", "onAdClosed"), host.calls);
    }

    @Test
    public void interstitialRequestShowTapClose() {
        requestShowTapClose(new TTCustomInterstitialAdapter());
    }

    @Test
    public void fullScreenVideoRequestShowTapClose() {
        requestShowTapClose(new TTCustomInterstitialVideoAdapter());
    }

    @Test
    public void emptyIdFailsAndNothingShows() {
        CustomEventInterstitial interstitial = new TTCustomInterstitialAdapter();
        CustomEventInterstitial video = new TTCustomInterstitialVideoAdapter();
        // Showing before any request must neither throw nor reach the host, because the final
        // assertion expects only the two failures.
        interstitial.showInterstitial();
        video.showInterstitial();
        interstitial.requestInterstitialAd(activity, host.interstitialListener(),
                "{\"appId\":\"\",\"unitId\":\"9001\"}", null, null);
        video.requestInterstitialAd(activity, host.interstitialListener(),
                "{\"appId\":\"5001\",\"unitId\":\"\"}", null, null);
        interstitial.showInterstitial();
        video.showInterstitial();

        assertEquals(Arrays.asList("onAdFailedToLoad 0", "onAdFailedToLoad 0"), host.calls);
        // No dialog may appear at all, neither from the early shows nor from the shows after the
        // failed requests.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
