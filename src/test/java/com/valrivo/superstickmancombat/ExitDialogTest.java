/*
 * Tests of the exit dialog that Back on the title opens, whose app list DownloadData fetches from
 * an address stored in ConfigTool's shared preferences before GameDriver starts the game. With
 * nothing listening at that address, the list is hidden, No keeps the engine running on the title,
 * and Yes finishes the activity. A local HttpServer serves a stub JSON file, and the list must
 * show its three apps with the new mark and open the tapped app's link.
 */
package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valrivo.enginex.EngineX;
import com.valrivo.menuclose.DownloadData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Back on the title asks whether to close the game and lists the maker's other apps. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	/**
	 * Started only by the test that needs it; null otherwise.
	 */
	private HttpServer server;

	@Before
	public void downloadWhileTheGameStarts() {
		// DownloadData's request then runs inside Game.onCreate; its answer arrives on the next idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() {
		if (server != null) server.stop(0);
	}

	/** Sets the server's address in the game's settings (ConfigTool's preferences) before it starts. */
	private static void serverAddress(String url) {
		// commit writes synchronously, so the address is stored before the game reads it at start.
		RuntimeEnvironment.getApplication().getSharedPreferences("enginex_config", Context.MODE_PRIVATE).edit()
				.putString(DownloadData.URL_KEY, url).commit();
	}

	private static Dialog backOnTitle(GameDriver driver) {
		driver.untilScene(1);
		driver.key(KeyEvent.KEYCODE_BACK);
		// Back on the title shows the dialog, and ShadowDialog returns the last one shown.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void withoutServerTheDialogAsksNoGoesOnYesEnds() {
		serverAddress("http://127.0.0.1:1/apps.json"); // nothing listens there
		GameDriver driver = new GameDriver();
		Dialog dialog = backOnTitle(driver);
		assertTrue(dialog.isShowing());
		// The title comes from context_closeApp.
		assertEquals(driver.game.getString(R.string.context_closeApp), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
		// An empty download hides the list.
		assertEquals(View.GONE, dialog.findViewById(R.id.mcp_list_view).getVisibility());

		// The dialog takes the focus; the engine goes on behind it.
		driver.controller.windowFocusChanged(false);
		// DialogClose sets exitMenu before showing, so this focus loss does not pause the engine.
		assertTrue(EngineX.getInstance().isRunning());
		dialog.findViewById(R.id.mcp_btn_no).performClick();
		driver.controller.windowFocusChanged(true);
		driver.steps(2);
		assertFalse(dialog.isShowing());
		assertTrue(EngineX.getInstance().isRunning());
		// After No the game stays on the title and is not finishing.
		assertEquals(1, driver.game.currentScene);
		assertFalse(driver.game.isFinishing());

		// Back again opens a new dialog, and Yes finishes the activity.
		dialog = backOnTitle(driver);
		dialog.findViewById(R.id.mcp_btn_yes).performClick();
		assertTrue(driver.game.isFinishing());
	}

	@Test
	public void theListFillsFromTheServerAndAnEntryOpensItsLink() throws Exception {
		byte[] apps = Files.readAllBytes(Paths.get("stubs/menuclose/apps.json"));
		// Port 0 lets the system choose a free port, which is read back below to build the
		// address.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/apps.json", exchange -> {
			exchange.sendResponseHeaders(200, apps.length);
			exchange.getResponseBody().write(apps);
			exchange.close();
		});
		server.start();
		serverAddress("http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json");

		GameDriver driver = new GameDriver();
		ListView list = backOnTitle(driver).findViewById(R.id.mcp_list_view);
		assertEquals(View.VISIBLE, list.getVisibility());
		// The stub holds three apps; the first is flagged new and gets the context_new suffix,
		// while the second is not.
		assertEquals(3, list.getCount());
		String newMark = driver.game.getString(R.string.context_new);
		String first = (String) list.getItemAtPosition(0), second = (String) list.getItemAtPosition(1);
		assertTrue(first, first.startsWith("Sample Racer") && first.contains(newMark));
		assertEquals("Sample Puzzle", second);

		// Tapping row 1 starts an ACTION_VIEW intent with the second app's link.
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(driver.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.puzzle", intent.getDataString());
	}
}
