/*
 * Click handler that shows the scroll view and then snapshots the editor layout into the
 * activity's overlay bitmap.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class EdframesShowListener implements View.OnClickListener {
    final Edframes activity;

    EdframesShowListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.overlayBitmap = activity.captureLayout(activity.editorLayout);
    }
}
