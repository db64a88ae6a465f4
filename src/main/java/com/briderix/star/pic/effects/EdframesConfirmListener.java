/*
 * Dialog button handler that opens Imgeafterselections in a fresh task and finishes the editor, so
 * back does not return to the editor.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class EdframesConfirmListener implements DialogInterface.OnClickListener {
    final Edframes activity;

    EdframesConfirmListener(Edframes act) { activity = act; }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(activity,Imgeafterselections.class);
            // setFlags replaces all earlier flags, so it must come before addFlags. CLEAR_TASK
            // only takes effect together with NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }catch (Exception e){}
    }
}
