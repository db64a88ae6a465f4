/*
 * Drives the home screen through Robolectric and checks what it shows and launches: the offline
 * look, the promo grid fed by a local HTTP server, the pick-and-crop flow behind the start button,
 * the storage permission dialogs, and the back button online and offline. Each test builds a fresh
 * MainActivity with start() and reads the launches it made, one per call, through nextStarted().
 * Hosting supplies the network, permission and picture setup. Hosting.offline() runs before
 * start() in the offline tests, while grantStorage() may come after start() because the permission
 * is checked again on each tap. Static values such as AppConfig.moreAppsUrl,
 * AppConfig.selectedBitmap and MoreAppsData.appLinks carry results between the code under test and
 * the asserts.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.squre.star.myads.Fiveone;
import com.a.squre.star.myads.MoreAppsData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * setup() runs create, start and resume and attaches the window, so the layout exists when a
     * test looks up views.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call removes and returns the oldest launch not yet read, and returns null once none is
     * left, so two reads in a row see two launches in order.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenStartsOnline() {
        MainActivity activity = start();
        // Online, the test expects the Asquare view to be hidden and the ads label to show
        // AppConfig's online text.
        assertEquals(View.GONE, activity.findViewById(R.id.Asquare).getVisibility());
        assertEquals(AppConfig.adsByOnlineText, ((TextView) activity.findViewById(R.id.txt_adsbyasqure)).getText().toString());
    }

    @Test
    public void homeScreenStartsOffline() {
        // Without an active network the test expects Asquare to be visible, the label to use the
        // offline text, a toast about the connection, and mainLayout1 collapsed to zero height.
        Hosting.offline();
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Asquare).getVisibility());
        assertEquals(AppConfig.adsByOfflineText, ((TextView) activity.findViewById(R.id.txt_adsbyasqure)).getText().toString());
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.findViewById(R.id.mainLayout1).getLayoutParams().height);
    }

    @Test
    public void promoGridShowsTheFeedAndOpensALink() throws Exception {
        // The second feed entry's icon is a real 8x8 PNG, so the grid can decode it.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Hosting.picture(8, 8).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] icon = png.toByteArray();
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The first entry links to the app's own link in capitals, and the test expects it to be
        // swapped for AppConfig.replacementLink, so the link is matched without regard to case.
        // Its icon is not a fetchable URL, so the test waits only on the second icon.
        String feed = "{\"Applications\":[{\"ap_link\":\"" + AppConfig.ownAppLink.toUpperCase() + "\",\"ap_icon\":\"x\"},"
                + "{\"ap_link\":\"market://details?id=other\",\"ap_icon\":\"" + base + "/icon.png\"}]}";
        // Each handler sends its whole body with the exact length and closes the exchange, so the
        // client sees the response end.
        server.createContext("/apps.json", exchange -> {
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, icon.length);
            exchange.getResponseBody().write(icon);
            exchange.close();
        });
        server.start();
        // Set before start() so that the screen start() builds fetches its feed from this server.
        AppConfig.moreAppsUrl = base + "/apps.json";
        try {
            MainActivity activity = start();
            GridView grid = activity.findViewById(R.id.gridviews);
            // The grid fills asynchronously, so the looper is stepped until the adapter exists and
            // both entries are laid out.
            Hosting.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
            assertEquals(AppConfig.replacementLink, MoreAppsData.appLinks.get(0));
            assertEquals("market://details?id=other", MoreAppsData.appLinks.get(1));
            ImageView otherIcon = grid.getChildAt(1).findViewById(R.id.appicon);
            Hosting.waitFor(() -> otherIcon.getDrawable() != null);

            // Clicking the second entry should start an ACTION_VIEW intent for that entry's own
            // market link.
            grid.getChildAt(1).performClick();
            Intent open = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(Uri.parse("market://details?id=other"), open.getData());

            // With activity checking on, starting an intent that no activity resolves throws
            // ActivityNotFoundException. Nothing resolves the first entry's replacement link, so
            // the test expects the toast the screen shows for that case.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            grid.getChildAt(0).performClick();
            assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping with no delay frees the port. moreAppsUrl is static, so it is reset here
            // even when an assert fails.
            server.stop(0);
            AppConfig.moreAppsUrl = "http://localhost:8080/moreapps.json";
        }
    }

    @Test
    public void letsGoAsksForStorageThenPicksAndCropsAPicture() throws Exception {
        // Without the permission the first tap only requests WRITE_EXTERNAL_STORAGE, which
        // Robolectric records as an ACTION_REQUEST_PERMISSIONS launch.
        MainActivity activity = start();
        activity.findViewById(R.id.img_letsgo).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(activity).getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the same tap opens the gallery picker for any image
        // type.
        Hosting.grantStorage();
        activity.findViewById(R.id.img_letsgo).performClick();
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A 200x100 picture comes back as the pick result, and idle() lets the crop dialog appear.
        File file = Hosting.write(Hosting.picture(200, 100), new File(activity.getCacheDir(), "pick.png"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Hosting.idle();

        Dialog crop = ShadowDialog.getLatestDialog();
        assertTrue(crop.isShowing());
        // The crop view is square, so the 2:1 picture fits its width and takes half its height; a
        // 400 px view, for example, shows a 400x200 image. The 0.5 px slack covers rounding.
        ImgTouchvi square = crop.findViewById(R.id.touchlibs);
        assertEquals(square.viewWidth, square.viewHeight);
        assertEquals(square.viewWidth, square.getImageWidth(), 0.5f);
        assertEquals(square.viewWidth / 2f, square.getImageHeight(), 0.5f);

        // Rotating is expected to replace the stored bitmap with a 100x200 one and show that same
        // object; the tall image then fills the view's height.
        crop.findViewById(R.id.reotete).performClick();
        assertEquals(100, AppConfig.selectedBitmap.getWidth());
        assertEquals(200, AppConfig.selectedBitmap.getHeight());
        assertSame(AppConfig.selectedBitmap, ((BitmapDrawable) square.getDrawable()).getBitmap());
        assertEquals(square.viewHeight, square.getImageHeight(), 0.5f);

        // Saving should start exactly one activity, Imgeafterselections, leave a square bitmap the
        // size of the crop view in AppConfig.selectedBitmap, and finish the home screen.
        crop.findViewById(R.id.savebuttons).performClick();
        assertEquals(Imgeafterselections.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(nextStarted(activity));
        assertEquals(square.viewWidth, AppConfig.selectedBitmap.getWidth());
        assertEquals(square.viewWidth, AppConfig.selectedBitmap.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickThatDoesNotDecodeSaysSo() throws Exception {
        // Storage is granted before start(), so the first tap goes straight to the picker.
        Hosting.grantStorage();
        MainActivity activity = start();
        activity.findViewById(R.id.img_letsgo).performClick();
        // A text file returned as the picked image cannot be decoded as a picture, and the test
        // expects the error toast.
        File file = new File(activity.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void largePicturesAreDecodedAtAPowerOfTwoScale() throws Exception {
        Hosting.grantStorage();
        MainActivity activity = start();
        // Each pair is a picture width and the width the decoded bitmap should have. 2100 is
        // halved to 1050, and 1400 stays at scale 1. Heights are only 8 px, so the width alone
        // drives the scale here.
        int[][] sizes = {{2100, 1050}, {1400, 1400}};
        for (int[] size : sizes) {
            // Each round taps again to get a fresh pick intent, because nextStarted() consumes the
            // previous one. The same file name is overwritten each time.
            activity.findViewById(R.id.img_letsgo).performClick();
            File file = Hosting.write(Hosting.picture(size[0], 8), new File(activity.getCacheDir(), "big.png"));
            shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            assertEquals(size[1], AppConfig.selectedBitmap.getWidth());
        }
    }

    @Test
    public void refusedStoragePermissionExplainsAndAsksAgain() {
        MainActivity activity = start();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 1 goes straight to the callback. A denied result should bring up the
        // explanation dialog, and its later button only closes it.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(R.id.btn_later).performClick();
        assertFalse(later.isShowing());

        // An empty results array is expected to be handled like a refusal. The letdothis button
        // closes the dialog and requests the permission again.
        activity.onRequestPermissionsResult(1, storage, new int[0]);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_letdothis).performClick();
        assertFalse(again.isShowing());
        assertEquals(storage[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void myCreativityAndMoreAppsOpenTheirScreens() {
        Hosting.grantStorage();
        MainActivity activity = start();
        // Both launches are read in click order. isFinishing is checked only after both clicks, so
        // the test does not tell which click finished the screen.
        activity.findViewById(R.id.img_moreapps).performClick();
        assertEquals(Fiveone.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.img_mycreativity).performClick();
        assertEquals(Listsavings.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensThePromoScreenOnline() {
        // Online, back opens the Fiveone promo screen instead of asking, and the home screen
        // finishes.
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(Fiveone.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeExitingOffline() {
        // Offline, back asks first: the negative button keeps the screen and the positive one
        // finishes it. idle() runs whatever each button posts.
        Hosting.offline();
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Hosting.idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Hosting.idle();
        assertTrue(activity.isFinishing());
    }
}
