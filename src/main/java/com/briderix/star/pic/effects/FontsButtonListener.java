package com.briderix.star.pic.effects;

import android.view.View;

class FontsButtonListener implements View.OnClickListener {
    final Edframes activity;

    FontsButtonListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The font list shows; the texture panel and the colour grid hide.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.shaderPanel.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
    }
}
