package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the shown picture, with shareText, to one app; says so in a toast when that app is not
 * installed. InstagramClickListener, FacebookClickListener and WhatsappClickListener name the app.
 */
class AppShareClickListener implements View.OnClickListener {
	final Shareacts owner;
	private final String packageName;
	private final String appName;

	AppShareClickListener(final Shareacts zThis, String packageName, String appName) {
		owner = zThis;
		this.packageName = packageName;
		this.appName = appName;
	}

	/** An image share of the picture, with the picture put in the shared image store. */
	static Intent imageIntent(Shareacts owner, String packageName) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.setPackage(packageName);
		if (packageName == null || share.resolveActivity(owner.getPackageManager()) != null) {
			share.putExtra(Intent.EXTRA_STREAM, owner.saveBitmapToUri(owner, AppConfig.shareBitmap));
			share.putExtra(Intent.EXTRA_TEXT, owner.shareText);
		}
		return share;
	}

	@Override
	public void onClick(View v) {
		Intent share = imageIntent(owner, packageName);
		if (share.hasExtra(Intent.EXTRA_STREAM)) {
			owner.startActivity(share);
		} else {
			Toast.makeText(owner, appName + " is not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
