package com.valrivo.enginex;

import com.valrivo.enginex.object.Sprite2D;

import java.util.List;

/**
 * Edits the engine's sprite list; the renderer reads the list under the same lock.
 */
public class EngineTool
{
	/**
	 * @param type : 1 agregar, 2 borrar
	 * @return siempre null
	 */
	public synchronized List<Sprite2D> actionListXSprite(List<Sprite2D> spriteList, int type, Sprite2D sprite, float x, float y, int a, int b, int c, boolean flag)
	{
		if (type == 1)
		{
			spriteList.add(sprite);
		}
		else if (type == 2)
		{
			spriteList.remove(sprite);
		}
		return null;
	}
}
