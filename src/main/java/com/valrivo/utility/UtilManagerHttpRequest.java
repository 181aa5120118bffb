/*
 * Runs one HTTP GET or POST in an AsyncTask and reports the outcome to a listener. Callers add
 * form values with addData or addDataTemp before execute. onPreExecute checks connectivity on the
 * UI thread and tells the listener. methodRequest makes the network call in the background and
 * stores its result in fields. onPostExecute then calls both complete overloads with the status,
 * the text or bitmap result and the data map. The shared continueRequest flag gates every step: a
 * null listener or no connection skips the request and the final callbacks.
 */
package com.valrivo.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.valrivo.utility.vo.UtilKeyValue;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UtilManagerHttpRequest extends AsyncTask<String, Integer, String> {

	private Context context;
	private String url;
	private UtilIListenerHttpRequest listener;
	private Map<String, UtilKeyValue> data = new HashMap<String, UtilKeyValue>();
	/**
	 * Once false it stays false, so no request is sent and neither complete overload is called;
	 * assignListener does not set it back to true.
	 */
	private boolean continueRequest = true;
	/**
	 * Starts empty, so listeners get "" whenever no text was read: in bitmap mode, on failure or
	 * with a null entity.
	 */
	private String responseServer = "";
	private Bitmap responseBitmap;
	private boolean useCaches;
	private boolean postData;
	private boolean returnIsBitmap;
	/**
	 * First holds the connectivity result and is then overwritten with SUCCESS or FAILURE; if the
	 * response has no entity, the connectivity value such as WIFI is what listeners receive.
	 */
	private UtilRequestStatus status;

	public UtilManagerHttpRequest (Context context, String url, boolean postData, UtilIListenerHttpRequest listener)
	{
		this.context = context;
		this.url = url;
		this.postData = postData;
		this.listener = listener;
		if (this.listener == null) {
			Utils.log("ManagerHttpRequest", "The listener must not be null.");
			continueRequest = false;
		}
	}

	public UtilManagerHttpRequest (Context context, String url, boolean postData, UtilIListenerHttpRequest listener, boolean useCaches) {
		this(context, url, postData, listener);
		this.useCaches = useCaches;
	}
	public UtilManagerHttpRequest (Context context, String url, boolean postData, UtilIListenerHttpRequest listener, boolean useCaches, boolean returnIsBitmap) {
		this(context, url, postData, listener, useCaches);
		// In bitmap mode the body is decoded into responseBitmap and responseServer stays empty.
		this.returnIsBitmap = returnIsBitmap;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (continueRequest) {
			try {

				status = Utils.haveNetworkConnection(context);
				listener.preExecute(status);
				// Only NOCONNECTION stops the request; any other value lets it proceed.
				if (status.toString().equalsIgnoreCase(UtilRequestStatus.NOCONNECTION.toString())) continueRequest = false;
			} catch (Exception e) {
				Utils.logEx("ManagerHttpRequest: (Error desconocido) ", e);
				// Any exception here, including one thrown by the listener's preExecute, cancels
				// the request, and complete is then never called.
				continueRequest = false;
			}
		}
	}
	
	@Override
	protected String doInBackground(String... sUrl) {
		// The URL comes from the constructor, not from execute() arguments. Results are handed
		// over through fields read in onPostExecute. POST sends the data as a form, GET as query
		// parameters; both handle the response alike.
		methodRequest();
		// The returned value is unused, because onPostExecute reads the fields instead.
		return null;
	}

	private void methodRequest() {
		if (continueRequest) {
			HttpParams httpParameters = new BasicHttpParams();
			// Set the timeout in milliseconds until a connection is established.
			// The default value is zero, that means the timeout is not used.
			int timeoutConnection = 5000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			int timeoutSocket = 10000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			HttpClient httpclient = new DefaultHttpClient();
			HttpRequestBase httprequest = postData ? new HttpPost(url) : new HttpGet(url);
			httprequest.setParams(httpParameters);
			httprequest.setHeader("Cache-Control", "no-cache; no-store");
			try {

				// With no data the request is sent without a body or query. Keys are sent in HashMap
				// order, not insertion order; both addData and addDataTemp values are sent.
				if (data != null && data.size() > 0) {
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(data.size());
					Set<String> keys = data.keySet();
					Iterator<String> iterator = keys.iterator();
					while(iterator.hasNext() ) {
						String key = iterator.next();
						nameValuePairs.add(new BasicNameValuePair(key, data.get(key).value));
					}
					if (postData)
						((HttpPost) httprequest).setEntity(new UrlEncodedFormEntity(nameValuePairs));
					else
						httprequest.setURI(URI.create(url + (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(nameValuePairs, "UTF-8")));
				}
				HttpResponse response = httpclient.execute(httprequest);
				HttpEntity entity = response.getEntity();

				// A missing entity leaves both results empty and keeps the status from
				// onPreExecute.
				if (entity != null)
				{
					//INI:: deteccion para bitmap
					if(returnIsBitmap)
					{
						try
						{
							byte[] imageAsBytes = Utils.ImageFromBase64(entity.getContent());
							// An empty byte array is treated as FAILURE rather than decoded.
							if (imageAsBytes.length>0)
							{
								Bitmap bmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
								// If decoding fails, decodeByteArray gives null and the copy call
								// throws, which the catch below turns into FAILURE; the copy is a
								// mutable ARGB_8888 bitmap.
								responseBitmap=bmp.copy(Bitmap.Config.ARGB_8888, true);
								status = UtilRequestStatus.SUCCESS;
							}
							else
							{
								status = UtilRequestStatus.FAILURE;
							}
						}
						catch (Exception e)
						{
							status = UtilRequestStatus.FAILURE;
						}
					}
					else
					{
						responseServer = Utils.convertStreamToString(entity.getContent());
						// Any response with a body counts as SUCCESS, whatever the HTTP status
						// code, so an error page's text is delivered as a result.
						status = UtilRequestStatus.SUCCESS;
					}
					//FIN:: deteccion para bitmap
				}
			} catch (ClientProtocolException e) {
				Utils.logEx("ERROR IN REQUEST [ClientProtocolException]: ", e);
				status = UtilRequestStatus.FAILURE;
			} catch (IOException e) {
				Utils.logEx("ERROR IN REQUEST [IOException]: ", e);
				status = UtilRequestStatus.FAILURE;
			}			
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// The null check matters because assignListener can set the listener to null after
		// construction.
		if (continueRequest && listener != null) {
			listener.complete(status, responseServer, data);	
			// Both overloads are called on every completion, so a listener must use the one
			// matching the mode: in text mode the bitmap is null.
			listener.complete(status, responseBitmap, data);
		}
	}
	
	public void addDataTemp(String key, String value) {
		// Temp entries carry a false flag; any add method with the same key replaces the earlier
		// entry.
		data.put(key, new UtilKeyValue(value, false));
	}

	public void addDataTemp(String key, boolean value) {
		// Booleans are sent as "1" or "0".
		if (value)
			data.put(key, new UtilKeyValue("1", false));
		else
			data.put(key, new UtilKeyValue("0", false));
	}

	public void addDataTemp(String key, int value) {
		// Ints are sent as decimal text, for example -5 becomes "-5".
		data.put(key, new UtilKeyValue(""+value, false));
	}
	
	
	public void addData(String key, boolean value) {
		if (value)
			data.put(key, new UtilKeyValue("1"));
		else
			data.put(key, new UtilKeyValue("0"));
	}

	public void addData(String key, int value) {
		data.put(key, new UtilKeyValue(""+value));
	}

	public void addData(String key, String value) {
		data.put(key, new UtilKeyValue(value));
	}

	public void assignListener(UtilIListenerHttpRequest listener) {
		this.listener = listener; 
	}

}
