package com.valrivo.enginex.sprite;

import com.valrivo.enginex.vo.ResourceVO;

/**
 * A bitmap in assets, loaded by the engine after onLoadResource.
 */
public class ResourceBitmap extends ResourceVO
{
	private final String src;

	public ResourceBitmap(String src)
	{
		this.src = src;
	}

	public String getSrc()
	{
		return src;
	}
}
