/*
 * A share-screen button handler that attaches the picture with AppShareClickListener's helpers and
 * then asks the system which app should take it.
 */
package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;

class MoreAppsShareClickListener implements View.OnClickListener {
	final Shareacts owner;

	MoreAppsShareClickListener(final Shareacts owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Any app that takes an image, through the system chooser.
		Intent share = AppShareClickListener.withPicture(owner, AppShareClickListener.imageIntent());
		// When withPicture returns null, the tap does nothing.
		if (share != null) {
			owner.startActivity(Intent.createChooser(share, "Share via"));
		}
	}
}
