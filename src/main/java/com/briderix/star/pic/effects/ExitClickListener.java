/*
 * Dialog button handler that closes MainActivity by calling finish, ignoring any exception thrown
 * while doing so.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity owner;
	ExitClickListener(final MainActivity owner) {
		this.owner = owner;
	}
	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			owner.finish();
		} catch (Exception e) {
		}
	}
}
