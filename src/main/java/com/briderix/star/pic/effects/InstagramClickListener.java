package com.briderix.star.pic.effects;

/** Sends the picture to Instagram. */
class InstagramClickListener extends AppShareClickListener {
	InstagramClickListener(final Shareacts zThis) {
		super(zThis, "com.instagram.android", "Instagram");
	}
}
