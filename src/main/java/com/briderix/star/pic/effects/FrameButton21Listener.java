package com.briderix.star.pic.effects;

/** Textures the text with entry 21 of frameDrawableIds. */
class FrameButton21Listener extends FrameButtonListener {
    FrameButton21Listener(Edframes act) {
        super(act, 21);
    }
}
