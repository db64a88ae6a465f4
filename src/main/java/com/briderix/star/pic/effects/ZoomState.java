package com.briderix.star.pic.effects;

import android.widget.ImageView;

/**
 * It will store zoom state.
 */
class ZoomState {

	/**
	 * Construct new instance.
	 */
	public ZoomState(final ImgTouchvi owner, final float zoom, final float x, final float y, final ImageView.ScaleType scaleType) {
		this.owner = owner;
		this.savedZoom = zoom;
		this.savedX = x;
		this.savedY = y;
		this.savedScaleType = scaleType;
	}
	
	/**
	 * Values are stored as given at construction and can be changed later through the public
	 * fields.
	 */
	final ImgTouchvi owner;

	/**
	 * Scale type to save.
	 */
	public ImageView.ScaleType savedScaleType;

	/**
	 * X value to save.
	 */
	public float savedX;

	/**
	 * Y value to save.
	 */
	public float savedY;

	/**
	 * Zoom value to save.
	 */
	public float savedZoom;
}
