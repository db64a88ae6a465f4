package com.briderix.star.pic.effects;

/** The texture grid shows shaderIds. */
class CandyButtonListener extends TextureTabListener {
    CandyButtonListener(Edframes act) {
        super(act, 0);
    }
}
