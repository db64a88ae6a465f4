/*
 * Shows the most recent save and its folder. onCreate picks one of two layouts by connectivity,
 * builds a native ad sized from the screen height, and loads an interstitial whose close listener
 * receives this activity. It then makes sure the DCIM/app_name folder exists and records each
 * file's absolute path and name into two parallel arrays. The delete and share buttons are handed
 * to listener objects that take this activity. Back leaves for Listsavings in a fresh task.
 */
package com.briderix.star.pic.effects;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

/**
 * Shows the last saved image from AppConfig.savedBitmap, with delete and share buttons, and lists
 * the files in the app's DCIM folder.
 */
public class Imgsaves extends Activity {
	String [] filePaths;
	private File[] savedFiles;
	private String[] fileNames;
	File saveDirectory;
	ImageView imageView;
	ImageView deleteButton;
	ImageView shareButton;
	
    private InterstitialAd interstitialAd;
    private NativeExpressAdView nativeAdView ;
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);			
		
        if(AppConfig.isOnline(getApplicationContext())){
        	setContentView(R.layout.imagessavingseconds);
        	 }else{
        		setContentView(R.layout.whitoutintenetimagessavingseconds);
        	 }
		
		// Stores the store link for this package in AppConfig for use by other screens.
		AppConfig.marketUrl="market://details?id="+getPackageName();
		imageView = findViewById(R.id.imags);
	        Display display = getWindowManager().getDefaultDisplay();
	        Point size = new Point();
	        display.getSize(size);
	        int height = size.y;
	        float scalefactor =getResources().getDisplayMetrics().density;
	        if(AppConfig.isOnline(getApplicationContext())){
	        	RelativeLayout nativelayout = findViewById(R.id.adView);
	            nativeAdView = new NativeExpressAdView(Imgsaves.this);
	            // Height in pixels divided by density gives dp, then by 2.6; a 1920 px screen at
	            // density 3.0 gives 1920 / 7.8 = 246 dp, about 38% of the screen height.
	            nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int)(height/(scalefactor*2.6))));
	            nativeAdView.setAdUnitId(getResources().getString(R.string.native_ad_unit_id));
	          AdRequest.Builder builder = new AdRequest.Builder();
	            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
	          
	            nativelayout.addView(nativeAdView);
	            AdRequest adRequest = builder.build();
	            nativeAdView.loadAd(adRequest);
		     }else{
		    	 RelativeLayout nativelayout = findViewById(R.id.adView);
		         nativeAdView = new NativeExpressAdView(Imgsaves.this);
		         nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, (int)(height/(scalefactor*2.6))));
		         nativeAdView.setAdUnitId(getResources().getString(R.string.native_ad_unit_id));
		       AdRequest.Builder builder = new AdRequest.Builder();
		         builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		         nativelayout.addView(nativeAdView);
		            AdRequest adRequest = builder.build();
		            nativeAdView.loadAd(adRequest);
		    	 nativelayout.getLayoutParams().height=  0;
		     }
	        
	 		
	 		 interstitialAd = new InterstitialAd(this);
	 		 interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
	 		 interstitialAd.setAdListener(new SaveAdCloseListener(this));
	 		loadInterstitial();
		
		// When storage is not mounted, saveDirectory stays null, so the listing step below is
		// skipped and both arrays stay null.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {
			// The doubled separator is harmless because java.io.File normalises repeated slashes.
			saveDirectory = new File(Environment.getExternalStorageDirectory()
					+ File.separator +"/DCIM/"+ (getApplicationContext().getResources().getString(R.string.app_name))+"/");
			// mkdirs returns false when the folder already exists; the result is ignored and the
			// isDirectory check below decides.
			saveDirectory.mkdirs();
		}
		
		if (saveDirectory != null && saveDirectory.isDirectory()) {
			savedFiles = saveDirectory.listFiles();
			// A folder that can't be listed, e.g. without storage permission, lists as empty.
			if (savedFiles == null) {
				savedFiles = new File[0];
			}
			// filePaths and fileNames are parallel: index i in each refers to the same file, in
			// listFiles order.
			filePaths = new String[savedFiles.length];
			fileNames = new String[savedFiles.length];
			for (int i = 0; i < savedFiles.length; i++) {
				filePaths[i] = savedFiles[i].getAbsolutePath();
				fileNames[i] = savedFiles[i].getName();
			}
		}
		deleteButton = findViewById(R.id.zoomtwo);
		shareButton = findViewById(R.id.zoomthree);
		// If AppConfig.savedBitmap is null, the ImageView is simply left empty.
		imageView.setImageBitmap(AppConfig.savedBitmap);
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the preview on return, since AppConfig.savedBitmap may have changed meanwhile.
		imageView.setImageBitmap(AppConfig.savedBitmap);
	}


	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes this activity; the intent then clears the task and
		// starts Listsavings as its new root.
		super.onBackPressed();
		Intent intent = new Intent(this, Listsavings.class);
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
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
