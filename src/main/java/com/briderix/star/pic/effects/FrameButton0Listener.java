package com.briderix.star.pic.effects;

/** Textures the text with entry 0 of frameDrawableIds. */
class FrameButton0Listener extends FrameButtonListener {
    FrameButton0Listener(Edframes act) {
        super(act, 0);
    }
}
