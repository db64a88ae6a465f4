package com.briderix.star.pic.effects;

/** The texture grid shows metalIds. */
class MetalButtonListener extends TextureTabListener {
    MetalButtonListener(Edframes act) {
        super(act, 1);
    }
}
