package com.valrivo.menuclose;

import android.os.AsyncTask;

public class DownloadData extends AsyncTask<String, Void, String> {
	@Override
	protected String doInBackground(String... params) {
		return null;
	}
}
