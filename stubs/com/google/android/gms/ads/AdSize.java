/*
 * Stand-in for the Google Mobile Ads size (an ad service, not served here).
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
