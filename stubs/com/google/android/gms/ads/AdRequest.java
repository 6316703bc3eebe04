// Stand-in for the mediation host SDK (an ad service, not rebuilt): only what the adapters use.
package com.google.android.gms.ads;

/**
 * The error codes that an adapter reports to the host.
 */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /**
     * Google Mobile Ads also defines ERROR_CODE_NETWORK_ERROR as 2; this stub does not.
     */
    public static final int ERROR_CODE_NO_FILL = 3;
}
