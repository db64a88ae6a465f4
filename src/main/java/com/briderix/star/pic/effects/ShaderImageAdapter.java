/*
 * Grid adapter that shows one image per drawable id: each position inflates text_for_shader and
 * decodes imageIds[position] into its image view. Build it with the two-argument constructor,
 * because the empty one leaves imageIds null and getCount reads its length.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ShaderImageAdapter extends BaseAdapter {
    Context context = null;
    int[] imageIds = null;

    public ShaderImageAdapter() {
    }

    public ShaderImageAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed. Callers work from the position, which getItemId returns as the
        // id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li=LayoutInflater.from(context);
        // Each call inflates a new view and decodes a new bitmap; convertView is not reused.
        View v=li.inflate(R.layout.text_for_shader, parent,false);
        ImageView im=v.findViewById(R.id.img_shader_texts);
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), imageIds[position]);
        im.setImageBitmap(bmp);
        return v;
    }

}
