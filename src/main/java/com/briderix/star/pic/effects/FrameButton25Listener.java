/*
 * Decodes frameDrawableIds[25] into a BitmapDrawable on every click and hands it, with the
 * application context, to the canvas view as its shader drawable. The array needs at least 26
 * entries.
 */
package com.briderix.star.pic.effects;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class FrameButton25Listener implements View.OnClickListener {
    final Edframes activity;

    FrameButton25Listener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        BitmapDrawable shaderDrawable = new BitmapDrawable(activity.getResources(),
                BitmapFactory.decodeResource(activity.getResources(),
                        activity.frameDrawableIds[25]));
        activity.canvasView.setShaderDrawable(activity.getApplicationContext(), shaderDrawable);
    }
}
