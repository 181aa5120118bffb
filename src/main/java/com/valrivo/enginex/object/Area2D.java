package com.valrivo.enginex.object;

import com.valrivo.enginex.EngineX;

/**
 * A collision rectangle of an object, in the same pixels as the object's position. Type 1 is an
 * attack area and type 2 a body area; an area is active when created.
 */
public class Area2D
{
	public int type;
	public boolean active = true;
	public float left, right, top, bottom;
	public Object2D object;

	public Area2D(int type, Object2D object)
	{
		this.type = type;
		this.object = object;
		EngineX.getInstance().getAreas().add(this);
	}

	/** Whether the two rectangles share an inner point; areas that only touch do not overlap. */
	public boolean overlaps(Area2D other)
	{
		return left < other.right && right > other.left && top < other.bottom && bottom > other.top;
	}

	public void remove()
	{
		EngineX.getInstance().getAreas().remove(this);
	}
}
