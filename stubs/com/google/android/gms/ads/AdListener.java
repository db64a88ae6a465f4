/*
 * Stand-in for the Google Mobile Ads listener (an ad service, not served here). No ad ever loads,
 * so nothing calls it on its own.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
