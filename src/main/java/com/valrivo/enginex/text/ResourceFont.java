package com.valrivo.enginex.text;

import com.valrivo.enginex.vo.ResourceVO;

/**
 * A font file in assets, at a size in pixels, for the given characters.
 */
public class ResourceFont extends ResourceVO
{
	private final String src;
	private final int sizeFont;
	private final char[] chars;

	public ResourceFont(String src, int sizeFont, char[] chars)
	{
		this.src = src;
		this.sizeFont = sizeFont;
		this.chars = chars;
	}

	public String getSrc()
	{
		return src;
	}

	public int getSizeFont()
	{
		return sizeFont;
	}

	public char[] getChars()
	{
		return chars;
	}
}
