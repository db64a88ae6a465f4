/*
 * Handles a tap in the colour grid. A swatch becomes the chosen colour and clears any chosen
 * texture, so the preview and DoneListener both use the colour.
 */
package com.briderix.star.pic.effects;

import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final Edframes activity;

    ColorItemClickListener(Edframes act) { activity = act; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 7 are colorPalette's swatches; the last cell, paintbuttons, opens the
        // colour picker.
        if (position < activity.colorPalette.length) {
            activity.selectedColor = activity.colorPalette[position];
            // The value -1 tells DoneListener to apply selectedColor instead of a texture.
            activity.selectedShaderIndex = -1;
            // The shader is removed first because a paint's shader overrides its colour, so the
            // preview would stay textured.
            activity.previewText.getPaint().setShader(null);
            activity.previewText.setTextColor(activity.selectedColor);
        } else {
            new EdframesColorPickerListener(activity).onClick(view);
        }
    }
}
