/*
 * Checks the title scene (scene 1) and its popup menu, each test with a new GameDriver. The tests
 * cover the cover image and buttons, the pulsing play text, the move to the game menu (scene 3),
 * and the rate prompt, which depends on earlier launches. They also cover the star button and the
 * popup's share, page and about buttons. Touches are sent either by engine position through tapAt
 * or by scaled coordinates through tap and touch; press converts a button's position on the 640 by
 * 360 screen into those 0 to 100 values. Started activities are read from the activity's shadow,
 * and scene changes are checked only after stepping frames.
 */
package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;

import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.superstickmancombat.scene.SceneValrivoMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The title scene: cover, tap to play, rate prompt, star button and the popup menu. */
@RunWith(RobolectricTestRunner.class)
public class TitleSceneTest {

	/**
	 * A new instance for each test gives every test a fresh launch.
	 */
	private final GameDriver driver = new GameDriver();
	private final Game game = driver.game;
	private final SceneValrivoMenu title = game.ym;

	@Test
	public void titleShowsCoverButtonsAndAPulsingPlayText() {
		assertTrue(EngineX.getInstance().getSprites().contains(title.sprBackground));
		assertEquals("images/cover.jpg", title.sprBackground.getImage());
		assertEquals("images/menu_btn_estrella.png", title.btnRank.getMySprite().getImage());
		assertEquals("images/menu_btn_menu.png", title.btnMenu.getMySprite().getImage());
		// 320 is the middle of the 640-wide screen: the star sits in the left half, and the menu
		// button sits in the right half and low.
		assertTrue(title.btnRank.getX() < 320 && title.btnMenu.getX() > 320 && title.btnMenu.getY() > 300);
		assertEquals(Color.YELLOW, title.textPlay.getColor());
		// min starts at 1 and max at 0 so the first sample replaces both; 50 samples five frames
		// apart must reach 0.5 and 0.6 to within 0.006.
		float min = 1, max = 0;
		for (int i = 0; i < 50; i++) {
			driver.steps(5);
			min = Math.min(min, title.textPlay.getSizeScaleFont());
			max = Math.max(max, title.textPlay.getSizeScaleFont());
		}
		assertEquals(0.5f, min, 0.006f);
		assertEquals(0.6f, max, 0.006f);
		// The text stays centred on (320, 180), the middle of a 640 by 360 screen, at every scale.
		assertEquals(320, title.textPlay.getLeft() + title.textPlay.getWidth() / 2, 0.01f);
		assertEquals(180, title.textPlay.getTop() + title.textPlay.getHeight() / 2, 0.01f);
	}

	@Test
	public void tapAboveTheButtonRowShowsTheGameMenuOnTheNextStep() {
		// A copy is taken so that the title's sprites can be checked as removed after the scene
		// change.
		List<Sprite2D> titleSprites = new ArrayList<>(EngineX.getInstance().getSprites());
		driver.tap(50, 90);
		driver.steps(2);
		// Two frames after the tap the scene is still 1. After the finger down it is still 1, and
		// the menu has no buttons yet; the next frame switches to scene 3.
		assertEquals(1, game.currentScene);
		driver.touch(MotionEvent.ACTION_DOWN, 50, 50);
		assertEquals(1, game.currentScene);
		assertNull(game.gm.btnArcade);
		driver.steps(1);
		assertEquals(3, game.currentScene);
		for (Sprite2D sprite : titleSprites) {
			assertFalse(EngineX.getInstance().getSprites().contains(sprite));
		}
		assertTrue(EngineX.getInstance().getSprites().contains(game.gm.btnArcade.getMySprite()));
	}

