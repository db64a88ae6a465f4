/*
 * Tests the saved-pictures flow: the Listsavings grid, the Imgsaves viewer with its delete and
 * share buttons, and the Shareacts screen's send targets. Before each test, two PNGs of 200x100
 * and 100x200 are written to the saved folder. openTall() taps the tall one in the list, which the
 * test expects to store it in AppConfig.savedBitmap and AppConfig.savedPosition. Imgsaves and
 * Shareacts are then built directly and read that static state. answer() clicks dialog buttons,
 * and started() reads the next launched activity's class name.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The saved pictures' screens, on a wide and a tall picture that the editor saved. */
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {

    private File folder;

    @Before
    public void saveTwoPictures() throws Exception {
        folder = Hosting.savedFolder();
        Hosting.write(Hosting.picture(200, 100), new File(folder, "wide.png"));
        Hosting.write(Hosting.picture(100, 200), new File(folder, "tall.png"));
    }

    /**
     * Throws NullPointerException when nothing was started, which fails the test at that point.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void answer(int button) {
        // idle() runs any work the button's listener posts before the asserts look.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Hosting.idle();
    }

    /** Online, with the ad box above it, the picture shows and the buttons lie inside the window. */
    private static void assertOnScreen(Activity activity, View picture, View... buttons) {
        // The looper is idled first so layout has run. Each button's bottom edge, its window y
        // plus its height, must not pass the decor view's height.
        Hosting.idle();
        assertTrue(picture.getHeight() > 0);
        int[] xy = new int[2];
        for (View button : buttons) {
            button.getLocationInWindow(xy);
            assertTrue(xy[1] + button.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
    }

    /** The word drawn on a picture button. */
    private static View word(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case.
        // Exactly one match is required so the tap cannot land on a different view.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** Opens the list and taps the tall picture, as the user does before Imgsaves shows. */
    private Listsavings openTall() {
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        // The order of the list's file paths is not fixed, so the tall file's index is looked up.
        // It is passed as both the position and the id.
        int tall = list.filePaths[0].endsWith("tall.png") ? 0 : 1;
        GridView grid = list.findViewById(R.id.greidviews);
        grid.performItemClick(null, tall, tall);
        assertEquals(Imgsaves.class.getName(), started(list));
        return list;
    }

    @Test
    public void theListShowsTheSavedPicturesAndOpensOne() {
        Listsavings list = openTall();
        GridView grid = list.findViewById(R.id.greidviews);
        // There is one entry per saved file. Thumbnails load later, so the looper is stepped until
        // the first one has a drawable.
        assertEquals(2, grid.getAdapter().getCount());
        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.image);
        Hosting.waitFor(() -> thumbnail.getDrawable() != null);
        // The tap on the tall picture should have stored its bitmap, 200 px high, and its position
        // in the list.
        assertEquals(200, AppConfig.savedBitmap.getHeight());
        assertTrue(list.filePaths[AppConfig.savedPosition].endsWith("tall.png"));

        // Back asks first. The negative button keeps the list; the positive one returns to
        // MainActivity and finishes.
        list.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(list.isFinishing());
        list.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), started(list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void withoutStorageTheListSaysSo() {
        // With storage unmounted, the test expects an error toast and an empty adapter.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) list.findViewById(R.id.greidviews)).getAdapter().getCount());
    }

    @Test
    public void onePictureIsDeletedOnlyWhenConfirmed() {
        openTall();
        // Built after openTall() so the viewer shows the exact bitmap the list stored.
        Imgsaves shown = Robolectric.buildActivity(Imgsaves.class).setup().get();
        assertSame(AppConfig.savedBitmap, ((BitmapDrawable) shown.imageView.getDrawable()).getBitmap());
        assertOnScreen(shown, shown.imageView, shown.deleteButton, shown.shareButton);
        // The first delete goes through a real tap on the button's word and is cancelled, so both
        // files remain. The second, confirmed, removes only tall.png and finishes the viewer.
        Hosting.tap(word(shown, "Delete"));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, folder.list().length);
        assertFalse(shown.isFinishing());
        shown.deleteButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown.isFinishing());
        String[] left = folder.list();
        assertEquals(1, left.length);
        assertEquals("wide.png", left[0]);
    }

    @Test
    public void onePictureOpensShareAndBackOpensTheList() {
        openTall();
        Imgsaves shown = Robolectric.buildActivity(Imgsaves.class).setup().get();
        // Sharing should start Shareacts and finish. A second viewer then checks that back opens
        // the list.
        shown.shareButton.performClick();
        assertEquals(Shareacts.class.getName(), started(shown));
        assertTrue(shown.isFinishing());
        Imgsaves again = Robolectric.buildActivity(Imgsaves.class).setup().get();
        again.onBackPressed();
        assertEquals(Listsavings.class.getName(), started(again));
    }

    /**
     * Registers a fake activity for an image ACTION_SEND aimed at the package, so the share code
     * finds that app. Without it, the package manager resolves nothing.
     */
    private static void install(Activity activity, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(packageName), info);
    }

    @Test
    public void sharingSendsThePictureToTheChosenApp() throws Exception {
        openTall();
        // The share screen should show the stored bitmap, with all four buttons inside the window.
        Shareacts share = Robolectric.buildActivity(Shareacts.class).setup().get();
        assertSame(AppConfig.savedBitmap, ((BitmapDrawable) share.shareImage.getDrawable()).getBitmap());
        assertOnScreen(share, share.shareImage, share.instagramButton, share.facebookButton,
                share.whatsappButton, share.moreAppsButton);
        // whatsappButton should send to that package with the screen's shareText and a content
        // URI. Decoding the URI gives back the 200 px high picture.
        install(share, "com.whatsapp");
        share.whatsappButton.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(share.shareText, sent.getStringExtra(Intent.EXTRA_TEXT));
        Bitmap picture = BitmapFactory.decodeStream(share.getContentResolver()
                .openInputStream((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(200, picture.getHeight());

        // moreAppsButton wraps the same kind of send in a chooser whose inner intent carries the
        // stream.
        share.moreAppsButton.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));

        // Back from sharing returns to the viewer.
        share.onBackPressed();
        assertEquals(Imgsaves.class.getName(), started(share));
    }

    @Test
    public void aMissingAppOrARefusedPictureIsToldAndNothingIsSent() {
        openTall();
        Shareacts share = Robolectric.buildActivity(Shareacts.class).setup().get();
        // No resolve info is registered for the targets of instagramButton or facebookButton, so
        // each shows its not-installed toast and starts nothing.
        share.instagramButton.performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        share.facebookButton.performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        // Once the image store refuses inserts, whatsappButton shows the retry toast even though
        // its app resolves, and moreAppsButton starts nothing.
        Hosting.imageStoreRefuses();
        install(share, "com.whatsapp");
        share.whatsappButton.performClick();
        assertEquals("Sorry... Try Again Please...!!!", ShadowToast.getTextOfLatestToast());
        share.moreAppsButton.performClick();
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }
}
