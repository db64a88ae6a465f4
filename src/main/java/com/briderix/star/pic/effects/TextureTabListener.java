package com.briderix.star.pic.effects;

import android.view.View;

/**
 * Shows one table of textures in the texture grid; selectedTab says which: 0 shaderIds, 1 metalIds,
 * 2 textStyleIds.
 */
class TextureTabListener implements View.OnClickListener {
    final Edframes activity;
    private final int tab;

    TextureTabListener(Edframes act, int tab) {
        activity = act;
        this.tab = tab;
    }

    static int[] table(int tab) {
        return tab == 1 ? Edframes.metalIds : tab == 2 ? Edframes.textStyleIds : Edframes.shaderIds;
    }

    @Override
    public void onClick(View v) {
        activity.selectedTab = tab;
        activity.shaderAdapter = new ShaderImageAdapter(activity.getApplicationContext(), table(tab));
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }
}
