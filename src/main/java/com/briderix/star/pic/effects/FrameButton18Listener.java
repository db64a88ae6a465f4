package com.briderix.star.pic.effects;

/** Textures the text with entry 18 of frameDrawableIds. */
class FrameButton18Listener extends FrameButtonListener {
    FrameButton18Listener(Edframes act) {
        super(act, 18);
    }
}
