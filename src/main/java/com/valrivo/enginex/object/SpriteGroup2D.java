package com.valrivo.enginex.object;

import com.valrivo.enginex.sprite.SpriteTool;

import java.util.ArrayList;
import java.util.List;

/**
 * A sprite that draws parts of a tiled image; the group itself shows nothing but its parts.
 */
public class SpriteGroup2D extends Sprite2D
{
	private final List<Sprite2D> parts = new ArrayList<Sprite2D>();

	public SpriteGroup2D(String image)
	{
		super();
		SpriteTool.getInstance().convertToBitmap(this, image);
	}

	/** The parts, each a SpriteGroupPart2D. */
	public List<Sprite2D> getSprites()
	{
		return parts;
	}
}
