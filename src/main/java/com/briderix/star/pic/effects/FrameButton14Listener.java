package com.briderix.star.pic.effects;

/** Textures the text with entry 14 of frameDrawableIds. */
class FrameButton14Listener extends FrameButtonListener {
    FrameButton14Listener(Edframes act) {
        super(act, 14);
    }
}
