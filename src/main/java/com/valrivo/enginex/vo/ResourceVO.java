package com.valrivo.enginex.vo;

/**
 * A resource registered in onLoadResource, keyed by its asset path.
 */
public abstract class ResourceVO
{
}
