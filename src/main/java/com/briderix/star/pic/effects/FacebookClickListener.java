package com.briderix.star.pic.effects;

/** Sends the picture to Facebook. */
class FacebookClickListener extends AppShareClickListener {
	FacebookClickListener(final Shareacts owner) {
		super(owner, "com.facebook.katana", "Facebook");
	}
}
