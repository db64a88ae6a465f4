/*
 * Image-change callback for MainActivity that does nothing when the image matrix changes.
 */
package com.briderix.star.pic.effects;

class EmptyImageChangeListener implements OnImageChangeListener {

	final MainActivity owner;
	EmptyImageChangeListener(final MainActivity owner) {
		this.owner = owner;
	}
	@Override
	public void onChange() {

	}
}
