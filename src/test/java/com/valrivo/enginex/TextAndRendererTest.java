/*
 * Robolectric tests of the text and drawing path. They check that the F_SYSTEM font the game loads
 * covers every character of the app's string resources, and that GLText gives each glyph its own
 * cell in the atlas. They also cover how Text2D gets its size and alignment, and how texts join
 * and leave the engine's sprite list. The renderer's batch is swapped for RecordingBatch, which
 * maps each model matrix through the view-projection back to 640x360 screen pixels, so a frame can
 * be compared as plain strings.
 */
package com.valrivo.enginex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.SpriteGroupPart2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.text.GLText;
import com.valrivo.enginex.text.SpriteBatch;
import com.valrivo.enginex.text.TextureRegion;
import com.valrivo.enginex.text.programs.Program;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.GameDriver;
import com.valrivo.superstickmancombat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The system font, the glyph atlas, text metrics and the renderer's frame. */
@RunWith(RobolectricTestRunner.class)
public class TextAndRendererTest {

	/**
	 * Built first so the game has started and its fonts are loaded before the field below looks up
	 * F_SYSTEM.
	 */
	private final GameDriver driver = new GameDriver();
	private final EngineX engine = EngineX.getInstance();
	private final GLText system = engine.getTextTool().getFonts().get("F_SYSTEM");

	@Test
	public void systemFontHoldsEveryCharacterOfTheAppStrings() {
		Game game = driver.game;
		assertTrue(system.isLoaded);
		int strings = 0;
		// Walks every R.string name by reflection; getIdentifier returns 0 for a name with no
		// resource, and those are skipped.
		for (Field field : R.string.class.getFields()) {
			int id = game.getResources().getIdentifier(field.getName(), "string", game.getPackageName());
			if (id == 0) continue;
			strings++;
			// indexOf is negative for a character the font has no glyph for.
			for (char c : game.getString(id).toCharArray()) assertTrue(field.getName() + " '" + c + "'", system.indexOf(c) >= 0);
		}
		// Guards against the loop passing with no strings checked at all.
		assertTrue(strings > 30);
	}

	@Test
	public void atlasGivesEachCharacterItsOwnCellAndRefusesSizesOutOfRange() {
		char[] chars = "abcdefghijk".toCharArray();
		GLText font = new GLText(driver.game.getAssets(), chars, true);
		// Sizes outside FONT_SIZE_MIN to FONT_SIZE_MAX make load return false and leave isLoaded
		// false.
		assertFalse(font.load(null, GLText.FONT_SIZE_MIN - 1, -1, 2, 2));
		assertFalse(font.load(null, GLText.FONT_SIZE_MAX + 1, -1, 2, 2));
		assertFalse(font.isLoaded);
		assertTrue(font.load(null, 40, -1, 2, 2));
		assertTrue(font.isLoaded);
		Paint paint = new Paint();
		paint.setTextSize(40);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		assertEquals(Math.ceil(metrics.bottom - metrics.top) + 4, font.cellHeight, 0);
		// The atlas width turns the texture coordinates, which run from 0 to 1, back into pixels.
		float size = font.getBitmap().getWidth();
		float[][] cells = new float[chars.length][];
		for (int i = 0; i < chars.length; i++) {
			TextureRegion region = font.charRgn[i];
			assertTrue(0 <= region.rTop && region.rBottom <= 1 && 0 <= region.rLeft && region.rRight <= 1);
			// The top-to-bottom span of a region matches the cell width and the left-to-right span
			// matches the cell height, as these two checks expect.
			assertEquals(font.getCellWidth(), (region.rBottom - region.rTop) * size, 0.01f);
			assertEquals(font.cellHeight, (region.rRight - region.rLeft) * size, 0.01f);
			cells[i] = new float[] {region.rTop * size, region.rLeft * size};
			// Any two cells are at least one cell apart along one axis or the other, so no two
			// glyphs share atlas pixels.
			for (int j = 0; j < i; j++) {
				assertTrue(Math.abs(cells[i][0] - cells[j][0]) >= font.getCellWidth() - 0.01f
						|| Math.abs(cells[i][1] - cells[j][1]) >= font.cellHeight - 0.01f);
			}
		}
	}

