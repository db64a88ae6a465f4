/*
 * Reloads the Imgsaves interstitial whenever an ad is closed, so a fresh ad is ready.
 */
package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class SaveAdCloseListener extends AdListener {
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }

	final Imgsaves owner;
	SaveAdCloseListener(final Imgsaves owner) {
		this.owner = owner;
	}
}
