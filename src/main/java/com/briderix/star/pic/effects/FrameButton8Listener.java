package com.briderix.star.pic.effects;

/** Textures the text with entry 8 of frameDrawableIds. */
class FrameButton8Listener extends FrameButtonListener {
    FrameButton8Listener(Edframes act) {
        super(act, 8);
    }
}
