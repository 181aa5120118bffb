package com.valrivo.enginex.object;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.text.GLText;

/**
 * A text in a registered font. Its size comes from the font and the scale; its position is the
 * point its alignment anchors, the top-left corner unless set otherwise. The colour always
 * applies.
 */
public class Text2D extends Sprite2D
{
	/** Cell height of the font, in pixels at scale 1. */
	public float height;
	private String font;
	private String text = "";
	private float sizeScaleFont = 1;
	private Sprite2D background;

	public Text2D(String font)
	{
		this(font, 1);
	}

	/** align sets both alignments: 1 left/top, 2 centre, 3 right/bottom. */
	public Text2D(String font, int align)
	{
		super(false);
		alignX = align;
		alignY = align;
		EngineX.getInstance().getTextTool().addText(this, font);
	}

	public void setFont(String font)
	{
		this.font = font;
	}

	public GLText getGLText()
	{
		return EngineX.getInstance().getTextTool().getFonts().get(font);
	}

	public void setText(String text)
	{
		this.text = text == null ? "" : text;
	}

	public String getText()
	{
		return text;
	}

	public void setSizeScaleFont(float sizeScaleFont)
	{
		this.sizeScaleFont = sizeScaleFont;
	}

	public float getSizeScaleFont()
	{
		return sizeScaleFont;
	}

	@Override
	public float getWidth()
	{
		GLText glText = getGLText();
		return glText == null ? 0 : glText.getLength(text) * sizeScaleFont;
	}

	@Override
	public float getHeight()
	{
		return height * sizeScaleFont;
	}

	@Override
	public float getPercentWidth()
	{
		return Tool.pixelToPercentWidth(getWidth());
	}

	@Override
	public float getPercentHeight()
	{
		return Tool.pixelToPercentHeight(getHeight());
	}

	/** A rectangle drawn behind the text, over its bounds. */
	public void setBackground(Sprite2D background)
	{
		this.background = background;
	}

	public Sprite2D getBackground()
	{
		return background;
	}

	@Override
	public void remove()
	{
		if (isRemoved()) return;
		super.remove();
		EngineX.getInstance().getTextTool().removeText(this);
		if (background != null) background.remove();
	}
}
