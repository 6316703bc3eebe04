// Stand-in for the mediation host SDK (an ad service, not rebuilt): only what the adapters use.
package com.google.android.gms.ads.mediation;

/**
 * The host's targeting information for one request; the adapters do not read it.
 */
public interface MediationAdRequest {
}
