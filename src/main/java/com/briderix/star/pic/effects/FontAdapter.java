/*
 * Backs the font list by position: the count, the items and the ids all come from the fonts array,
 * and getView fills one row per name. FontItemClickListener and DoneListener also use the static
 * typeface helper, so the preview and the text layer load the same face.
 */
package com.briderix.star.pic.effects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font list: one row a font from assets/fonts/, its name written in its own face.
 */
class FontAdapter extends BaseAdapter {
    final Edframes activity;
    private final Context context;
    private final String[] fonts;

    FontAdapter(Edframes act, Context context, String[] fonts) {
        activity = act;
        this.context = context;
        this.fonts = fonts;
    }

    /**
     * Each call reads the asset again and caches nothing, so scrolling reloads faces.
     */
    static Typeface typeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when it is a TextView, and otherwise builds a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setPadding(24, 16, 24, 16);
        row.setTextSize(22);
        row.setText(fonts[position]);
        row.setTypeface(typeface(context, fonts[position]));
        return row;
    }
}
