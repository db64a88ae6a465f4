/*
 * Asks for confirmation before deleting a saved photo on the Imgsaves screen by building a
 * two-button alert. "Yes" goes to DeleteConfirmListener and "No" to DeleteCancelListener; both are
 * given this listener so they can reach the screen through owner.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	
	final Imgsaves owner;
	DeleteClickListener(final Imgsaves owner) {
		this.owner = owner;
	}
	@SuppressLint("NewApi") 
	@Override
	public void onClick(View v) {
		try {
			AlertDialog alertDialog = new AlertDialog.Builder(owner, AlertDialog.THEME_HOLO_LIGHT).create();
			alertDialog.setTitle("Delete Alert");
			alertDialog.setMessage("Do you really want to delete this Photo?");
			// Because the dialog cannot be dismissed with back or an outside tap, one of the two
			// buttons must close it.
			alertDialog.setCancelable(false);
			alertDialog.setButton("Yes", new DeleteConfirmListener(this));
			alertDialog.setButton2("No", new DeleteCancelListener(this));
	
			alertDialog.show();
	
		} catch (Exception e) {
	
		}
	}

}
