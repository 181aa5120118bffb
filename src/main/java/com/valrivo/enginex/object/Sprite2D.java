package com.valrivo.enginex.object;

import android.graphics.Color;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.animation.Animator;

/**
 * A drawable object: an image registered under a key, a plain rectangle of its colour (no image),
 * or a line from (x, y) to (x2, y2) as thick as its height. A higher zIndex draws on top; equal
 * ones draw in creation order.
 */
public class Sprite2D extends Object2D
{
	private String image;
	private boolean line, colored;
	private float x2, y2, angle, alpha = 255;
	private int zIndex = 1, color = Color.WHITE;
	/** 1 keeps the left edge and 3 the right edge where they are when the width changes. */
	private int fixedPositionModeX = 2;

	public Sprite2D()
	{
		this(true);
	}

	/** listed is false for sprites that join the engine's sprite list their own way, or not at all. */
	protected Sprite2D(boolean listed)
	{
		super();
		if (listed)
		{
			EngineX.getInstance().getEngineTool().actionListXSprite(EngineX.getInstance().getSprites(), 1, this, 0.0F, 0.0F, 0, 0, 0, false);
		}
	}

	@Override
	public void setWidth(float percent)
	{
		float change = Tool.percentToPixelWidth(percent - percentWidth) / 2f;
		if (fixedPositionModeX == 1) x += change;
		else if (fixedPositionModeX == 3) x -= change;
		super.setWidth(percent);
	}

	public void setFixedPositionModeX(int mode)
	{
		fixedPositionModeX = mode;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	/** The key of the image shown, null for a plain rectangle. */
	public String getImage()
	{
		return image;
	}

	public void setLine(boolean line)
	{
		this.line = line;
	}

	public boolean isLine()
	{
		return line;
	}

	public void setX2(float x2)
	{
		this.x2 = x2;
	}

	public void setY2(float y2)
	{
		this.y2 = y2;
	}

	public float getX2()
	{
		return x2;
	}

	public float getY2()
	{
		return y2;
	}

	/** Degrees, counter-clockwise on the screen. */
	public void setAngle(float angle)
	{
		this.angle = angle;
	}

	public float getAngle()
	{
		return angle;
	}

	public void setzIndex(int zIndex)
	{
		this.zIndex = zIndex;
	}

	public int getzIndex()
	{
		return zIndex;
	}

	/** Whether the image is tinted with the colour; a rectangle always shows its colour. */
	public void setColored(boolean colored)
	{
		this.colored = colored;
	}

	public boolean isColored()
	{
		return colored;
	}

	public void changeColor(int color)
	{
		this.color = color;
	}

	public int getColor()
	{
		return color;
	}

	/** 0 transparent to 255 opaque. */
	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	public float getAlpha()
	{
		return alpha;
	}

	@Override
	public void remove()
	{
		if (isRemoved()) return;
		super.remove();
		EngineX.getInstance().getEngineTool().actionListXSprite(EngineX.getInstance().getSprites(), 2, this, 0.0F, 0.0F, 0, 0, 0, false);
		Animator.getInstance().clearAnimation(this);
	}
}
