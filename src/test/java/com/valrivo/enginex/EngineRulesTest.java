/*
 * Robolectric tests of the engine rules the scenes use, run on the EngineX singleton while
 * GameDriver advances its step loop. They draw Tool's random helpers many times and compare the
 * sets of values seen. They check date and screen-percent distances, and fire touches at world and
 * HUD objects under a moved and zoomed camera. They also step one at a time to watch area
 * collisions and frame animations, and check that remove takes connected sprites, objects and
 * areas out of the engine's lists.
 */
package com.valrivo.enginex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import com.valrivo.enginex.animation.Animator;
import com.valrivo.enginex.animation.Frame;
import com.valrivo.enginex.object.Area2D;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.object.component.grid.Grid;
import com.valrivo.superstickmancombat.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules the scenes rest on: Tool's helpers, hit test, collision, animation, removal. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {

	private final EngineX engine = EngineX.getInstance();

	@Test
	public void randomHelpersKeepTheirBoundsExclusionsAndWeights() {
		Set<Integer> plain = new HashSet<>(), excluding = new HashSet<>(), weighted = new HashSet<>();
		// A thousand draws make it near certain that every allowed value appears, so set equality
		// checks both the bounds and that nothing else comes out.
		for (int i = 0; i < 1000; i++) {
			plain.add(Tool.genRandom(1, 3));
			// The range 1 to 4 with 2 excluded leaves 1, 3 and 4, so both ends are inclusive.
			excluding.add(Tool.genRandomEx(1, 4, 2));
			// A weight of 0 means its value is never picked: this call gives only 5 or 7, and the
			// next one only 8.
			weighted.add(Tool.getNumberOfPossibility(new int[] {5, 0, 7}, new int[] {30, 0, 70}));
			weighted.add(Tool.getNumberOfPossibility(new int[] {9, 8}, new int[] {0, 100}));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), plain);
		assertEquals(new HashSet<>(Arrays.asList(1, 3, 4)), excluding);
		assertEquals(new HashSet<>(Arrays.asList(5, 7, 8)), weighted);
	}

	@Test
	public void datesDifferInMillisecondsOrWholeSecondsAndDistancesInScreenPercent() {
		Date start = new Date(10_000), later = new Date(12_750);
		// Mode 0 gives milliseconds, 12750 - 10000 = 2750, in either order; mode 1 gives whole
		// seconds, so 2.75 s becomes 2.
		assertEquals(2750, Tool.calculateDifInDates(start, later, 0));
		assertEquals(2750, Tool.calculateDifInDates(later, start, 0));
		assertEquals(2, Tool.calculateDifInDates(later, start, 1));
		new GameDriver();
		Object2D left = new Object2D(), right = new Object2D();
		left.setX(64);
		right.setX(320);
		// The objects are 256 pixels apart on a 640 pixel wide screen, which is 40 percent either
		// way round.
		assertEquals(40, Tool.distanceXinPercentBetweenObjects(left, right), 0.001f);
		assertEquals(40, Tool.distanceXinPercentBetweenObjects(right, left), 0.001f);
	}

	@Test
	public void touchReachesEveryObjectUnderTheFingerOnTheScreenOrThroughTheCamera() {
		GameDriver driver = new GameDriver();
		engine.mainCamera.setWorldX(100);
		engine.mainCamera.setDistance(2);
		List<String> touched = new ArrayList<>();
		touchable("world", false, touched);
		touchable("hud", true, touched);
		touchable("hidden", true, touched).setVisible(false);
		// Touch coordinates are in percent of the screen: 340 / 6.4 is pixel 340 of 640, and 50 is
		// the vertical middle. Only the world object, seen through the camera at world x 100 and
		// distance 2, lies under that point.
		driver.touch(MotionEvent.ACTION_DOWN, 340 / 6.4f, 50);
		assertEquals(Arrays.asList("world"), touched);
		touched.clear();
		// At pixel 400 the HUD objects, placed in screen pixels, are hit and the world object is
		// not; the hidden object is reached too, so being invisible does not stop a touch.
		driver.touch(MotionEvent.ACTION_DOWN, 400 / 6.4f, 50);
		assertEquals(new HashSet<>(Arrays.asList("hud", "hidden")), new HashSet<>(touched));
	}

	/** A 64x36 pixel object at (400, 180) that records its touches. */
	private static Object2D touchable(String name, boolean hud, List<String> touched) {
		Object2D object = new Object2D();
		object.setHUD(hud);
		object.setWidth(10);
		object.setHeight(10);
		object.setX(400);
		object.setY(180);
		object.setEventTouchDown((myself, x, y) -> touched.add(name));
		return object;
	}

	@Test
	public void overlappingAreasOfDifferentObjectsReachTheirOwners() {
		GameDriver driver = new GameDriver();
		Object2D a = new Object2D(), b = new Object2D(), c = new Object2D();
		// Every area spans top 0 to bottom 10. Along x, a1 and a2 each overlap b1. b1 and c1 only
		// meet at 20, and a1 and a2 share an owner, so neither of those pairs is reported.
		Area2D a1 = area(a, 0, 10), a2 = area(a, 5, 15), b1 = area(b, 8, 20), c1 = area(c, 20, 30);
		List<String> hits = new ArrayList<>();
		List<Area2D> names = Arrays.asList(a1, a2, b1, c1);
		// Each hit is written as the index of the first area, then the second; the first is the
		// area of the object whose event fires.
		Object2D.EventCollisionArea record = (area1, area2) -> hits.add(names.indexOf(area1) + "-" + names.indexOf(area2));
		a.setEventCollisionArea(record);
		b.setEventCollisionArea(record);
		c.setEventCollisionArea(record);
		driver.steps(1);
		// Each overlapping pair reaches both owners, once from each side, so two pairs make four
		// calls.
		assertEquals(new HashSet<>(Arrays.asList("0-2", "1-2", "2-0", "2-1")), new HashSet<>(hits));
		assertEquals(4, hits.size());

		hits.clear();
		// An inactive area takes no part, which leaves only a2 against b1.
		a1.active = false;
		b.setEventCollisionArea((area1, area2) -> {
			hits.add("b");
			b.remove();
		});
		driver.steps(1);
		// a's report comes before b's, and b removes itself inside its handler; on the next step
		// its area no longer collides, so nothing is recorded.
		assertEquals(Arrays.asList("1-2", "b"), hits);
		hits.clear();
		driver.steps(1);
		assertTrue(hits.isEmpty());
	}

	private static Area2D area(Object2D owner, float left, float right) {
		Area2D area = new Area2D(1, owner);
		area.left = left;
		area.right = right;
		area.top = 0;
		area.bottom = 10;
		return area;
	}

	@Test
	public void framesShowAtTheirStepAndLoopingAnimationsStartAgain() {
		GameDriver driver = new GameDriver();
		Sprite2D looping = new Sprite2D(), once = new Sprite2D();
		List<Frame> frames = Arrays.asList(new Frame("images/back.png", 2), new Frame("images/cel.png", 4));
		Animator.getInstance().addAnimation(5, null, looping, frames, 0, true);
		Animator.getInstance().addAnimation(5, null, once, frames, 0, false);
		List<String> seen = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			driver.steps(1);
			seen.add(looping.getImage() + " " + once.getImage());
		}
		assertEquals(Arrays.asList("null null", "images/back.png images/back.png", "images/back.png images/back.png",
				"images/cel.png images/cel.png", "images/cel.png images/cel.png", "images/back.png images/cel.png",
				"images/back.png images/cel.png"), seen);
	}

	@Test
	public void removeTakesOutWhatIsConnected() {
		GameDriver driver = new GameDriver();
		Object2D owner = new Object2D();
		Sprite2D connected = new Sprite2D();
		owner.connectSprite(connected);
		Area2D area = new Area2D(2, owner);
		BasicButton button = new BasicButton("images/button.png", "images/button.png", 5);
		button.setText("Go", "F_SYSTEM", 0, 0, 2, 2, Color.RED, 1);
		Grid grid = new Grid(320, 180, 2, 1, 20, 10, 3, 4);
		Sprite2D cell = grid.getGridObject(2, 1).getMySprite();
		Sprite2D animated = new Sprite2D();
		Animator.getInstance().addAnimation(1, null, animated, Arrays.asList(new Frame("images/back.png", 1)), 0, true);

		owner.remove();
		button.remove();
		grid.remove();
		animated.remove();
		// Removal is checked after two steps, so the lists are read once the engine has stepped
		// past the remove calls.
		driver.steps(2);
		for (Sprite2D sprite : Arrays.asList(connected, button.getMySprite(), button.getText(), cell, animated)) {
			assertFalse(engine.getSprites().contains(sprite));
		}
		for (Object2D object : Arrays.asList(owner, button, grid, connected, cell)) {
			assertFalse(engine.getObjects().contains(object));
		}
		assertFalse(engine.getAreas().contains(area));
		// The single frame would have set the image on the first step, so a null image shows the
		// animation went with the sprite.
		assertNull(animated.getImage());
	}
}
