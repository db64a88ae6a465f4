/*
 * Opens a tapped saved image. It decodes the file at that position into both AppConfig.savedBitmap
 * and shareBitmap, records the position in savedPosition for a later delete, starts Imgsaves and
 * calls showInterstitial. Any exception, such as one from an out-of-range position, is swallowed.
 */
package com.briderix.star.pic.effects;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class OpenSavedImageListener implements AdapterView.OnItemClickListener {

	final Listsavings owner;
	OpenSavedImageListener(final Listsavings owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
		try {
			AppConfig.savedBitmap = AppConfig.shareBitmap = BitmapFactory.decodeFile(owner.filePaths[pos]);
			AppConfig.savedPosition = pos;
			Intent in = new Intent(owner, Imgsaves.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(in);
			owner.showInterstitial();
		} catch (Exception e) {
		}

	}
}
