package com.valrivo.superstickmancombat;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrivo.GameContext;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.superstickmancombat.character.MyPivot;
import com.valrivo.superstickmancombat.character.pivot.PivotVector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Random;

/** Player 1's moves in a training fight (no CPU AI): gestures, combos, hits, shield, drain and the tutorial. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CountingSoundPool.class)
public class FightMovesTest {

	private final GameDriver d = new GameDriver();
	private final Game game = d.game;
	private MyPivot p1, cpu;

	@Before
	public void trainingFight() {
		d.fight(false);
		p1 = game.gp.player1;
		cpu = game.gp.cpu;
		CountingSoundPool.played.clear();
	}

	/** Once player 1 stands ready, one finger goes down, moves from (x1, y1) to (x2, y2) and lifts; gives the move it started. */
	private int move(float x1, float y1, float x2, float y2) {
		d.settle();
		d.touch(ACTION_DOWN, x1, y1);
		d.touch(ACTION_MOVE, x2, y2);
		int started = p1.active_animation;
		d.touch(ACTION_UP, x2, y2);
		return started;
	}

	/** Player 1 walks up to the CPU and keeps the finger down. */
	private void walkUpToCpu() {
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 40, 50);
		d.steps(40);
	}

	/** The CPU's life once the attack under way has landed or missed. */
	private float cpuLifeAfterTheAttack() {
		d.settle();
		return cpu.live;
	}

	/** Swipes left of 55% move (walk, jump, crouch), swipes right of it attack. */
	@Test
	public void oneFingerMovesOnTheLeftAndAttacksOnTheRight() {
		assertEquals(MyPivot.action_walk, move(30, 50, 20, 50));
		assertEquals(MyPivot.action_walk, move(20, 50, 30, 50));
		assertEquals(MyPivot.action_jump_normal, move(30, 50, 30, 30));
		assertEquals(MyPivot.action_jumpf, move(30, 50, 40, 30));
		assertEquals(MyPivot.action_bajarse, move(30, 40, 30, 60));
		assertEquals(MyPivot.action_bajarse, move(30, 40, 40, 60));
		assertEquals(MyPivot.action_fist, move(80, 50, 90, 50));
		assertEquals(MyPivot.action_fistX, move(90, 50, 80, 50));
		assertEquals(MyPivot.action_leg, move(80, 40, 80, 60));
		assertEquals(MyPivot.action_legX, move(80, 60, 80, 40));
	}

	/** A second finger on the right adds moves to the first finger's: a kick while walking, an uppercut only from a finished crouch. */
	@Test
	public void secondFingerCombinesWithTheFirst() {
		walkUpToCpu();
		d.touch2(ACTION_POINTER_DOWN, 40, 50, 80, 60);
		d.touch2(ACTION_MOVE, 40, 50, 80, 40);
		assertEquals(MyPivot.action_legX, p1.active_animation);
		d.touch2(ACTION_POINTER_UP, 40, 50, 80, 40);
		d.touch(ACTION_UP, 40, 50);
		d.settle();
		d.touch(ACTION_DOWN, 30, 40);
		d.touch(ACTION_MOVE, 30, 60);
		d.touch2(ACTION_POINTER_DOWN, 30, 60, 80, 60);
		d.touch2(ACTION_MOVE, 30, 60, 80, 40);
		assertEquals(MyPivot.action_bajarse, p1.active_animation);
		d.touch2(ACTION_POINTER_UP, 30, 60, 80, 40);
		d.steps(6);
		d.touch2(ACTION_POINTER_DOWN, 30, 60, 80, 60);
		d.touch2(ACTION_MOVE, 30, 60, 80, 40);
		assertEquals(MyPivot.action_opk, p1.active_animation);
	}

	/** Lifting the finger stands a crouching fighter up, back to its full lengths, and stops a walking one. */
	@Test
	public void liftingTheFingerStandsUpAndStops() {
		d.touch(ACTION_DOWN, 30, 40);
		d.touch(ACTION_MOVE, 30, 60);
		d.steps(6);
		assertEquals(MyPivot.action_bajarse, p1.active_animation);
		d.touch(ACTION_UP, 30, 60);
		d.steps(1);
		assertEquals(MyPivot.action_levantarse, p1.active_animation);
		// Standing up grows vector 10 back a step at a time and turns and grows vector 11 back too.
		PivotVector vector10 = p1.vectores.get(10), vector11 = p1.vectores.get(11);
		for (float length = vector10.tamano; p1.active_animation == MyPivot.action_levantarse; length = vector10.tamano) {
			d.steps(1);
			assertTrue(vector10.tamano - length <= Tool.percentToPixelHeight(0.3f) + 0.01f);
		}
		assertEquals(vector10.tamano_original, vector10.tamano, 0.01f);
		assertEquals(354, vector11.angulo, 0.01f);
		assertEquals(vector11.tamano_original, vector11.tamano, 0.01f);
		d.settle();
		assertEquals(MyPivot.action_normal, p1.active_animation);
		d.touch(ACTION_DOWN, 30, 50);
		d.touch(ACTION_MOVE, 20, 50);
		d.steps(3);
		d.touch(ACTION_UP, 20, 50);
		assertEquals(MyPivot.action_normal, p1.active_animation);
		float x = p1.getX();
		d.steps(10);
		assertEquals(x, p1.getX(), Tool.percentToPixelWidth(0.8f));
	}

	/**
	 * The green fighter, facing the CPU on its right, casts its power with left, left, then down on the
	 * right, for 30 power, not with the mirrored combo; the projectile flies to the CPU, takes 30
	 * life and is gone.
	 */
	@Test
	public void comboCastsAPowerThatHitsForThirty() throws Exception {
		assertEquals(-1, p1.orientacion);
		move(30, 50, 40, 50);
		move(30, 50, 40, 50);
		assertEquals(MyPivot.action_leg, move(80, 40, 80, 60));
		assertEquals(100, p1.power, 0f);
		float life = cpuLifeAfterTheAttack();
		move(40, 50, 30, 50);
		move(40, 50, 30, 50);
		assertEquals(MyPivot.action_green_power1, move(80, 40, 80, 60));
		assertEquals(70, p1.power, 0f);
		// The CPU blocks a projectile near it on rolls above 80; this seed rolls lower 40 times.
		Field random = Tool.class.getDeclaredField("random");
		random.setAccessible(true);
		((Random) random.get(null)).setSeed(5119);
		for (int i = 0; i < 200 && projectile() == null; i++) d.steps(1);
		assertNotNull(projectile());
		for (int i = 0; i < 100 && projectile() != null; i++) d.steps(1);
		assertNull(projectile());
		assertEquals(life - 30, cpu.live, 0f);
		assertEquals(MyPivot.action_opk_damage_up, cpu.active_animation);
	}

	private Sprite2D projectile() {
		for (Sprite2D sprite : EngineX.getInstance().getSprites()) {
			if (sprite.getImage() != null && sprite.getImage().startsWith("images/fp")) return sprite;
		}
		return null;
	}

	/** A punch that lands takes 4 life with a groan, gives the puncher a quarter of it as power, and lands once. */
	@Test
	public void punchDamagesOnceAndGivesPower() {
		walkUpToCpu();
		d.touch(ACTION_UP, 40, 50);
		d.settle();
		p1.power = 50;
		assertEquals(MyPivot.action_fist, move(80, 50, 90, 50));
		for (int i = 0; i < 20 && cpu.live == 300; i++) d.steps(1);
		assertEquals(296, cpu.live, 0f);
		assertEquals(MyPivot.action_damage2, cpu.active_animation);
		assertEquals(51, p1.power, 0.001f);
		assertTrue(CountingSoundPool.played.contains(GameContext.SND_GROAN_F1));
		assertEquals(296, cpuLifeAfterTheAttack(), 0f);
	}

	/**
	 * A player walking near an attacking CPU shields, which disarms the CPU's punch and arms
	 * its feet instead; a player standing still does not shield and takes the punch.
	 */
	@Test
	public void walkingPlayerShieldsFromAnAttack() {
		walkUpToCpu();
		cpu.actionFist(); // what the CPU's AI does in arcade; training has none
		assertEquals(1, cpu.area_v13.type);
		d.steps(1);
		assertEquals(MyPivot.action_shield, p1.active_animation);
		assertEquals(2, cpu.area_v13.type);
		assertEquals(1, cpu.area_v7.type);
		assertEquals(1, cpu.area_v11.type);
		d.touch(ACTION_UP, 40, 50);
		for (int i = 0; i < 100 && cpu.active_animation != MyPivot.action_normal; i++) d.steps(1);
		d.settle();
		float life = p1.live;
		cpu.actionFist();
		d.steps(1);
		assertFalse(p1.shielding);
		assertEquals(life - 4, p1.live, 0f);
	}

	/** Down on the left and, at once, down with a second finger on the right drains energy: aura on, +0.2 power a step, until lifted. */
	@Test
	public void drainRaisesPowerUntilReleased() {
		p1.power = 50;
		d.touch(ACTION_DOWN, 30, 40);
		d.touch(ACTION_MOVE, 30, 60);
		d.touch2(ACTION_POINTER_DOWN, 30, 60, 80, 40);
		d.touch2(ACTION_MOVE, 30, 60, 80, 60);
		assertEquals(MyPivot.action_drain_energy, p1.active_animation);
		d.steps(10);
		assertEquals(52, p1.power, 0.01f);
		assertTrue(p1.aura.isVisible());
		d.touch2(ACTION_POINTER_UP, 30, 60, 80, 60);
		d.touch(ACTION_UP, 30, 60);
		d.steps(10);
		assertEquals(MyPivot.action_normal, p1.active_animation);
		assertFalse(p1.aura.isVisible());
		assertEquals(52, p1.power, 0.01f);
	}

	/** The CPU stands idle, the tutorial's nine steps advance only in order, and its end returns to the game menu. */
	@Test
	public void trainingStepsAdvanceInOrderToTheMenu() {
		float cpuX = cpu.getX();
		for (int i = 0; i < 300; i++) {
			d.steps(1);
			assertEquals(MyPivot.action_normal, cpu.active_animation);
		}
		assertEquals(cpuX, cpu.getX(), 0f);
		move(30, 50, 30, 30); // a jump first does not skip the walk
		assertEquals(1, game.gp.trainingStep);
		move(30, 50, 20, 50);
		assertEquals(2, game.gp.trainingStep);
		move(30, 50, 30, 30);
		assertEquals(3, game.gp.trainingStep);
		move(30, 40, 30, 60);
		assertEquals(4, game.gp.trainingStep);
		move(80, 50, 90, 50);
		assertEquals(5, game.gp.trainingStep);
		move(80, 40, 80, 60);
		assertEquals(6, game.gp.trainingStep);
		twoFingers(30, 50, 20, 50, 40); // walk away, second finger up: leg super
		assertEquals(7, game.gp.trainingStep);
		twoFingers(30, 50, 20, 50, 60); // walk away, second finger down: sweep
		assertEquals(8, game.gp.trainingStep);
		move(20, 50, 30, 50); // else left, left, down would cast the green fighter's power
		d.settle();
		d.touch(ACTION_DOWN, 30, 40);
		d.touch(ACTION_MOVE, 30, 60);
		d.steps(6);
		secondFinger(30, 60, 40); // crouched, second finger up: uppercut
		d.touch(ACTION_UP, 30, 60);
		assertEquals(9, game.gp.trainingStep);
		twoFingers(30, 40, 30, 60, 60); // down and at once second finger down: drain
		assertEquals(10, game.gp.trainingStep);
		d.steps(1);
		assertNotNull(d.text(game.getString(R.string.gp_training_step_end)));
		GameDriver.sleep(3000);
		d.untilScene(3);
		assertEquals(3, game.currentScene);
	}

	/** Once player 1 stands ready, a first finger goes down at (x1, y1) and moves to (x2, y2), a second one swipes on the right, both lift. */
	private void twoFingers(float x1, float y1, float x2, float y2, float toY) {
		d.settle();
		d.touch(ACTION_DOWN, x1, y1);
		d.touch(ACTION_MOVE, x2, y2);
		secondFinger(x2, y2, toY);
		d.touch(ACTION_UP, x2, y2);
	}

	/** With the first finger at (x, y), a second finger swipes on the right from 50% to toY% of the height. */
	private void secondFinger(float x, float y, float toY) {
		d.touch2(ACTION_POINTER_DOWN, x, y, 80, 50);
		d.touch2(ACTION_MOVE, x, y, 80, toY);
		d.touch2(ACTION_POINTER_UP, x, y, 80, toY);
	}
}
