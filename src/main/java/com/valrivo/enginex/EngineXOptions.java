/*
 * EngineX makes a fresh instance on each startGame and hands it to onConfigure. It then reads the
 * fps for the step delay, the orientation for setRequestedOrientation and isLandscapeMode, and the
 * camera distance for Camera.reset, while the renderer reads the background colour each frame. The
 * other fields are only stored.
 */
package com.valrivo.enginex;

import android.graphics.Color;

/**
 * Settings the activity fills in onConfigure. The physics flags are kept for the callers; the
 * engine has no physics.
 */
public class EngineXOptions
{
	/**
	 * The step delay is Math.round(1000f / fps): 50 gives 20 ms.
	 */
	private int fps = 50;
	private boolean systemDebug;
	/**
	 * -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, leaving the orientation to the system.
	 */
	private int orientation = -1;
	private boolean physicsAllowSleep, continuousPhysics;
	private int backgroundColor = Color.BLACK;
	private SizeWork workingSize = SizeWork.PERCENT;
	private RatioWork workingRatio = RatioWork.RATIO_WIDTH;
	private float cameraDistance = 1;

	public void setFps(int fps)
	{
		this.fps = fps;
	}

	public int getFps()
	{
		return fps;
	}

	public void setSystemDebug(boolean systemDebug)
	{
		this.systemDebug = systemDebug;
	}

	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public void setPhysicsAllowSleep(boolean physicsAllowSleep)
	{
		this.physicsAllowSleep = physicsAllowSleep;
	}

	public void setContinuousPhysics(boolean continuousPhysics)
	{
		this.continuousPhysics = continuousPhysics;
	}

	public void setBackgroundColor(int backgroundColor)
	{
		this.backgroundColor = backgroundColor;
	}

	public int getBackgroundColor()
	{
		return backgroundColor;
	}

	public void setWorkingSizeWith(SizeWork workingSize)
	{
		this.workingSize = workingSize;
	}

	public void setWorkingRatio(RatioWork workingRatio)
	{
		this.workingRatio = workingRatio;
	}

	public void setCameraDistance(float cameraDistance)
	{
		this.cameraDistance = cameraDistance;
	}

	public float getCameraDistance()
	{
		return cameraDistance;
	}
}
