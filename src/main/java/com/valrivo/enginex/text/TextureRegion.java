package com.valrivo.enginex.text;

/**
 * A rectangle of a texture in texture coordinates, named as SpriteBatch reads them: rTop and
 * rBottom are the first coordinate at the quad's left and right edges, rRight and rLeft the
 * second coordinate at its bottom and top edges.
 */
public class TextureRegion
{
	public float rTop, rBottom, rLeft, rRight;

	/** The region of width by height pixels at (x, y) of a texture of the given size. */
	public TextureRegion(float textureWidth, float textureHeight, float x, float y, float width, float height)
	{
		rTop = x / textureWidth;
		rBottom = (x + width) / textureWidth;
		rLeft = y / textureHeight;
		rRight = (y + height) / textureHeight;
	}
}
