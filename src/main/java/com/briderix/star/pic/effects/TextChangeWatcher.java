package com.briderix.star.pic.effects;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeWatcher implements TextWatcher {
    final Edframes activity;

    TextChangeWatcher(Edframes act) { activity = act; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The typed text is what the editor draws, and the preview shows it at once.
        AppConfig.nameText = s.toString();
        activity.previewText.setText(AppConfig.nameText);
    }
}
