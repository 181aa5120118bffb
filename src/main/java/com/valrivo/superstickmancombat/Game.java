/*
 * Hosts the game engine in a single activity and drives its scenes, ads and Google Play sign-in
 * helper. onCreate wires views, starts the engine and shows a loading view. onStartGame then
 * builds all five scenes, shows the Valrivo menu and sets `started`. Scene changes are deferred:
 * changeScene only records `newScene`, and the next onStepGame closes and shows scenes before
 * stepping every one. Lifecycle, focus and key callbacks pause or continue the engine, or open
 * PopupPausa, depending on `started`, `havePopup` and `currentScene`. Other classes reach the
 * scenes through the static instance returned by getMe.
 */
package com.valrivo.superstickmancombat;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valrivo.Common;
import com.valrivo.GameContext;
import com.valrivo.Loading;
import com.valrivo.enginex.BaseActivity;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.EngineXOptions;
import com.valrivo.enginex.RatioWork;
import com.valrivo.enginex.SizeWork;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.vo.ResourceVO;
import com.valrivo.googleservice.GameHelper;
import com.valrivo.menuclose.DialogClose;
import com.valrivo.menuclose.DownloadData;
import com.valrivo.superstickmancombat.character.pivot.UtilPivot;
import com.valrivo.superstickmancombat.scene.SceneCharacter;
import com.valrivo.superstickmancombat.scene.SceneCharacterInfo;
import com.valrivo.superstickmancombat.scene.SceneGameMenu;
import com.valrivo.superstickmancombat.scene.SceneGamePlay;
import com.valrivo.superstickmancombat.scene.SceneValrivoMenu;

import java.util.HashMap;

/**
 * Single activity that hosts the engine. Scenes are chosen by integer codes: 1 after start
 * (SceneValrivoMenu shown), 3 game menu, 4 character, 5 character info, 999 gameplay.
 */
public class Game extends BaseActivity implements GameHelper.GameHelperListener {	
	// ATRIBUTOS
	private static Game instance;
	/**
	 * Becomes true only in onStartGame, after every scene exists, so touch, resume, focus and key
	 * handling ignore events that arrive before the scenes are built.
	 */
	private boolean started = false;
	/**
	 * While true, resume, focus, menu-key and back handling leave the engine and popups alone;
	 * nothing in this class sets it.
	 */
	public boolean havePopup;
	/**loading vista pantalla de carga**/
	protected Loading loading;
	/**
	 * Makes onWindowFocusChanged skip its pause/continue logic once; that same call resets it to
	 * false.
	 */
	public boolean exitMenu;
	public SceneGameMenu gm;
	public SceneValrivoMenu ym;
	public SceneCharacter c;
	public SceneGamePlay gp;
	public SceneCharacterInfo ci;
	
	public ManagerObject mo;
	public LinearLayout admobViewGame;
	public UtilPivot utilPivot;
	
	public GameHelper mHelper;
	
	Helper helper = new Helper();
	
    private RelativeLayout rootView;
    
    /**
     * currentScene is the scene in effect, and newScene is the pending request from changeScene.
     * They differ only between a request and the end of the next step.
     */
    public int currentScene = -1;
    public int newScene = -1;
    /**escena objetivo confirmada en el paso actual**/
    public int newSceneConfirmed = -1;
    
    /*textView para procesar un texto en juego*/
   	public RelativeLayout textViewGame;
   	/*ScrollView donde se mostrara el texto*/
   	public ScrollView textScrollViewGame;
   	
    String admobKeyInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; 
    String admobKeyBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"; 
	
   	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		    	

		// Set before anything else so that getMe, PopupPausa and other classes calling
		// Game.getMe() find this activity.
		instance = this;
		
		setContentView(R.layout.engine_game_layout);
		
		///// lineas para autentificarse en el servicio de google play////
    	 mHelper = new GameHelper(this, 1);
         mHelper.enableDebugLog(true);
         mHelper.setup(this);
        
        rootView = (RelativeLayout) findViewById(R.id.game_layout);
        admobViewGame = (LinearLayout) findViewById(R.id.layoutAdmobGame);
        textViewGame = (RelativeLayout) findViewById(R.id.rl_game_text);
        textScrollViewGame = (ScrollView) findViewById(R.id.sv_game_text);

