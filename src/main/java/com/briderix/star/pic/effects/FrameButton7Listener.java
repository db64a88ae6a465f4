package com.briderix.star.pic.effects;

/** Textures the text with entry 7 of frameDrawableIds. */
class FrameButton7Listener extends FrameButtonListener {
    FrameButton7Listener(Edframes act) {
        super(act, 7);
    }
}
