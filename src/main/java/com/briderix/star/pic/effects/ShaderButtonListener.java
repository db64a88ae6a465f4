package com.briderix.star.pic.effects;

import android.view.View;

class ShaderButtonListener implements View.OnClickListener {
    final Edframes activity;

    ShaderButtonListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The texture panel shows; the font list and the colour grid hide.
        activity.fontList.setVisibility(View.GONE);
        activity.shaderPanel.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
    }
}
