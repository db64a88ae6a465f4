package com.briderix.star.pic.effects;

/** Textures the text with entry 11 of frameDrawableIds. */
class FrameButton11Listener extends FrameButtonListener {
    FrameButton11Listener(Edframes act) {
        super(act, 11);
    }
}
