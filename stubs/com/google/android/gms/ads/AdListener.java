// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: callbacks of an ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
