package com.briderix.star.pic.effects;

/** Textures the text with entry 6 of frameDrawableIds. */
class FrameButton6Listener extends FrameButtonListener {
    FrameButton6Listener(Edframes act) {
        super(act, 6);
    }
}
