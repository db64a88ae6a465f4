package com.briderix.star.pic.effects;

/** Textures the text with entry 10 of frameDrawableIds. */
class FrameButton10Listener extends FrameButtonListener {
    FrameButton10Listener(Edframes act) {
        super(act, 10);
    }
}
