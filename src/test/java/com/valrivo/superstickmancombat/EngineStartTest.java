/*
 * Robolectric tests of how the game activity starts the engine and how the engine then runs.
 * RecordingGame logs the engine's calls into Game, which shows that a touch sent before the start
 * never reaches it. The other tests use GameDriver to start a game and advance time. They check
 * the start's settings and resources, the step rate and pausing, lifecycle and focus, the Back and
 * Menu keys per scene, and the sound and music switches kept by ConfigTool.
 */
package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.ResourceBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntSupplier;

/** The start, the step loop, the lifecycle, the keys and the sound switches. */
@RunWith(RobolectricTestRunner.class)
public class EngineStartTest {

	/** Records the engine's calls into the real game. */
	public static class RecordingGame extends Game {
		final List<String> calls = new ArrayList<>();

		@Override
		public void onStartGame() {
			calls.add("start");
			super.onStartGame();
		}

		@Override
		protected void onStepGame(long step) {
			// Only the first three calls are kept: the start and the first two steps.
			if (calls.size() < 3) calls.add("step " + step);
			super.onStepGame(step);
		}

		@Override
		public boolean onTouchGame(MotionEvent event) {
			calls.add("touch");
			return super.onTouchGame(event);
		}
	}

	private final EngineX engine = EngineX.getInstance();

