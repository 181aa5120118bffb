package com.valrivo.enginex;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valrivo.enginex.animation.Animator;
import com.valrivo.enginex.object.Area2D;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.ResourceBitmap;
import com.valrivo.enginex.text.TextTool;
import com.valrivo.enginex.vo.ResourceVO;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The single engine. startGame puts its GL view into the activity's root and, once onCreate has
 * returned, calls onConfigure, onLoadResource and onStartGame. The step loop runs on the main
 * looper at the configured fps; each step advances the animations, runs the objects' step events,
 * reports overlapping areas of different objects and then calls the activity's onStepGame.
 */
public class EngineX
{
	private static final EngineX instance = new EngineX();

	/** Flags printed in SpriteBatch's error report. */
	public boolean irion2d, irion3d, yosoytemSeCargo, yosoytemSeCargowww, yosoytemponSurfaceChanged, yosoytemponSurfaceChangedLoaded;
	/** Touch threshold in pixels; set by the game, not read by the engine. */
	public int touchSensibility;
	public Camera mainCamera = new Camera();

	private BaseActivity activity;
	private ViewGroup rootView;
	private EngineView view;
	private EngineXOptions options;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started, running;
	private long stepCounter;
	private float fps;
	private char[] chartsSystem;
	private TextTool textTool;
	private EngineTool engineTool;
	private Animator animator;
	private SoundTool soundTool;
	private HashMap<String, ResourceVO> resources;
	private Map<String, Bitmap> bitmaps;
	private List<Sprite2D> sprites;
	private List<Object2D> objects;
	private List<Area2D> areas;
	private List<Object2D> pressed;
	private Sprite2D focus;
	private int focusAlpha;

