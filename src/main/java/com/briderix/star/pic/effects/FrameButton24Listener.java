package com.briderix.star.pic.effects;

/** Textures the text with entry 24 of frameDrawableIds. */
class FrameButton24Listener extends FrameButtonListener {
    FrameButton24Listener(Edframes act) {
        super(act, 24);
    }
}