        getEngine().startGame(rootView, false, R.string.class.getFields());

		mo = new ManagerObject();
		
	    // Creando vista de cargado
		loading = new Loading(this);
        addView(loading);
        // Activando la vista de cargando
        activeView(loading);
        Common.createAdInterstitial(this, admobKeyInterstitial);
        new DownloadData().execute("");
        utilPivot = new UtilPivot();
        EngineX.getInstance().touchSensibility = 10;
	}

	@Override
	public void onConfigure(EngineXOptions pEngineOptions) {
		// The remaining options (physics, orientation, background colour, percent sizing relative
		// to width) go to the engine before it starts.
		pEngineOptions.setFps(50);
		pEngineOptions.setSystemDebug(false);
		pEngineOptions.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		pEngineOptions.setPhysicsAllowSleep(true);
		pEngineOptions.setContinuousPhysics(true);
		pEngineOptions.setBackgroundColor(Color.rgb(50, 40, 80));
	    pEngineOptions.setWorkingSizeWith(SizeWork.PERCENT);
	    pEngineOptions.setWorkingRatio(RatioWork.RATIO_WIDTH);
	    pEngineOptions.setCameraDistance(1);		
	}

	@Override
	public void onLoadResource(HashMap<String, ResourceVO> pResources) {
		helper.addResourceBitmap(pResources);
		helper.addResourceFont(pResources);

        // MUSICAS
		Helper.musics = new int[1];
		// One menu track and one gameplay track, each held in a one-element array.
		Helper.musics[0] = R.raw.dst_cyberium;
		
		Helper.musicsGP = new int[1];
		Helper.musicsGP[0] = R.raw.music1;
	}

	@Override
	public void onStartGame() {
		
    	// All five scenes must exist before `started` is set, because onTouchGame and onStepGame
    	// call them without null checks.
    	ym = new SceneValrivoMenu();
    	
		// Asignando memoria al menu secundario
        gm = new SceneGameMenu();
        // Asignando memoria al menu de personaje
        c = new SceneCharacter();
        // Asignando memoria a la infoo de personaje
        ci = new SceneCharacterInfo();
        // Asignando memoria al juego
        gp = new SceneGamePlay();
        
        mo.onStartGame();
        
        ym.show();
        
        started = true;

        activeView(123456789);
        startAdmob(true);
        // All three codes start equal, so the first step finds no pending change and does not
        // close or show anything.
        currentScene = GameContext.SCENE_VALRIVO_MENU;
        newScene = GameContext.SCENE_VALRIVO_MENU;
        newSceneConfirmed = GameContext.SCENE_VALRIVO_MENU;
        
        EngineX.getInstance().continueGame();
        
	}

	@Override
	public boolean onTouchGame(MotionEvent pMotionEvent) {
		// Touches reach only the Valrivo menu, gameplay and character-info scenes. Returning false
		// leaves the event unconsumed.
		if (started){
			ym.onTouchGame(pMotionEvent);
			gp.onTouchGame(pMotionEvent);
			ci.onTouchGame(pMotionEvent);
		}
		return false;
	}

	@Override
	protected void onStepGame(long pSegundosTranscurridos) {
		super.onStepGame(pSegundosTranscurridos);
		
		// Example: from the game menu (3), changeScene(4) sets newScene to 4. The next step
		// confirms 4, closes gm and gp and shows c. After the scenes step, currentScene becomes 4,
		// so later steps skip this block. Gameplay closes only c, and character info closes only
		// gm, so these transitions assume they come from those scenes.
		if (currentScene != newScene){
			newSceneConfirmed = newScene;
			switch (newSceneConfirmed) {
			case GameContext.SCENE_GAME_PLAY: // Juego nuevo
				c.close();
				gp.show();
				break;
			case GameContext.SCENE_GAME_MENU: // Menu menor
				ym.close();
				c.close();
				gp.close();
				ci.close();
				gm.show();
				break;
			case GameContext.SCENE_CHARACTER: // menu de aditamentos personaje
				gm.close();
				gp.close();
				c.show();
				break;
			case GameContext.SCENE_CHARACTER_INFO: // menu info personaje
				gm.close();
				ci.show();
				break;
		
			// A request for the Valrivo menu or any other code changes no scene, yet currentScene
			// still takes that value at the end of the step.
			default:
				break;
			}
		}
		
		// Every scene is stepped on every frame, whether or not it is the current one.
		ym.onStepGame(pSegundosTranscurridos);
		gm.onStepGame(pSegundosTranscurridos);
		c.onStepGame(pSegundosTranscurridos);
		gp.onStepGame(pSegundosTranscurridos);
		ci.onStepGame(pSegundosTranscurridos);
		
		// currentScene is committed only after the scenes have stepped, so they still see the old
		// value during this frame.
		if (currentScene != newSceneConfirmed) currentScene = newSceneConfirmed;
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (started && !havePopup) {
			// Coming back during gameplay opens the pause popup instead of continuing the engine.
			// Any other scene continues at once.
			if (currentScene==GameContext.SCENE_GAME_PLAY) new PopupPausa(instance);
			else EngineX.getInstance().continueGame();
		}
		// The banner is resumed, paused and finished in step with the activity lifecycle.
		Common.resumeAdmobBanner();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Common.pauseAdmobBanner();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Common.finishAdmobBanner();
	}

	public static Game getMe() {
		return instance;
	}
	

	
	public void startAdmob(boolean pGame) {
		if (pGame) {
			// A banner is started only when pGame is true, inside the layoutAdmobGame container.
			Common.startAdmobBanner(this, R.id.layoutAdmobGame, admobKeyBanner);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// Losing focus pauses the engine and regaining it continues it, unless a popup or the exit
		// menu is up.
		if (started && !havePopup && !exitMenu) {
			if (hasFocus) {
				EngineX.getInstance().continueGame();
			}else{
				EngineX.getInstance().pauseGame();
			}
			if (currentScene != GameContext.SCENE_VALRIVO_MENU) {}
		}
	
		if (exitMenu) exitMenu= exitMenu?false:true;
	}
	
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean flag = false;
    	// Back never reaches super.onKeyDown, and backAction always returns false, so that is the
    	// value returned.
    	if (keyCode == KeyEvent.KEYCODE_BACK) flag = backAction();
    	else {
    		// The menu key opens the pause popup only during gameplay, and the key is still passed
    		// to the superclass.
    		if (keyCode == KeyEvent.KEYCODE_MENU && (currentScene==GameContext.SCENE_GAME_PLAY) && started && !havePopup) {
    			new PopupPausa(instance);
    		}
    		flag = super.onKeyDown(keyCode, event);
    	}
    	return flag;
    }
    
	public boolean backAction() {
		boolean back = false;
		
		// The button sound plays on every back press, even when none of the branches below acts.
		SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
		
		 // Scenes 4 and 5 go back to 3. Scenes 1 and 3 show DialogClose unless a popup or the
		 // Valrivo menu is open. Gameplay opens the pause popup. Dialogs are built through
		 // runOnUiThread.
		 if (currentScene==GameContext.SCENE_CHARACTER) {
			getMe().changeScene(GameContext.SCENE_GAME_MENU);
		}else if (currentScene==GameContext.SCENE_VALRIVO_MENU||currentScene==GameContext.SCENE_GAME_MENU) {
			if (started && !havePopup && !ym.visibleMenuValrivo) {
				runOnUiThread(new Runnable() {
					public void run() {
						DialogClose.show();
					}
				});
			}
		}else if (currentScene==GameContext.SCENE_CHARACTER_INFO) {
			getMe().changeScene(GameContext.SCENE_GAME_MENU);
			
		}else if (currentScene==GameContext.SCENE_GAME_PLAY && started && !havePopup) {
			runOnUiThread(new Runnable() {
			    public void run() {
			    	new PopupPausa(instance);
			    }
			});
    	}
		
		return back;
	}
    
	public void changeScene(int pTo) {
		// This only records the target. The switch happens in the next onStepGame, and a second
		// call before then replaces the first.
		newScene = pTo;
	}

	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}

	@Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        // Activity results are forwarded so the helper can finish the sign-in flows it started.
        mHelper.onActivityResult(request, response, data);
    }

}
