/*
 * Once checkStoragePermission returns true, opens the Listsavings screen, calls showInterstitial
 * and finishes MainActivity; otherwise this handler does nothing further.
 */
package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;

class OpenSavedListClickListener implements View.OnClickListener {
	final MainActivity owner;
	OpenSavedListClickListener(final MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.checkStoragePermission()) {
			final Intent intent = new Intent(owner, Listsavings.class);
			owner.startActivity(intent);
			owner.showInterstitial();
			owner.finish();
		}
	}
}
