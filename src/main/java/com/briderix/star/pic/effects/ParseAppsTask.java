/*
 * Fetches the more-apps JSON on a background thread and rebuilds MoreAppsData.appLinks and
 * appIcons from its Applications array. On the UI thread it then asks MainActivity to build its
 * grid. The two lists are filled in step, so index i of one matches index i of the other, which
 * AppListAdapter and AppItemClickListener depend on.
 */
package com.briderix.star.pic.effects;

import android.os.AsyncTask;

import com.a.squre.star.myads.JsonParser;
import com.a.squre.star.myads.MoreAppsData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseAppsTask extends AsyncTask<String, Void, String> {
	
	final String fileName;
	JSONArray apps;
    final MainActivity activity;
	public ParseAppsTask(final MainActivity activity) {
		this.activity = activity;
		fileName = "AsyncTaskParseJson.java";
		apps = null; 
	}

	@Override
	protected String doInBackground(String... params) {
		return parseJson(params);
	}

	@Override
	protected void onPreExecute() {

	}

	protected String parseJson(String... params) {
		try {

			JsonParser jParser = new JsonParser();
			JSONObject json = jParser.getJsonFromUrl(AppConfig.moreAppsUrl);
			// The lists are replaced before the response is checked, so a null response leaves
			// them empty rather than null.
			MoreAppsData.appLinks = new ArrayList<>();
			MoreAppsData.appIcons = new ArrayList<>();

			if (json != null) {
				apps = json.getJSONArray("Applications");

				for (int i = 0; i < apps.length(); i++) {
					JSONObject c = apps.getJSONObject(i);
					// An entry whose ap_link equals this app's own link, ignoring case, is swapped
					// for the configured replacement link and icon.
					if (AppConfig.ownAppLink.equalsIgnoreCase(c.getString("ap_link"))) {
						MoreAppsData.appLinks.add(AppConfig.replacementLink);
						MoreAppsData.appIcons.add(AppConfig.replacementIcon);
					} else {
						MoreAppsData.appLinks.add(c.getString("ap_link"));
						MoreAppsData.appIcons.add(c.getString("ap_icon"));
					}
				}
			}
		} catch (JSONException e) {
			// A JSONException ends the loop early, keeping any entries added before it; the task
			// result is null in every case.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String strFromDoInBg) {
		try {
			activity.setupGrid();
		} catch (Exception e) {
		}
	}
}
