/*
 * Runs a full-screen photo editor over the shared AppConfig bitmaps. onCreate copies
 * AppConfig.selectedBitmap into both originalBitmap and AppConfig.currentBitmap, shows it, and
 * wires the buttons, the thumbnail gallery and the FilterScrollView to listener objects that each
 * receive this activity. A gallery overlay is always blended onto originalBitmap, so a new overlay
 * replaces the last one instead of stacking, and the result becomes AppConfig.currentBitmap. A
 * colour effect arrives through onEffectSelected, which stores the chosen FilterType and starts a
 * LoadImageTask. A screen-sized EffectRenderer holds the preview image, while a 100x100 renderer
 * is handed to the filter strip with the effect names and types.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garnobex.EffectCurves;
import com.garnobex.EffectRenderer;
import com.garnobex.FilterScrollView;
import com.garnobex.FilterType;
import com.garnobex.OnEffectSelectedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Effect editor for AppConfig.currentBitmap. Overlays are picked from a thumbnail gallery, and
 * colour effects come from the FilterScrollView.
 */
public class Imgeafterselections extends Activity implements OnEffectSelectedListener {
	ImageView saveButton;
	ImageView previewView;
	ImageView overlaysButton;
	ImageView effectsButton;
	RelativeLayout relativeLayout;
	Gallery effectGallery;
	Bitmap originalBitmap;
	FilterType currentEffect;
	Bitmap tempBitmap;
	FilterScrollView filterView;
	EffectRenderer previewRenderer;
	LoadingDialog loadingDialog;
	int selectedIndex = 1;
	Bitmap resultBitmap = null;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private EffectRenderer thumbRenderer;
	private Bitmap workBitmap;
	private int effectIndex = 1;
	private Point screenSize;
	
    /**
     * Full-size overlay drawables; this array and thumbnailIds each hold 49 entries, so a gallery
     * position is also a valid index here.
     */
    int[] effectImageIds = new int[]{
	    	R.drawable.o1,
			R.drawable.o2,
			R.drawable.o3,
			R.drawable.o4,
			R.drawable.o5,
			R.drawable.o6,
			R.drawable.o7,
			R.drawable.o8,
			R.drawable.o9,
			R.drawable.o10,
			R.drawable.o11,
			R.drawable.o12,
			R.drawable.o13,
			R.drawable.o14,
			R.drawable.o15,
			R.drawable.o16,
			R.drawable.o17,
			R.drawable.o18,
			R.drawable.o19,
			R.drawable.o20,
			R.drawable.ob1,
			R.drawable.ob2,
			R.drawable.ob3,
			R.drawable.ob4,
			R.drawable.ob5,
			R.drawable.ob6,
			R.drawable.ob7,
			R.drawable.ob8,
			R.drawable.ob9,
			R.drawable.ob10,
			R.drawable.ob11,
			R.drawable.ob12,
			R.drawable.ob13,
			R.drawable.ob14,
			R.drawable.ob15,
			R.drawable.ob16,
			R.drawable.ob17,
			R.drawable.ob18,
			R.drawable.ob19,
			R.drawable.ob20,
			R.drawable.ob21,
			R.drawable.ob22,
			R.drawable.ob23,
			R.drawable.ob25,
			R.drawable.ob26,
			R.drawable.ob27,
			R.drawable.ob28,
			R.drawable.ob30,
			R.drawable.ob31      
	    };
    /**
     * Small images shown in the gallery, one per overlay in effectImageIds and in the same order.
     */
    int[] thumbnailIds = new int[]{
	    	R.drawable.os1,
			R.drawable.os2,
			R.drawable.os3,
			R.drawable.os,
			R.drawable.os5,
			R.drawable.os6,
			R.drawable.os7,
			R.drawable.os8,
			R.drawable.os9,
			R.drawable.os10,
			R.drawable.os11,
			R.drawable.os12,
			R.drawable.os13,
			R.drawable.os14,
			R.drawable.os15,
			R.drawable.os16,
			R.drawable.os17,
			R.drawable.os18,
			R.drawable.os19,
			R.drawable.o20,
			R.drawable.aa1,
			R.drawable.aa2,
			R.drawable.aa3,
			R.drawable.aa4,
			R.drawable.aa5,
			R.drawable.aa6,
			R.drawable.aa7,
			R.drawable.aa8,
			R.drawable.aa9,
			R.drawable.aa10,
			R.drawable.aa11,
			R.drawable.aa12,
			R.drawable.aa13,
			R.drawable.aa14,
			R.drawable.aa15,
			R.drawable.aa16,
			R.drawable.aa17,
			R.drawable.aa18,
			R.drawable.aa19,
			R.drawable.aa20,
			R.drawable.aa21,
			R.drawable.aa22,
			R.drawable.aa23,
			R.drawable.aa25,
			R.drawable.aa26,
			R.drawable.aa27,
			R.drawable.aa28,
			R.drawable.aa30,
			R.drawable.aa31      
	    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.imagesphotoselectons);

