/*
 * Dialog button handler that cancels its own dialog, which also fires any cancel listener set on
 * that dialog.
 */
package com.briderix.star.pic.effects;

import android.content.DialogInterface;

class EdframesCancelListener implements DialogInterface.OnClickListener {
    final Edframes activity;

    EdframesCancelListener(Edframes act) { activity = act; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
