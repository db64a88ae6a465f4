/*
 * Dialog button handler that cancels the dialog it is attached to, keeping a reference to the
 * MainActivity that created it.
 */
package com.briderix.star.pic.effects;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity owner;
	CancelDialogClickListener(final MainActivity owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
