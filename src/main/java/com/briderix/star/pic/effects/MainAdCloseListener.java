/*
 * Reloads MainActivity's interstitial whenever an ad is closed, so the next one can be shown
 * later.
 */
package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class MainAdCloseListener extends AdListener {
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
	final MainActivity owner;
	MainAdCloseListener(final MainActivity owner) {
		this.owner = owner;
	}
}
