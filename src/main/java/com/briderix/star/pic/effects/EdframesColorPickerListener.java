/*
 * On click, opens the color picker starting from the activity's selected color and passes the
 * outcome to ColorPickerCallback.
 */
package com.briderix.star.pic.effects;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class EdframesColorPickerListener implements View.OnClickListener {
    final Edframes activity;

    EdframesColorPickerListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The true argument lets the picker offer an alpha channel.
        new AmbilWarnaDialog(activity, activity.selectedColor, true,
                new ColorPickerCallback(this)).show();
    }
}
