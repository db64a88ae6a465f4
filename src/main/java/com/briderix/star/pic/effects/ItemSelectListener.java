/*
 * Applies the effect chosen in a gallery on Imgeafterselections by mapping the clicked position to
 * a resource id in effectImageIds.
 */
package com.briderix.star.pic.effects;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
	
	final Imgeafterselections owner;
	ItemSelectListener(final Imgeafterselections owner) {
		this.owner = owner;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		owner.applyEffectFromResource(owner.effectImageIds[position]);
	}
}
