/*
 * Lists the files in the app's DCIM folder in a full-screen grid. onCreate and onRestart both
 * rescan the folder, rebuild filePaths and fileNames, point savedPaths at the same array, build an
 * ImagePathAdapter and set a new SavedImageAdapter on the grid. The scan must run before the
 * adapters are created so they see the fresh arrays. Back asks for confirmation only while
 * AppConfig.exitDialogEnabled is true, and onDestroy recycles three bitmaps shared through
 * AppConfig.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Listsavings extends Activity {
	private String[] fileNames;
	String[] savedPaths;
	/**
	 * Starts as an empty array so that, with no storage, the adapters get zero paths rather than
	 * null.
	 */
	String[] filePaths = new String[0];
	private File[] savedFiles;
	File saveDirectory;

	private GridView gridView;

	ImagePathAdapter savingsAdapter;
	
	private AdView bannerAd;
	
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gridsaves);
		
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The interstitial is created before loadInterstitial, which dereferences it without a
        // null check.
        interstitialAd.setAdListener(new ListAdCloseListener(this));
        loadInterstitial();
        try {
        // Offline, the banner is collapsed to zero height; any exception here is swallowed and may
        // leave bannerAd null.
        if(AppConfig.isOnline(getApplicationContext())){
		bannerAd = findViewById(R.id.mainLayout1);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		bannerAd.loadAd(adRequest);
			}else{
        bannerAd = findViewById(R.id.mainLayout1);
        bannerAd.getLayoutParams().height=0;
    }}catch (Exception e) {
	}
		// Set here on every create; onBackPressed does nothing at all while this is false.
		AppConfig.exitDialogEnabled = true;
		// Reset so that, when storage is missing, the listing below is skipped instead of reusing
		// an earlier folder.
		saveDirectory = null;
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
					.show();
		} else {
			
			saveDirectory = new File(
					Environment.getExternalStorageDirectory() + File.separator +"/DCIM/"
							+ (getApplicationContext().getResources().getString(R.string.app_name))+"/");
			saveDirectory.mkdirs();
		}

		if (saveDirectory != null && saveDirectory.isDirectory()) {
			savedFiles = saveDirectory.listFiles();
			// A folder that can't be listed, e.g. without storage permission, lists as empty.
			if (savedFiles == null) {
				savedFiles = new File[0];
			}
			filePaths = new String[savedFiles.length];

			fileNames = new String[savedFiles.length];
			for (int i = 0; i < savedFiles.length; i++) {
				filePaths[i] = savedFiles[i].getAbsolutePath();

				fileNames[i] = savedFiles[i].getName();
			}
		}

		// savedPaths is the same array as filePaths, not a copy, and is empty when storage is
		// missing.
		savedPaths = filePaths;

		gridView = findViewById(R.id.greidviews);
		// ImagePathAdapter receives the activity twice plus the freshly built filePaths.
		savingsAdapter = new ImagePathAdapter(this, this, filePaths);
		gridView.setAdapter(new SavedImageAdapter(this));
		// The click listener is attached only here; onRestart swaps the adapter but keeps this
		// listener on the same GridView.
		gridView.setOnItemClickListener(new OpenSavedImageListener(this));

	}

	@Override
	protected void onRestart() {
		// Unlike onCreate, saveDirectory is not reset here, so with storage missing the folder
		// found earlier is still rescanned if it exists.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
					.show();
		} else {
			saveDirectory = new File(
					Environment.getExternalStorageDirectory() + File.separator +"/DCIM/"
							+ (getApplicationContext().getResources().getString(R.string.app_name))+"/");
			saveDirectory.mkdirs();
		}

		if (saveDirectory != null && saveDirectory.isDirectory()) {
			savedFiles = saveDirectory.listFiles();
			if (savedFiles == null) {
				savedFiles = new File[0];
			}
			filePaths = new String[savedFiles.length];
			fileNames = new String[savedFiles.length];
			for (int i = 0; i < savedFiles.length; i++) {
				filePaths[i] = savedFiles[i].getAbsolutePath();
				fileNames[i] = savedFiles[i].getName();
			}
		}

		savedPaths = filePaths;

		gridView = findViewById(R.id.greidviews);
		savingsAdapter = new ImagePathAdapter(this, this, filePaths);
		gridView.setAdapter(new SavedImageAdapter(this));
		// The rescan and new adapter are in place before the platform continues the restart.
		super.onRestart();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
  
		if (AppConfig.exitDialogEnabled) {
			showExitDialog();
		}
	}
	private void showExitDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setMessage("Are you sure want to go home ?");
		// A cancelable dialog can be dismissed with back or an outside touch, which chooses
		// neither button.
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setPositiveButton("Yes",
				new ReturnHomeListener(this));
		alertDialogBuilder.setNegativeButton("No", new DialogCancelListener(this));

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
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
		if(!interstitialAd.isLoaded()){
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequest);}
	}	
	
	@Override
	public void onPause() {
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

		 // Recycles and clears the bitmaps shared through AppConfig. No screen may draw them after
		 // this activity is destroyed.
		 if (AppConfig.sourceBitmap != null) {
			 AppConfig.sourceBitmap.recycle();
			 AppConfig.sourceBitmap=null;
		}
		 if (AppConfig.croppedBitmap != null) {
			 AppConfig.croppedBitmap.recycle();
			 AppConfig.croppedBitmap=null;
		}
		 if (AppConfig.effectBitmap != null) {
			 AppConfig.effectBitmap.recycle();
			 AppConfig.effectBitmap=null;
		}
			// Only requests a collection after the bitmaps are released; it does not force one.
			System.gc();
	        if (bannerAd != null) {
				bannerAd.destroy();
			}
		super.onDestroy();
	}
	
}
