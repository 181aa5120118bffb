/*
 * Runs on the thread GLSurfaceView drives. onSurfaceCreated builds the program and batch for each
 * new context, and onDrawFrame clears to the options' background colour. drawFrame then rebuilds
 * both matrices, copies the sprite list under the EngineTool lock, sorts it by z and draws each
 * sprite as one batch. bind uploads a Bitmap the first time it is drawn, caches its texture name
 * and sets u_Color from the tint and alpha.
 */
package com.valrivo.enginex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.SpriteGroup2D;
import com.valrivo.enginex.object.SpriteGroupPart2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.text.GLText;
import com.valrivo.enginex.text.SpriteBatch;
import com.valrivo.enginex.text.TextureRegion;
import com.valrivo.enginex.text.programs.Program;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the visible sprites in z order through SpriteBatch: images and rectangles as tinted quads,
 * texts glyph by glyph from their font's atlas, group parts with their own quads. HUD sprites use
 * the screen's matrix, the others the camera's.
 */
public class EngineRenderer implements GLSurfaceView.Renderer
{
	private static final TextureRegion WHOLE = new TextureRegion(1, 1, 0, 0, 1, 1);
	SpriteBatch batch;
	private int colorHandle;
	/**
	 * Texture names belong to the GL context that made them, so onSurfaceCreated empties this map
	 * and each bitmap uploads again on its next bind.
	 */
	private final Map<Bitmap, Integer> textures = new HashMap<Bitmap, Integer>();
	/**
	 * Erased to white in onSurfaceCreated; rectangles and the dim layer sample it, so u_Color
	 * alone gives their colour.
	 */
	private final Bitmap white = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
	final float[] screenMatrix = new float[16], cameraMatrix = new float[16];
	private final float[] view = new float[16], model = new float[16];

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config)
	{
		Program program = new Program();
		batch = new SpriteBatch(Program.MAX_SPRITES, program);
		colorHandle = GLES20.glGetUniformLocation(program.getHandle(), "u_Color");
		GLES20.glEnable(GLES20.GL_BLEND);
		// Bitmaps are uploaded with premultiplied colour, and u_Color is sent premultiplied too.
		GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		white.eraseColor(Color.WHITE);
		textures.clear();
	}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height)
	{
		GLES20.glViewport(0, 0, width, height);
	}

	@Override
	public void onDrawFrame(GL10 unused)
	{
		EngineX engine = EngineX.getInstance();
		// Before startGame there are no options, and the frame is left uncleared and empty.
		if (engine.getOptions() == null) return;
		int color = engine.getOptions().getBackgroundColor();
		GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		drawFrame();
	}

	/** Draws one frame of the current sprites. */
	void drawFrame()
	{
		EngineX engine = EngineX.getInstance();
		float width = engine.getWindowsWidth(), height = engine.getWindowsHeight();
		Camera camera = engine.mainCamera;
		// Pixel units with the origin at the screen centre and y up; with a width of 1080, x runs
		// from -540 to 540.
		Matrix.orthoM(screenMatrix, 0, -width / 2, width / 2, -height / 2, height / 2, -1, 1);
		Matrix.setIdentityM(view, 0);
		Matrix.scaleM(view, 0, 1 / camera.getDistance(), 1 / camera.getDistance(), 1);
		// model() already moved a point to x minus width/2, so this leaves (x - cameraX) /
		// distance, as in Camera.toScreenX: camera X 600, distance 2 and a sprite at 800 give 100
		// pixels right of centre.
		Matrix.translateM(view, 0, width / 2 - camera.getWorldX(), camera.getWorldY() - height / 2, 0);
		Matrix.multiplyMM(cameraMatrix, 0, screenMatrix, 0, view, 0);
		List<Sprite2D> sprites;
		// Each z is read once, inside the lock: the main thread may change it while the frame sorts.
		final Map<Sprite2D, Integer> z = new IdentityHashMap<Sprite2D, Integer>();
		synchronized (engine.getEngineTool())
		{
			// The copy lets sorting and drawing run without holding the lock the main thread needs
			// to add or remove sprites.
			sprites = new ArrayList<Sprite2D>(engine.getSprites());
			for (Sprite2D sprite : sprites) z.put(sprite, sprite.getzIndex());
		}
		// Collections.sort is stable, so sprites of equal z keep the list's order and the later
		// added one draws on top.
		Collections.sort(sprites, new Comparator<Sprite2D>()
		{
			@Override
			public int compare(Sprite2D a, Sprite2D b)
			{
				return Integer.compare(z.get(a), z.get(b));
			}
		});
		for (Sprite2D sprite : sprites)
		{
			if (sprite == engine.getFocus())
			{
				// The dim layer is drawn just before the focus panel, whether the panel is visible
				// or not, so everything earlier in z order darkens while the panel and all after
				// it stay bright.
				drawQuad(null, Color.BLACK, engine.getFocusAlpha(), width / 2, height / 2, width, height, 0, screenMatrix);
			}
			if (!sprite.isVisible()) continue;
			float[] matrix = sprite.isHUD() ? screenMatrix : cameraMatrix;
			if (sprite instanceof Text2D)
			{
				drawText((Text2D) sprite, matrix);
			}
			else if (sprite instanceof SpriteGroup2D)
			{
				// The parts share the group's image, tint and alpha, so one bind serves them all.
				bind(engine.getBitmap(sprite.getImage()), tint(sprite), sprite.getAlpha());
				for (Sprite2D part : ((SpriteGroup2D) sprite).getSprites())
				{
					Matrix.setIdentityM(model, 0);
					batch.beginBatch(matrix);
					batch.drawSprite((SpriteGroupPart2D) part, WHOLE, model);
					batch.endBatch();
				}
			}
			else if (sprite.isLine())
			{
				float dx = sprite.getX2() - sprite.getX(), dy = sprite.getY2() - sprite.getY();
				// A line is a quad centred on its midpoint, as long as the segment and as thick as
				// its height. The angle negates dy because screen y grows down: (0,0) to (100,100)
				// gives length about 141.4 at -45 degrees.
				drawQuad(engine.getBitmap(sprite.getImage()), tint(sprite), sprite.getAlpha(), sprite.getX() + dx / 2, sprite.getY() + dy / 2,
						(float) Math.hypot(dx, dy), sprite.getHeight(), (float) Math.toDegrees(Math.atan2(-dy, dx)), matrix);
			}
			else
			{
				Bitmap bitmap = sprite.getImage() == null ? white : engine.getBitmap(sprite.getImage());
				drawQuad(bitmap, tint(sprite), sprite.getAlpha(), sprite.getLeft() + sprite.getWidth() / 2, sprite.getTop() + sprite.getHeight() / 2,
						sprite.getWidth(), sprite.getHeight(), sprite.getAngle(), matrix);
			}
		}
	}

	/** A rectangle shows its colour; an image shows its own unless it is tinted. */
	private int tint(Sprite2D sprite)
	{
		return sprite.getImage() == null || sprite.isColored() ? sprite.getColor() : Color.WHITE;
	}

	/** One quad centred at (x, y) in pixels, turned by angle degrees. */
	private void drawQuad(Bitmap bitmap, int color, float alpha, float x, float y, float width, float height, float angle, float[] matrix)
	{
		float[] model = model(x, y);
		Matrix.rotateM(model, 0, angle, 0, 0, 1);
		bind(bitmap == null ? white : bitmap, color, alpha);
		batch.beginBatch(matrix);
		batch.drawSprite(false, 0, false, 0, false, 0, false, 0, 0, 0, width, height, WHOLE, model, ' ', null, 0, 0, null);
		batch.endBatch();
	}

	private void drawText(Text2D text, float[] matrix)
	{
		GLText font = text.getGLText();
		// An unloaded font skips the text and its background alike.
		if (font == null || !font.isLoaded) return;
		if (text.getBackground() != null)
		{
			drawQuad(null, text.getBackground().getColor(), text.getAlpha(), text.getLeft() + text.getWidth() / 2, text.getTop() + text.getHeight() / 2,
					text.getWidth(), text.getHeight(), 0, matrix);
		}
		float scale = text.getSizeScaleFont();
		// Cells take the text's own height, while their width follows the font scaled by the text.
		float cellWidth = font.getCellWidth() * scale, cellHeight = text.getHeight();
		float[] model = model(text.getLeft(), text.getTop());
		bind(font.getBitmap(), text.getColor(), text.getAlpha());
		batch.beginBatch(matrix);
		float advance = 0;
		String content = text.getText();
		for (int i = 0; i < content.length(); i++)
		{
			int index = font.indexOf(content.charAt(i));
			if (index < 0) continue;
			// Glyph centres sit half a cell right of the pen and half a cell below the top,
			// negative since y is up.
			batch.drawSprite(false, 0, false, 0, false, 0, false, 0, advance + cellWidth / 2, -cellHeight / 2, cellWidth, cellHeight,
					font.charRgn[index], model, content.charAt(i), text, i, content.length(), font);
			// The pen moves by the glyph's own width, not the cell width: with scale 0.5 a
			// 40-pixel glyph advances it 20 pixels.
			advance += font.getCharWidth(index) * scale;
		}
		batch.endBatch();
	}

	/**
	 * Model matrix placing a screen pixel point in the window's coordinates, y up from the centre.
	 * One array serves every sprite of the frame: SpriteBatch multiplies it in at once.
	 */
	private float[] model(float x, float y)
	{
		Matrix.setIdentityM(model, 0);
		Matrix.translateM(model, 0, x - EngineX.getInstance().getWindowsWidth() / 2f, EngineX.getInstance().getWindowsHeight() / 2f - y, 0);
		return model;
	}

	private void bind(Bitmap bitmap, int color, float alpha)
	{
		Integer texture = textures.get(bitmap);
		// A key with no loaded image gives null: nothing is uploaded and texture 0 is bound.
		if (texture == null && bitmap != null)
		{
			int[] ids = new int[1];
			GLES20.glGenTextures(1, ids, 0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
			// Images of any size: GLES 2 samples non-power-of-two textures only when clamped.
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
			texture = ids[0];
			textures.put(bitmap, texture);
		}
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture == null ? 0 : texture);
		float a = alpha / 255f;
		// Alpha arrives from 0 to 255. Red 255,0,0 at alpha 128 sends about 0.502, 0, 0, 0.502.
		GLES20.glUniform4f(colorHandle, Color.red(color) / 255f * a, Color.green(color) / 255f * a, Color.blue(color) / 255f * a, a);
	}
}
