package com.valrivo.superstickmancombat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

	/** From the title to the game menu. */
	public void toMenu() {
		tap(50, 50);
		untilScene(3);
	}

	/** Back in the fight opens the pause popup; its menu button goes back to the game menu. */
	public void quitToMenu() {
		key(KeyEvent.KEYCODE_BACK);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_menu).performClick();
		untilScene(3);
	}

	/**
	 * From the title or the game menu to a fight that has just shown: Arcade (pressed twice on a
	 * fresh install, where the first press only shows a hint) or Training, then Start.
	 */
	public void toFight(boolean arcade) {
		steps(2);
		if (game.currentScene == 1) toMenu();
		if (arcade && ConfigTool.getMe().getConfig("training_end", 0) == 0) tap(50, 28);
		tap(50, arcade ? 28 : 47);
		untilScene(4);
		tap(50, 55);
		untilScene(999);
	}

	/** Waits the real second a fight needs before it takes input, then steps until player 1 stands ready. */
	public void awaitFight() {
		sleep(1100);
		for (int i = 0; i < 200 && !(game.gp.readyToFight && game.gp.player1.active_animation == 0); i++) steps(1);
	}

	/** A fight that takes input. */
	public void fight(boolean arcade) {
		toFight(arcade);
		awaitFight();
	}

	/** Steps until player 1 is back in its normal pose, at most four seconds. */
	public void settle() {
		for (int i = 0; i < 200 && game.gp.player1.active_animation != 0; i++) steps(1);
	}

	/** A one-finger swipe: down, one move, up, in percent of the screen. */
	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** A two-finger event; ACTION_POINTER_DOWN and ACTION_POINTER_UP act on the second finger (index 1). */
	public void touch2(int action, float x1, float y1, float x2, float y2) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		float[] xy = {x1, y1, x2, y2};
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = Tool.percentToPixelWidth(xy[2 * i]);
			coords[i].y = Tool.percentToPixelHeight(xy[2 * i + 1]);
		}
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		EngineX.getInstance().getView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** The engine's text showing exactly this, or null. */
	public Text2D text(String shown) {
		for (Sprite2D sprite : EngineX.getInstance().getSprites()) {
			if (sprite instanceof Text2D && shown.equals(((Text2D) sprite).getText())) return (Text2D) sprite;
		}
		return null;
	}

	/** Real time, for the game's wall-clock timers. */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
