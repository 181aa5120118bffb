package com.valrivo.enginex;

/**
 * Unit of object sizes: percent of the screen width and height.
 */
public enum SizeWork
{
	PERCENT
}
