/*
 * Runs a picture editor screen: onCreate shows AppConfig.selectedBitmap, puts a fresh CanvasView
 * into the editor layout, sets up a banner and an interstitial ad, and gives 30 frame thumbnails
 * and the toolbar icons each their own listener object. showEditDialog opens a full-screen text
 * dialog whose views are stored in fields of this activity, then wires font, color, shader, metal
 * and text-style controls. saveImage turns the drawing cache of the save layout into a JPEG under
 * DCIM and moves on to the saved list. Each listener is handed this activity, so the fields here
 * are the state they share, and a dialog's fields hold its views only once showEditDialog has run.
 */
package com.briderix.star.pic.effects;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.square.star.pic.effects.ui.view.CanvasView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fields are package-visible, not private, so that the separate listener classes built with this
 * activity can read and change them.
 */
public class Edframes extends Activity {



    ImageView shareButton;
    /**
     * Holds the drawing cache taken in saveImage; that bitmap belongs to the view it came from.
     */
    Bitmap snapshotBitmap;
    RelativeLayout saveLayout;
    Bitmap currentBitmap;

    RelativeLayout editorLayout;

    CanvasView canvasView;

    private InterstitialAd interstitialAd;
    private AdView adView;

    ImageView framesIcon;
    ImageView hideTextIcon;
    ImageView textIcon;
    ImageView frameButton0;
    ImageView frameButton1;
    ImageView frameButton2;
    ImageView frameButton3;
    ImageView frameButton4;
    ImageView frameButton5;
    ImageView frameButton6;
    ImageView frameButton7;
    ImageView frameButton8;
    ImageView frameButton9;
    ImageView frameButton10;
    ImageView frameButton11;
    ImageView frameButton12;
    ImageView frameButton13;
    ImageView frameButton14;
    ImageView frameButton15;
    ImageView frameButton16;
    ImageView frameButton17;
    ImageView frameButton18;
    ImageView frameButton19;
    ImageView frameButton20;
    ImageView frameButton21;
    ImageView frameButton22;
    ImageView frameButton23;
    ImageView frameButton24;
    ImageView frameButton25;
    ImageView frameButton26;
    ImageView frameButton27;
    ImageView frameButton28;
    ImageView frameButton29;
    ImageView imagesView;
    ImageView saveIcon;

    HorizontalScrollView scrollView;

    TextView previewText;

    EditText textEditor;

    InputMethodManager inputMethodManager;
    GridView shaderGrid;
    LinearLayout shaderPanel;
    GridView colorGrid;
    ListView fontList;
    Button shaderButton;
    Button fontsButton;
    Button colorButton;
    Button candyButton;
    Button textStyleButton;
    Button metalButton;
    RelativeLayout dialogLayout;
    ImageView doneButton;
    ShaderImageAdapter shaderAdapter;
    ImageView colorPickerImage;
    /**
     * Starts at -1, which is outside every 10-entry drawable array below, so it marks that no grid
     * item has been picked yet.
     */
    int selectedShaderIndex = -1;
    DisplayMetrics displayMetrics;
    /**
     * Ten drawables, the set that showEditDialog first gives to the shader grid's adapter.
     */
    public static int[] shaderIds = new int[]{
            R.drawable.shader1,
            R.drawable.shader2,
            R.drawable.shader3,
            R.drawable.shader4,
            R.drawable.shader5,
            R.drawable.shader6,
            R.drawable.shader7,
            R.drawable.shader8,
            R.drawable.shader9,
            R.drawable.shader10,
    };
    /**
     * Ten drawables, the same count as shaderIds and textStyleIds.
     */
    public static int[] metalIds = new int[]{
            R.drawable.metalbody1,
            R.drawable.metalbody2,
            R.drawable.metalbody3,
            R.drawable.metalbody4,
            R.drawable.metalbody5,
            R.drawable.metalbody6,
            R.drawable.metalbody7,
            R.drawable.metalbody8,
            R.drawable.metalbody9,
            R.drawable.metalbody10,
    };

    public static int[] textStyleIds = new int[]{
            R.drawable.textstyle1,
            R.drawable.textstyle2,
            R.drawable.textstyle3,
            R.drawable.textstyle4,
            R.drawable.textstyle5,
            R.drawable.textstyle6,
            R.drawable.textstyle7,
            R.drawable.textstyle8,
            R.drawable.textstyle9,
            R.drawable.textstyle10,
    };

