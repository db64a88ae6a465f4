/*
 * Deletes the chosen saved file, indexed by AppConfig.savedPosition into the screen's filePaths,
 * then closes the Imgsaves screen.
 */
package com.briderix.star.pic.effects;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	
	final  DeleteClickListener owner;
	DeleteConfirmListener(final DeleteClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// savedPosition is written by OpenSavedImageListener when the photo is opened from the
		// list.
		File file = new File(owner.owner.filePaths[AppConfig.savedPosition]);
		file.delete();
		owner.owner.finish();
	}

}
