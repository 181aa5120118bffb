package com.valrivo.enginex.sprite;

import android.graphics.Rect;

/**
 * A tile of a ResourceTileBitmap. The Rect is read as x, y, width and height in bitmap pixels,
 * not as Android's left, top, right and bottom.
 */
public class TileArea
{
	public final int x, y, width, height, id;

	public TileArea(Rect area, int id)
	{
		x = area.left;
		y = area.top;
		width = area.right;
		height = area.bottom;
		this.id = id;
	}
}
