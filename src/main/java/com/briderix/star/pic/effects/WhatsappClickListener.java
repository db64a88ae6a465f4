package com.briderix.star.pic.effects;

/** Sends the picture to WhatsApp. */
class WhatsappClickListener extends AppShareClickListener {
	WhatsappClickListener(final Shareacts owner) {
		super(owner, "com.whatsapp", "WhatsApp");
	}
}
