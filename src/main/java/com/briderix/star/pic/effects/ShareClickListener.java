/*
 * Leaves the Imgsaves screen for Shareacts. It starts the share screen in a new cleared task,
 * calls showInterstitial and then finishes Imgsaves, ignoring any exception.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final Imgsaves owner;
	ShareClickListener(final Imgsaves owner) {
		this.owner = owner;
	}
	
	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(View v) {
		try {
			Intent in = new Intent(owner, Shareacts.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(in);
			owner.showInterstitial();
			owner.finish();
		} catch (Exception e) {
		}
	}
}
