package com.garnobex;

/**
 * Told which effect of a FilterScrollView was tapped.
 */
public interface OnEffectSelectedListener {
	/** position is the effect's index in the lists given to FilterScrollView.setupFilters. */
	void onEffectSelected(int position);
}
