package com.valrivo.enginex.animation;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.sprite.SpriteTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays frame animations on sprites, one engine step at a time. Several sprites may play under the
 * same animation id; a looping animation starts again after its last frame, the others end there.
 */
public class Animator
{
	private static class Animation
	{
		int step;
		Sprite2D sprite;
		List<Frame> frames;
		boolean loop;
	}

	private final List<Animation> animations = new ArrayList<Animation>();

	public static Animator getInstance()
	{
		return EngineX.getInstance().getAnimator();
	}

	/** id and data are not used; startStep is the step the animation starts from. */
	public void addAnimation(int id, Object data, Sprite2D sprite, List<Frame> frames, int startStep, boolean loop)
	{
		Animation animation = new Animation();
		animation.sprite = sprite;
		animation.frames = frames;
		animation.step = startStep;
		animation.loop = loop;
		animations.add(animation);
	}

	public void clearAnimation(Sprite2D sprite)
	{
		for (Animation animation : new ArrayList<Animation>(animations))
		{
			if (animation.sprite == sprite) animations.remove(animation);
		}
	}

	/** Advances every animation one step and shows the frame due at that step. */
	public void step()
	{
		for (Animation animation : new ArrayList<Animation>(animations))
		{
			if (animation.frames.isEmpty()) continue;
			animation.step++;
			for (Frame frame : animation.frames)
			{
				if (frame.step == animation.step) SpriteTool.getInstance().convertToBitmap(animation.sprite, frame.image);
			}
			if (animation.step >= animation.frames.get(animation.frames.size() - 1).step)
			{
				if (animation.loop) animation.step = 0;
				else animations.remove(animation);
			}
		}
	}
}
