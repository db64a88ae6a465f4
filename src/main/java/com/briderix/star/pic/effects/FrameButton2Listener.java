package com.briderix.star.pic.effects;

/** Textures the text with entry 2 of frameDrawableIds. */
class FrameButton2Listener extends FrameButtonListener {
    FrameButton2Listener(Edframes act) {
        super(act, 2);
    }
}
