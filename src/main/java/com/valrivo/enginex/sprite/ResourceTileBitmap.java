package com.valrivo.enginex.sprite;

/**
 * A bitmap divided into tiles, each a TileArea with its own id.
 */
public class ResourceTileBitmap extends ResourceBitmap
{
	private final TileArea[] areas;

	public ResourceTileBitmap(String src, TileArea... areas)
	{
		super(src);
		this.areas = areas;
	}
}
