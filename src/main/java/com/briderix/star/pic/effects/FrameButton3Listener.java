package com.briderix.star.pic.effects;

/** Textures the text with entry 3 of frameDrawableIds. */
class FrameButton3Listener extends FrameButtonListener {
    FrameButton3Listener(Edframes act) {
        super(act, 3);
    }
}