	@Test
	public void rateIsAskedFromTheSecondLaunchAndYesOpensTheStore() {
		driver.tap(50, 50);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Destroying the activity makes the next driver a new launch.
		driver.controller.pause().stop().destroy();

		GameDriver second = new GameDriver();
		second.tap(50, 50);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you like the game? Rate it in the store.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		second.steps(1);
		assertTrue(ConfigTool.getMe().getConfig("Rated", false));
		assertEquals("market://details?id=com.valrivo.superstickmancombat", shadowOf(second.game).getNextStartedActivity().getDataString());
		second.controller.pause().stop().destroy();

		// On a third launch, after rating, the latest dialog is still the earlier one, so no new
		// prompt appeared.
		new GameDriver().tap(50, 50);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void starShowsItsPressedImageAndOpensTheStore() {
		press(title.btnRank);
		assertEquals("images/menu_btn_estrella2.png", title.btnRank.getMySprite().getImage());
		// The finger up at (5, 90) restores the normal image and starts the store view; two frames
		// later the scene is still 1.
		driver.touch(MotionEvent.ACTION_UP, 5, 90);
		assertEquals("images/menu_btn_estrella.png", title.btnRank.getMySprite().getImage());
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.valrivo.superstickmancombat", intent.getDataString());
		driver.steps(2);
		assertEquals(1, game.currentScene);
	}

	@Test
	public void menuButtonOpensThePopupThatHoldsTheTouchesUntilClosed() {
		driver.tapAt(title.btnMenu.getX(), title.btnMenu.getY());
		BasicButton[] popup = {title.btnMYabout, title.btnMYshare, title.btnMYfb, title.btnMYtw, title.btnMYclose, title.btnMYstore};
		assertTrue(title.visibleMenuValrivo && title.layoutMenuValrivo.isVisible());
		for (BasicButton button : popup) assertTrue(button.isVisible());
		// The popup's layout takes the engine focus.
		assertSame(title.layoutMenuValrivo, EngineX.getInstance().getFocus());
		// While the popup is open, taps on the star and on the open area start nothing and do not
		// leave scene 1.
		driver.tapAt(title.btnRank.getX(), title.btnRank.getY());
		driver.tap(50, 50);
		driver.steps(1);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, game.currentScene);

		driver.tapAt(title.btnMYclose.getX(), title.btnMYclose.getY());
		driver.steps(2);
		assertEquals(1, game.currentScene);
		assertFalse(title.visibleMenuValrivo || title.layoutMenuValrivo.isVisible());
		for (BasicButton button : popup) assertFalse(button.isVisible());
		// Once closed, the focus is cleared, and the same tap at (50, 50) then reaches scene 3.
		assertNull(EngineX.getInstance().getFocus());
		driver.tap(50, 50);
		driver.untilScene(3);
		assertEquals(3, game.currentScene);
	}

	@Test
	public void popupButtonsShareAndOpenThePages() {
		driver.tapAt(title.btnMenu.getX(), title.btnMenu.getY());
		Intent chooser = pressAndGetIntent(title.btnMYshare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a plain-text send carrying the app name and the share text.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(game.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(game.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("https://www.facebook.com/examplestudio", pressAndGetIntent(title.btnMYfb).getDataString());
		assertEquals("https://twitter.com/examplestudio", pressAndGetIntent(title.btnMYtw).getDataString());
		Intent store = pressAndGetIntent(title.btnMYstore);
		assertEquals("https://play.google.com/store/apps/developer?id=examplestudio", store.getDataString());
		// The store page is opened with FLAG_ACTIVITY_NO_HISTORY set.
		assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
		driver.steps(2);
		assertEquals(1, game.currentScene);
	}

	@Test
	public void aboutShowsTheTextPanelOverTheGameUntilClosed() {
		driver.tapAt(title.btnMenu.getX(), title.btnMenu.getY());
		press(title.btnMYabout);
		assertSame(game.getRootView(), game.textViewGame.getParent());
		// A higher child index than the engine's view places the text panel above the game.
		assertTrue(game.getRootView().indexOfChild(game.textViewGame) > game.getRootView().indexOfChild(EngineX.getInstance().getView()));
		assertFalse(title.btnMYshare.isVisible() || title.layoutMenuValrivo.isVisible());
		// The panel's close button removes it from the root view, closes the popup and clears the
		// focus.
		game.textViewGame.findViewById(R.id.iv_close).performClick();
		assertNull(game.textViewGame.getParent());
		assertFalse(title.visibleMenuValrivo);
		assertNull(EngineX.getInstance().getFocus());
	}

	/** A finger down on the button's centre. */
	private void press(BasicButton button) {
		// Scales an engine position to 0 to 100; for example, a button at (320, 180) is pressed at
		// (50, 50).
		driver.touch(MotionEvent.ACTION_DOWN, button.getX() * 100 / 640, button.getY() * 100 / 360);
	}

	private Intent pressAndGetIntent(BasicButton button) {
		press(button);
		driver.touch(MotionEvent.ACTION_UP, 0, 0);
		// Returns the activity started by the press and release, or null if none was started.
		return shadowOf(game).getNextStartedActivity();
	}
}
