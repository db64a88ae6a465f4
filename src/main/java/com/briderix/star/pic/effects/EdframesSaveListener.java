/*
 * Saves the finished picture on click. It captures the layout's drawing cache, scales it to the
 * source image's size, stores it under a random name, then shows an ad and closes the editor.
 */
package com.briderix.star.pic.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.UUID;

class EdframesSaveListener implements View.OnClickListener {
    final Edframes activity;

    EdframesSaveListener(Edframes act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // When the permission check returns false, nothing is saved on this tap.
        if (activity.checkStoragePermission()) {
            RelativeLayout relativeLayout = activity.findViewById(R.id.savesss);
            relativeLayout.setDrawingCacheEnabled(true);
            activity.snapshotBitmap = relativeLayout
                    .getDrawingCache();
            activity.fileName = UUID.randomUUID().toString();
            // AppConfig.sourceBitmap must be set. Its size becomes the output size, e.g. a
            // 1080x1080 capture of a 3000x2000 source is stretched to 3000x2000.
            int widths = AppConfig.sourceBitmap.getWidth(), heights = AppConfig.sourceBitmap
                    .getHeight();
            activity.snapshotBitmap = Bitmap.createScaledBitmap(
                    activity.snapshotBitmap, widths, heights, false);
            activity.saveImage(activity.fileName, 50, activity.snapshotBitmap);
            // Turning the cache off releases the cache bitmap, and createScaledBitmap returns that
            // same bitmap when the sizes already match, so this must come after saving.
            relativeLayout.setDrawingCacheEnabled(false);
            activity.showAd();
            activity.finish();
        }
    }
}
