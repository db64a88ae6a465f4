package com.briderix.star.pic.effects;

/**
 * Image touch modes.
 */
enum TouchMode {
	/**
	 * No active gesture.
	 */
	NONE,
	/**
	 * Dragging or scrolling.
	 */
	DRAG,

	/**
	 * Zooming by two pointers.
	 */
	ZOOM,

	/**
	 * Throwing or keep going.
	 */
	FLING,

	/**
	 * Animating zoom.
	 */
	ANIMATE_ZOOM
}
