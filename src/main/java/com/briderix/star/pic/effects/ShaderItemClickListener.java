/*
 * Handles a tap in the texture grid. The tapped position indexes whichever texture table the
 * current tab chose, and the drawable found there is tiled in both directions across the preview
 * text.
 */
package com.briderix.star.pic.effects;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class ShaderItemClickListener implements AdapterView.OnItemClickListener {
    final Edframes activity;

    ShaderItemClickListener(Edframes act) { activity = act; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked texture is kept for Done, and the preview text is textured with it.
        activity.selectedShaderIndex = position;
        // selectedTab must name the table the grid's adapter was built from, or position would
        // index a different table. TextureTabListener sets both together.
        int drawableId = TextureTabListener.table(activity.selectedTab)[position];
        activity.previewText.getPaint().setShader(new BitmapShader(
                BitmapFactory.decodeResource(activity.getResources(), drawableId),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // Setting a shader on the paint does not redraw the view by itself, so the view is
        // invalidated here.
        activity.previewText.invalidate();
    }
}