	@Test
	public void loadingViewShowsUntilStartAndNothingReachesTheGameBefore() {
		ActivityController<RecordingGame> controller = Robolectric.buildActivity(RecordingGame.class).create();
		RecordingGame game = controller.get();
		assertEquals(View.VISIBLE, game.loading.getVisibility());
		assertSame(game.getRootView(), engine.getView().getParent());
		long now = SystemClock.uptimeMillis();
		// Sent after create but before start; had it reached the game, touch would be the first
		// entry of the log.
		engine.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 320, 180, 0));

		controller.start().postCreate(null).resume().visible();
		// At the default 50 steps a second, one step every 20 ms, 40 ms is time for the start and
		// two steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		assertEquals(Arrays.asList("start", "step 1", "step 2"), game.calls.subList(0, 3));
		assertEquals(View.GONE, game.loading.getVisibility());
	}

	@Test
	public void startConfiguresLoadsResourcesAndShowsTheTitle() {
		Game game = new GameDriver().game;
		assertEquals(Color.rgb(50, 40, 80), engine.getOptions().getBackgroundColor());
		// 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
		assertEquals(6, game.getRequestedOrientation());
		assertTrue(engine.getResources().size() > 150);
		engine.getResources().forEach((key, resource) -> {
			// Every bitmap resource must have a loaded bitmap under its key.
			if (resource instanceof ResourceBitmap) assertNotNull(key, engine.getBitmap(key));
		});
		assertNotNull(engine.getTextTool().getFonts().get("F_SYSTEM"));
		assertEquals(1, game.currentScene);
		assertTrue(engine.isRunning());
		assertEquals("images/cover.jpg", game.ym.sprBackground.getImage());
		assertEquals("Tap to play", game.ym.textPlay.getText());
		assertTrue(game.admobViewGame.getChildAt(0) instanceof AdView);
	}

	@Test
	public void stepsFollowTheRateAndStopWhilePaused() {
		GameDriver driver = new GameDriver();
		int[] steps = {0};
		new Object2D().setEventStep((myself, step) -> steps[0]++);
		IntSupplier inASecond = () -> {
			int before = steps[0];
			driver.idle(Duration.ofSeconds(1));
			return steps[0] - before;
		};
		// 50 is the default step rate; the counter is an object step event.
		assertEquals(50, inASecond.getAsInt());
		engine.changeFPS(25);
		// Allows one step either way after the rate is halved to 25.
		assertEquals(25, inASecond.getAsInt(), 1);
		engine.pauseGame();
		assertEquals(0, inASecond.getAsInt());
		engine.continueGame();
		assertEquals(25, inASecond.getAsInt());
	}

	@Test
	public void lifecycleAndWindowFocusPauseAndResumeTheEngine() {
		GameDriver driver = new GameDriver();
		Game game = driver.game;
		driver.controller.pause();
		assertFalse(engine.isRunning());
		float size = game.ym.textPlay.getSizeScaleFont();
		driver.steps(20);
		// While the activity is paused, driver steps do not reach the game, so the title text
		// keeps its size scale.
		assertEquals(size, game.ym.textPlay.getSizeScaleFont(), 0);
		driver.controller.resume();
		assertTrue(engine.isRunning());
		// Losing window focus pauses the engine here because no exit dialog is open.
		game.onWindowFocusChanged(false);
		assertFalse(engine.isRunning());
		game.onWindowFocusChanged(true);
		assertTrue(engine.isRunning());
	}

	@Test
	public void backKeyActsPerScene() {
		GameDriver driver = new GameDriver();
		Game game = driver.game;
		driver.key(KeyEvent.KEYCODE_BACK);
		driver.steps(2);
		// Back on the title leaves the scene at 1.
		assertEquals(1, game.currentScene);
		driver.toMenu();
		// This tap leads to scene 5, and Back from there goes to the game menu, scene 3, as it
		// does from scene 4 below.
		driver.tap(50, 66);
		driver.untilScene(5);
		driver.key(KeyEvent.KEYCODE_BACK);
		driver.untilScene(3);
		assertEquals(3, game.currentScene);
		driver.tap(50, 47);
		driver.untilScene(4);
		driver.key(KeyEvent.KEYCODE_BACK);
		driver.untilScene(3);
		assertEquals(3, game.currentScene);
	}

	@Test
	public void menuKeyPausesOnlyTheFight() {
		GameDriver driver = new GameDriver();
		driver.toMenu();
		driver.key(KeyEvent.KEYCODE_MENU);
		// On the game menu the Menu key opens no popup and does not pause the engine.
		assertFalse(driver.game.havePopup);
		assertTrue(engine.isRunning());
	}

	@Test
	public void effectsAndMusicPlayOnlyWhileSwitchedOnAndTheSwitchesSurvive() {
		GameDriver driver = new GameDriver();
		assertTrue(ConfigTool.getMe().isSoundActive());
		assertTrue(ConfigTool.getMe().isMusicActive());
		driver.toMenu();
		MediaPlayer music = driver.game.gm.mp;
		assertTrue(music.isPlaying());
		// The menu music is the only player SoundTool holds, and pausing the engine stops and
		// starts it.
		assertEquals(Arrays.asList(music), SoundTool.getMe().getPlayers());
		engine.pauseGame();
		assertFalse(music.isPlaying());
		engine.continueGame();
		assertTrue(music.isPlaying());
		driver.key(KeyEvent.KEYCODE_BACK);
		// Back on the game menu plays one effect.
		assertEquals(1, effectsPlayed());

		ConfigTool.getMe().setSoundActive(false);
		ConfigTool.getMe().setMusicActive(false);
		// The switches are turned off, then the activity is destroyed and a new one started, so
		// the next checks see the saved values.
		driver.controller.pause().stop().destroy();
		driver = new GameDriver();
		driver.toMenu();
		// With music off, no MediaPlayer is created, and with effects off, Back plays nothing.
		assertNull(driver.game.gm.mp);
		assertTrue(SoundTool.getMe().getPlayers().isEmpty());
		driver.key(KeyEvent.KEYCODE_BACK);
		assertEquals(0, effectsPlayed());
	}

	private static int effectsPlayed() {
		// Reads the shadow SoundPool's private list of played sounds by reflection.
		SoundPool pool = ReflectionHelpers.getField(SoundTool.getMe(), "soundPool");
		List<?> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
		return played.size();
	}
}
