package com.briderix.star.pic.effects;

/** Textures the text with entry 4 of frameDrawableIds. */
class FrameButton4Listener extends FrameButtonListener {
    FrameButton4Listener(Edframes act) {
        super(act, 4);
    }
}
