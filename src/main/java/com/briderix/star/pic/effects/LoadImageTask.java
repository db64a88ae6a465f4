/*
 * Renders the current effect on a background thread and shows the result. The loading dialog opens
 * first on the UI thread, previewRenderer.render fills tempBitmap in doInBackground, and
 * onPostExecute hides the dialog and puts the bitmap into previewView.
 */
package com.briderix.star.pic.effects;

import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<Void, Void, Void> {

	final Imgeafterselections owner;
	LoadImageTask(final Imgeafterselections owner) {
		this.owner = owner;
	}
	@Override
	protected void onPreExecute() {
		owner.loadingDialog.setMessage("Loading...");
		owner.loadingDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		owner.tempBitmap = owner.previewRenderer.render(owner.currentEffect, "0");
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		owner.loadingDialog.hide();
		owner.previewView.setImageBitmap(owner.tempBitmap);
		owner.previewView.invalidate();
	}
}
