package com.valrivo.enginex;

/**
 * The main camera. World X and Y are set in percent of the screen height and read back in pixels;
 * the distance is the zoom, 1 showing one screen of the world and larger values showing more.
 */
public class Camera
{
	private float worldX, worldY, distance = 1;

	/** Centres the camera on the first screen of the world at the given distance. */
	void reset(float distance)
	{
		worldX = EngineX.getInstance().getRatioWidth() * 50f;
		worldY = 50f;
		this.distance = distance;
	}

	public void setWorldX(float percent)
	{
		worldX = percent;
	}

	public void setWorldY(float percent)
	{
		worldY = percent;
	}

	public void setDistance(float distance)
	{
		this.distance = distance;
	}

	public float getDistance()
	{
		return distance;
	}

	/** World X of the screen centre, in pixels. */
	public float getWorldX()
	{
		return Tool.percentToPixelHeight(worldX);
	}

	/** World Y of the screen centre, in pixels. */
	public float getWorldY()
	{
		return Tool.percentToPixelHeight(worldY);
	}

	/** World X, in pixels, of the left edge of what the camera shows. */
	public float getWorldLeft(boolean unused)
	{
		return getWorldX() - EngineX.getInstance().getWindowsWidth() / 2f * distance;
	}

	/** World X, in pixels, of the right edge of what the camera shows. */
	public float getWorldRight(boolean unused)
	{
		return getWorldX() + EngineX.getInstance().getWindowsWidth() / 2f * distance;
	}

	/** Screen X of a world X, both in pixels. */
	public float toScreenX(float x)
	{
		return (x - getWorldX()) / distance + EngineX.getInstance().getWindowsWidth() / 2f;
	}

	/** Screen Y of a world Y, both in pixels. */
	public float toScreenY(float y)
	{
		return (y - getWorldY()) / distance + EngineX.getInstance().getWindowsHeight() / 2f;
	}
}
