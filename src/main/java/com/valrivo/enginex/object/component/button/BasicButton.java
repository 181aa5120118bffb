package com.valrivo.enginex.object.component.button;

import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.sprite.SpriteTool;

/**
 * A button: an image that shows its second image while pressed, and an optional label placed on
 * its own (it does not follow the button, but shows and leaves with it).
 */
public class BasicButton extends Object2D
{
	private final Sprite2D mySprite = new Sprite2D();
	private final String image, imagePressed;
	private Text2D text;

	public BasicButton(String image, String imagePressed, int zIndex)
	{
		super();
		this.image = image;
		this.imagePressed = imagePressed;
		SpriteTool.getInstance().convertToBitmap(mySprite, image);
		mySprite.setzIndex(zIndex);
		connectSprite(mySprite);
	}

	public Sprite2D getMySprite()
	{
		return mySprite;
	}

	/** Puts a label at (x, y) in pixels, above the button, at the given font scale. */
	public void setText(String text, String font, float x, float y, int alignX, int alignY, int color, float sizeScale)
	{
		if (this.text != null) this.text.remove();
		this.text = new Text2D(font);
		this.text.setText(text);
		this.text.setX(x);
		this.text.setY(y);
		this.text.setAlignX(alignX);
		this.text.setAlignY(alignY);
		this.text.changeColor(color);
		this.text.setSizeScaleFont(sizeScale);
		this.text.setzIndex(mySprite.getzIndex() == Integer.MAX_VALUE ? Integer.MAX_VALUE : mySprite.getzIndex() + 1);
		this.text.setHUD(isHUD());
		this.text.setVisible(isVisible());
	}

	public Text2D getText()
	{
		return text;
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (text != null) text.setVisible(visible);
	}

	@Override
	public void touchDown(float x, float y)
	{
		SpriteTool.getInstance().convertToBitmap(mySprite, imagePressed);
		super.touchDown(x, y);
	}

	@Override
	public void touchUp()
	{
		SpriteTool.getInstance().convertToBitmap(mySprite, image);
	}

	@Override
	public void remove()
	{
		super.remove();
		if (text != null) text.remove();
	}
}
