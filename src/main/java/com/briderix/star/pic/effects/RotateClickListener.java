/*
 * Rotates the shared AppConfig.selectedBitmap by 90 degrees clockwise, replaces it with the result
 * and shows it in the given ImgTouchvi.
 */
package com.briderix.star.pic.effects;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
	private final ImgTouchvi imageView;
	final MainActivity owner;

	RotateClickListener(final MainActivity owner, ImgTouchvi imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix mat = new Matrix();
			mat.postRotate(90);
			// createBitmap with the rotation matrix yields a new bitmap with swapped dimensions,
			// so an 800x600 image becomes 600x800; the true flag turns on filtering.
			AppConfig.selectedBitmap = Bitmap.createBitmap(AppConfig.selectedBitmap, 0, 0, AppConfig.selectedBitmap.getWidth(),
					AppConfig.selectedBitmap.getHeight(), mat, true);
			imageView.setImageBitmap(AppConfig.selectedBitmap);
		} catch (Exception io) {
		}
	}
}
