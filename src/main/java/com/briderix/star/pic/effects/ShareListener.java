package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;

class ShareListener implements View.OnClickListener {
    final Edframes activity;

    ShareListener(Edframes act) { activity = act; }

    @Override
    public void onClick(View v) {
        // The composed picture goes to any app that takes an image, through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, activity.toUri(activity, activity.captureLayout(activity.saveLayout)));
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
