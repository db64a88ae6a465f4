package com.briderix.star.pic.effects;

import android.content.Intent;
import android.view.View;

import com.a.squre.star.myads.Fiveone;

class MoreAppsClickListener implements View.OnClickListener {
	final MainActivity owner;

	MoreAppsClickListener(final MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Opens the promo screen, as Back does when online.
		owner.startActivity(new Intent(owner, Fiveone.class));
	}
}
