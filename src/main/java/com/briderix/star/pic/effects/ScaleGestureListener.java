/*
 * Drives pinch zoom on an ImgTouchvi. Starting a pinch sets ZOOM mode, which also makes
 * MatrixTouchListener skip drag handling. Each scale step passes the detector's factor and focus
 * point to scaleImage and notifies the image-change listener. When the pinch ends the mode returns
 * to NONE, and if the zoom went past its allowed range an AnimatedZoom brings it back to the
 * nearest limit.
 */
package com.briderix.star.pic.effects;

import android.view.ScaleGestureDetector;

/**
 * Handles pinch zoom gestures.
 */
class ScaleGestureListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final ImgTouchvi owner;

	ScaleGestureListener(final ImgTouchvi owner) {
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.ScaleGestureDetector.SimpleOnScaleGestureListener#onScaleBegin
	 * (android.view.ScaleGestureDetector)
	 */
	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		owner.setMode(TouchMode.ZOOM);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.ScaleGestureDetector.SimpleOnScaleGestureListener#onScale(android
	 * .view.ScaleGestureDetector)
	 */
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		owner.scaleImage(detector.getScaleFactor(),
				detector.getFocusX(), detector.getFocusY(), true);

		// Notify on scale changing
		if (owner.imageChangeListener != null) {
			owner.imageChangeListener.onChange();
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.view.ScaleGestureDetector.SimpleOnScaleGestureListener#onScaleEnd
	 * (android.view.ScaleGestureDetector)
	 */
	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);

		owner.setMode(TouchMode.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = owner.currentZoom;
		// Example: with maxZoom 3 and a pinch ending at 3.4, targetZoom becomes 3 and the
		// animation is posted; a zoom between minZoom and maxZoom posts nothing.
		if (owner.currentZoom > owner.maxZoom) {
			targetZoom = owner.maxZoom;
			animateToZoomBoundary = true;

		} else if (owner.currentZoom < owner.minZoom) {
			targetZoom = owner.minZoom;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			// The animation centres on the middle of the view rather than the last focus point,
			// for example 540, 960 for a 1080 by 1920 view.
			AnimatedZoom ap = new AnimatedZoom(owner, targetZoom, owner.viewWidth/2, owner.viewHeight/2,
					true);
			owner.postAnimation(ap);
		}
	}
}
