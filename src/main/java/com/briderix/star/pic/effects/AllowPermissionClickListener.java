package com.briderix.star.pic.effects;

import android.app.Dialog;
import android.view.View;

class AllowPermissionClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final MainActivity owner;

	AllowPermissionClickListener(final MainActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes and the storage permission is asked for again.
		dialog.dismiss();
		owner.checkStoragePermission();
	}
}
