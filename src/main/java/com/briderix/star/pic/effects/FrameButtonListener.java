package com.briderix.star.pic.effects;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Textures the editor's text with one entry of frameDrawableIds; FrameButton0Listener to
 * FrameButton24Listener name the entry.
 */
class FrameButtonListener implements View.OnClickListener {
    final Edframes activity;
    private final int index;

    FrameButtonListener(Edframes act, int index) {
        activity = act;
        this.index = index;
    }

    /** Textures the editor's text with the drawable. */
    static void textureText(Edframes activity, int drawableId) {
        BitmapDrawable shaderDrawable = new BitmapDrawable(activity.getResources(),
                BitmapFactory.decodeResource(activity.getResources(), drawableId));
        activity.canvasView.setShaderDrawable(activity.getApplicationContext(), shaderDrawable);
    }

    @Override
    public void onClick(View v) {
        textureText(activity, activity.frameDrawableIds[index]);
    }
}
