/*
 * Listens for an ad closing, then calls requestAd on the Edframes screen that the constructor
 * supplies.
 */
package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class EdframesAdCloseListener extends AdListener {
    @Override
    public void onAdClosed() {
        activity.requestAd();
    }

    final Edframes activity;

    EdframesAdCloseListener(Edframes act) { activity = act; }
}
