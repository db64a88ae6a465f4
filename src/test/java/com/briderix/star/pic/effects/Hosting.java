/*
 * Gathers the setup the tests perform in place of a device: cutting the network, granting storage,
 * creating the saved-pictures folder, making the shared image store refuse inserts, building and
 * writing two-colour pictures, stepping the main looper, and sending synthetic touches. Every
 * effect goes through Robolectric shadows of the one test application. touch() builds each
 * MotionEvent, and tap() and pinch() call it in gesture order. tap() also idles the looper, so the
 * click posted on finger-up runs before it returns.
 */
package com.briderix.star.pic.effects;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do in the host's place: network, storage, permission, pictures, waiting. */
final class Hosting {
    private Hosting() {
    }

    /**
     * Clearing the active network info makes getActiveNetworkInfo() return null, which is the
     * offline case the home screen tests rely on.
     */
    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * The permission is granted on the application, so any activity created afterwards, or
     * checking when a tap arrives, sees it.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The mounted state is set first so that code checking storage state sees it present. mkdirs()
     * returns false without error when the folder already exists.
     */
    static File savedFolder() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Star Pic Effects");
        folder.mkdirs();
        return folder;
    }

    /** The shared image store takes no picture in, as when storage is refused. */
    static void imageStoreRefuses() {
        // Registered under MediaStore.AUTHORITY, so resolver calls on media URIs reach this
        // provider. insert() returning null is the refused case, and the other methods return
        // empty values.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** A picture of two colours, left and right halves. */
    static Bitmap picture(int width, int height) {
        // With width 8, width / 2 is 4, so columns 0 to 3 get the first colour and 4 to 7 the
        // second. With width 7 the right half gets four columns and the left three.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? Color.rgb(200, 60, 40) : Color.rgb(40, 90, 220));
            }
        }
        return bitmap;
    }

    static File write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoding gives back these exact pixels and the quality argument
            // has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper, a frame at a time, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is 20 seconds of real time. Each pass advances the looper's clock by 16 ms, so
        // delayed work can run. On timeout, fail() throws and ends the test.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static void idle() {
        // idle() runs only the tasks already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one touch event, with a finger at each x, y pair, timed ms after the gesture began. */
    static void touch(View view, long ms, int action, float... xy) {
        // With an odd-length xy, integer division drops the last value. Pointer ids equal the
        // array index, which matches the pointer index pinch() shifts into its actions.
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The down time is read as the event is built, and the event time is ms later. The
        // arguments after coords are meta state, button state, x and y precision of 1, device id,
        // edge flags, source and flags.
        long start = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(start, start + ms, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // recycle() returns the event to the pool once the view has handled it, so it must not be
        // used afterwards.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger's tap on the middle of the view, sent to its window as the screen sends it. */
    static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // The centre is computed in window coordinates because the root view receives the event
        // and routes it to the child under that point.
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        touch(view.getRootView(), 0, MotionEvent.ACTION_DOWN, x, y);
        touch(view.getRootView(), 50, MotionEvent.ACTION_UP, x, y);
        // A View posts its click on finger-up, so idle() is needed before the click's effects can
        // be seen.
        idle();
    }

    /** Two fingers about a centre, moved apart through the given spans. */
    static void pinch(View view, float x, float y, float... spans) {
        // Pointer index 1 is shifted into the action bits, so POINTER_DOWN and POINTER_UP refer to
        // the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // For example, x 200 with spans 100 then 300 puts the fingers at 150 and 250, then moves
        // them to 50 and 350 at 15 ms.
        float half = spans[0] / 2;
        touch(view, 0, MotionEvent.ACTION_DOWN, x - half, y);
        touch(view, 5, MotionEvent.ACTION_POINTER_DOWN | second, x - half, y, x + half, y);
        for (int i = 1; i < spans.length; i++) {
            half = spans[i] / 2;
            touch(view, 5 + 10 * i, MotionEvent.ACTION_MOVE, x - half, y, x + half, y);
        }
        // The lift uses the last half-span, so the fingers leave where the final move put them.
        touch(view, 100, MotionEvent.ACTION_POINTER_UP | second, x - half, y, x + half, y);
        touch(view, 105, MotionEvent.ACTION_UP, x - half, y);
    }
}