		// The interstitial is created before loadInterstitial, which dereferences it without a
		// null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new EditAdCloseListener(this));
		loadInterstitial();
		try {
			// Offline, the banner is kept but collapsed to zero height; any exception while
			// setting it up is swallowed and leaves bannerAd possibly null.
			if(AppConfig.isOnline(getApplicationContext())){
			bannerAd = findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			bannerAd.loadAd(adRequest);}else{
				bannerAd = findViewById(R.id.mainLayout1);
				bannerAd.getLayoutParams().height=0;
			}
			}catch (Exception e) {
			}
		
    	// Both fields point to the same bitmap object, not a copy, until the first overlay
    	// replaces AppConfig.currentBitmap.
    	originalBitmap = AppConfig.currentBitmap = AppConfig.selectedBitmap;
    	
    	loadingDialog = new LoadingDialog(this);
    	loadingDialog.setMessage("Loading");
  
		saveButton = findViewById(R.id.save);
		previewView = findViewById(R.id.imagesons);
		previewView.setImageBitmap(AppConfig.currentBitmap);
        overlaysButton = findViewById(R.id.photouppers);
    	effectsButton = findViewById(R.id.photoeffects);
    	relativeLayout = findViewById(R.id.reletiveimgs);
    	
    	// Measured before the renderers below, which take its width and height as the preview
    	// size.
    	screenSize = getScreenSize();   	
    	
		overlaysButton.setOnClickListener(new ToggleOverlayClickListener(this));
		effectGallery = findViewById(R.id.galleryopens);    	    	
		effectGallery.setAdapter(new ShaderImageAdapter(this,thumbnailIds));
	 	effectGallery.setOnItemClickListener(new ItemSelectListener(this));

		saveButton.setOnClickListener(new EditClickListener(this));
		// filterView must be found before initEffects runs, since setupFilters is called on it.
		filterView = findViewById(R.id.Scroll_view_filter_in_filter);
		filterView.setOnEffectSelectedListener(this);
		effectsButton.setOnClickListener(new HideOverlayClickListener(this));
		
