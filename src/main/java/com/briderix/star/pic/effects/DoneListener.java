/*
 * Applies the dialog's choices to the editor's text layer when Done is tapped, then closes the
 * dialog.
 */
package com.briderix.star.pic.effects;

import android.app.Dialog;
import android.view.View;

class DoneListener implements View.OnClickListener {
    final Edframes activity;
    private final Dialog dialog;

    DoneListener(Edframes act, Dialog dialog) {
        activity = act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text layer takes the chosen face, and the chosen texture or else the chosen colour.
        activity.canvasView.setTypeface(FontAdapter.typeface(activity, activity.fontNames[activity.selectedFontIndex]));
        // ColorItemClickListener sets the index to -1 when a swatch is picked, so a non-negative
        // value means a texture was picked.
        if (activity.selectedShaderIndex >= 0) {
            // selectedTab picks which texture table selectedShaderIndex indexes, so the index must
            // lie within that table.
            FrameButtonListener.textureText(activity,
                    TextureTabListener.table(activity.selectedTab)[activity.selectedShaderIndex]);
        } else {
            activity.canvasView.setTextColor(activity.selectedColor);
        }
        dialog.dismiss();
    }
}
