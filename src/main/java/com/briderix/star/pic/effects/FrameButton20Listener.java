package com.briderix.star.pic.effects;

/** Textures the text with entry 20 of frameDrawableIds. */
class FrameButton20Listener extends FrameButtonListener {
    FrameButton20Listener(Edframes act) {
        super(act, 20);
    }
}
