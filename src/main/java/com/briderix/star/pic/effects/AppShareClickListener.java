package com.briderix.star.pic.effects;

import android.content.Intent;
import android.net.Uri;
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

	AppShareClickListener(final Shareacts owner, String packageName, String appName) {
		this.owner = owner;
		this.packageName = packageName;
		this.appName = appName;
	}

	/** An image share, to any app that takes one. */
	static Intent imageIntent() {
		return new Intent(Intent.ACTION_SEND).setType("image/*");
	}

	/**
	 * Puts the picture in the shared image store and attaches it, with shareText, to the share.
	 * When the store refuses the picture, says so and returns null.
	 */
	static Intent withPicture(Shareacts owner, Intent share) {
		Uri picture = owner.saveBitmapToUri(owner, AppConfig.shareBitmap);
		if (picture == null) {
			Toast.makeText(owner, "Sorry... Try Again Please...!!!", Toast.LENGTH_SHORT).show();
			return null;
		}
		share.putExtra(Intent.EXTRA_STREAM, picture);
		return share.putExtra(Intent.EXTRA_TEXT, owner.shareText);
	}

	@Override
	public void onClick(View v) {
		Intent share = imageIntent().setPackage(packageName);
		if (share.resolveActivity(owner.getPackageManager()) == null) {
			Toast.makeText(owner, appName + " is not installed", Toast.LENGTH_SHORT).show();
		} else if (withPicture(owner, share) != null) {
			owner.startActivity(share);
		}
	}
}
