/*
 * Toggles the canvas view on each click. The first toggle while isFirstLoad is set also shows an
 * ad, and clearing the flag stops later toggles from doing so.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class EdframesToggleListener implements View.OnClickListener {
    final Edframes activity;

    EdframesToggleListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        activity.canvasView.toggle();
        if(activity.isFirstLoad){
            activity.showAd();
            activity.isFirstLoad =false;
        }
    }
}
