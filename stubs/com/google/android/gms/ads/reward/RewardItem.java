// Stand-in for the mediation host SDK (an ad service, not rebuilt): only what the adapters use.
package com.google.android.gms.ads.reward;

/**
 * The reward that a user earned.
 */
public interface RewardItem {
    String getType();

    int getAmount();
}
