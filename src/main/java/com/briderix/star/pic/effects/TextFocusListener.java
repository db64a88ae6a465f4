package com.briderix.star.pic.effects;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TextFocusListener implements View.OnFocusChangeListener {
    final Edframes activity;

    TextFocusListener(Edframes act) { activity = act; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The keyboard comes up when the text field takes focus.
        if (hasFocus) {
            activity.inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
