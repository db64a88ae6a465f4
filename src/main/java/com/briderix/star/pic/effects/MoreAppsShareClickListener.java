package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;

class MoreAppsShareClickListener implements View.OnClickListener {
	final Shareacts owner;

	MoreAppsShareClickListener(final Shareacts zThis) {
		owner = zThis;
	}

	@Override
	public void onClick(View v) {
		// Any app that takes an image, through the system chooser.
		owner.startActivity(Intent.createChooser(AppShareClickListener.withPicture(owner, AppShareClickListener.imageIntent()), "Share via"));
	}
}
