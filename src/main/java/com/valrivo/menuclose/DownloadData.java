package com.valrivo.menuclose;

import android.os.AsyncTask;

import com.valrivo.enginex.ConfigTool;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Fetches, once at start, the list of the maker's other apps that the exit dialog shows. The
 * server's address is the setting URL_KEY. Without an answer the list stays empty.
 */
public class DownloadData extends AsyncTask<String, Void, List<DownloadData.App>> {

	public static final String URL_KEY = "menuclose_url";
	public static final String URL_DEFAULT = "http://127.0.0.1:8642/apps.json";

	/** One of the maker's apps: its name, its store link and whether it is new. */
	static class App {
		final String name, link;
		final boolean isNew;

		App(String name, String link, boolean isNew) {
			this.name = name;
			this.link = link;
			this.isNew = isNew;
		}
	}

	/** The apps of the last download, read by DialogClose on the UI thread. */
	static List<App> apps = new ArrayList<App>();

	// Read on the UI thread, where the task is built.
	private final String url = ConfigTool.getMe().getConfig(URL_KEY, URL_DEFAULT);

	@Override
	protected List<App> doInBackground(String... params) {
		List<App> list = new ArrayList<App>();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try {
				InputStream in = connection.getInputStream();
				JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("apps");
				for (int i = 0; i < array.length(); i++) {
					JSONObject app = array.getJSONObject(i);
					list.add(new App(app.getString("name"), app.getString("link"), app.optBoolean("new")));
				}
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			// No server, no answer or a bad one: the dialog shows no apps.
			list.clear();
		}
		return list;
	}

	@Override
	protected void onPostExecute(List<App> result) {
		apps = result;
	}
}
