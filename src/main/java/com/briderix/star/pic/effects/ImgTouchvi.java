package com.briderix.star.pic.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * The crop dialog's zoomable picture. It fits the picture to the view when set; MatrixTouchListener
 * drags it, ScaleGestureListener pinches it and AnimatedZoom springs it back inside the zoom
 * limits. Zoom 1 is the fitted size.
 */
public class ImgTouchvi extends ImageView {

	/** How far past the zoom limits a pinch may stretch before it springs back. */
	static final float STRETCH = 1.25f;

	Matrix matrix = new Matrix();
	TouchMode mode = TouchMode.NONE;
	float currentZoom = 1f;
	float minZoom = 1f;
	float maxZoom = 3f;
	int viewWidth;
	int viewHeight;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	Fling fling;
	OnTouchListener userTouchListener;
	OnImageChangeListener imageChangeListener;

	/** The picture's size at zoom 1. */
	private float fitWidth;
	private float fitHeight;

	public ImgTouchvi(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
		gestureDetector = new GestureDetector(context, new FlingListener());
		super.setOnTouchListener(new MatrixTouchListener(this));
	}

	/** The listener is called after this view has handled each touch. */
	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		userTouchListener = listener;
	}

	public void setImageChangeListener(OnImageChangeListener listener) {
		imageChangeListener = listener;
	}

	void setMode(TouchMode mode) {
		this.mode = mode;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		viewWidth = width;
		viewHeight = height;
		fitImageToView();
	}

	/** Scales the picture to fit inside the view, centred, and resets the zoom to 1. */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		if (drawable == null || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		float scale = Math.min(viewWidth / (float) drawable.getIntrinsicWidth(),
				viewHeight / (float) drawable.getIntrinsicHeight());
		fitWidth = drawable.getIntrinsicWidth() * scale;
		fitHeight = drawable.getIntrinsicHeight() * scale;
		currentZoom = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	/** A drag moves the picture only along a side where it is larger than the view. */
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/**
	 * Moves the picture back within bounds: along a side where it is larger than the view it
	 * covers the view, and along a side where it is smaller it is centred.
	 */
	void fixTranslation() {
		float[] values = new float[9];
		matrix.getValues(values);
		matrix.postTranslate(fixTranslation(values[Matrix.MTRANS_X], viewWidth, getImageWidth()),
				fixTranslation(values[Matrix.MTRANS_Y], viewHeight, getImageHeight()));
	}

	private static float fixTranslation(float translation, float viewSize, float contentSize) {
		if (contentSize <= viewSize) {
			return (viewSize - contentSize) / 2 - translation;
		}
		return Math.max(viewSize - contentSize, Math.min(0, translation)) - translation;
	}

	/**
	 * Zooms by deltaScale about the focus point. A pinch (stretch) may go past the zoom limits by
	 * STRETCH, any other zoom stops at them.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minZoom / STRETCH : minZoom;
		float upper = stretch ? maxZoom * STRETCH : maxZoom;
		float zoom = (float) Math.max(lower, Math.min(upper, currentZoom * deltaScale));
		float factor = zoom / currentZoom;
		currentZoom = zoom;
		matrix.postScale(factor, factor, focusX, focusY);
		fixTranslation();
	}

	/** Runs the animation step on the next frame. */
	void postAnimation(Runnable animation) {
		postOnAnimation(animation);
	}

	/** Starts a fling when a drag is thrown. */
	private class FlingListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
			if (fling != null) {
				fling.cancelFling();
			}
			fling = new Fling((int) velocityX, (int) velocityY);
			postAnimation(fling);
			return true;
		}
	}

	/** Carries a thrown picture on, a frame at a time, until it stops or the next touch cancels it. */
	class Fling implements Runnable {
		private final OverScroller scroller;
		private int lastX;
		private int lastY;

		Fling(int velocityX, int velocityY) {
			float[] values = new float[9];
			matrix.getValues(values);
			lastX = (int) values[Matrix.MTRANS_X];
			lastY = (int) values[Matrix.MTRANS_Y];
			int minX = Math.min(lastX, viewWidth - (int) getImageWidth());
			int minY = Math.min(lastY, viewHeight - (int) getImageHeight());
			scroller = new OverScroller(getContext());
			scroller.fling(lastX, lastY, velocityX, velocityY, minX, Math.max(lastX, 0), minY, Math.max(lastY, 0));
		}

		void cancelFling() {
			scroller.forceFinished(true);
		}

		@Override
		public void run() {
			if (!scroller.computeScrollOffset()) {
				if (mode == TouchMode.FLING) {
					setMode(TouchMode.NONE);
				}
				return;
			}
			setMode(TouchMode.FLING);
			matrix.postTranslate(scroller.getCurrX() - lastX, scroller.getCurrY() - lastY);
			lastX = scroller.getCurrX();
			lastY = scroller.getCurrY();
			fixTranslation();
			setImageMatrix(matrix);
			if (imageChangeListener != null) {
				imageChangeListener.onChange();
			}
			postAnimation(this);
		}
	}
}
