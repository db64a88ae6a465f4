/*
 * View click handler that dismisses the Dialog passed at construction; it also stores the owning
 * MainActivity.
 */
package com.briderix.star.pic.effects;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final MainActivity owner;

	DismissDialogClickListener(final MainActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
