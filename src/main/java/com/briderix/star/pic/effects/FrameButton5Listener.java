package com.briderix.star.pic.effects;

/** Textures the text with entry 5 of frameDrawableIds. */
class FrameButton5Listener extends FrameButtonListener {
    FrameButton5Listener(Edframes act) {
        super(act, 5);
    }
}
