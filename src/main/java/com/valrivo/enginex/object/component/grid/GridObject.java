package com.valrivo.enginex.object.component.grid;

import com.valrivo.enginex.object.Sprite2D;

/**
 * A cell of a Grid: its sprite and its number, counted from 1 along the rows.
 */
public class GridObject
{
	private final Sprite2D mySprite;
	private final int number;

	GridObject(Sprite2D mySprite, int number)
	{
		this.mySprite = mySprite;
		this.number = number;
	}

	public Sprite2D getMySprite()
	{
		return mySprite;
	}

	public int getNumber()
	{
		return number;
	}

	/** Centre of the cell, in pixels. */
	public float getX()
	{
		return mySprite.getX();
	}

	public float getY()
	{
		return mySprite.getY();
	}
}
