package com.valrivo.superstickmancombat;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.valrivo.GameContext;
import com.valrivo.enginex.Camera;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.superstickmancombat.character.MyPivot;
import com.valrivo.superstickmancombat.scene.SceneGamePlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The fight scene from its start to its end: setup, countdown, HUD, camera, CPU, knock-out, sounds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CountingSoundPool.class)
public class FightTest {

	private final GameDriver d = new GameDriver();
	private final Game game = d.game;

	@Before
	public void clearSounds() {
		CountingSoundPool.played.clear();
	}

	private String string(int id) {
		return game.getString(id);
	}

	/** Start builds both fighters, the four bars and the stage. */
	@Test
	public void startBuildsTheFightersBarsAndStage() {
		d.toFight(true);
		SceneGamePlay gp = game.gp;
		assertEquals(999, game.currentScene);
		assertEquals(1, gp.player1.characterID);
		assertEquals(game.c.cpuSelected, gp.cpu.characterID);
		assertNotEquals(1, gp.cpu.characterID);
		assertEquals(Tool.percentToPixelWidth(40), gp.player1.getX(), 0.5f);
		assertEquals(Tool.percentToPixelWidth(60), gp.cpu.getX(), 0.5f);
		assertEquals(-1, gp.player1.orientacion);
		assertEquals(1, gp.cpu.orientacion);
		Sprite2D[] bars = {gp.player1LiveBase, gp.player2LiveBase, gp.player1Live, gp.player2Live,
				gp.player1PowerBase, gp.player2PowerBase, gp.player1Power, gp.player2Power};
		int[] colours = {Color.WHITE, Color.WHITE, Color.BLUE, Color.BLUE, Color.GRAY, Color.GRAY, Color.YELLOW, Color.YELLOW};
		for (int i = 0; i < bars.length; i++) {
			assertTrue(bars[i].isHUD() && bars[i].isVisible() && EngineX.getInstance().getSprites().contains(bars[i]));
			assertEquals(colours[i], bars[i].getColor());
		}
		assertEquals(44, gp.player1Live.getPercentWidth(), 0.01f);
		assertEquals(25, gp.player2Power.getPercentWidth(), 0.01f);
		assertTrue(gp.stageBackground.getImage().startsWith("images/stage/stage"));
		assertTrue(gp.stageBackground.getzIndex() < gp.player1LiveBase.getzIndex());
		assertTrue(d.text(string(R.string.gp_startFightText)).isVisible());
	}

	/** Touches move nobody until a real second has passed; then FIGHT goes and they do. */
	@Test
	public void fightTakesInputOnlyAfterTheCountdown() {
		d.toFight(false);
		d.settle();
		MyPivot p1 = game.gp.player1;
		float x = p1.getX();
		assertFalse(game.gp.readyToFight);
		assertEquals(MyPivot.action_normal, p1.active_animation);
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(5);
		assertEquals(x, p1.getX(), 0.01f);
		d.touch(ACTION_UP, 20, 50);
		d.awaitFight();
		assertTrue(game.gp.readyToFight);
		assertFalse(d.text(string(R.string.gp_startFightText)).isVisible());
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(5);
		assertTrue(p1.getX() < x);
	}

