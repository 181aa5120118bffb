package com.valrivo.enginex.object;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;

/**
 * Places objects in the screen's corners.
 */
public class ObjectTool
{
	private static final ObjectTool instance = new ObjectTool();

	public static ObjectTool getInstance()
	{
		return instance;
	}

	/** Makes the object a square size percent of the screen width wide, in the lower-left corner, margin percent in. */
	public void posToLowerLeft(Object2D object, float size, float margin)
	{
		square(object, size);
		object.setX(Tool.percentToPixelWidth(margin) + object.getWidth() / 2f);
		object.setY(Tool.percentToPixelHeight(100 - margin) - object.getHeight() / 2f);
	}

	/** Makes the object a square size percent of the screen width wide, in the lower-right corner, margin percent in. */
	public void posToLowerRight(Object2D object, float size, float margin)
	{
		square(object, size);
		object.setX(Tool.percentToPixelWidth(100 - margin) - object.getWidth() / 2f);
		object.setY(Tool.percentToPixelHeight(100 - margin) - object.getHeight() / 2f);
	}

	private void square(Object2D object, float size)
	{
		object.setWidth(size);
		object.setHeight(size * EngineX.getInstance().getRatioWidth());
	}
}
