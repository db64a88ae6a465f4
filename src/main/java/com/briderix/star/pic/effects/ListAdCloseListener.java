/*
 * Reloads the Listsavings interstitial whenever an ad is closed, keeping the next one ready.
 */
package com.briderix.star.pic.effects;

import com.google.android.gms.ads.AdListener;

class ListAdCloseListener extends AdListener {
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }

	final Listsavings owner;
	ListAdCloseListener(final Listsavings owner) {
		this.owner = owner;
	}
}
