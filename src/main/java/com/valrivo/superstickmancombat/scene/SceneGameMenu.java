/*
 * Builds the mode menu and routes each choice to a gameplay mode and a scene. show places the
 * camera and sets the frame rate, starts looping music only when none is held, and shows the ad
 * banner. It then builds a full-size background and three stacked text buttons whose touch
 * handlers set the mode on Game.getMe().gp and change scene. close removes the background and
 * those three buttons but leaves mp and btnBack in their fields, so a later show keeps the music
 * playing and reuses the back button. A saved "training_end" flag ties the training and arcade
 * buttons together.
 */
package com.valrivo.superstickmancombat.scene;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.valrivo.Common;
import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.R;

public class SceneGameMenu {

	public Sprite2D sprBackground;
	public BasicButton btnArcade;
	public BasicButton btnTraining;
	public BasicButton btnCharacterInfo;
	public BasicButton btnBack;
	/**
	 * Kept across show/close cycles; only while it is null does show stop every sound and start
	 * the looping track, so returning to this menu does not restart the music.
	 */
	public MediaPlayer mp;

	public void show() {
		
		// The camera's horizontal position is 50 scaled by the engine's width ratio, and its
		// vertical position is a fixed 50.
		EngineX.getInstance().mainCamera.setWorldX(EngineX.getInstance().getRatioWidth() * 50.0f);
		EngineX.getInstance().mainCamera.setWorldY(50.0f);
		EngineX.getInstance().mainCamera.setDistance(1);
		EngineX.getInstance().changeFPS(50.0f);
		
		if (null == mp){
			SoundTool.getMe().stopAllSound();
			mp = SoundTool.getMe().playMusic(R.raw.dst_cyberium, true);
		}

		
		Common.showAdmobBanner();
		// A new background is made on each show and only close removes it, so show and close must
		// alternate or the earlier sprite is never removed.
		sprBackground = new Sprite2D();
		sprBackground.setWidth(100.0f);
		sprBackground.setHeight(100.0f);
		SpriteTool.getInstance().spriteCenter(sprBackground);
		SpriteTool.getInstance().convertToBitmap(sprBackground, "images/covermenu.jpg");

		btnArcade = new BasicButton("images/button.png", "images/button.png", 2147483639);
		btnArcade.setWidth(35.0f);
		btnArcade.setHeight(15.0f);
		// The three buttons share x at 50 percent of the width and step down by 19 percent of the
		// height: 28, 47, 66.
		btnArcade.setY(Tool.percentToPixelHeight(28));
		btnArcade.setX(Tool.percentToPixelWidth(50));

		// The label is placed at the same percent point as its button, so moving a button means
		// changing both coordinate pairs.
		btnArcade.setText(Game.getMe().getString(R.string.sgm_arcade), "F_SYSTEM", Tool.percentToPixelWidth(50),
				Tool.percentToPixelHeight(28), 2, 2, Color.RED, 1.2f);
		btnArcade.getText().setSizeScaleFont(GameContext.TEXT_SIZE_MENU);
		btnArcade.getText().setText(Game.getMe().getString(R.string.sgm_arcade));

		btnTraining = new BasicButton("images/button.png", "images/button.png", 2147483639);
		btnTraining.setWidth(35.0f);
		btnTraining.setHeight(15.0f);
		btnTraining.setY(Tool.percentToPixelHeight(47));
		btnTraining.setX(Tool.percentToPixelWidth(50));

		btnTraining.setText(Game.getMe().getString(R.string.sgm_training), "F_SYSTEM", Tool.percentToPixelWidth(50),
				Tool.percentToPixelHeight(47), 2, 2, Color.RED, 1.2f);
		btnTraining.getText().setSizeScaleFont(GameContext.TEXT_SIZE_MENU);
		btnTraining.getText().setText(Game.getMe().getString(R.string.sgm_training));

		btnCharacterInfo = new BasicButton("images/button.png", "images/button.png", 2147483639);
		btnCharacterInfo.setWidth(35.0f);
		btnCharacterInfo.setHeight(15.0f);
		btnCharacterInfo.setY(Tool.percentToPixelHeight(66));
		btnCharacterInfo.setX(Tool.percentToPixelWidth(50));

		btnCharacterInfo.setText(Game.getMe().getString(R.string.sgm_characters), "F_SYSTEM", Tool.percentToPixelWidth(50),
				Tool.percentToPixelHeight(66), 2, 2, Color.RED, 1.2f);
		btnCharacterInfo.getText().setSizeScaleFont(GameContext.TEXT_SIZE_MENU);
		btnCharacterInfo.getText().setText(Game.getMe().getString(R.string.sgm_characters));


		// Built only on the first show and never removed by close, so later shows reuse it. It
		// starts hidden, and its handler calls backAction only while it is visible.
		if (null == btnBack) {
			btnBack = new BasicButton("images/back.png", "images/back.png", 2147483641);
			btnBack.setHeight(16.0f);
			btnBack.setWidth(16.0f * EngineX.getInstance().getRatioHeight());
			btnBack.setVisible(false);
			btnBack.setX(Tool.percentToPixelWidth(94));
			btnBack.setY(Tool.percentToPixelHeight(92));
			btnBack.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (myself.isVisible()) {
						Game.getMe().backAction();
					}
				}
			});
		}

		btnArcade.setEventTouchDown(new Object2D.EventTouch() {
			public void action(Object2D myself, float x, float y) {
				
				// Reads the default 0 when the key was never saved, as on a first launch.
				int trainingEnd = ConfigTool.getMe().getConfig("training_end", 0);
				
				// The first arcade press only marks training as seen and shows a hint
				if (0==trainingEnd){
					
					ConfigTool.getMe().setConfig("training_end",1);	
					EngineX.alertLong(Game.getMe().getString(R.string.gp_training_ms_first_training));
				}else{
					// Once training_end is 1, whether set by the branch above or by the training
					// button, arcade goes straight to character selection.
					Game.getMe().changeScene(GameContext.SCENE_CHARACTER);	
					Game.getMe().gp.modeGamePlay = SceneGamePlay.MODE_GAMEPLAY_ARCADE;									
					SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);					
				} 								
			}
		});

		btnTraining.setEventTouchDown(new Object2D.EventTouch() {
			public void action(Object2D myself, float x, float y) {			

				Game.getMe().gp.modeGamePlay = SceneGamePlay.MODE_GAMEPLAY_TRAINING;
				// Setting the flag here means a player who starts with training never sees the
				// first-arcade hint.
				ConfigTool.getMe().setConfig("training_end",1);	
				SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
				Game.getMe().changeScene(GameContext.SCENE_CHARACTER);
				
			}
		});

		btnCharacterInfo.setEventTouchDown(new Object2D.EventTouch() {
			public void action(Object2D myself, float x, float y) {
				
				SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
				Game.getMe().changeScene(GameContext.SCENE_CHARACTER_INFO);
			}
		});

	}

	/**
	 * Null checks let close run safely before any show; btnBack and mp are left alone on purpose.
	 */
	public void close() {
		if (null!=sprBackground) sprBackground.remove();
		if (null!=btnArcade) btnArcade.remove();
		if (null!=btnTraining) btnTraining.remove();
		if (null!=btnCharacterInfo) btnCharacterInfo.remove();
	
	}

	public void onStepGame(long step) {
		if (Game.getMe().currentScene == GameContext.SCENE_GAME_MENU) {
		}
	}

}
