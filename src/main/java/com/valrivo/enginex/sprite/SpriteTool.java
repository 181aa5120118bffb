package com.valrivo.enginex.sprite;

import android.graphics.Bitmap;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Sprite2D;

/**
 * Gives sprites their look: a registered image, a rectangle, a circle or a line.
 */
public class SpriteTool
{
	private static final SpriteTool instance = new SpriteTool();

	public static SpriteTool getInstance()
	{
		return instance;
	}

	/** Shows the image registered under key. */
	public void convertToBitmap(Sprite2D sprite, String key)
	{
		if (!EngineX.getInstance().getResources().containsKey(key))
		{
			EngineX.show("Error: imagen no registrada (" + key + ")");
		}
		sprite.setImage(key);
	}

	/** A plain rectangle of the colour. */
	public void convertToRect(Sprite2D sprite, int color)
	{
		sprite.setImage(null);
		sprite.changeColor(color);
	}

	/** A round image whose diameter is size percent of the screen's shorter side. */
	public void convertToCircle(Sprite2D sprite, String key, float size)
	{
		convertToBitmap(sprite, key);
		if (EngineX.getInstance().isLandscapeMode())
		{
			sprite.setHeight(size);
			sprite.setWidth(size * EngineX.getInstance().getRatioHeight());
		}
		else
		{
			sprite.setWidth(size);
			sprite.setHeight(size * EngineX.getInstance().getRatioWidth());
		}
	}

	/** An image stretched from (x, y) to (x2, y2), as thick as the sprite's height. */
	public void convertToLine(Sprite2D sprite, String key)
	{
		convertToBitmap(sprite, key);
		sprite.setLine(true);
	}

	/** Puts the sprite in the middle of the screen. */
	public void spriteCenter(Sprite2D sprite)
	{
		sprite.setX(Tool.percentToPixelWidth(50));
		sprite.setY(Tool.percentToPixelHeight(50));
	}

	/** Sets the width that keeps the image's proportions at the current height. */
	public void setWidthForRatio(Sprite2D sprite)
	{
		Bitmap bitmap = EngineX.getInstance().getBitmap(sprite.getImage());
		if (bitmap != null && bitmap.getHeight() > 0)
		{
			sprite.setWidth(Tool.pixelToPercentWidth(sprite.getHeight() * bitmap.getWidth() / bitmap.getHeight()));
		}
	}
}