    int selectedTab = 0;
    /**
     * Twenty font file names, kept exactly as written, upper-case extensions included. Index 0 is
     * "font16.ttf", which is the default because selectedFontIndex starts at 0.
     */
    String[] fontNames = new String[]{
            "font16.ttf",
            "font17.TTF",
            "font18.TTF",
            "font19.ttf",
            "font20.ttf",
            "font1.ttf",
            "font2.ttf",
            "font3.ttf",
            "font4.TTF",
            "font5.TTF",
            "font6.TTF",
            "font7.TTF",
            "font8.TTF",
            "font9.TTF",
            "font10.TTF",
            "font11.TTF",
            "font12.TTF",
            "font13.TTF",
            "font14.OTF",
            "font15.TTF"
    };

    String fileName;
    Bitmap overlayBitmap;
    Boolean isVisible = true;


    /**
     * Thirty view ids; entry i is looked up for frameButton i in onCreate, so frameButtonIds[29]
     * is R.id.stcr30.
     */
    int[] frameButtonIds = new int[]{
            R.id.stcr1,
            R.id.stcr2,
            R.id.stcr3,
            R.id.stcr4,
            R.id.stcr5,
            R.id.stcr6,
            R.id.stcr7,
            R.id.stcr8,
            R.id.stcr9,
            R.id.stcr10,
            R.id.stcr11,
            R.id.stcr12,
            R.id.stcr13,
            R.id.stcr14,
            R.id.stcr15,
            R.id.stcr16,
            R.id.stcr17,
            R.id.stcr18,
            R.id.stcr19,
            R.id.stcr20,
            R.id.stcr21,
            R.id.stcr22,
            R.id.stcr23,
            R.id.stcr24,
            R.id.stcr25,
            R.id.stcr26,
            R.id.stcr27,
            R.id.stcr28,
            R.id.stcr29,
            R.id.stcr30
    };

    /**
     * Thirty frame drawables, g12 through g41, the same count as frameButtonIds.
     */
    int[] frameDrawableIds = new int[]{
            R.drawable.g12,
            R.drawable.g13,
            R.drawable.g14,
            R.drawable.g15,
            R.drawable.g16,
            R.drawable.g17,
            R.drawable.g18,
            R.drawable.g19,
            R.drawable.g20,
            R.drawable.g21,
            R.drawable.g22,
            R.drawable.g23,
            R.drawable.g24,
            R.drawable.g25,
            R.drawable.g26,
            R.drawable.g27,
            R.drawable.g28,
            R.drawable.g29,
            R.drawable.g30,
            R.drawable.g31,
            R.drawable.g32,
            R.drawable.g33,
            R.drawable.g34,
            R.drawable.g35,
            R.drawable.g36,
            R.drawable.g37,
            R.drawable.g38,
            R.drawable.g39,
            R.drawable.g40,
            R.drawable.g41};

    Boolean isFirstLoad = true;


    /**
     * Eight parsed colors; parseColor runs once, when the activity object is built.
     */
    int[] colorPalette = new int[]{
            Color.parseColor("#f44236"),
            Color.parseColor("#e91d62"),
            Color.parseColor("#9b27b0"),
            Color.parseColor("#3e50b4"),
            Color.parseColor("#2095f2"),
            Color.parseColor("#019587"),
            Color.parseColor("#4baf4f"),
            Color.parseColor("#fdc006")};

    /**
     * Nine entries: the eight color swatches plus the paint button image, shown in that order by
     * setupColorGrid, so grid positions run 0 to 8.
     */
    int[] colorResIds = new int[]{

            R.drawable.color1,
            R.drawable.color2,
            R.drawable.color3,
            R.drawable.color4,
            R.drawable.color5,
            R.drawable.color6,
            R.drawable.color7,
            R.drawable.color8,
            R.drawable.paintbuttons
    };

    int selectedFontIndex = 0;
    /**
     * Yellow until a color is picked.
     */
    int selectedColor = Color.YELLOW;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches it.
        setContentView(R.layout.maineditons);
        AppConfig.marketUrl = "market://details?id=" + this.getPackageName();



        // The interstitial must exist before requestAd, which calls isLoaded on it without a null
        // check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new EdframesAdCloseListener(this));
        requestAd();


