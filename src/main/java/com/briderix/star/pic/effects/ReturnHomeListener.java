/*
 * Dialog button handler that sends the user from Listsavings back to MainActivity and then
 * finishes the list screen, ignoring any exception.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class ReturnHomeListener implements DialogInterface.OnClickListener {
	
	final Listsavings owner;
	ReturnHomeListener(final Listsavings owner) {
		this.owner = owner;
	}
	
	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent in = new Intent(owner, MainActivity.class);
			// NEW_TASK with CLEAR_TASK clears the existing activities of the task, leaving
			// MainActivity as its only screen.
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			owner.startActivity(in);
			owner.finish();
		} catch (Exception e) {
		}
	}
}