	@Test
	public void textSizeComesFromTheFontAndScaleAndAlignsOnItsPoint() {
		Text2D text = new Text2D("F_SYSTEM");
		text.setText("Move list");
		text.setSizeScaleFont(0.5f);
		Paint paint = new Paint();
		paint.setTextSize(engine.getWindowsHeight() / 8);
		float width = 0;
		// The system font is drawn at one eighth of the window height, and the width is the sum of
		// each character's width at that size, halved by the scale.
		for (char c : "Move list".toCharArray()) width += paint.measureText(String.valueOf(c));
		assertEquals(width * 0.5f, text.getWidth(), 0.01f);
		assertEquals(system.cellHeight * 0.5f, text.getHeight(), 0.01f);
		text.setX(320);
		text.setY(100);
		// With the default alignment, the point set by setX and setY is the top-left corner.
		assertEquals(320, text.getLeft(), 0.01f);
		assertEquals(100, text.getTop(), 0.01f);
		text.setAlignX(2);
		text.setAlignY(3);
		// alignX 2 centres the text on x, and alignY 3 puts its bottom edge on y.
		assertEquals(320 - text.getWidth() / 2, text.getLeft(), 0.01f);
		assertEquals(100 - text.getHeight(), text.getTop(), 0.01f);
		text.setAlignX(3);
		text.setText("Move");
		// After the text changes, left is worked out again from the new, narrower width, so right
		// alignment still ends at 320.
		assertEquals(320 - text.getWidth(), text.getLeft(), 0.01f);
		assertEquals(system.getLength("Move") * 0.5f, text.getWidth(), 0.01f);
	}

	@Test
	public void textJoinsTheListsWithAKnownFontAndLeavesThemOnRemove() {
		Text2D text = new Text2D("F_SYSTEM"), marked = new Text2D("F_SYSTEM"), unknown = new Text2D("NO_FONT");
		assertTrue(engine.getSprites().containsAll(Arrays.asList(text, marked)));
		// A text whose font name is unknown never joins the sprite list.
		assertFalse(engine.getSprites().contains(unknown));
		text.remove();
		assertFalse(engine.getSprites().contains(text));
		marked.setMark(9);
		text.setMark(9);
		// The call runs while the text removed above still carries mark 9; only the marked text
		// still in the list is checked.
		engine.getTextTool().removeTextsByMarks(9);
		assertTrue(marked.isRemoved());
		assertFalse(engine.getSprites().contains(marked));
	}

	/**
	 * Records what the renderer hands over: quads as width@screenX,screenY, glyphs as their char;
	 * unturned quads also as the screen pixels they cover, left,top-right,bottom.
	 */
	static class RecordingBatch extends SpriteBatch {
		final List<String> drawn = new ArrayList<>(), covered = new ArrayList<>();
		private float[] viewProjection;

		RecordingBatch() {
			// A capacity of 1 is enough because the overridden methods below never write to the
			// base buffer.
			super(1, new Program());
		}

		@Override
		public void beginBatch(float[] viewProjection) {
			// Kept so drawSprite can combine it with each model matrix.
			this.viewProjection = viewProjection;
		}

		@Override
		public void endBatch() {
		}

		@Override
		public void drawSprite(boolean cl, float clp, boolean cr, float crp, boolean ct, float ctp, boolean cb, float cbp, float x, float y,
				float width, float height, TextureRegion region, float[] model, char c, Text2D text, int index, int end, GLText font) {
			// Glyph calls carry their Text2D and are recorded by character only.
			if (text != null) {
				drawn.add(String.valueOf(c));
				return;
			}
			float[] mvp = new float[16];
			// In the column-major product, entries 12 and 13 are the clip-space centre, from -1 to
			// 1. (x + 1) * 320 gives 0 to 640 pixels, and (1 - y) * 180 gives 0 to 360 with y
			// pointing down; for example, clip x 0.4375 gives pixel 460.
			Matrix.multiplyMM(mvp, 0, viewProjection, 0, model, 0);
			drawn.add(Math.round(width) + "@" + Math.round((mvp[12] + 1) * 320) + "," + Math.round((1 - mvp[13]) * 180));
			// Entries 0 and 5 are the scale factors only while the quad is not rotated, which is
			// why covered is meaningful just for unturned quads.
			float halfWidth = width * mvp[0] / 2, halfHeight = height * mvp[5] / 2;
			covered.add(Math.round((mvp[12] - halfWidth + 1) * 320) + "," + Math.round((1 - mvp[13] - halfHeight) * 180) + "-"
					+ Math.round((mvp[12] + halfWidth + 1) * 320) + "," + Math.round((1 - mvp[13] + halfHeight) * 180));
		}
	}

