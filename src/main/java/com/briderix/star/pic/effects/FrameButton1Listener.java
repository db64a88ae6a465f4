package com.briderix.star.pic.effects;

/** Textures the text with entry 1 of frameDrawableIds. */
class FrameButton1Listener extends FrameButtonListener {
    FrameButton1Listener(Edframes act) {
        super(act, 1);
    }
}