        try {
            // When online the banner loads a request that marks the emulator as a test device;
            // when offline its height is set to 0 so the slot takes no space. Any exception in
            // either branch is caught and onCreate goes on.
            if (AppConfig.isOnline(this.getApplicationContext())) {
                this.adView = this.findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .build();
                this.adView.loadAd(adRequest);
            } else {
                this.adView = this.findViewById(R.id.mainLayout1);
                this.adView.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }


        // Each of the 30 frame buttons is found through frameButtonIds by index, so button i comes
        // from stcr(i+1).
        frameButton0 = findViewById(frameButtonIds[0]);
        frameButton1 = findViewById(frameButtonIds[1]);
        frameButton2 = findViewById(frameButtonIds[2]);
        frameButton3 = findViewById(frameButtonIds[3]);
        frameButton4 = findViewById(frameButtonIds[4]);
        frameButton5 = findViewById(frameButtonIds[5]);
        frameButton6 = findViewById(frameButtonIds[6]);
        frameButton7 = findViewById(frameButtonIds[7]);
        frameButton8 = findViewById(frameButtonIds[8]);
        frameButton9 = findViewById(frameButtonIds[9]);
        frameButton10 = findViewById(frameButtonIds[10]);
        frameButton11 = findViewById(frameButtonIds[11]);
        frameButton12 = findViewById(frameButtonIds[12]);
        frameButton13 = findViewById(frameButtonIds[13]);
        frameButton14 = findViewById(frameButtonIds[14]);
        frameButton15 = findViewById(frameButtonIds[15]);
        frameButton16 = findViewById(frameButtonIds[16]);
        frameButton17 = findViewById(frameButtonIds[17]);
        frameButton18 = findViewById(frameButtonIds[18]);
        frameButton19 = findViewById(frameButtonIds[19]);
        frameButton20 = findViewById(frameButtonIds[20]);
        frameButton21 = findViewById(frameButtonIds[21]);
        frameButton22 = findViewById(frameButtonIds[22]);
        frameButton23 = findViewById(frameButtonIds[23]);
        frameButton24 = findViewById(frameButtonIds[24]);
        frameButton25 = findViewById(frameButtonIds[25]);
        frameButton26 = findViewById(frameButtonIds[26]);
        frameButton27 = findViewById(frameButtonIds[27]);
        frameButton28 = findViewById(frameButtonIds[28]);
        frameButton29 = findViewById(frameButtonIds[29]);

        displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the size and density of the default display.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        imagesView = findViewById(R.id.images);
        // AppConfig.selectedBitmap must be set by the screen that starts this one, since this is
        // the picture the user edits.
        imagesView.setImageBitmap(AppConfig.selectedBitmap);

        framesIcon = findViewById(R.id.stickeradd);
        hideTextIcon = findViewById(R.id.stickeremove);
        textIcon = findViewById(R.id.text);
        saveIcon = findViewById(R.id.save);
        scrollView = findViewById(R.id.horizontalfives);
        editorLayout = findViewById(R.id.reletvie);
        saveLayout = findViewById(R.id.savesss);
        shareButton = findViewById(R.id.share);

        // The attribute set is null because the view is built in code, not inflated from XML.
        canvasView = new CanvasView(Edframes.this, null);

        // Clearing first makes the new CanvasView the only child of the editor layout, whatever
        // the XML put there.
        editorLayout.removeAllViews();
        editorLayout.addView(canvasView);



        // Every listener gets this activity so it can reach the fields above; each frame button
        // has a class of its own rather than one shared class keyed by index.
        shareButton.setOnClickListener(new ShareListener(this));
        hideTextIcon.setOnClickListener(new EdframesToggleListener(this));
        framesIcon.setOnClickListener(new EdframesShowListener(this));

        frameButton0.setOnClickListener(new FrameButton0Listener(this));

        frameButton1.setOnClickListener(new FrameButton1Listener(this));

        frameButton2.setOnClickListener(new FrameButton2Listener(this));

        frameButton3.setOnClickListener(new FrameButton3Listener(this));

        frameButton4.setOnClickListener(new FrameButton4Listener(this));

        frameButton5.setOnClickListener(new FrameButton5Listener(this));

        frameButton6.setOnClickListener(new FrameButton6Listener(this));

        frameButton7.setOnClickListener(new FrameButton7Listener(this));

        frameButton8.setOnClickListener(new FrameButton8Listener(this));

        frameButton9.setOnClickListener(new FrameButton9Listener(this));

        frameButton10.setOnClickListener(new FrameButton10Listener(this));
        frameButton11.setOnClickListener(new FrameButton11Listener(this));

        frameButton12.setOnClickListener(new FrameButton12Listener(this));

        frameButton13.setOnClickListener(new FrameButton13Listener(this));

        frameButton14.setOnClickListener(new FrameButton14Listener(this));

        frameButton15.setOnClickListener(new FrameButton15Listener(this));

        frameButton16.setOnClickListener(new FrameButton16Listener(this));

        frameButton17.setOnClickListener(new FrameButton17Listener(this));

        frameButton18.setOnClickListener(new FrameButton18Listener(this));

        frameButton19.setOnClickListener(new FrameButton19Listener(this));

        frameButton20.setOnClickListener(new FrameButton20Listener(this));

        frameButton21.setOnClickListener(new FrameButton21Listener(this));

        frameButton22.setOnClickListener(new FrameButton22Listener(this));

        frameButton23.setOnClickListener(new FrameButton23Listener(this));

        frameButton24.setOnClickListener(new FrameButton24Listener(this));

        frameButton25.setOnClickListener(new FrameButton25Listener(this));

        frameButton26.setOnClickListener(new FrameButton26Listener(this));

        frameButton27.setOnClickListener(new FrameButton27Listener(this));

        frameButton28.setOnClickListener(new FrameButton28Listener(this));

        frameButton29.setOnClickListener(new FrameButton29Listener(this));

        textIcon.setOnClickListener(new EdframesHideListener(this));
        saveIcon.setOnClickListener(new EdframesSaveListener(this));


    }

