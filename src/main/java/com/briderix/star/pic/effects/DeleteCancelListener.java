/*
 * Handles the "No" answer of the photo delete prompt. It cancels the dialog, then reaches the
 * Imgsaves screen through the DeleteClickListener to call showInterstitial.
 */
package com.briderix.star.pic.effects;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	
	final DeleteClickListener owner;
	DeleteCancelListener(final DeleteClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		owner.owner.showInterstitial();
	}

}
