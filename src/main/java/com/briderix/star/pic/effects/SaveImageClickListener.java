/*
 * Captures the given layout into a bitmap, stores it in AppConfig.selectedBitmap and moves to
 * Imgeafterselections in a new cleared task, closing MainActivity and the dialog. Both branches
 * perform the same steps in a slightly different order.
 */
package com.briderix.star.pic.effects;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class SaveImageClickListener implements View.OnClickListener {
	final MainActivity owner;
	private final RelativeLayout layout;
	private final Dialog dialog;

	SaveImageClickListener(final MainActivity owner, RelativeLayout layout, Dialog dialog) {
		this.owner = owner;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Bitmap bitmap = MainActivity.captureView(layout);
		final Intent intent = new Intent(owner, Imgeafterselections.class);
		// On a successful capture, the activity is finished before the dialog is dismissed.
		if (bitmap != null) {
			AppConfig.selectedBitmap = bitmap;
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(intent);
			owner.finish();
			dialog.dismiss();
			return;
		}
		// When capture returns null, the null is still stored and the screen change happens inside
		// a handler that ignores NullPointerException.
		try {
			AppConfig.selectedBitmap = bitmap;
			dialog.dismiss();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(intent);
			owner.finish();
		} catch (NullPointerException e) {
		}
	}
}