		try {
		    // The preview renderer works at full screen size, for example 1080x1920, while the
		    // thumbnail renderer works at a fixed 100x100.
		    previewRenderer = new EffectRenderer(getApplicationContext(), 0, screenSize.x, screenSize.y);
		    thumbRenderer = new EffectRenderer(getApplicationContext(), 0, 100, 100);	    	
		    initEffects();					
			}
			catch (Exception e) {
			}
	}
	
	/**
	 * Alpha 50 of 255 draws the overlay at about 20% opacity. A null bitmap or running out of
	 * memory shows a toast and closes the editor.
	 */
	public void applyEffectFromResource(int drawableId) {
		// Returns null if the resource cannot be decoded, which then fails inside blendBitmaps and
		// is handled by the catch below.
		Bitmap temp = BitmapFactory.decodeResource(getResources(), drawableId);
		try {
			// Blending from originalBitmap rather than the current result means picking overlay A
			// then overlay B shows only B over the photo.
			AppConfig.currentBitmap=blendBitmaps(originalBitmap, temp, 50);
			previewView.setImageBitmap(AppConfig.currentBitmap);
			
		} catch (NullPointerException | OutOfMemoryError e) {
			Toast.makeText(Imgeafterselections.this, "Something wrong! Try again!", Toast.LENGTH_SHORT).show();
			finish();
		}

	}

	/** Draws the second bitmap, scaled to the first one's size, over the first with the given alpha. */
	public static Bitmap blendBitmaps(Bitmap first, Bitmap second, int alpha) {
	    // The output always matches the base bitmap's size and uses 4 bytes per pixel, so a
	    // 1080x1920 base allocates about 8.3 MB.
	    Bitmap bmOverlay = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap scaledBitmap;
		try {
			// Stretches the overlay to the base's exact size without keeping its aspect ratio;
			// filter false gives nearest-neighbour sampling.
			scaledBitmap = Bitmap.createScaledBitmap(second,
			        first.getWidth(), first.getHeight(), false);

			Canvas canvas = new Canvas(bmOverlay);
			// A null Paint draws the base fully opaque, so only the overlay is faded.
			canvas.drawBitmap(first, 0, 0, null);
			Paint paint = new Paint();
			// Paint alpha runs 0 to 255; 0 would hide the overlay and 255 would cover the base
			// completely.
			paint.setAlpha(alpha);
			canvas.drawBitmap(scaledBitmap, 0, 0, paint);
	 
		} catch (OutOfMemoryError e) {
			// Out of memory goes on to the caller, which tells the user, rather than a blank bitmap.
			throw e;
		}
		return bmOverlay;
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(Imgeafterselections.this, MainActivity.class);
		    // setFlags replaces any existing flags; CLEAR_TASK only takes effect together with
		    // NEW_TASK, which addFlags supplies, so MainActivity starts as the root of a cleared
		    // task.
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
    		finish();
	}
	final void showInterstitial() {
		// Show the ad if it's ready, otherwise request a new one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}
	
	final void loadInterstitial() {
		// Skips a new request while an ad is already loaded, so repeated calls do not reload it.
		if(!interstitialAd.isLoaded()){
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequest);
		}
	}	
	
	@Override
	public void onPause() {
		// bannerAd can still be null here if the setup in onCreate threw before assigning it.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}

	}	

	@Override
	public void onDestroy() {
        // Recycles the shared AppConfig.currentBitmap and clears it. Other screens must not draw it
        // once this activity is destroyed.
        if (AppConfig.currentBitmap != null) {
        	AppConfig.currentBitmap.recycle();
        	AppConfig.currentBitmap=null;
        	// These calls only request a collection and do not guarantee one.
        	Runtime.getRuntime().gc();
        	System.gc();
		}
        if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
	@SuppressLint("NewApi") 
    private Point getScreenSize() {
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point point = new Point();
        try {
            // Display.getSize exists only from API 13; older platforms throw NoSuchMethodError and
            // fall back to the deprecated width and height getters.
            display.getSize(point);
        }
        catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
	
	private void initEffects() {
		try {
	     // The preview renderer gets the shared bitmap as it stands when onCreate runs.
	     previewRenderer.setImage(AppConfig.currentBitmap);
		 thumbRenderer.reset();
		 // Names are copied into a list in EffectCurves.effectNames order, so list position i
		 // matches EffectCurves.effectTypes[i].
		 ArrayList<String> effectNameList = new ArrayList<String>();
	     for (int i = 0; i < EffectCurves.effectNames.length; i++)
	     {
	       effectNameList.add(EffectCurves.effectNames[i]);
	     }
	     // In the shown flow initEffects runs once from onCreate, when workBitmap is still null,
	     // so nothing is recycled then.
	     if (this.workBitmap != null)
	     {
	       this.workBitmap.recycle();
	       this.workBitmap = null;
	     }
	     // workBitmap is the same object as AppConfig.currentBitmap, not a copy.
	     this.workBitmap = AppConfig.currentBitmap;
	     this.thumbRenderer.setImage(this.workBitmap);
	     // The transparent image is decoded at its resource pixel size, not scaled for screen
	     // density.
	     Bitmap bitmap= decodeBitmap(R.drawable.ic_transparent, false);
	     this.filterView.setupFilters(getApplicationContext(), this.thumbRenderer, this.workBitmap, bitmap, effectNameList, this.screenSize, EffectCurves.effectTypes);
		}
		catch (Exception e) {
		}
	}
	private Bitmap decodeBitmap(int resId, boolean scaled)
    {
	      BitmapFactory.Options options = new BitmapFactory.Options();
	      options.inDither = true;
	      // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha; inDither softens the
	      // banding this causes.
	      options.inPreferredConfig = Bitmap.Config.RGB_565;
	      options.inScaled = scaled;
	    try
	    {
	      // Returns null both when decoding fails and when an exception is caught.
	      return BitmapFactory.decodeResource(getResources(), resId, options);
	    }
	    catch (Exception e)
	    {
	    }return null;
	}
	@Override
	public void onEffectSelected(int position) {
		// position indexes EffectCurves.effectTypes, the same order as the names given to
		// setupFilters; the type is stored before the task receiving this activity is created and
		// started.
		this.currentEffect = EffectCurves.effectTypes[position];
	     runEffectTask();
	}
	 private void runEffectTask()
	 {
	 	new LoadImageTask(this).execute();
	 }
}
