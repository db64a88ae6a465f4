/*
 * Stand-in for the Google Mobile Ads size (an ad service, not served here): a width and a height
 * in dp, the width FULL_WIDTH for all the width offered.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
