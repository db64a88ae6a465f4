package com.briderix.star.pic.effects;

/** Sends the picture to Instagram. */
class InstagramClickListener extends AppShareClickListener {
	InstagramClickListener(final Shareacts owner) {
		super(owner, "com.instagram.android", "Instagram");
	}
}
