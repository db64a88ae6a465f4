package com.briderix.star.pic.effects;

/** Textures the text with entry 19 of frameDrawableIds. */
class FrameButton19Listener extends FrameButtonListener {
    FrameButton19Listener(Edframes act) {
        super(act, 19);
    }
}
