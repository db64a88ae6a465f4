package com.briderix.star.pic.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State that the screens share, and the app's plain settings.
 */
public class AppConfig {

    /** Where the promo feed is read from; a run or a test points it at a feed on this machine. */
    public static String moreAppsUrl = "http://localhost:8080/moreapps.json";
    /** The app's own entry in the promo feed, which is shown as the replacement below. */
    public static String ownAppLink = "https://play.google.com/store/apps/details?id=com.briderix.star.pic.effects";
    public static String replacementLink = "https://play.google.com/store/search?q=photo%20effects&c=apps";
    public static String replacementIcon = "android.resource://com.briderix.star.pic.effects/drawable/asquare";
    public static String adsByOnlineText = "More apps you may like";
    public static String adsByOfflineText = "Connect to the internet to see more apps";

    public static String marketUrl;
    public static boolean imageEdited;
    public static int screenWidth;
    public static int screenHeight;
    public static int dialogScreenWidth;
    public static int dialogScreenHeight;
    /** The picked picture while it is cropped, then the effects screen's snapshot. */
    public static Bitmap selectedBitmap;
    /** The picture on the effects screen. */
    public static Bitmap currentBitmap;
    /** The effects screen's snapshot, whose size the editor saves at. */
    public static Bitmap sourceBitmap;
    public static Bitmap croppedBitmap;
    public static Bitmap effectBitmap;
    /** The saved picture opened from the list, and shared from it. */
    public static Bitmap savedBitmap;
    public static Bitmap shareBitmap;
    public static int savedPosition;
    public static boolean exitDialogEnabled;
    /** The text that the editor draws over the picture. */
    public static String nameText = "Your Name";

    /** True when the device has an active, connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
