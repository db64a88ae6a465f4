package com.briderix.star.pic.effects;

/** Textures the text with entry 17 of frameDrawableIds. */
class FrameButton17Listener extends FrameButtonListener {
    FrameButton17Listener(Edframes act) {
        super(act, 17);
    }
}
