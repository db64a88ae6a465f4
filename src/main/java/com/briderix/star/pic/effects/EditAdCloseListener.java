/*
 * Reloads the interstitial on the Imgeafterselections screen each time an ad is closed, so another
 * ad is ready.
 */
package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class EditAdCloseListener extends AdListener {
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }

	final Imgeafterselections owner;
	EditAdCloseListener(final Imgeafterselections owner) {
		this.owner = owner;
	}
}
