/*
 * Editor share button: the visible layout is captured to a bitmap, stored through toUri, and the
 * resulting Uri is sent as an ACTION_SEND stream.
 */
package com.briderix.star.pic.effects;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ShareListener implements View.OnClickListener {
    final Edframes activity;

    ShareListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The composed picture goes to any app that takes an image, through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // A null Uri means the picture could not be stored. The user then gets a toast, and no
        // activity is started, which EditorTest checks.
        Uri picture = activity.toUri(activity, activity.captureLayout(activity.saveLayout));
        if (picture == null) {
            Toast.makeText(activity, "Sorry... Try Again Please...!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, picture);
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
