package com.briderix.star.pic.effects;

/** Textures the text with entry 22 of frameDrawableIds. */
class FrameButton22Listener extends FrameButtonListener {
    FrameButton22Listener(Edframes act) {
        super(act, 22);
    }
}
