/*
 * Home screen: sets up banner and interstitial ads, chooses a temporary photo file, records the
 * screen size in AppConfig and, when online, starts ParseAppsTask; setupGrid, when called, binds
 * the grid to the app list. Picking an image runs through pickImageFromGallery and
 * onActivityResult, which copies the pick into the temp file. decodeSampledBitmap then shrinks it
 * into AppConfig.selectedBitmap, and showCropDialog opens the square crop dialog over it.
 * checkStoragePermission requests storage access, and a refusal reopens the permission dialog.
 * Much shared state (sizes, bitmaps, flags) lives in static AppConfig fields that other screens
 * also read.
 */
package com.briderix.star.pic.effects;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.squre.star.myads.MoreAppsData;
import com.a.squre.star.myads.Fiveone;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity {

    /**
     * Set in onCreate; decodeSampledBitmap opens both of its input streams through it.
     */
    private ContentResolver contentResolver;
    /**
     * Copy target for gallery picks and the file that onActivityResult decodes. It is on external
     * storage when mounted, otherwise in the app's private files folder.
     */
    private File tempPhotoFile;
    private BaseHelper effectHelper = null;
    private AdView adView;
    /**
     * Created in onCreate before the first loadInterstitial call, because loadInterstitial uses it
     * without a null check.
     */
    private InterstitialAd interstitialAd;
    /**
     * Upper bound in pixels for the larger image side when decodeSampledBitmap picks a sample
     * size.
     */
    final int maxBitmapSize = 1024;
    /**
     * Assigned only by setupGrid; onCreate uses a local of the same name, so this field stays null
     * until setupGrid runs.
     */
    GridView gridView;
    AppListAdapter adapter;

    public MainActivity() {
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        // Store link for this package, kept in AppConfig for other screens.
        AppConfig.marketUrl = "market://details?id=" + this.getPackageName();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MainAdCloseListener(this));
        // Starts loading the first interstitial at once, so one may be ready when showInterstitial
        // is called.
        loadInterstitial();

        try {
            // Online, a banner is requested with the emulator registered as a test device.
            // Offline, the banner view is collapsed to zero height so it takes no space.
            if (AppConfig.isOnline(getApplicationContext())) {
                adView = findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
                adView.loadAd(adRequest);
            } else {
                adView = findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // The shared edited flag is reset each time this screen is created.
        AppConfig.imageEdited = false;
        contentResolver = getContentResolver();

        // sdcard temporary file
        String state = Environment.getExternalStorageState();
        // Falling back to internal storage means there is always a writable location for the copy.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            tempPhotoFile = new File(
                    Environment.getExternalStorageDirectory(),
                    "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }


        effectHelper = new EffectHelperBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            effectHelper = new EffectHelperAdvanced();
        } else {
            effectHelper = new EffectHelperBasic();
        }

        // Screen size in pixels is stored globally for other screens.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AppConfig.screenWidth = size.x;
        AppConfig.screenHeight = size.y;
        // This local hides the gridView field.
        GridView gridView = findViewById(R.id.gridviews);
        final ImageView asquare = findViewById(R.id.Asquare);
        asquare.setVisibility(View.GONE);

        try {
            if (AppConfig.isOnline(getApplicationContext())) {

                // permitAll lifts StrictMode's checks, such as network access, for the main thread
                // before ParseAppsTask starts.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
                new ParseAppsTask(this).execute();
                // Online: the grid and online caption are shown and the fallback image hidden.
                // Offline: the fallback image, offline caption and a toast are shown.
                TextView txt_adsby = findViewById(R.id.txt_adsbyasqure);
                txt_adsby.setText(AppConfig.adsByOnlineText);
                gridView.setVisibility(View.VISIBLE);
                asquare.setVisibility(View.GONE);
            } else {
                TextView txt_adsby = findViewById(R.id.txt_adsbyasqure);
                txt_adsby.setText(AppConfig.adsByOfflineText);
                asquare.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

        // Each of the three home buttons gets a listener holding this activity.
        findViewById(R.id.img_moreapps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.img_mycreativity).setOnClickListener(new OpenSavedListClickListener(this));
        findViewById(R.id.img_letsgo).setOnClickListener(new ShowListClickListener(this));
    }

    /**
     * Full-screen dialog that touching outside does not close. The later button closes it through
     * DismissDialogClickListener, and the other button hands off to AllowPermissionClickListener.
     */
    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        Button btn_letdothis = dialog.findViewById(R.id.btn_letdothis);
        Button btn_later = dialog.findViewById(R.id.btn_later);

        btn_later.setOnClickListener(new DismissDialogClickListener(MainActivity.this, dialog));
        btn_letdothis.setOnClickListener(new AllowPermissionClickListener(this, dialog));

        dialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked and requestCode is ignored. An empty result (the
        // request was interrupted) and a denial both bring the dialog back.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Permission was denied or request was cancelled
            showPermissionDialog();
        }
    }


    /**
     * On API level M and later, when write storage is not granted, it starts a request with code 1
     * and returns false. The answer arrives later in onRequestPermissionsResult, so callers must
     * try again afterwards. Earlier levels grant at install and return true.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        return true;
    }

    /**
     * Binds the grid to MoreAppsData.appIcons as it is at the moment of the call, so that list
     * must already be filled.
     */
    final void setupGrid() {
        try {
            gridView = findViewById(R.id.gridviews);
            adapter = new AppListAdapter(this, MoreAppsData.appIcons);

            gridView.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    /**
     * Online, back replaces the whole task with Fiveone instead of leaving. Offline, it asks for
     * confirmation: Yes goes to ExitClickListener and No to CancelDialogClickListener.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        try {
            if (AppConfig.isOnline(getApplicationContext())) {
                Intent mainIntent = new Intent(MainActivity.this, Fiveone.class);
                // setFlags clears other flags first; CLEAR_TASK needs the NEW_TASK flag added
                // next.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finish();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(
                        "Are you sure want to Exit ?").setCancelable(
                        true).setPositiveButton("Yes",
                        new ExitClickListener(MainActivity.this)).setNegativeButton("No",
                        new CancelDialogClickListener(MainActivity.this));

                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * When no ad is ready, nothing is shown but a load starts, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so repeated calls don't replace a ready ad.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause, resumed after super.onResume and
        // destroyed before super.onDestroy. The null checks cover onCreate's try block stopping
        // before adView was assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

	/*
     * Crop Image Dialog.
	 */

    @SuppressLint("NewApi")
    public void showCropDialog() {

        // Shows AppConfig.selectedBitmap, which must be set before the call.
        final Dialog dialog = new Dialog(MainActivity.this, R.style.FullHeightDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.imagedialogs);

        final RelativeLayout relativeLayout = dialog.findViewById(R.id.reletivecropings);
        final ImgTouchvi imgTouchView = dialog.findViewById(R.id.touchlibs);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        AppConfig.dialogScreenWidth = size.x;
        AppConfig.dialogScreenHeight = size.y;

        // Both sides use the screen width, giving a square crop area, e.g. a 1080x1920 screen
        // gives 1080x1080.
        int width = AppConfig.dialogScreenWidth;
        int height = AppConfig.dialogScreenWidth;
        relativeLayout.getLayoutParams().width = width;
        relativeLayout.getLayoutParams().height = height;
        imgTouchView.setImageBitmap(AppConfig.selectedBitmap);
        imgTouchView.setImageChangeListener(new EmptyImageChangeListener(MainActivity.this));

        Button save = dialog.findViewById(R.id.savebuttons);
        // SaveImageClickListener receives the square layout and the dialog; RotateClickListener
        // receives the touch view.
        save.setOnClickListener(new SaveImageClickListener(MainActivity.this, relativeLayout, dialog));

        Button rotateButton = dialog.findViewById(R.id.reotete);
        rotateButton.setOnClickListener(new RotateClickListener(MainActivity.this, imgTouchView));

        dialog.show();

    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height yet is measured
     * without size limits and laid out at the origin at its natural size; otherwise its current
     * bounds are kept. A zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }

        return screenshot;
    }

	/*
     * Opens the gallery to pick an image.
	 */

    final void pickImageFromGallery() {
        // Request code 1 routes the result to case 1 in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /*
     * Through this Method getting activityresult
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1:
                    try {
                        // Both streams close when this block ends, before the file is decoded, so
                        // the decoder sees the complete copy. A null data from the picker throws
                        // here and is only logged by the catch below.
                        try (InputStream inputStream = getContentResolver()
                                .openInputStream(data.getData());
                             FileOutputStream fileOutputStream = new FileOutputStream(
                                tempPhotoFile)) {
                            copyStream(inputStream, fileOutputStream);
                        }
                        AppConfig.selectedBitmap = decodeSampledBitmap(tempPhotoFile
                                .getPath());

                        // A null bitmap means the file could not be opened, read or decoded.
                        if (AppConfig.selectedBitmap != null) {
                            showCropDialog();
                        } else {
                            Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Log.e("Act_Camera_Gallary",
                                "Error while creating temp file", e);
                    }
                    break;
                case 2:
                    // Decodes whatever the temp file already holds; this branch does not write it.
                    AppConfig.selectedBitmap = decodeSampledBitmap(tempPhotoFile.getPath());

                    if (AppConfig.selectedBitmap != null) {
                        showCropDialog();
                    } else {
                        Toast.makeText(MainActivity.this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3:
                    BitmapFactory.decodeFile(tempPhotoFile
                            .getPath());
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
     * This is Paste the slected image from gallery.
     */

    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the
        // caller owns both.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }

    }

    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes with a
     * power-of-two sample size. The stream is reopened because the first pass consumed it. Returns
     * null when the file can't be opened or read.
     */
    private Bitmap decodeSampledBitmap(String path) {
        Uri uri = getFileUri(path);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int scale = 1;
            // power-of-two downscale so the larger side ends up near maxBitmapSize
            if (options.outHeight > maxBitmapSize
                    || options.outWidth > maxBitmapSize) {
                // scale is 2 raised to the rounded base-2 log of the larger side over 1024. For
                // 4000: 1024/4000 = 0.256, log ratio 1.97, rounded 2, scale 4, about a 1000-pixel
                // side. For 1500: ratio 0.55 rounds to 1, scale 2, side 750. Sides up to about
                // 1448 round to 0 and keep scale 1.
                scale = (int) Math.pow(
                        2,
                        Math.round(Math.log(maxBitmapSize
                                / (double) Math.max(options.outHeight,
                                options.outWidth))
                                / Math.log(0.5)));
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            inputStream = contentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null,
                    options2);
            inputStream.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            Log.e("Act_Camera_Gallary", "file " + path + " not found");
        } catch (IOException e) {
            Log.e("Act_Camera_Gallary", "file " + path + " not found");
        }
        return null;
    }

    private Uri getFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
