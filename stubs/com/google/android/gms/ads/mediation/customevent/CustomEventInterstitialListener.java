// Stand-in for the mediation host SDK (an ad service, not rebuilt): only what the adapters use.
package com.google.android.gms.ads.mediation.customevent;

/**
 * The host's listener for an interstitial adapter's events.
 */
public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    /**
     * The real listener also has onAdLeftApplication, which this stub lacks.
     */
    void onAdClosed();
}
