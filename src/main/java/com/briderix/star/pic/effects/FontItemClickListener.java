package com.briderix.star.pic.effects;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final Edframes activity;

    FontItemClickListener(Edframes act) { activity = act; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked font is kept for Done, and the preview takes its face.
        activity.selectedFontIndex = position;
        activity.previewText.setTypeface(FontAdapter.typeface(activity, activity.fontNames[position]));
    }
}
