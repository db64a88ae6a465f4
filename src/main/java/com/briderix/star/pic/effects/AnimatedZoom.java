package com.briderix.star.pic.effects;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates the zoom of an ImgTouchvi to a target about a focus point, a frame at a time, as when a
 * pinch that went past the zoom limits springs back.
 */
class AnimatedZoom implements Runnable {

	static final float DURATION_MS = 250;

	final ImgTouchvi owner;
	private final long startTime;
	private final float startZoom;
	private final float targetZoom;
	private final float focusX;
	private final float focusY;
	private final boolean stretch;
	private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

	AnimatedZoom(final ImgTouchvi owner, float targetZoom, float focusX, float focusY, boolean stretch) {
		this.owner = owner;
		owner.setMode(TouchMode.ANIMATE_ZOOM);
		startTime = SystemClock.uptimeMillis();
		startZoom = owner.currentZoom;
		this.targetZoom = targetZoom;
		this.focusX = focusX;
		this.focusY = focusY;
		this.stretch = stretch;
	}

	@Override
	public void run() {
		float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION_MS);
		float zoom = startZoom + (targetZoom - startZoom) * interpolator.getInterpolation(t);
		owner.scaleImage(zoom / owner.currentZoom, focusX, focusY, stretch);
		owner.setImageMatrix(owner.matrix);
		if (owner.imageChangeListener != null) {
			owner.imageChangeListener.onChange();
		}
		if (t < 1f) {
			owner.postAnimation(this);
		} else {
			owner.setMode(TouchMode.NONE);
		}
	}
}
