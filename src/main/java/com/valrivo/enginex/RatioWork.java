package com.valrivo.enginex;

/**
 * Side the screen ratio is taken from: getRatioWidth is width over height.
 */
public enum RatioWork
{
	RATIO_WIDTH
}
