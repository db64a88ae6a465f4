/*
 * Receives the color picker's result and paints the chosen color onto the editing activity's
 * dialog layout. Cancelling leaves the background as it was.
 */
package com.briderix.star.pic.effects;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EdframesColorPickerListener parent;

    ColorPickerCallback(EdframesColorPickerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.dialogLayout.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing to do
    }
}
