package com.valrivo.enginex.object;

/**
 * A part of a SpriteGroup2D, drawn by SpriteBatch: with type 2 the quad's corners p1 to p4 are in
 * window pixels, otherwise the quad is the rectangle from (xs1, ys1) to (xs2, ys2).
 */
public class SpriteGroupPart2D extends Sprite2D
{
	public int type;
	public float p1_x, p1_y, p2_x, p2_y, p3_x, p3_y, p4_x, p4_y;
	public float xs1, ys1, xs2, ys2;

	public SpriteGroupPart2D()
	{
		super(false);
	}
}
