package com.valrivo.enginex.object;

import com.valrivo.enginex.Camera;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * A logic object registered with the engine when created. Its position is the pixel point that its
 * alignment anchors (the centre by default), its size is in percent of the screen. Sprites
 * connected to it follow its position, size and visibility and leave with it.
 */
public class Object2D
{
	public interface EventStep
	{
		void action(Object2D myself, long step);
	}

	public interface EventTouch
	{
		void action(Object2D myself, float x, float y);
	}

	public interface EventCollisionArea
	{
		void action(Area2D area1, Area2D area2);
	}

	protected float x, y, percentWidth, percentHeight;
	/** 1 left/top, 2 centre, 3 right/bottom. */
	protected int alignX = 2, alignY = 2;
	protected boolean visible = true, hud;
	private int mark;
	private boolean removed;
	private EventStep eventStep;
	private EventTouch eventTouchDown;
	private EventCollisionArea eventCollisionArea;
	private final List<Sprite2D> connected = new ArrayList<Sprite2D>();

	public Object2D()
	{
		EngineX.getInstance().getObjects().add(this);
	}

	/** The sprite takes this object's position, size and visibility, now and on every change. */
	public void connectSprite(Sprite2D sprite)
	{
		connected.add(sprite);
		sprite.setX(x);
		sprite.setY(y);
		sprite.setWidth(percentWidth);
		sprite.setHeight(percentHeight);
		sprite.setAlignX(alignX);
		sprite.setAlignY(alignY);
		sprite.setVisible(visible);
		sprite.setHUD(hud);
	}

	public void setX(float x)
	{
		this.x = x;
		for (Sprite2D sprite : connected) sprite.setX(x);
	}

	public void setY(float y)
	{
		this.y = y;
		for (Sprite2D sprite : connected) sprite.setY(y);
	}

	public void setWidth(float percent)
	{
		this.percentWidth = percent;
		for (Sprite2D sprite : connected) sprite.setWidth(percent);
	}

	public void setHeight(float percent)
	{
		this.percentHeight = percent;
		for (Sprite2D sprite : connected) sprite.setHeight(percent);
	}

	public void setAlignX(int alignX)
	{
		this.alignX = alignX;
		for (Sprite2D sprite : connected) sprite.setAlignX(alignX);
	}

	public void setAlignY(int alignY)
	{
		this.alignY = alignY;
		for (Sprite2D sprite : connected) sprite.setAlignY(alignY);
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		for (Sprite2D sprite : connected) sprite.setVisible(visible);
	}

	/** A HUD object stays on the screen; the others are in the world that mainCamera shows. */
	public void setHUD(boolean hud)
	{
		this.hud = hud;
		for (Sprite2D sprite : connected) sprite.setHUD(hud);
	}

	public boolean isHUD()
	{
		return hud;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public float getPercentWidth()
	{
		return percentWidth;
	}

	public float getPercentHeight()
	{
		return percentHeight;
	}

	/** Width in pixels. */
	public float getWidth()
	{
		return Tool.percentToPixelWidth(percentWidth);
	}

	/** Height in pixels. */
	public float getHeight()
	{
		return Tool.percentToPixelHeight(percentHeight);
	}

	public float getLeft()
	{
		return x - getWidth() * (alignX - 1) / 2f;
	}

	public float getRight()
	{
		return getLeft() + getWidth();
	}

	public float getTop()
	{
		return y - getHeight() * (alignY - 1) / 2f;
	}

	public float getBottom()
	{
		return getTop() + getHeight();
	}

	/** Whether the screen point lies within the bounds, through the camera unless on the HUD. */
	public boolean contains(float screenX, float screenY)
	{
		Camera camera = EngineX.getInstance().mainCamera;
		float left = hud ? getLeft() : camera.toScreenX(getLeft());
		float right = hud ? getRight() : camera.toScreenX(getRight());
		float top = hud ? getTop() : camera.toScreenY(getTop());
		float bottom = hud ? getBottom() : camera.toScreenY(getBottom());
		return screenX >= left && screenX <= right && screenY >= top && screenY <= bottom;
	}

	public void setMark(int mark)
	{
		this.mark = mark;
	}

	public int getMark()
	{
		return mark;
	}

	public void setEventStep(EventStep eventStep)
	{
		this.eventStep = eventStep;
	}

	public EventStep getEventStep()
	{
		return eventStep;
	}

	public void setEventTouchDown(EventTouch eventTouchDown)
	{
		this.eventTouchDown = eventTouchDown;
	}

	public void setEventCollisionArea(EventCollisionArea eventCollisionArea)
	{
		this.eventCollisionArea = eventCollisionArea;
	}

	public EventCollisionArea getEventCollisionArea()
	{
		return eventCollisionArea;
	}

	/** Whether touches are handed to this object. */
	public boolean isTouchable()
	{
		return eventTouchDown != null;
	}

	/** A finger went down on this object. */
	public void touchDown(float x, float y)
	{
		if (eventTouchDown != null) eventTouchDown.action(this, x, y);
	}

	/** The finger that went down on this object was lifted. */
	public void touchUp()
	{
	}

	public boolean isRemoved()
	{
		return removed;
	}

	/** Takes the object out of the engine with its connected sprites and its areas. */
	public void remove()
	{
		if (removed) return;
		removed = true;
		EngineX.getInstance().getObjects().remove(this);
		for (Sprite2D sprite : connected) sprite.remove();
		for (Area2D area : new ArrayList<Area2D>(EngineX.getInstance().getAreas()))
		{
			if (area.object == this) area.remove();
		}
	}
}
