/*
 * Fills the saved-images grid from Listsavings.savedPaths, loading each file with Picasso. A new
 * cell is inflated only when no convertView is given, and its views are cached in an
 * ImageViewHolder stored as the cell's tag.
 */
package com.briderix.star.pic.effects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.io.File;

public class SavedImageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
	final Listsavings owner;
	SavedImageAdapter(final Listsavings owner) {
		this.owner = owner;		
        inflater = LayoutInflater.from(owner);
	}

    @Override
    public int getCount() {
        return owner.savedPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the grid's layout params without
            // adding the cell to the grid yet.
            convertView = inflater.inflate(R.layout.savegridviews, parent, false);
            holder = new ImageViewHolder();
            assert convertView != null;
            holder.thumbnail = convertView.findViewById(R.id.image);            
            holder.progress = convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }        
        // Picasso runs on every bind, so a recycled cell's thumbnail is replaced by the image for
        // its new position.
        Picasso.with(owner).load(new File(owner.savedPaths[position])).into(holder.thumbnail);
        return convertView;
    }
}
