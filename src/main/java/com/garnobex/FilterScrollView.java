package com.garnobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A horizontal strip of effect thumbnails, each rendered from the picture and labelled with the
 * effect's name. A tap tells the listener which effect was picked.
 */
public class FilterScrollView extends HorizontalScrollView {

	private final LinearLayout strip;
	private OnEffectSelectedListener listener;

	public FilterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		strip = new LinearLayout(context);
		strip.setOrientation(LinearLayout.HORIZONTAL);
		addView(strip);
	}

	public void setOnEffectSelectedListener(OnEffectSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * Fills the strip with one thumbnail for each effect: types[i] rendered by the renderer, which
	 * holds the picture, and labelled names.get(i). Thumbnails are a fifth of the screen's width.
	 * The picture and the frame bitmap are not read here.
	 */
	public void setupFilters(Context context, EffectRenderer renderer, Bitmap picture, Bitmap frame,
			ArrayList<String> names, Point screenSize, FilterType[] types) {
		strip.removeAllViews();
		int side = screenSize.x / 5;
		for (int i = 0; i < types.length; i++) {
			LinearLayout item = new LinearLayout(context);
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER_HORIZONTAL);
			ImageView thumbnail = new ImageView(context);
			thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
			thumbnail.setImageBitmap(renderer.render(types[i], String.valueOf(i)));
			item.addView(thumbnail, new LinearLayout.LayoutParams(side, side));
			TextView label = new TextView(context);
			label.setText(names.get(i));
			item.addView(label);
			item.setOnClickListener(new EffectClickListener(i));
			strip.addView(item);
		}
	}

	/** Tells the listener that the effect at its position was tapped. */
	private class EffectClickListener implements View.OnClickListener {
		private final int position;

		EffectClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onEffectSelected(position);
			}
		}
	}
}
