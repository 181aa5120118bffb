package com.valrivo.superstickmancombat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Drives the real Game for tests: starts it as the Android host does, runs engine steps on the
 * main looper and hands the engine's view real touches and keys.
 */
public class GameDriver {

	public final ActivityController<Game> controller;
	public final Game game;

	public GameDriver() {
		// Music plays as an hour-long track (Robolectric has no decoder; short looping tracks
		// flood its looper with playback events).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(Game.class);
		game = controller.setup().get();
	}

	/** Runs this many steps at the current rate (50 per second until changed). */
	public void steps(int count) {
		for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	public void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	/** Sends a single-finger event at a point in percent of the screen. */
	public void touch(int action, float xPercent, float yPercent) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, Tool.percentToPixelWidth(xPercent), Tool.percentToPixelHeight(yPercent), 0);
		EngineX.getInstance().getView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap (down and up) at a point in percent of the screen, then one step. */
	public void tap(float xPercent, float yPercent) {
		touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
		touch(MotionEvent.ACTION_UP, xPercent, yPercent);
		steps(1);
	}

	/** A tap on the screen point where an object's centre lies (pixels on a centred camera). */
	public void tapAt(float xPixel, float yPixel) {
		tap(Tool.pixelToPercentWidth(xPixel), Tool.pixelToPercentHeight(yPixel));
	}

	public void key(int keyCode) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** Steps until the scene is current, at most two seconds. */
	public void untilScene(int scene) {
		for (int i = 0; i < 100 && game.currentScene != scene; i++) steps(1);
	}
}
