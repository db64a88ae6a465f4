/*
 * Captures the edited layout of Imgeafterselections into a bitmap and stores it as both the
 * selected and source bitmap in AppConfig. It then opens the Edframes screen in a fresh task and
 * calls showInterstitial.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class EditClickListener implements View.OnClickListener {

	final Imgeafterselections owner;
	EditClickListener(final Imgeafterselections owner) {
		this.owner = owner;
	}
	@SuppressLint("InlinedApi") 
	@Override
	public void onClick(View v) {
		try {
			AppConfig.selectedBitmap = AppConfig.sourceBitmap = MainActivity.captureView(owner.relativeLayout);
			Intent in = new Intent(owner, Edframes.class);
			// setFlags replaces any existing flags with CLEAR_TASK, and addFlags then adds
			// NEW_TASK and CLEAR_TOP; CLEAR_TASK only takes effect together with NEW_TASK.
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(in);
			owner.showInterstitial();
		} catch (Exception e) {
		}
	}
}
