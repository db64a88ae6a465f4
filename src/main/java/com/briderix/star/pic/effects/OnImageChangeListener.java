package com.briderix.star.pic.effects;

/**
 * Implement this interface in order to receive notifications on changed image
 * matrix.
 */
public interface OnImageChangeListener {
	/**
	 * This method called on image matrix changed.
	 */
	void onChange();
}
