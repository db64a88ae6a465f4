package com.briderix.star.pic.effects;

/** Sends the picture to Facebook. */
class FacebookClickListener extends AppShareClickListener {
	FacebookClickListener(final Shareacts zThis) {
		super(zThis, "com.facebook.katana", "Facebook");
	}
}