    // Writes the drawing cache of the save layout to DCIM/<app name>/ and opens the saved list.
    @SuppressLint("InlinedApi")
    final void saveImage(String imgId, int frameNumber, Bitmap bitmaps) {
        // The folder is DCIM/<app_name>/ on external storage. For an app_name of "Foo" this gives
        // ".../DCIM/Foo/". fileName must be set before this call, because the file is named
        // <fileName>.jpg in that folder.
        String storage = Environment.getExternalStorageDirectory() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        // This is the same view id as the saveLayout field, looked up again here.
        View view = findViewById(R.id.savesss);
        view.setDrawingCacheEnabled(true);
        // The drawing cache stays enabled after this call. Only file errors are caught below: they
        // are printed and told in a toast, and this method leaves the activity open.
        snapshotBitmap = view.getDrawingCache();
        try {
            File dirsFile = new File(storage);
            if (!dirsFile.exists()) {
                dirsFile.mkdirs();
            }

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // With fileName "pic1" and the folder from above, the file is ".../DCIM/Foo/pic1.jpg".
            File file = new File(storage, fileName + ".jpg");
            intent.setData(Uri.fromFile(file));
            // createNewFile returns false, with no error, when the file already exists.
            file.createNewFile();
            // The stream is opened in append mode, so if the file already holds bytes the new JPEG
            // bytes follow them.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            // The bitmap is compressed as JPEG at quality 40 into memory, then written to the file
            // in a single write. The media scan is asked for once the file is written.
            try {
                snapshotBitmap.compress(Bitmap.CompressFormat.JPEG, 40, arrayOutputStream);
                fileOutputStream.write(arrayOutputStream.toByteArray());
            } finally {
                fileOutputStream.close();
            }
            sendBroadcast(intent);
            Toast.makeText(getApplicationContext(), "Image saved", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent(this, Listsavings.class);
            // NEW_TASK with CLEAR_TASK makes the saved list the root of a fresh task and drops
            // this screen from the back stack; finish closes this one as well.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    // Shows the interstitial if it is loaded, otherwise requests a new one.
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestAd();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is kept until showAd uses it.
     * Called from onCreate and from showAd when nothing is ready.
     */
    final void requestAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adObj = new AdRequest.Builder().build();
            interstitialAd.loadAd(adObj);

        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; the null
        // checks cover a run of onCreate that never set adView.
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
        // The banner is released before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Draws a layout into a new ARGB_8888 bitmap of the layout's size. A measured height of 0 or
     * less means it has not been laid out, so it is measured with UNSPECIFIED specs to get the
     * size it wants and laid out at the origin. Otherwise its current size is used and it is laid
     * out again at its present bounds. A layout that wants 400 by 300 gives a 400 by 300 bitmap of
     * 4 bytes per pixel, 480,000 bytes. A width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    final Bitmap captureLayout(RelativeLayout layout) {
        Bitmap bitmap;
        if (layout.getMeasuredHeight() <= 0) {
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
            layout.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
            layout.draw(c);
        }
        return bitmap;
    }

    /**
     * Inserts the bitmap into the shared image store with the title "Title" and returns the path
     * string it gives back, parsed as a Uri, or null when the store refuses the picture.
     */
    public Uri toUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The description argument is null; only the title and the bitmap are passed.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Returns whether external storage can be written right now. Below Android M the permission is
     * granted at install, so the result is true. On M and up, when it is not granted, the result
     * is false and a request with code 1 is started. The user answers later, in the activity's
     * permission result callback, so false here means "not yet" and the caller cannot go on within
     * this call.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        boolean status = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                status = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        return status;

    }

    @Override
    @SuppressLint("InlinedApi")
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure want to go Start Screen ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new EdframesConfirmListener(this));
            builder.setNegativeButton("No", new EdframesCancelListener(this));
            builder.create().show();
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Sorry... Try Again Please...!!!", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("InlinedApi")
    protected void showEditDialog() {


        // A new Dialog is built on each call, and the fields below are all rebound to its views,
        // so they always point at the latest dialog.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.editframesssss);
        dialog.setCancelable(true);
        dialog.setTitle(" Edit Your Name : ");

        // Taken from the base context; the focus and text listeners can use it to show or hide the
        // keyboard.
        inputMethodManager = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        textEditor = dialog.findViewById(R.id.img_for_edittext);
        previewText = dialog.findViewById(R.id.textforscroller);
        fontList = dialog.findViewById(R.id.list_views);
        shaderPanel = dialog.findViewById(R.id.lin_for_shad);
        colorGrid = dialog.findViewById(R.id.grid_views);
        fontsButton = dialog.findViewById(R.id.buttons_for_fonts);
        shaderButton = dialog.findViewById(R.id.buttons_for_shader);
        colorButton = dialog.findViewById(R.id.buttons_for_color);
        candyButton = dialog.findViewById(R.id.candy_buttons);
        metalButton = dialog.findViewById(R.id.metal_buttons);
        textStyleButton = dialog.findViewById(R.id.text_buttons);
        doneButton = dialog.findViewById(R.id.imgage_for_done);
        dialogLayout = dialog.findViewById(R.id.relativelayouts);
        colorPickerImage = dialog.findViewById(R.id.image_for_color);

        colorPickerImage.setOnClickListener(new EdframesColorPickerListener(this));

        shaderGrid = dialog.findViewById(R.id.gridview_for_shaders);


        // The watcher is added before setText below, so the prefilled AppConfig.nameText reaches
        // it as a text change.
        textEditor.addTextChangedListener(new TextChangeWatcher(this));
        textEditor.setOnFocusChangeListener(new TextFocusListener(this));

        textEditor.setText(AppConfig.nameText);
        fontList.setAdapter(new FontAdapter(this, Edframes.this, fontNames));
        fontList.setOnItemClickListener(new FontItemClickListener(this));
        // Must run after colorGrid is found above, because setupColorGrid sets an adapter on that
        // field.
        setupColorGrid();


        fontsButton.setOnClickListener(new FontsButtonListener(this));
        shaderButton.setOnClickListener(new ShaderButtonListener(this));
        colorButton.setOnClickListener(new ColorButtonListener(this));

        // The shader grid starts out showing shaderIds.
        shaderAdapter = new ShaderImageAdapter(getApplicationContext(), shaderIds);
        shaderGrid.setAdapter(shaderAdapter);
        candyButton.setOnClickListener(new CandyButtonListener(this));
        metalButton.setOnClickListener(new MetalButtonListener(this));
        textStyleButton.setOnClickListener(new TextStyleButtonListener(this));
        shaderGrid.setOnItemClickListener(new ShaderItemClickListener(this));
        // The done listener gets the dialog as well as the activity, since the dialog is held only
        // in this method's local variable.
        doneButton.setOnClickListener(new DoneListener(this, dialog));
        // Shown only after every view is found and wired, so no control is live while it has no
        // listener.
        dialog.show();

    }

    /**
     * Fills the color grid with the nine colorResIds images and sets its item listener. colorGrid
     * must already hold a view, which only showEditDialog sets; before that this call throws
     * NullPointerException.
     */
    protected void setupColorGrid() {
        ShaderImageAdapter adapter = new ShaderImageAdapter(getApplicationContext(), colorResIds);
        colorGrid.setAdapter(adapter);
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));

    }
}
