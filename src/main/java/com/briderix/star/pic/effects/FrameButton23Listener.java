package com.briderix.star.pic.effects;

/** Textures the text with entry 23 of frameDrawableIds. */
class FrameButton23Listener extends FrameButtonListener {
    FrameButton23Listener(Edframes act) {
        super(act, 23);
    }
}
