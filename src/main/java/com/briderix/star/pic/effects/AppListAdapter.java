/*
 * Feeds the more-apps grid, taking its item count from the given list. Each cell's icon URL is
 * read by position from MoreAppsData.appIcons and loaded with Picasso into a square image sized
 * from the screen width. Each cell also carries its position as a tag and an AppItemClickListener,
 * which maps a tap back to a link in the same shared data.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.squre.star.myads.MoreAppsData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {
	final MainActivity activity;
	private ArrayList<String> items;

	public AppListAdapter(final MainActivity activity,
			ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		try {
			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
			// A fresh cell is inflated on every call, so convertView is never reused. If inflation
			// throws, the incoming view, which may be null, is returned unchanged.
			view = vi.inflate(R.layout.sixone, null);
		} catch (Exception e) {
			return view;
		}
		try {
			ImageView img_cover = view.findViewById(R.id.appicon);

			// Width and height both take screenWidth / 3.1, so on a 1080-pixel-wide screen each
			// icon is 348 by 348 pixels, about three per row.
			img_cover.getLayoutParams().width = (int) (AppConfig.screenWidth / 3.1);
			img_cover.getLayoutParams().height = (int) (AppConfig.screenWidth / 3.1);

			Picasso.with(activity)
					.load(MoreAppsData.appIcons.get(position))
					.into(img_cover);

			// The position tag must match the index into MoreAppsData.appLinks that the click
			// listener reads.
			view.setTag(position);
			view.setOnClickListener(new AppItemClickListener(this));
		} catch (Exception e) {
		}

		return view;
	}

	

}
