package com.briderix.star.pic.effects;

/** Textures the text with entry 12 of frameDrawableIds. */
class FrameButton12Listener extends FrameButtonListener {
    FrameButton12Listener(Edframes act) {
        super(act, 12);
    }
}
