/*
 * Runs one adapter the way the host would and stops at the first step whose callback did not
 * arrive. An interstitial adapter is requested, and it is shown, tapped and closed only if
 * onAdLoaded was recorded. Any other class is treated as a rewarded adapter. It is initialized,
 * then loaded, and then shown, each step only if the one before it succeeded.
 */
package com.google.ads.mediation.toutiao;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: does the mediation host's part for the adapter named by -Dadapter with the server
 * parameter given by -Dparameter, and prints every callback (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    @Test
    public void run() throws Exception {
        // Sends Android log output to standard output, so log lines appear next to the printed
        // callbacks.
        ShadowLog.stream = System.out;
        String parameter = System.getProperty("parameter");
        // The class needs a no-argument constructor. If the adapter property is missing,
        // Class.forName gets null and throws a NullPointerException.
        Object adapter = Class.forName(System.getProperty("adapter")).getDeclaredConstructor().newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationHost host = new MediationHost(true);

        if (adapter instanceof CustomEventInterstitial) {
            CustomEventInterstitial interstitial = (CustomEventInterstitial) adapter;
            interstitial.requestInterstitialAd(activity, host.interstitialListener(), parameter, null, null);
            // The list is checked at once, with no waiting, so this relies on the load callback
            // arriving before requestInterstitialAd returns, as it does with the SDK stub's loads.
            if (host.calls.contains("onAdLoaded")) {
                interstitial.showInterstitial();
                MediationHost.tapAndClose();
            }
        } else {
            // A class that is neither kind of adapter fails here with a ClassCastException.
            MediationRewardedVideoAdAdapter rewarded = (MediationRewardedVideoAdAdapter) adapter;
            Bundle extras = new Bundle();
            // The rewarded adapter gets its server parameter from the extras under the key
            // parameter, as in TTCustomRewardVideoAdapterTest. The same bundle goes to loadAd.
            extras.putString("parameter", parameter);
            rewarded.initialize(activity, null, "", host.rewardedListener(), extras, null);
            if (host.calls.contains("onInitializationSucceeded")) {
                rewarded.loadAd(null, extras, null);
                if (host.calls.contains("onAdLoaded")) {
                    rewarded.showVideo();
                    MediationHost.tapAndClose();
                }
            }
        }
    }
}