	/** A quad or a group part with no texture region is skipped whole, so the next ones fill the batch from its start. */
	@Test
	public void spriteWithoutRegionIsSkippedWhole() throws Exception {
		SpriteBatch batch = new SpriteBatch(2, new Program());
		float[] identity = new float[16];
		Matrix.setIdentityM(identity, 0);
		TextureRegion whole = new TextureRegion(1, 1, 0, 0, 1, 1);
		SpriteGroupPart2D part = new SpriteGroupPart2D();
		part.xs1 = 7;
		batch.beginBatch(identity);
		batch.drawSprite(part, null, identity);
		// A quad centred on x 10, 4 wide, with a null region.
		batch.drawSprite(false, 0, false, 0, false, 0, false, 0, 10, 0, 4, 2, null, identity, ' ', null, 0, 0, null);
		batch.drawSprite(part, whole, identity);
		batch.drawSprite(false, 0, false, 0, false, 0, false, 0, 10, 0, 4, 2, whole, identity, ' ', null, 0, 0, null);
		Field buffer = SpriteBatch.class.getDeclaredField("vertexBuffer"), index = SpriteBatch.class.getDeclaredField("bufferIndex");
		buffer.setAccessible(true);
		index.setAccessible(true);
		// The part's xs1 of 7 lands at index 0, and the quad's left edge, 10 - 4 / 2 = 8, at index
		// 20. Each sprite takes 20 floats, so 40 means exactly two were written.
		assertEquals(7, ((float[]) buffer.get(batch))[0], 0);
		assertEquals(8, ((float[]) buffer.get(batch))[20], 0);
		assertEquals(40, index.getInt(batch));
	}

	/** The game menu shows at distance 1, its cover filling the screen, after a fight that zoomed out. */
	@Test
	public void gameMenuIsNotZoomedOutAfterAFight() {
		GameDriver driver = new GameDriver();
		Game game = driver.game;
		driver.fight(false);
		driver.touch(MotionEvent.ACTION_DOWN, 30, 50);
		driver.touch(MotionEvent.ACTION_MOVE, 20, 50); // walk to the stage's left edge
		float x;
		// Steps until the player stops moving left, that is, until it has reached the stage edge
		// and the camera has zoomed out.
		do {
			x = game.gp.player1.getX();
			driver.steps(25);
		} while (game.gp.player1.getX() < x);
		assertTrue(engine.mainCamera.getDistance() > 1.05f);
		driver.quitToMenu();

		assertEquals(1, engine.mainCamera.getDistance(), 0);
		EngineRenderer renderer = new EngineRenderer();
		RecordingBatch batch = new RecordingBatch();
		renderer.batch = batch;
		renderer.drawFrame();
		assertTrue(batch.covered.toString(), batch.covered.contains("0,0-640,360")); // the cover
	}

	@Test
	public void frameHandsVisibleSpritesInZOrderToSpriteBatchWithScreenOrCameraMatrix() {
		// Copies the list first because remove changes the engine's sprite list.
		new ArrayList<>(engine.getSprites()).forEach(Sprite2D::remove);
		engine.mainCamera.setWorldX(100);
		engine.mainCamera.setDistance(2);
		sprite(10, 460, 5, false);
		sprite(20, 460, 3, true);
		sprite(30, 360, 5, false);
		sprite(40, 460, 9, true).setVisible(false);
		Text2D text = new Text2D("F_SYSTEM");
		text.setText("Ab");
		text.setzIndex(4);
		text.setHUD(true);
		EngineRenderer renderer = new EngineRenderer();
		RecordingBatch batch = new RecordingBatch();
		renderer.batch = batch;
		renderer.drawFrame();
		// Sprites come in zIndex order, 3, 4, 5, 5, whether HUD or world; ties keep creation
		// order, and the invisible one is left out. Widths are in pixels of 640: 20 percent is
		// 128, 10 is 64 and 30 is 192. The HUD quad stays at 460, while the world quads at x 460
		// and 360 come out at 370 and 320 through the camera.
		assertEquals(Arrays.asList("128@460,180", "A", "b", "64@370,180", "192@320,180"), batch.drawn);
	}

	/** A rectangle width percent wide at (x, 180), 64 pixels tall on a distance 1 camera. */
	private static Sprite2D sprite(float width, float x, int zIndex, boolean hud) {
		Sprite2D sprite = new Sprite2D();
		sprite.setWidth(width);
		sprite.setHeight(10);
		sprite.setX(x);
		sprite.setY(180);
		sprite.setzIndex(zIndex);
		sprite.setHUD(hud);
		return sprite;
	}
}
