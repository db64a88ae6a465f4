/*
 * Fills a grid with images decoded from the file paths given at construction, one cell per path.
 * getCount follows the length of the paths array, while getItem and getItemId return fixed values.
 * Each call inflates a new cell and decodes the file on the calling thread.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

//This class is the adapter that gets the GridView filled out with the images on the phone
public class ImagePathAdapter extends BaseAdapter {

	final Listsavings owner;
	private Context context;
	String[] paths;

	public ImagePathAdapter(final Listsavings owner, Context context, String[] paths) {
		this.owner = owner;
		this.context = context;
		this.paths = paths;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int i, View view, ViewGroup vgroup) {
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused; a new cell is inflated for every position.
		View view_GridItem = li.inflate(R.layout.listreowimages, null);
		ImageView iv = view_GridItem
				.findViewById(R.id.image_folder);
		// BitmapFactory.decodeFile returns null for a path it cannot decode, which leaves that
		// cell's image empty.
		iv.setImageBitmap(BitmapFactory.decodeFile(paths[i]));

		return view_GridItem;
	}

	@Override
	public int getCount() {

		return paths.length;
	}

	@Override
	public Object getItem(int i) {

		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}
}