	/** A fight paused through its first seconds takes input once it goes on. */
	@Test
	public void countdownEndsAfterAPauseOverIt() {
		d.toFight(false);
		d.key(KeyEvent.KEYCODE_BACK);
		GameDriver.sleep(3100);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_continuar).performClick();
		d.steps(1);
		assertTrue(game.gp.readyToFight);
	}

	/** Each step sizes the bars from life (full at 300) and power (full at 100) and centres the camera between the fighters. */
	@Test
	public void eachStepFollowsLifePowerAndFighters() {
		d.fight(false);
		SceneGamePlay gp = game.gp;
		float cpuBarRight = gp.player2Live.getRight();
		gp.cpu.live = 150;
		gp.player1.power = 25;
		d.steps(1);
		assertEquals(22, gp.player2Live.getPercentWidth(), 0.01f);
		assertEquals(cpuBarRight, gp.player2Live.getRight(), 0.5f);
		assertEquals(6.25f, gp.player1Power.getPercentWidth(), 0.01f);
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(20);
		assertEquals((gp.player1.getX() + gp.cpu.getX()) / 2, EngineX.getInstance().mainCamera.getWorldX(), 6f);
	}

	/** In arcade the CPU acts on its own. */
	@Test
	public void cpuActsInArcade() {
		d.fight(true);
		Set<Integer> moves = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			d.steps(1);
			moves.add(game.gp.cpu.active_animation);
		}
		moves.removeAll(List.of(-1, MyPivot.action_normal, MyPivot.action_intro));
		assertFalse(moves.isEmpty());
	}

	/** Walking stops short of the opponent and at the stage edge, the camera zooms out past a screen apart, a jump comes back down. */
	@Test
	public void movementStaysInsideTheLimits() {
		d.fight(false);
		MyPivot p1 = game.gp.player1, cpu = game.gp.cpu;
		Camera camera = EngineX.getInstance().mainCamera;
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 40, 50);
		d.steps(40);
		assertEquals(Tool.percentToPixelHeight(16), cpu.getX() - p1.getX(), 6f);
		d.touch(ACTION_UP, 40, 50);
		d.settle();
		assertEquals(1, camera.getDistance(), 0f);
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(150);
		assertEquals(game.gp.stageBackground.getLeft() + Tool.percentToPixelHeight(5), p1.getX(), 6f);
		assertTrue(camera.getDistance() > 1);
		assertEquals((p1.getX() + cpu.getX()) / 2, camera.getWorldX(), 6f);
		d.touch(ACTION_UP, 20, 50);
		d.settle();
		float ground = p1.getY(), top = ground;
		d.swipe(20, 50, 20, 30);
		for (int i = 0; i < 60; i++) {
			d.steps(1);
			top = Math.min(top, p1.getY());
		}
		assertEquals(Tool.percentToPixelHeight(55), top, Tool.percentToPixelHeight(2));
		assertEquals(ground, p1.getY(), 0.01f);
	}

	/** A knock-out slows the fight, shows the winner and, more than four real seconds later, returns to the game menu. */
	@Test
	public void knockOutShowsTheWinnerThenTheMenu() {
		d.fight(true);
		SceneGamePlay gp = game.gp;
		gp.player1.live = 1;
		for (int i = 0; i < 1500 && gp.timeGameOver == null; i++) d.steps(1);
		assertEquals(0, gp.player1.live, 0f);
		Text2D win = d.text(string(R.string.gp_win_cpu));
		assertNotNull(win);
		assertTrue(win.isVisible());
		assertEquals(Tool.percentToPixelHeight(20), win.getY(), 0.5f);
		assertFalse(gp.readyToFight);
		d.steps(1);
		assertTrue(gp.fpsX < 50);
		GameDriver.sleep(5000);
		d.untilScene(3);
		assertEquals(3, game.currentScene);
		assertTrue(gp.stageBackground.isRemoved());
		assertNull(d.text(string(R.string.gp_win_cpu)));
		assertEquals(R.raw.dst_cyberium, music());
	}

	/** The fight starts with the "fight" voice and its own music in place of the menu's. */
	@Test
	public void fightPlaysItsVoiceAndMusic() {
		d.toFight(false);
		assertTrue(CountingSoundPool.played.contains(GameContext.SND_VOICE_FIGHT));
		assertEquals(R.raw.music1, music());
	}

	/** The one music playing, by its raw id. */
	private int music() {
		List<MediaPlayer> players = EngineX.getInstance().getSoundTool().getPlayers();
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		return shadowOf(players.get(0)).getSourceResId();
	}
}
