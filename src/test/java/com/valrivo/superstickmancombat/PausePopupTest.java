package com.valrivo.superstickmancombat;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.valrivo.AniAccordion;
import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.sound.SoundTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pause popup of a fight: how it opens, its sound and music switches, continue, quit, its opening animation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CountingSoundPool.class)
public class PausePopupTest {

	private final GameDriver d = new GameDriver();
	private final Game game = d.game;
	private final SoundTool sound = EngineX.getInstance().getSoundTool();

	@Before
	public void walkingInAFight() {
		d.fight(false);
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(1);
		CountingSoundPool.played.clear();
	}

	private PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private View button(int id) {
		return popup().getContentView().findViewById(id);
	}

	private int icon(int id) {
		return shadowOf(button(id).getBackground()).getCreatedFromResId();
	}

	/** Back, Menu and coming back to the app each open the popup and hold the fight still. */
	@Test
	public void backMenuAndResumeOpenThePopupAndPauseTheFight() {
		float x = game.gp.player1.getX();
		d.key(KeyEvent.KEYCODE_BACK);
		assertTrue(popup().isShowing());
		assertTrue(game.havePopup);
		assertFalse(EngineX.getInstance().isRunning());
		assertFalse(sound.getPlayers().get(0).isPlaying());
		d.steps(20);
		assertEquals(x, game.gp.player1.getX(), 0f);
		PopupWindow first = popup();
		d.key(KeyEvent.KEYCODE_BACK);
		assertEquals(first, popup());
		button(R.id.btn_continuar).performClick();
		d.key(KeyEvent.KEYCODE_MENU);
		assertNotSame(first, popup());
		assertTrue(popup().isShowing());
		assertFalse(EngineX.getInstance().isRunning());
		PopupWindow second = popup();
		button(R.id.btn_continuar).performClick();
		d.controller.pause().resume();
		assertNotSame(second, popup());
		assertTrue(popup().isShowing());
		assertFalse(EngineX.getInstance().isRunning());
	}

	/** The sound switch turns effects off and on, in the settings and its icon. */
	@Test
	public void soundSwitchTogglesEffects() {
		d.key(KeyEvent.KEYCODE_BACK);
		assertEquals(R.drawable.btn_sound, icon(R.id.btn_sonido));
		button(R.id.btn_sonido).performClick();
		assertFalse(ConfigTool.getMe().isSoundActive());
		assertEquals(R.drawable.btn_sound2, icon(R.id.btn_sonido));
		button(R.id.btn_continuar).performClick();
		CountingSoundPool.played.clear();
		d.key(KeyEvent.KEYCODE_BACK);
		assertTrue(CountingSoundPool.played.isEmpty());
		assertEquals(R.drawable.btn_sound2, icon(R.id.btn_sonido));
		button(R.id.btn_sonido).performClick();
		assertTrue(ConfigTool.getMe().isSoundActive());
		assertEquals(R.drawable.btn_sound, icon(R.id.btn_sonido));
		button(R.id.btn_continuar).performClick();
		d.key(KeyEvent.KEYCODE_BACK);
		assertTrue(CountingSoundPool.played.contains(GameContext.SND_BUTTON));
	}

	/** The music switch stops the music when turned off, in the settings and its icon, and turns back on. */
	@Test
	public void musicSwitchTogglesMusic() {
		d.key(KeyEvent.KEYCODE_BACK);
		assertEquals(R.drawable.btn_music, icon(R.id.btn_musica));
		button(R.id.btn_musica).performClick();
		assertFalse(ConfigTool.getMe().isMusicActive());
		assertEquals(R.drawable.btn_music2, icon(R.id.btn_musica));
		assertTrue(sound.getPlayers().isEmpty());
		button(R.id.btn_musica).performClick();
		assertTrue(ConfigTool.getMe().isMusicActive());
		assertEquals(R.drawable.btn_music, icon(R.id.btn_musica));
	}

	/** Continue closes the popup and the fight and its music go on. */
	@Test
	public void continueResumesTheFight() {
		d.key(KeyEvent.KEYCODE_BACK);
		float x = game.gp.player1.getX();
		button(R.id.btn_continuar).performClick();
		assertFalse(popup().isShowing());
		assertFalse(game.havePopup);
		assertTrue(EngineX.getInstance().isRunning());
		assertTrue(sound.getPlayers().get(0).isPlaying());
		d.steps(5);
		assertTrue(game.gp.player1.getX() < x);
	}

	/** Menu closes the popup and the fight and returns to the game menu with its music. */
	@Test
	public void menuQuitsToTheGameMenu() {
		d.key(KeyEvent.KEYCODE_BACK);
		button(R.id.btn_menu).performClick();
		assertFalse(popup().isShowing());
		assertFalse(game.havePopup);
		assertTrue(EngineX.getInstance().isRunning());
		d.untilScene(3);
		assertEquals(3, game.currentScene);
		assertTrue(game.gp.stageBackground.isRemoved());
		assertTrue(game.gp.player1.myObject.isRemoved());
		assertEquals(1, sound.getPlayers().size());
		assertEquals(R.raw.dst_cyberium, shadowOf(sound.getPlayers().get(0)).getSourceResId());
		assertTrue(game.gm.mp.isPlaying());
	}

	/** The popup's panel opens from nothing to its layout height (240dp) in real time; a new accordion opens on its first toggle. */
	@Test
	public void panelGrowsToItsLayoutHeight() {
		d.key(KeyEvent.KEYCODE_BACK);
		View panel = button(R.id.Layout_acordeon);
		assertEquals(0, panel.getLayoutParams().height);
		int full = Math.round(240 * game.getResources().getDisplayMetrics().density);
		for (int i = 0; i < 30 && panel.getLayoutParams().height != full; i++) {
			GameDriver.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(panel.getLayoutParams().height <= full);
		}
		assertEquals(full, panel.getLayoutParams().height);

		AniAccordion accordion = new AniAccordion(game, panel);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, panel.getLayoutParams().height);
		accordion.cambiarOrientacion();
		resizesTo(panel, full);
		accordion.cambiarOrientacion();
		resizesTo(panel, 0);
	}

	private static void resizesTo(View panel, int height) {
		for (int i = 0; i < 30 && panel.getLayoutParams().height != height; i++) {
			GameDriver.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(height, panel.getLayoutParams().height);
	}
}
