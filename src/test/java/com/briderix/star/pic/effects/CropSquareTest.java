/*
 * Robolectric tests of the crop dialog's touch square, read through its matrix, zoom and mode
 * fields. A 200x100 picture is used, so at zoom 1 it fills the square's width and half its height.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The crop dialog's square: a 200x100 picture fitted to it, then dragged, pinched and flung. */
@RunWith(RobolectricTestRunner.class)
public class CropSquareTest {

    private ImgTouchvi square;
    private float side;

    @Before
    public void openCropDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig.selectedBitmap = Hosting.picture(200, 100);
        // The picture must be in AppConfig before the dialog opens, because the dialog is given
        // whatever selectedBitmap holds at that moment.
        activity.showCropDialog();
        Hosting.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        square = dialog.findViewById(R.id.touchlibs);
        side = square.viewWidth;
    }

    /**
     * The matrix's translation is the picture's top-left offset inside the square.
     */
    private float[] translation() {
        float[] values = new float[9];
        square.matrix.getValues(values);
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void aPinchZoomsAboutTheFingersAndSpringsBackInsideTheLimits() {
        // Scaling by 2 about the centre makes the picture 2*side wide, so its left edge moves from
        // 0 to side/2 - side = -side/2. It is also now side tall, so it sits at y 0.
        Hosting.pinch(square, side / 2, side / 2, 180, 220, 440);
        assertEquals(2f, square.currentZoom, 0.01f);
        assertEquals(-side / 2, translation()[0], 1f);
        assertEquals(0f, translation()[1], 1f);
        assertEquals(TouchMode.NONE, square.mode);

        Hosting.pinch(square, side / 2, side / 2, 180, 220, 880);
        // A larger pinch overshoots maxZoom, so the square animates back instead of stopping at
        // once.
        assertEquals(TouchMode.ANIMATE_ZOOM, square.mode);
        Hosting.waitFor(() -> square.mode == TouchMode.NONE);
        assertEquals(square.maxZoom, square.currentZoom, 0.001f);
    }

    @Test
    public void aDragMovesThePictureWithinBounds() {
        Hosting.touch(square, 0, MotionEvent.ACTION_DOWN, 100, 100);
        Hosting.touch(square, 10, MotionEvent.ACTION_MOVE, 200, 150);
        // At zoom 1 the picture is exactly as wide as the square, so a 100 px sideways drag cannot
        // move it.
        assertEquals(0f, translation()[0], 0.5f);

        square.scaleImage(2, side / 2, side / 2, false);
        Hosting.touch(square, 0, MotionEvent.ACTION_DOWN, 100, 100);
        Hosting.touch(square, 10, MotionEvent.ACTION_MOVE, 150, 150);
        assertEquals(-side / 2 + 50, translation()[0], 0.5f);
        assertEquals(0f, translation()[1], 0.5f);
        // Dragging further stops at 0, with the left edge on the square's left, and at -side, with
        // the right edge of a 2*side-wide picture on the square's right.
        Hosting.touch(square, 20, MotionEvent.ACTION_MOVE, 150 + side, 150);
        assertEquals(0f, translation()[0], 0.5f);
        Hosting.touch(square, 30, MotionEvent.ACTION_MOVE, -3 * side, 150);
        assertEquals(-side, translation()[0], 0.5f);
    }

    @Test
    public void aFlingCarriesOnUntilTheNextTouch() {
        // Scaling about the origin leaves the translation at 0, so there is room to fling to the
        // left.
        square.scaleImage(2, 0, 0, false);
        Hosting.touch(square, 0, MotionEvent.ACTION_DOWN, 160, 160);
        Hosting.touch(square, 5, MotionEvent.ACTION_MOVE, 150, 160);
        Hosting.touch(square, 10, MotionEvent.ACTION_MOVE, 130, 160);
        Hosting.touch(square, 15, MotionEvent.ACTION_UP, 120, 160);
        float released = translation()[0];
        // Looper tasks run one at a time, at most 100, until the fling has moved more than 2 px,
        // so the mode is checked while it is still flinging.
        for (int task = 0; task < 100 && translation()[0] > released - 2; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(TouchMode.FLING, square.mode);
        assertTrue(translation()[0] < released - 2);

        Hosting.touch(square, 0, MotionEvent.ACTION_DOWN, 160, 160);
        assertEquals(TouchMode.DRAG, square.mode);
        float stopped = translation()[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(stopped, translation()[0], 0.01f);
        // The fling was stopped before it reached the right-hand bound.
        assertTrue(stopped > -side + 1);
    }

    @Test
    public void zoomStopsAtTheLimitsAndAPinchStretchesAQuarterPast() {
        square.scaleImage(10, 0, 0, false);
        assertEquals(square.maxZoom, square.currentZoom, 0.001f);
        // The stretch flag lets the zoom go a quarter past either limit.
        square.scaleImage(10, 0, 0, true);
        assertEquals(square.maxZoom * 1.25f, square.currentZoom, 0.001f);
        square.scaleImage(0.01, 0, 0, false);
        assertEquals(square.minZoom, square.currentZoom, 0.001f);
        square.scaleImage(0.01, 0, 0, true);
        assertEquals(square.minZoom / 1.25f, square.currentZoom, 0.001f);
        assertEquals(side / 1.25f, square.getImageWidth(), 0.5f);
        // A picture narrower than the square is centred. For example, with side 300 the width is
        // 240, and x is (300 - 240) / 2 = 30.
        assertEquals((side - side / 1.25f) / 2, translation()[0], 0.5f);
    }
}
