package com.valrivo.enginex.text;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.valrivo.enginex.EngineX;

/**
 * A font drawn once into a glyph atlas: one cell per character, in rows, with charRgn holding
 * each cell's texture region in the order of the characters.
 */
public class GLText
{
	public static final int FONT_SIZE_MIN = 6, FONT_SIZE_MAX = 180;

	public TextureRegion[] charRgn;
	public float cellHeight;
	public boolean isLoaded;
	private final AssetManager assets;
	private final char[] chars;
	private float[] charWidths;
	private float cellWidth;
	private Bitmap bitmap;

	/** The flag is kept for the callers' signature. */
	public GLText(AssetManager assets, char[] chars, boolean flag)
	{
		this.assets = assets;
		this.chars = chars;
	}

	/**
	 * Builds the atlas from the font file in assets, or the system font when file is null, at
	 * size pixels (-1: an eighth of the screen height) in color (-1 is white), with padX and
	 * padY pixels around each glyph. Returns false, loading nothing, when the size is out of
	 * range.
	 */
	public boolean load(String file, int size, int color, int padX, int padY)
	{
		if (size == -1) size = Math.max(FONT_SIZE_MIN, Math.min(FONT_SIZE_MAX, EngineX.getInstance().getWindowsHeight() / 8));
		if (size < FONT_SIZE_MIN || size > FONT_SIZE_MAX) return false;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setTypeface(file == null ? Typeface.DEFAULT : Typeface.createFromAsset(assets, file));
		Paint.FontMetrics metrics = paint.getFontMetrics();
		charWidths = new float[chars.length];
		float maxWidth = 0;
		for (int i = 0; i < chars.length; i++)
		{
			charWidths[i] = paint.measureText(String.valueOf(chars[i]));
			maxWidth = Math.max(maxWidth, charWidths[i]);
		}
		cellWidth = (float) Math.ceil(maxWidth) + 2 * padX;
		cellHeight = (float) Math.ceil(metrics.bottom - metrics.top) + 2 * padY;
		int columns = (int) Math.ceil(Math.sqrt(chars.length));
		int rows = columns == 0 ? 0 : (chars.length + columns - 1) / columns;
		int textureSize = 1;
		while (textureSize < columns * cellWidth || textureSize < rows * cellHeight) textureSize *= 2;
		bitmap = Bitmap.createBitmap(textureSize, textureSize, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		charRgn = new TextureRegion[chars.length];
		for (int i = 0; i < chars.length; i++)
		{
			float x = (i % columns) * cellWidth;
			float y = (i / columns) * cellHeight;
			canvas.drawText(String.valueOf(chars[i]), x + padX, y + padY - metrics.top, paint);
			charRgn[i] = new TextureRegion(textureSize, textureSize, x, y, cellWidth, cellHeight);
		}
		isLoaded = true;
		return true;
	}

	/** Position of the character in the atlas, -1 when it has none. */
	public int indexOf(char c)
	{
		for (int i = 0; i < chars.length; i++)
		{
			if (chars[i] == c) return i;
		}
		return -1;
	}

	/** Width of a character in pixels at scale 1. */
	public float getCharWidth(int index)
	{
		return charWidths[index];
	}

	/** Width of the text in pixels at scale 1; characters the font lacks take no room. */
	public float getLength(String text)
	{
		float length = 0;
		for (int i = 0; i < text.length(); i++)
		{
			int index = indexOf(text.charAt(i));
			if (index >= 0) length += charWidths[index];
		}
		return length;
	}

	public float getCellWidth()
	{
		return cellWidth;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}
}
