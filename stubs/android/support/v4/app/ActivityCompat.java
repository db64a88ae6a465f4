/*
 * Stand-in for the support library's ActivityCompat (served only as an AAR). It hands the request
 * on to the activity's own requestPermissions.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
