package com.briderix.star.pic.effects;

/** Textures the text with entry 15 of frameDrawableIds. */
class FrameButton15Listener extends FrameButtonListener {
    FrameButton15Listener(Edframes act) {
        super(act, 15);
    }
}
