package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    @Override
    public void onAdClosed() {
        // Requests the next interstitial as soon as the shown one closes.
        activity.requestAd();
    }

    final Edframes activity;

    MainAdListener(Edframes act) { activity = act; }
}
