/*
 * Click handler that hides the activity's scroll view and then asks the activity to show its edit
 * dialog.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class EdframesHideListener implements View.OnClickListener {
    final Edframes activity;

    EdframesHideListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        activity.scrollView.setVisibility(View.GONE);
        activity.showEditDialog();

    }
}
