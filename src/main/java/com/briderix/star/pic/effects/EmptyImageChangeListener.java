package com.briderix.star.pic.effects;

/**
 * It ignores every image change notification.
 */
class EmptyImageChangeListener implements OnImageChangeListener {

	final MainActivity owner;
	EmptyImageChangeListener(final MainActivity zThis) {
		owner = zThis;
	}
	@Override
	public void onChange() {

	}
}
