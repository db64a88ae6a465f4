package com.briderix.star.pic.effects;

import android.view.View;

class ColorButtonListener implements View.OnClickListener {
    final Edframes activity;

    ColorButtonListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The colour grid shows; the font list and the texture panel hide.
        activity.fontList.setVisibility(View.GONE);
        activity.shaderPanel.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
    }
}
