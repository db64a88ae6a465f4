/*
 * Switches the Imgeafterselections screen from the effect gallery back to the filter view by
 * hiding one and showing the other.
 */
package com.briderix.star.pic.effects;

import android.view.View;

class HideOverlayClickListener implements View.OnClickListener {
	
	final Imgeafterselections owner;
	HideOverlayClickListener(final Imgeafterselections owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.effectGallery.setVisibility(View.GONE);
		owner.filterView.setVisibility(View.VISIBLE);
	}
}
