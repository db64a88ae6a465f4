/*
 * Share screen for the latest picture. It picks an online or offline layout, adds a native ad
 * sized from the screen height, lists the files in the app's DCIM folder, and shows
 * AppConfig.shareBitmap with four share buttons. Each button's listener is given this activity.
 * Back replaces the task with Imgsaves.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Shareacts extends Activity {

    private NativeExpressAdView nativeAdView;
    ImageView shareImage, instagramButton;
    ImageView facebookButton;
    ImageView moreAppsButton;
    ImageView whatsappButton;
    File saveDir;
    /**
     * fileNames, files and filePaths are filled together in onCreate, with one entry per file in
     * saveDir at the same index. They stay null when storage is not mounted.
     */
    private String[] fileNames;
    private File[] files;
    String shareText;
    private String[] filePaths;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must contain every view looked up below, since the same ids are used either
        // way.
        if (AppConfig.isOnline(getApplicationContext())) {
            setContentView(R.layout.shareacts);
        } else {

            setContentView(R.layout.whitoutinternetshareacts);

        }
        shareImage = findViewById(R.id.shareimages);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;

        if (AppConfig.isOnline(getApplicationContext())) {
            RelativeLayout adslayout = findViewById(R.id.adView);
            nativeAdView = new NativeExpressAdView(this);
            // The ad height is screen height in pixels divided by 2.6 times density, which gives
            // dp. For example, 1920 px at density 3 gives 1920/7.8 = 246.
            nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int) (screenHeight / (density * 2.6))));
            nativeAdView.setAdUnitId(getResources().getString(R.string.native_ad_unit_id));

            AdRequest.Builder adRequest = new AdRequest.Builder();
            adRequest.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            adslayout.addView(nativeAdView);
            nativeAdView.loadAd(adRequest.build());
        } else {
            RelativeLayout adslayout = findViewById(R.id.adView);
            nativeAdView = new NativeExpressAdView(this);

            nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int) (screenHeight / (density * 2.6))));
            nativeAdView.setAdUnitId(getResources().getString(R.string.native_ad_unit_id));

            AdRequest.Builder adRequest = new AdRequest.Builder();
            adRequest.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            adslayout.addView(nativeAdView);
            nativeAdView.loadAd(adRequest.build());
            // Offline, the ad is still requested but its container is collapsed to zero height.
            adslayout.getLayoutParams().height = 0;

        }
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            // Folder under external storage's DCIM named after the app; mkdirs does nothing if it
            // already exists.
            saveDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "/DCIM/"
                    + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            saveDir.mkdirs();
        }
        // saveDir stays null when storage is not mounted, which skips the listing.
        if (saveDir != null && saveDir.isDirectory()) {
            files = saveDir.listFiles();
            // A folder that can't be listed, e.g. without storage permission, lists as empty.
            if (files == null) {
                files = new File[0];
            }
            filePaths = new String[files.length];
            fileNames = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                filePaths[i] = files[i].getAbsolutePath();
                fileNames[i] = files[i].getName();
            }
        }

        // Caption made from the app name and this package's store page, kept for the share
        // listeners.
        shareText = "Creation By"
                + getResources().getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id="
                + getPackageName();
        // AppConfig.shareBitmap must be set before this screen starts.
        shareImage.setImageBitmap(AppConfig.shareBitmap);
        instagramButton = findViewById(R.id.instagrams);
        facebookButton = findViewById(R.id.facebooks);
        whatsappButton = findViewById(R.id.whatsap);
        moreAppsButton = findViewById(R.id.moreaps);
        instagramButton.setOnClickListener(new InstagramClickListener(Shareacts.this));

        facebookButton.setOnClickListener(new FacebookClickListener(Shareacts.this));

        whatsappButton.setOnClickListener(new WhatsappClickListener(Shareacts.this));

        moreAppsButton.setOnClickListener(new MoreAppsShareClickListener(Shareacts.this));
    }

    /**
     * Inserts the bitmap into the MediaStore images collection under the title "Title" and returns
     * the Uri string it gives back, parsed, or null when the store refuses the picture.
     */
    public Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(
                inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the shared bitmap on return, so a picture replaced while this screen was
        // stopped is shown.
        shareImage.setImageBitmap(AppConfig.shareBitmap);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. NEW_TASK with CLEAR_TASK then
        // replaces the back stack with Imgsaves.
        super.onBackPressed();
        Intent mainIntent = new Intent(Shareacts.this, Imgsaves.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}
