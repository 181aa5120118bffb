package com.valrivo.enginex;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.enginex.vo.ResourceVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that owns the engine. The game fills the options and resources and builds its scenes
 * in the callbacks; the views it adds over the engine are shown one at a time with activeView.
 */
public abstract class BaseActivity extends Activity
{
	private final List<View> views = new ArrayList<View>();

	public abstract void onConfigure(EngineXOptions options);

	public abstract void onLoadResource(HashMap<String, ResourceVO> resources);

	public abstract void onStartGame();

	public abstract boolean onTouchGame(MotionEvent event);

	/** Called once per engine step with the step counter. */
	protected void onStepGame(long step)
	{
	}

	public EngineX getEngine()
	{
		return EngineX.getInstance();
	}

	public RelativeLayout getRootView()
	{
		return (RelativeLayout) getEngine().getRootView();
	}

	public SpriteTool getSpriteTool()
	{
		return SpriteTool.getInstance();
	}

	/** Adds a view over the engine's view. */
	public void addView(View view)
	{
		views.add(view);
		getRootView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Shows the given added view and hides the others. */
	public void activeView(View view)
	{
		for (View added : views)
		{
			added.setVisibility(added == view ? View.VISIBLE : View.GONE);
		}
	}

	/** Shows the added view with this id and hides the others; an unknown id hides them all. */
	public void activeView(int id)
	{
		for (View added : views)
		{
			added.setVisibility(added.getId() == id ? View.VISIBLE : View.GONE);
		}
	}

	/** The engine stops with the activity; the game decides when it goes on. */
	@Override
	protected void onPause()
	{
		super.onPause();
		if (getEngine().getActivity() == this)
		{
			getEngine().pauseGame();
			getEngine().getView().onPause();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (getEngine().getActivity() == this) getEngine().getView().onResume();
	}
}
