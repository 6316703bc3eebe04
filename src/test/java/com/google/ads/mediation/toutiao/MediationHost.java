/*
 * A single dynamic proxy implements both host listener interfaces and turns every call into one
 * string in calls, so tests can compare whole callback sequences as lists. The proxy does not care
 * which interface a call came through, so the interstitial and rewarded views of one host share a
 * single record. tapAndClose acts as the user on whichever dialog an ad put up last.
 */
package com.google.ads.mediation.toutiao;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's and the user's part around an adapter: a listener for either kind of adapter that
 * keeps each callback as its method name with its arguments (the adapter left out, a reward as
 * its type and amount), and a tap on the shown ad before closing it.
 */
class MediationHost {

    /**
     * Calls are appended in order and the list is never cleared. For example, onRewarded with an
     * item of type coin and amount 5 is kept as "onRewarded coin 5".
     */
    final List<String> calls = new ArrayList<>();
    private final Object mListener;

    MediationHost(boolean print) {
        mListener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CustomEventInterstitialListener.class, MediationRewardedVideoAdListener.class},
                (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    // A proxy gets null args for a method with no parameters, hence the empty
                    // array. onAdLoaded() is kept as just "onAdLoaded".
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof RewardItem) {
                            call.append(' ').append(((RewardItem) arg).getType())
                                    .append(' ').append(((RewardItem) arg).getAmount());
                        } else if (!(arg instanceof MediationRewardedVideoAdAdapter)) {
                            // Other arguments are appended through String.valueOf, so error code 3
                            // gives "onAdFailedToLoad 3".
                            call.append(' ').append(arg);
                        }
                    }
                    calls.add(call.toString());
                    if (print) {
                        System.out.println(call);
                    }
                    // Every listener method returns void, so null is the result for each recorded
                    // call.
                    return null;
                });
    }

    CustomEventInterstitialListener interstitialListener() {
        return (CustomEventInterstitialListener) mListener;
    }

    MediationRewardedVideoAdListener rewardedListener() {
        return (MediationRewardedVideoAdListener) mListener;
    }

    /**
     * As the user: taps the view of the ad that shows, then closes it.
     */
    static void tapAndClose() {
        // If no dialog has been shown, getLatestDialog gives null and the next line throws, so
        // call this only after a show has succeeded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        // Dialog delivers its dismiss listener through a message on the main looper. Idling the
        // looper runs it, so the close callback is recorded before this method returns.
        shadowOf(getMainLooper()).idle();
    }
}
