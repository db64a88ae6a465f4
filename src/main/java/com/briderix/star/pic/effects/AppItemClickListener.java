/*
 * Opens the store link for a tapped entry in the more-apps grid. It reads the row index from the
 * view tag, looks up the link in the shared MoreAppsData lists and fires a view intent through the
 * adapter's activity.
 */
package com.briderix.star.pic.effects;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.a.squre.star.myads.MoreAppsData;

class AppItemClickListener implements View.OnClickListener{
    final AppListAdapter adapter;
	AppItemClickListener(final AppListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View view) {	
		 try {
			 // The tag is the Integer position set by AppListAdapter, and Integer.hashCode returns
			 // that value, so a tag of 3 selects appLinks.get(3).
			 MoreAppsData.selectedIndex=view.getTag().hashCode();
			 MoreAppsData.selectedLink=MoreAppsData.appLinks.get(MoreAppsData.selectedIndex);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MoreAppsData.selectedLink));
			try {
				adapter.activity.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(adapter.activity,"You don't have Google Play installed OR Internet connection",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e1) {
		}	
	}
}
