package com.valrivo.enginex;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * The engine's GL view: it draws through EngineRenderer and hands its touches to the engine.
 */
public class EngineView extends GLSurfaceView
{
	public EngineView(Context context)
	{
		super(context);
		setEGLContextClientVersion(2);
		setRenderer(new EngineRenderer());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		EngineX.getInstance().dispatchTouch(event);
		return true;
	}
}
