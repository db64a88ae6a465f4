package com.briderix.star.pic.effects;

/** Textures the text with entry 13 of frameDrawableIds. */
class FrameButton13Listener extends FrameButtonListener {
    FrameButton13Listener(Edframes act) {
        super(act, 13);
    }
}
