/*
 * Robolectric tests of the effects screen. They check overlays, filter thumbnails, the Next
 * snapshot handed to the editor, and Back. The preview is sampled at a point in the picture's left
 * half, whose colour is (200, 60, 40), so expected colours can be worked out from that one colour.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.garnobex.EffectCurves;
import com.garnobex.FilterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The effects screen, opened with a crop of two colours, red-ish left and blue-ish right. */
@RunWith(RobolectricTestRunner.class)
public class EffectsScreenTest {

    private Imgeafterselections screen;

    @Before
    public void openWithACrop() {
        AppConfig.selectedBitmap = Hosting.picture(200, 100);
        screen = Robolectric.buildActivity(Imgeafterselections.class).setup().get();
    }

    private int previewPixel() {
        Bitmap shown = ((BitmapDrawable) screen.previewView.getDrawable()).getBitmap();
        // A tenth of the width in and halfway down lies well inside the left half.
        return shown.getPixel(shown.getWidth() / 10, shown.getHeight() / 2);
    }

    /**
     * Each channel may be off by 2 to allow for rounding in blends and scaling; alpha is not
     * compared.
     */
    private static void assertColour(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 2);
        assertEquals(Color.green(expected), Color.green(actual), 2);
        assertEquals(Color.blue(expected), Color.blue(actual), 2);
    }

    /** The left half's colour with the overlay drawable over it at alpha 50. */
    private int blended(int overlayId) {
        int left = Color.rgb(200, 60, 40);
        int over = BitmapFactory.decodeResource(screen.getResources(), overlayId).getPixel(0, 0);
        // Channels are blended at alpha 50 of 255, with integer division. For example, red is 200
        // + (R - 200) * 50 / 255 for an overlay red R.
        return Color.rgb(Color.red(left) + (Color.red(over) - Color.red(left)) * 50 / 255,
                Color.green(left) + (Color.green(over) - Color.green(left)) * 50 / 255,
                Color.blue(left) + (Color.blue(over) - Color.blue(left)) * 50 / 255);
    }

    @Test
    public void overlaysToggleAndANewOneReplacesTheLast() {
        assertColour(Color.rgb(200, 60, 40), previewPixel());
        screen.overlaysButton.performClick();
        assertEquals(View.VISIBLE, screen.effectGallery.getVisibility());
        assertEquals(View.GONE, screen.filterView.getVisibility());
        // A second tap on the overlays button hides the gallery again.
        screen.overlaysButton.performClick();
        assertEquals(View.GONE, screen.effectGallery.getVisibility());
        screen.overlaysButton.performClick();
        assertEquals(screen.thumbnailIds.length, screen.effectGallery.getAdapter().getCount());

        screen.effectGallery.performItemClick(null, 0, 0);
        assertColour(blended(screen.effectImageIds[0]), previewPixel());
        screen.effectGallery.performItemClick(null, 30, 30);
        // The expected colour is worked out from the plain left colour, not from the first blend,
        // so a new overlay replaces the last one instead of stacking on it.
        assertColour(blended(screen.effectImageIds[30]), previewPixel());
        // The preview shows AppConfig.currentBitmap itself, the same object.
        assertSame(AppConfig.currentBitmap, ((BitmapDrawable) screen.previewView.getDrawable()).getBitmap());
    }

    @Test
    public void aPickedFilterRendersIntoThePreviewBehindTheLoadingDialog() {
        screen.effectsButton.performClick();
        assertEquals(View.VISIBLE, screen.filterView.getVisibility());
        assertEquals(View.GONE, screen.effectGallery.getVisibility());
        ViewGroup strip = (ViewGroup) screen.filterView.getChildAt(0);
        // The strip has one thumbnail for each entry of effectTypes.
        assertEquals(EffectCurves.effectTypes.length, strip.getChildCount());

        // The child is taken by the Invert ordinal, so the strip's order must follow FilterType's.
        strip.getChildAt(FilterType.Invert.ordinal()).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Rendering runs while the loading dialog shows, and the test waits for the dialog to
        // close.
        Hosting.waitFor(() -> !loading.isShowing());
        // Invert maps each channel v to 255 - v, so (200, 60, 40) becomes (55, 195, 215).
        assertColour(Color.rgb(55, 195, 215), previewPixel());
    }

    @Test
    public void nextOpensTheEditorWithASnapshot() {
        screen.saveButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Edframes.class.getName(), next.getComponent().getClassName());
        // Next snapshots the whole relative layout at its own size and hands the same bitmap to
        // the editor as both selectedBitmap and sourceBitmap.
        assertEquals(screen.relativeLayout.getWidth(), AppConfig.selectedBitmap.getWidth());
        assertEquals(screen.relativeLayout.getHeight(), AppConfig.selectedBitmap.getHeight());
        assertSame(AppConfig.selectedBitmap, AppConfig.sourceBitmap);
    }

    @Test
    public void backOpensTheHomeScreen() {
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back finishes the screen after starting the home screen, and the screen is not yet
        // destroyed when the test checks.
        assertTrue(screen.isFinishing());
        assertFalse(screen.isDestroyed());
    }
}
