/*
 * Dialog button handler for the Listsavings screen that only cancels its dialog, leaving the
 * screen as it is.
 */
package com.briderix.star.pic.effects;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	
	final Listsavings owner;
	DialogCancelListener(final Listsavings owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
