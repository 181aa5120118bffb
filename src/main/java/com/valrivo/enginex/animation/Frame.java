package com.valrivo.enginex.animation;

/**
 * An image of an animation and the step, counted from the animation's start, at which it shows.
 */
public class Frame
{
	public final String image;
	public final int step;

	public Frame(String image, int step)
	{
		this.image = image;
		this.step = step;
	}
}
