/*
 * Decodes frameDrawableIds[28] into a BitmapDrawable on each click and gives it, with the
 * application context, to the canvas view as its shader drawable. The array needs at least 29
 * entries.
 */
package com.briderix.star.pic.effects;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class FrameButton28Listener implements View.OnClickListener {
    final Edframes activity;

    FrameButton28Listener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        BitmapDrawable shaderDrawable = new BitmapDrawable(activity.getResources(),
                BitmapFactory.decodeResource(activity.getResources(),
                        activity.frameDrawableIds[28]));
        activity.canvasView.setShaderDrawable(activity.getApplicationContext(), shaderDrawable);
    }
}
