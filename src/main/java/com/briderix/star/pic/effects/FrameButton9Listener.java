package com.briderix.star.pic.effects;

/** Textures the text with entry 9 of frameDrawableIds. */
class FrameButton9Listener extends FrameButtonListener {
    FrameButton9Listener(Edframes act) {
        super(act, 9);
    }
}
