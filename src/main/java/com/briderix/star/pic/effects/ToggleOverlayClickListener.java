/*
 * Toggles the effect gallery on Imgeafterselections while always hiding the filter view: a hidden
 * gallery becomes visible, and a shown one is hidden.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class ToggleOverlayClickListener implements View.OnClickListener {

	final Imgeafterselections owner;
	ToggleOverlayClickListener(final Imgeafterselections owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.filterView.setVisibility(View.GONE);
		// Only GONE counts as hidden; an INVISIBLE gallery is treated as shown and is set to GONE.
		if (owner.effectGallery.getVisibility() == View.GONE) {
			owner.effectGallery.setVisibility(View.VISIBLE);
		} else {
			owner.filterView.setVisibility(View.GONE);
			owner.effectGallery.setVisibility(View.GONE);
		}
	}
}
