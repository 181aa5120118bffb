/*
 * Checks outcomes of play from a freshly started Game, one per test. JUnit makes a new instance
 * for each test, so the field initialisers start a new GameDriver and Game every time. Each test
 * reaches its scene through the driver's taps, keys and steps, then reads the state straight off
 * the game's scene objects.
 */
package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.sprite.ResourceBitmap;
import com.valrivo.superstickmancombat.character.MyPivot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * The slips in the game code that gave wrong results in play, each seen from the start of Game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSlipsTest {

	private final GameDriver driver = new GameDriver();
	private final Game game = driver.game;

	/**
	 * Only visible Text2D sprites count, unlike the driver's text lookup, which also finds hidden
	 * ones; the text is compared with the string resource as the game resolves it.
	 */
	private boolean showsText(int stringId) {
		for (Sprite2D sprite : EngineX.getInstance().getSprites()) {
			if (sprite.isVisible() && sprite instanceof Text2D && ((Text2D) sprite).getText().equals(game.getString(stringId))) return true;
		}
		return false;
	}

	@Test
	public void fairyAuraFrame16ShowsItsOwnImage() {
		assertEquals("images/fbe0016.png", ((ResourceBitmap) EngineX.getInstance().getResources().get("images/fbe0016.png")).getSrc());
	}

	@Test
	public void bothStagesShow() {
		Set<String> stages = new HashSet<>();
		// The stage is picked per fight, so this plays up to 20 arcade fights, quitting each one,
		// and stops as soon as two different background images have been seen.
		for (int i = 0; i < 20 && stages.size() < 2; i++) {
			driver.toFight(true);
			stages.add(game.gp.stageBackground.getImage());
			driver.quitToMenu();
		}
		assertEquals(2, stages.size());
	}

	@Test
	public void quittingDuringTheWinScreenLeavesTheNextMatchPlayable() throws InterruptedException {
		driver.toFight(false);
		// Zero CPU life starts the win screen within three steps. Quitting from there and starting
		// a new training fight must still, after the real second plus two steps, give a fight that
		// takes input.
		game.gp.cpu.live = 0;
		driver.steps(3);
		assertTrue(game.gp.timeGameOver != null);
		driver.quitToMenu();
		driver.toFight(false);
		Thread.sleep(1100);
		driver.steps(2);
		assertEquals(999, game.currentScene);
		assertTrue(game.gp.readyToFight);
	}

	@Test
	public void trainingAgainShowsItsFirstInstruction() {
		driver.toFight(false);
		driver.steps(2);
		driver.quitToMenu();
		driver.toFight(false);
		driver.steps(2);
		assertTrue(showsText(R.string.gp_training_step_1));
		assertFalse(game.gp.arrow3.isVisible());
	}

	@Test
	public void trainingRefillsALifeThatLandsOnZero() {
		driver.toFight(false);
		// From 4 life, one damage call and five steps must leave the CPU at 100 life with no
		// game-over timer running.
		game.gp.cpu.live = 4;
		game.gp.damagePlayer(2, 1);
		driver.steps(5);
		assertEquals(100, game.gp.cpu.live, 0);
		assertEquals(null, game.gp.timeGameOver);
	}

	@Test
	public void aLockedPortraitLeftOnNoIsNotTheFighter() {
		driver.toMenu();
		driver.tapAt(game.gm.btnTraining.getX(), game.gm.btnTraining.getY());
		driver.untilScene(4);
		// Tapping this grid cell brings up an alert; pressing its negative button and then Start
		// must keep character 1 as player 1.
		driver.tapAt(game.c.grid.getGridObject(1, 2).getX(), game.c.grid.getGridObject(1, 2).getY());
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		driver.tapAt(game.c.btnStart.getX(), game.c.btnStart.getY());
		driver.untilScene(999);
		assertEquals(1, game.gp.player1.characterID);
	}

	@Test
	public void aboutDoesNothingOnceThePopupIsClosed() {
		// The about button's place is read while the popup is open. Tapping that same place after
		// closing the popup must leave the ad view visible.
		driver.tapAt(game.ym.btnMenu.getX(), game.ym.btnMenu.getY());
		float aboutX = game.ym.btnMYabout.getX(), aboutY = game.ym.btnMYabout.getY();
		driver.tapAt(game.ym.btnMYclose.getX(), game.ym.btnMYclose.getY());
		assertFalse(game.ym.visibleMenuValrivo);
		driver.tapAt(aboutX, aboutY);
		assertEquals(View.VISIBLE, game.admobViewGame.getVisibility());
	}

	@Test
	public void udpMessagesGoToTheConfiguredAddress() throws Exception {
		game.getSharedPreferences("enginex_config", Context.MODE_PRIVATE).edit().putString("udp_server", "127.0.0.1").commit();
		// The server waits at most five seconds, so a message that never arrives fails the test
		// instead of hanging it. The socket count is taken with the server already open, so any
		// difference afterwards is the sender's.
		try (DatagramSocket server = new DatagramSocket(12345, InetAddress.getByName("127.0.0.1"))) {
			server.setSoTimeout(5000);
			int sockets = openSockets();
			game.ym.sendUdp("hello");
			DatagramPacket packet = new DatagramPacket(new byte[64], 64);
			server.receive(packet);
			assertEquals("hello", new String(packet.getData(), 0, packet.getLength(), "UTF-8"));
			// One call sends once: the sender stops instead of repeating the message.
			server.setSoTimeout(2500);
			try {
				server.receive(packet);
				fail("the message was sent again");
			} catch (SocketTimeoutException expected) {
			}
			// The sender's socket is closed once it has sent.
			assertEquals(sockets, openSockets());
		}
	}

	/** The sockets this process holds open. */
	private static int openSockets() {
		int sockets = 0;
		// Reads the Linux /proc file-descriptor links; a descriptor that closes between the
		// listing and the read throws IOException and is skipped.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).toString().startsWith("socket:")) sockets++;
			} catch (IOException closedMeanwhile) {
			}
		}
		return sockets;
	}

	@Test
	public void theTitleIsTheSceneFromTheFirstStep() {
		driver.steps(1);
		assertEquals(1, game.currentScene);
	}

	@Test
	public void aSecondFingerGestureCountsWhileTheFirstHoldsOne() {
		driver.fight(false);
		// One left swipe followed by a held left and a second finger down on the right makes left,
		// left, down, the combo that casts the green fighter's power.
		driver.swipe(40, 50, 30, 50);
		driver.settle();
		driver.touch(MotionEvent.ACTION_DOWN, 40, 50);
		driver.touch(MotionEvent.ACTION_MOVE, 30, 50);
		driver.touch2(MotionEvent.ACTION_POINTER_DOWN, 30, 50, 80, 40);
		driver.touch2(MotionEvent.ACTION_MOVE, 30, 50, 80, 60);
		assertEquals(MyPivot.action_green_power1, game.gp.player1.active_animation);
	}
}