	private final Runnable stepRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			step();
			if (running)
			{
				handler.postDelayed(this, Math.round(1000f / fps));
			}
		}
	};

	public static EngineX getInstance()
	{
		return instance;
	}

	/**
	 * Starts the engine for the given activity root. Any earlier game is stopped and its objects,
	 * resources and sounds are dropped. The callbacks run after the caller has returned.
	 */
	public void startGame(ViewGroup root, boolean debug, final Field[] stringFields)
	{
		pauseGame();
		started = false;
		if (soundTool != null) soundTool.release();
		activity = (BaseActivity) root.getContext();
		rootView = root;
		options = new EngineXOptions();
		fps = options.getFps();
		stepCounter = 0;
		textTool = new TextTool();
		engineTool = new EngineTool();
		animator = new Animator();
		soundTool = new SoundTool(activity);
		resources = new HashMap<String, ResourceVO>();
		bitmaps = new HashMap<String, Bitmap>();
		sprites = new ArrayList<Sprite2D>();
		objects = new ArrayList<Object2D>();
		areas = new ArrayList<Area2D>();
		pressed = new ArrayList<Object2D>();
		focus = null;
		view = new EngineView(activity);
		root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		final BaseActivity starting = activity;
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (starting != activity) return;
				starting.onConfigure(options);
				fps = options.getFps();
				mainCamera.reset(options.getCameraDistance());
				starting.setRequestedOrientation(options.getOrientation());
				starting.onLoadResource(resources);
				loadBitmaps();
				chartsSystem = TextTool.generateCharts(stringFields);
				textTool.initializeFont(starting.getAssets(), "F_SYSTEM", null);
				starting.onStartGame();
				started = true;
			}
		});
	}

	private void loadBitmaps()
	{
		for (Map.Entry<String, ResourceVO> entry : resources.entrySet())
		{
			if (entry.getValue() instanceof ResourceBitmap)
			{
				String src = ((ResourceBitmap) entry.getValue()).getSrc();
				try
				{
					InputStream in = activity.getAssets().open(src);
					bitmaps.put(entry.getKey(), BitmapFactory.decodeStream(in));
					in.close();
				} catch (Exception e)
				{
					addError("EngineX", "EngineX", "loadBitmaps", src, e, true, false);
				}
			}
		}
	}

	/** One engine step; nothing steps before onStartGame has run. */
	void step()
	{
		if (!started) return;
		stepCounter++;
		animator.step();
		for (Object2D object : new ArrayList<Object2D>(objects))
		{
			if (!object.isRemoved() && object.getEventStep() != null)
			{
				object.getEventStep().action(object, stepCounter);
			}
		}
		for (Area2D area1 : new ArrayList<Area2D>(areas))
		{
			Object2D owner = area1.object;
			if (owner == null || owner.getEventCollisionArea() == null) continue;
			for (Area2D area2 : new ArrayList<Area2D>(areas))
			{
				if (area1.active && areas.contains(area1) && areas.contains(area2) && area2.object != owner && area1.overlaps(area2))
				{
					owner.getEventCollisionArea().action(area1, area2);
				}
			}
		}
		activity.onStepGame(stepCounter);
	}

	/**
	 * The raw event goes to onTouchGame first, so that a handler which closes a popup does not
	 * let the same touch through to the scene under it. Then a touch down reaches every object
	 * whose bounds hold the point, last created first, hidden or not, focus or not. Lifting the
	 * finger releases the pressed objects.
	 */
	boolean dispatchTouch(MotionEvent event)
	{
		if (!started) return false;
		boolean result = activity.onTouchGame(event);
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
		{
			int index = event.getActionIndex();
			float x = event.getX(index), y = event.getY(index);
			List<Object2D> touched = new ArrayList<Object2D>();
			for (Object2D object : objects)
			{
				if (object.isTouchable() && object.contains(x, y)) touched.add(0, object);
			}
			for (Object2D object : touched)
			{
				if (!object.isRemoved())
				{
					pressed.add(object);
					object.touchDown(x, y);
				}
			}
		}
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			for (Object2D object : pressed) object.touchUp();
			pressed.clear();
		}
		return result;
	}

	public void pauseGame()
	{
		running = false;
		handler.removeCallbacks(stepRunnable);
		if (soundTool != null) soundTool.pauseAll();
	}

	public void continueGame()
	{
		if (running || activity == null) return;
		running = true;
		soundTool.resumeAll();
		handler.postDelayed(stepRunnable, Math.round(1000f / fps));
	}

	public void changeFPS(float fps)
	{
		this.fps = fps;
	}

	/**
	 * Dims what is drawn under panel with the given alpha (0 to 255) until focusCancel. Touches
	 * still reach every object: the popup's buttons reach past the panel's edges, and the game's
	 * handlers check whether the popup is open themselves.
	 */
	public void focusObject(Sprite2D panel, int dimAlpha, boolean unused1, boolean unused2)
	{
		focus = panel;
		focusAlpha = dimAlpha;
	}

	public void focusCancel(boolean unused1, boolean unused2)
	{
		focus = null;
	}

	public Sprite2D getFocus()
	{
		return focus;
	}

	public int getFocusAlpha()
	{
		return focusAlpha;
	}

	public BaseActivity getActivity()
	{
		return activity;
	}

	public ViewGroup getRootView()
	{
		return rootView;
	}

	public EngineView getView()
	{
		return view;
	}

	public EngineXOptions getOptions()
	{
		return options;
	}

	public char[] getChartsSystem()
	{
		return chartsSystem;
	}

	public TextTool getTextTool()
	{
		return textTool;
	}

	public EngineTool getEngineTool()
	{
		return engineTool;
	}

	public Animator getAnimator()
	{
		return animator;
	}

	public SoundTool getSoundTool()
	{
		return soundTool;
	}

	public Bitmap getBitmap(String key)
	{
		return bitmaps.get(key);
	}

	public HashMap<String, ResourceVO> getResources()
	{
		return resources;
	}

	public List<Sprite2D> getSprites()
	{
		return sprites;
	}

	public List<Object2D> getObjects()
	{
		return objects;
	}

	public List<Area2D> getAreas()
	{
		return areas;
	}

	public boolean isRunning()
	{
		return running;
	}

	public int getWindowsWidth()
	{
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public int getWindowsHeight()
	{
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	/** Screen width over height. */
	public float getRatioWidth()
	{
		return getWindowsWidth() / (float) getWindowsHeight();
	}

	/** Screen height over width. */
	public float getRatioHeight()
	{
		return getWindowsHeight() / (float) getWindowsWidth();
	}

	public boolean isLandscapeMode()
	{
		int o = options.getOrientation();
		return o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
				|| o == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || o == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
	}

	public static void alertLong(final String text)
	{
		final BaseActivity activity = instance.activity;
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void show(String text)
	{
		Log.d("EngineX", String.valueOf(text));
	}

	public static void showE(Exception e, String where)
	{
		Log.e("EngineX", where, e);
	}

	/** Logs an error or an event; the two flags are kept for the callers' signature. */
	public void addError(String source, String className, String method, String detail, Exception e, boolean flag1, boolean flag2)
	{
		Log.e("EngineX", source + " " + className + "." + method + ": " + detail, e);
	}
}
