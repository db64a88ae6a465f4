/*
 * Checks the picture filters at the pixel level: the tone filter's lookup table, the Bezier
 * curve's table, the exact colours several named filters produce through EffectRenderer, and that
 * every filter in EffectCurves.effectTypes gives a different picture. Each picture is built in
 * code and passed to EffectRenderer.setImage() before render() is called.
 */
package com.garnobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /** A 16x16 picture whose pixels run through many colours. */
    private static EffectRenderer rendererWithGradient() {
        // Red is x*16+8, running from 8 to 248, and green is y*16+8. Blue is 255-8x-8y, from 255
        // at (0,0) down to 15 at (15,15). Because red fixes x and green fixes y, no two pixels
        // share a colour.
        Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                picture.setPixel(x, y, Color.rgb(x * 16 + 8, y * 16 + 8, 255 - x * 8 - y * 8));
            }
        }
        EffectRenderer renderer = new EffectRenderer(RuntimeEnvironment.getApplication(), 0, 16, 16);
        renderer.setImage(picture);
        return renderer;
    }

    private static int[] pixels(Bitmap bitmap) {
        // A row-major copy with the stride equal to the width, so whole pictures can be compared
        // or used as map keys.
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    @Test
    public void toneFilterClampsItsTableAndRebuildsItWhenTheCurveChanges() {
        ContrastFilter contrast = new ContrastFilter();
        // A new filter starts as the identity. The table is cloned because it is read again after
        // setSlope().
        int[] identity = contrast.getTable().clone();
        for (int i = 0; i < 256; i++) {
            assertEquals(i, identity[i]);
        }
        // With a slope of 2, the asserts expect 60 to clamp to 0 and 200 to 255, while the middle
        // value 127 stays put.
        contrast.setSlope(2);
        int[] steep = contrast.getTable();
        assertEquals(0, steep[60]);
        assertEquals(255, steep[200]);
        assertEquals(127, steep[127]);
        // filter() rewrites the array in place, mapping each colour channel through the table and
        // keeping the alpha of 77.
        int[] px = {Color.argb(77, 200, 127, 60)};
        contrast.filter(px);
        assertEquals(Color.argb(77, 255, 127, 0), px[0]);
    }

    @Test
    public void bezierTableFollowsItsCurve() {
        // Control points on the diagonal make a straight curve, so each entry should be within 1
        // of its index; entry 0 is not checked.
        int[] straight = new BezierCurve(new PointF(0, 0), new PointF(341, 341), new PointF(682, 682),
                new PointF(1023, 1023)).buildLookupTable();
        for (int i = 1; i < 1024; i++) {
            assertEquals(i, straight[i], 1);
        }
        // Pulling the inner control points above the diagonal should lift every inner entry above
        // its index and keep the table non-decreasing.
        int[] bowed = new BezierCurve(new PointF(0, 0), new PointF(341, 600), new PointF(682, 900),
                new PointF(1023, 1023)).buildLookupTable();
        for (int i = 1; i < 1023; i++) {
            assertTrue(bowed[i] > i && bowed[i] >= bowed[i - 1]);
        }
    }

    @Test
    public void namedFiltersComputeTheirPixels() {
        // A 4x2 picture rendered into 8x8 is expected to come out 8x4, keeping the picture's 2:1
        // shape instead of filling the square.
        Bitmap picture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 60, 40));
        EffectRenderer renderer = new EffectRenderer(RuntimeEnvironment.getApplication(), 0, 8, 8);
        renderer.setImage(picture);
        Bitmap inverted = renderer.render(FilterType.Invert, "0");
        assertEquals(8, inverted.getWidth());
        assertEquals(4, inverted.getHeight());
        // Starting from (200, 60, 40), invert gives 255 minus each channel, which is (55, 195,
        // 215). Gray gives the mean, (200+60+40)/3 = 100, and Original returns the colour
        // unchanged.
        assertEquals(Color.rgb(55, 195, 215), inverted.getPixel(3, 2));
        assertEquals(Color.rgb(100, 100, 100), renderer.render(FilterType.Gray, "0").getPixel(0, 0));
        assertEquals(Color.rgb(132, 118, 92), renderer.render(FilterType.Sepia, "0").getPixel(0, 0));
        assertEquals(Color.rgb(255, 0, 0), renderer.render(FilterType.Posterize, "0").getPixel(0, 0));
        assertEquals(Color.rgb(200, 60, 40), renderer.render(FilterType.Original, "0").getPixel(0, 0));
    }

    @Test
    public void noTwoFiltersGiveTheSamePicture() {
        EffectRenderer renderer = rendererWithGradient();
        Map<String, FilterType> seen = new HashMap<>();
        for (FilterType type : EffectCurves.effectTypes) {
            // put() returns the filter that already produced the same pixel string, so any
            // non-null result names two filters with identical output. A type listed twice also
            // fails, because it meets itself.
            FilterType same = seen.put(Arrays.toString(pixels(renderer.render(type, "0"))), type);
            assertEquals(type + " looks like " + same, null, same);
        }
        // The count check also requires effectTypes to cover every FilterType constant.
        assertEquals(FilterType.values().length, seen.size());
    }
}
