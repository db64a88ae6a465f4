/*
 * Turns touch events on an ImgTouchvi into image movement. Every event first goes to the owner's
 * scale and gesture detectors. Single-pointer drags are then applied to the owner's matrix only
 * while the mode is NONE, DRAG or FLING, so a zoom in progress is left to the scale listener.
 * After each event the matrix is pushed to the view, and the optional user touch and image-change
 * listeners are notified.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handle touch screen motion events.
 */
class MatrixTouchListener implements View.OnTouchListener {

	// Store current touch position: x, y
	private PointF lastPoint;
	
	final ImgTouchvi owner;

	/**
	 * Create new instance.
	 */
	MatrixTouchListener(final ImgTouchvi owner) {
		this.owner = owner;
		lastPoint = new PointF();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 * android.view.MotionEvent)
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		owner.scaleDetector.onTouchEvent(event);
		owner.gestureDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());
		if (owner.mode == TouchMode.NONE || owner.mode == TouchMode.DRAG || owner.mode == TouchMode.FLING) {
			// Handle the touch action
			switch (event.getAction()) {
			// One pointer
			case MotionEvent.ACTION_DOWN:
				// ACTION_DOWN records the starting point and cancels any running fling, so the new
				// drag begins from rest.
				lastPoint.set(curr);

				if (owner.fling != null) {
					owner.fling.cancelFling();
				}
				owner.setMode(TouchMode.DRAG);
				break;
				
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				owner.setMode(TouchMode.NONE);
				break;
				
			case MotionEvent.ACTION_MOVE:
				if (owner.mode == TouchMode.DRAG) {
					// Deltas are measured from the previous event. For example, moving from x 100
					// to x 130 gives deltaX 30 before fixDragTranslation adjusts it against the
					// view and image widths.
					float deltaX = curr.x - lastPoint.x;
					float deltaY = curr.y - lastPoint.y;
					float fixTransX = owner.fixDragTranslation(deltaX, owner.viewWidth,
							owner.getImageWidth());
					float fixTransY = owner.fixDragTranslation(deltaY, owner.viewHeight,
							owner.getImageHeight());
		            owner.matrix.postTranslate(fixTransX, fixTransY);
					owner.fixTranslation();
					// Updating lastPoint after each move makes the next delta relative to this
					// event, not to the start of the touch.
					lastPoint.set(curr.x, curr.y);
				}
				break;
			}
		}

		owner.setImageMatrix(owner.matrix);

		// User listener
		if (owner.userTouchListener != null) {
			owner.userTouchListener.onTouch(v, event);
		}

		// Notify on change image position
		if (owner.imageChangeListener != null) {
			owner.imageChangeListener.onChange();
		}

		// Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}
}
