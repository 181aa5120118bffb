/*
 * Runs UtilManagerHttpRequest against an in-process HttpServer on the loopback address and records
 * both sides of the exchange. The server adds the method, sorted query pairs and sorted body pairs
 * to seen, and the listener adds each status and result to calls. startServer makes AsyncTask work
 * run inline on the calling thread and fakes a network with Wi-Fi connected and mobile not. run
 * executes a request and then idles the main looper so the listener's callbacks have arrived
 * before asserting. The server answers with whatever bytes reply holds, so a test can swap in
 * another body first.
 */
package com.valrivo.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valrivo.utility.vo.UtilKeyValue;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** UtilManagerHttpRequest against a small HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UtilManagerHttpRequestTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor();
	/**
	 * Written on the server thread and read on the test thread, hence the copy-on-write list.
	 */
	private final List<String> seen = new CopyOnWriteArrayList<>();
	private HttpServer server;
	/**
	 * Set by the test thread and read by the handler on the server thread, hence volatile.
	 */
	private volatile byte[] reply = "ok:1".getBytes(StandardCharsets.UTF_8);

	// What the listener was told, in order.
	private final List<Object> calls = new ArrayList<>();
	/**
	 * Each complete adds two entries, status then result, while preExecute adds one, so calls
	 * interleaves statuses and results.
	 */
	private final UtilIListenerHttpRequest listener = new UtilIListenerHttpRequest() {
		public void complete(UtilRequestStatus status, Bitmap result, Map<String, UtilKeyValue> data) {
			calls.add(status);
			calls.add(result);
		}

		public void complete(UtilRequestStatus status, String result, Map<String, UtilKeyValue> data) {
			calls.add(status);
			calls.add(result);
		}

		public void preExecute(UtilRequestStatus status) {
			calls.add(status);
		}
	};

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			try (InputStream body = exchange.getRequestBody()) {
				seen.add(exchange.getRequestMethod() + " " + pairs(exchange.getRequestURI().getRawQuery())
					+ " " + pairs(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
			}
			// A body of unknown length, sent chunked.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		// Its own thread: the request runs on the test's thread (executor overridden below).
		server.setExecutor(serverThread);
		server.start();
		// AsyncTask work runs inline on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		network(true, false);
	}

	@After
	public void stopServer() {
		server.stop(0);
		serverThread.shutdown();
	}

	/** Robolectric's own networks have no type names, which haveNetworkConnection reads. */
	private void network(boolean wifi, boolean mobile) {
		ShadowConnectivityManager shadow = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Clearing first drops the default networks, so only the two built below are seen.
		shadow.clearAllNetworks();
		shadow.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, "WIFI", wifi));
		shadow.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile));
	}

	private static NetworkInfo info(int type, String name, boolean connected) {
		// The state is idle and the network is available; connected is as given, and the type name
		// is set by reflection.
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.IDLE, type, 0, true, connected);
		ReflectionHelpers.setField(info, "mTypeName", name);
		return info;
	}

	/** The pairs of a query or form, sorted (they are sent in no fixed order). */
	private static Set<String> pairs(String form) {
		// Null or empty gives an empty set; "b=2&a=1" gives [a=1, b=2].
		return form == null || form.isEmpty() ? Set.of() : new TreeSet<>(Arrays.asList(form.split("&")));
	}

	private String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/score.php";
	}

	private void run(UtilManagerHttpRequest request) {
		request.execute();
		// Idling the main looper delivers callbacks that were posted to it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void postSendsTheFormAndHandsBackTheBody() {
		UtilManagerHttpRequest request = new UtilManagerHttpRequest(context, url(), true, listener);
		// The value is form-encoded as Ana+%26+Bo, and a temporary true arrives as 1.
		request.addData("name", "Ana & Bo");
		request.addDataTemp("won", true);
		run(request);

		assertEquals(List.of("POST [] [name=Ana+%26+Bo, won=1]"), seen);
		// In order: preExecute with WIFI, a complete with SUCCESS and the body, and then a
		// complete with SUCCESS and null.
		assertEquals(Arrays.asList(UtilRequestStatus.WIFI, UtilRequestStatus.SUCCESS, "ok:1", UtilRequestStatus.SUCCESS, null), calls);
	}

	@Test
	public void getSendsTheDataAsQueryAndHandsBackTheBody() {
		// The query already in the URL is kept, and the data pairs are added to it.
		UtilManagerHttpRequest request = new UtilManagerHttpRequest(context, url() + "?game=ssc", false, listener);
		request.addData("level", 3);
		request.addData("name", "Ana & Bo");
		run(request);

		assertEquals(List.of("GET [game=ssc, level=3, name=Ana+%26+Bo] []"), seen);
		assertEquals(Arrays.asList(UtilRequestStatus.WIFI, UtilRequestStatus.SUCCESS, "ok:1", UtilRequestStatus.SUCCESS, null), calls);
	}

	@Test
	public void bitmapModeDecodesTheBase64Body() {
		Bitmap image = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		reply = Utils.ImageBase64(image, Bitmap.CompressFormat.PNG).getBytes(StandardCharsets.US_ASCII);
		// This six-argument constructor ends in false and true; the string result is empty, and
		// the decoded image follows.
		run(new UtilManagerHttpRequest(context, url(), false, listener, false, true));

		assertEquals(Arrays.asList(UtilRequestStatus.WIFI, UtilRequestStatus.SUCCESS, "", UtilRequestStatus.SUCCESS), calls.subList(0, 4));
		Bitmap result = (Bitmap) calls.get(4);
		assertEquals(4, result.getWidth());
		// (3, 1) is the last pixel of the 4 by 2 image, so the whole image came through.
		assertEquals(Color.RED, result.getPixel(3, 1));
	}

	@Test
	public void networkStatusDecidesWhetherTheRequestIsSent() {
		assertEquals(UtilRequestStatus.WIFI, Utils.haveNetworkConnection(context));
		network(false, true);
		assertEquals(UtilRequestStatus.DATA, Utils.haveNetworkConnection(context));
		network(false, false);
		assertEquals(UtilRequestStatus.NOCONNECTION, Utils.haveNetworkConnection(context));

		// With no connection, only NOCONNECTION is reported, and the server receives nothing.
		run(new UtilManagerHttpRequest(context, url(), true, listener));
		assertEquals(List.of(UtilRequestStatus.NOCONNECTION), calls);
		assertEquals(List.of(), seen);
	}
}
