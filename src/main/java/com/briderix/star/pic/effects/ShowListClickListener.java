/*
 * When checkStoragePermission returns true, starts picking an image from the gallery on
 * MainActivity; otherwise this handler does nothing further.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
	final MainActivity owner;

	ShowListClickListener(final MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.checkStoragePermission()) {
			owner.pickImageFromGallery();
		}
	}
}
