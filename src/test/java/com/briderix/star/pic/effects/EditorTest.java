/*
 * Robolectric tests of the text editor. Each test drives its buttons, dialogs and grids, then
 * checks the drawn text layer, started intents, toasts and saved files. Every test starts from the
 * same picture and the name "Hello", and both are put in AppConfig before the activity is built so
 * that the editor reads them during setup.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The editor, opened with the effects screen's snapshot of two colours. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private Edframes editor;

    @Before
    public void openWithASnapshot() {
        // Both bitmaps point at the same picture, as they do after the effects screen's Next.
        AppConfig.selectedBitmap = AppConfig.sourceBitmap = Hosting.picture(200, 100);
        AppConfig.nameText = "Hello";
        editor = Robolectric.buildActivity(Edframes.class).setup().get();
    }

    /** The text layer's pixels: how many are drawn, the commonest colour, and their left edge. */
    private int[] textLayer() {
        // The canvas view is drawn into a bitmap of its own size, so only the text layer is
        // measured.
        Bitmap layer = Bitmap.createBitmap(editor.canvasView.getWidth(), editor.canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.canvasView.draw(new Canvas(layer));
        Map<Integer, Integer> colours = new HashMap<>();
        int drawn = 0, common = 0, left = layer.getWidth();
        for (int x = 0; x < layer.getWidth(); x++) {
            for (int y = 0; y < layer.getHeight(); y++) {
                int pixel = layer.getPixel(x, y);
                // Only fully opaque pixels count, so partly transparent edge pixels do not sway
                // the colour or the count.
                if (Color.alpha(pixel) == 255) {
                    drawn++;
                    left = Math.min(left, x);
                    colours.merge(pixel, 1, Integer::sum);
                    // The commonest colour changes only when a colour's count passes the leader's,
                    // so on a tie the colour found first, further left, stays.
                    if (colours.get(pixel) > colours.getOrDefault(common, 0)) {
                        common = pixel;
                    }
                }
            }
        }
        // With nothing drawn, the result is {0, 0, width}.
        return new int[]{drawn, common, left};
    }

    private int drawableColour(int id) {
        // A drawable's top-left pixel stands for its texture's colour when that is compared with
        // the layer's commonest colour.
        return BitmapFactory.decodeResource(editor.getResources(), id).getPixel(0, 0);
    }

    @Test
    public void theTextLayerDrawsTheNameMovesAndToggles() {
        int[] shown = textLayer();
        assertTrue(shown[0] > 100);
        assertEquals(Color.YELLOW, shown[1]);
        Hosting.touch(editor.canvasView, 0, MotionEvent.ACTION_DOWN, 100, 100);
        Hosting.touch(editor.canvasView, 10, MotionEvent.ACTION_MOVE, 140, 120);
        // A drag of (40, 20) moves the text's left edge exactly 40 px right.
        assertEquals(shown[2] + 40, textLayer()[2]);

        editor.hideTextIcon.performClick();
        assertEquals(0, textLayer()[0]);
        editor.hideTextIcon.performClick();
        // The second toggle brings back the same number of pixels, so hiding does not change the
        // text.
        assertEquals(shown[0], textLayer()[0]);
    }

    @Test
    public void frameButtonsTextureTheText() {
        editor.framesIcon.performClick();
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        // Each frame button textures the text with one drawable, which becomes the layer's
        // commonest colour.
        editor.frameButton0.performClick();
        assertEquals(drawableColour(R.drawable.g12), textLayer()[1]);
        editor.frameButton24.performClick();
        assertEquals(drawableColour(R.drawable.g36), textLayer()[1]);
        editor.frameButton25.performClick();
        assertEquals(drawableColour(R.drawable.g37), textLayer()[1]);
    }

    private Dialog openTextDialog() {
        editor.textIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the text dialog hides the frames strip.
        assertEquals(View.GONE, editor.scrollView.getVisibility());
        return dialog;
    }

    @Test
    public void theTextDialogPutsTextFaceAndColourOnTheText() {
        Dialog dialog = openTextDialog();
        assertEquals("Hello", editor.previewText.getText().toString());
        // Focus alone shows the keyboard through TextFocusListener.
        editor.textEditor.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // TextChangeWatcher copies the text to AppConfig.nameText and to the preview.
        editor.textEditor.setText("Star");
        assertEquals("Star", AppConfig.nameText);
        assertEquals("Star", editor.previewText.getText().toString());

        assertEquals(20, editor.fontList.getAdapter().getCount());
        editor.fontList.performItemClick(null, 3, 3);
        assertEquals(3, editor.selectedFontIndex);
        editor.colorButton.performClick();
        // Colour grid position 2 gives #9b27b0 on the preview.
        editor.colorGrid.performItemClick(null, 2, 2);
        assertEquals(Color.parseColor("#9b27b0"), editor.previewText.getCurrentTextColor());

        editor.doneButton.performClick();
        assertFalse(dialog.isShowing());
        // Done carries the preview's colour onto the text layer.
        assertEquals(Color.parseColor("#9b27b0"), textLayer()[1]);
    }

    @Test
    public void panelsTabsTexturesAndColoursAreChosenInTheDialog() {
        openTextDialog();
        // ShaderButtonListener shows the texture panel and hides the font list and the colour
        // grid.
        editor.shaderButton.performClick();
        assertEquals(View.GONE, editor.fontList.getVisibility());
        assertEquals(View.VISIBLE, editor.shaderPanel.getVisibility());
        assertEquals(View.GONE, editor.colorGrid.getVisibility());
        editor.metalButton.performClick();
        assertEquals(1, editor.selectedTab);
        editor.textStyleButton.performClick();
        assertEquals(2, editor.selectedTab);
        // With tab 2, position 4 picks textStyleIds[4]. The pick is kept for Done and textures the
        // preview at once.
        editor.shaderGrid.performItemClick(null, 4, 4);
        assertEquals(4, editor.selectedShaderIndex);
        assertNotNull(editor.previewText.getPaint().getShader());
        editor.doneButton.performClick();
        assertEquals(drawableColour(Edframes.textStyleIds[4]), textLayer()[1]);

        openTextDialog();
        // The candy tab is 0, the shaderIds table.
        editor.candyButton.performClick();
        assertEquals(0, editor.selectedTab);
        editor.colorButton.performClick();
        assertEquals(View.VISIBLE, editor.colorGrid.getVisibility());
        // Colour position 7 drops any texture: the index becomes -1 and the paint loses its
        // shader.
        editor.colorGrid.performItemClick(null, 7, 7);
        assertEquals(-1, editor.selectedShaderIndex);
        assertEquals(null, editor.previewText.getPaint().getShader());
        // Position 8 opens a colour picker. Its positive button colours the dialog background and,
        // after Done, the text.
        editor.colorGrid.performItemClick(null, 8, 8);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Hosting.idle();
        assertEquals(Color.parseColor("#fdc006"), ((ColorDrawable) editor.dialogLayout.getBackground()).getColor());
        editor.fontsButton.performClick();
        assertEquals(View.VISIBLE, editor.fontList.getVisibility());
        assertEquals(View.GONE, editor.colorGrid.getVisibility());
        editor.doneButton.performClick();
        assertEquals(Color.parseColor("#fdc006"), textLayer()[1]);
    }

    @Test
    public void shareSendsTheComposedPictureThroughTheChooser() throws Exception {
        editor.shareButton.performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap sent = BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(picture));
        assertEquals(editor.saveLayout.getWidth(), sent.getWidth());

        // Once the image store refuses, toUri gives null, so ShareListener shows its toast and
        // starts nothing.
        Hosting.imageStoreRefuses();
        editor.shareButton.performClick();
        assertEquals("Sorry... Try Again Please...!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void saveWritesThePictureOnlyWithStoragePermission() {
        File folder = Hosting.savedFolder();
        editor.saveIcon.performClick();
        // Without storage permission nothing is written and the editor stays open.
        assertEquals(0, folder.list().length);
        assertFalse(editor.isFinishing());

        Hosting.grantStorage();
        editor.saveIcon.performClick();
        String[] saved = folder.list();
        assertEquals(1, saved.length);
        // The saved name is 36 hex digits and dashes plus .jpg, the shape of a random UUID's text
        // form.
        assertTrue(saved[0].matches("[0-9a-f-]{36}\\.jpg"));
        assertNotNull(BitmapFactory.decodeFile(new File(folder, saved[0]).getPath()));
        assertEquals(Listsavings.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backAsksBeforeGoingBackToTheEffects() {
        editor.onBackPressed();
        // The negative button keeps the editor open, and the positive one returns to the effects
        // screen and finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Hosting.idle();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Hosting.idle();
        assertEquals(Imgeafterselections.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
