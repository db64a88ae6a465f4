package com.briderix.star.pic.effects;

/** Textures the text with entry 16 of frameDrawableIds. */
class FrameButton16Listener extends FrameButtonListener {
    FrameButton16Listener(Edframes act) {
        super(act, 16);
    }
}
