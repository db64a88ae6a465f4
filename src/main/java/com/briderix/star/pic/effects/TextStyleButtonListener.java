package com.briderix.star.pic.effects;

/** The texture grid shows textStyleIds. */
class TextStyleButtonListener extends TextureTabListener {
    TextStyleButtonListener(Edframes act) {
        super(act, 2);
    }
}
