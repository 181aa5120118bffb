/*
 * Shows a full-window pause popup over the game: building it marks the game as having a popup and
 * pauses the engine, and cerrar undoes both. Its buttons toggle the sound and music settings in
 * ConfigTool, resume play, or leave for the menu scene, and both leaving paths end in cerrar.
 */
package com.valrivo.superstickmancombat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.valrivo.AniAccordion;
import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.sound.SoundTool;

public class PopupPausa extends FrameLayout{

	/**
	 * Held so that cerrar can dismiss the same window the constructor showed.
	 */
	PopupWindow popupWindow;

	public PopupPausa(Context context) {
		super(context);
		
		Game.getMe().havePopup=true;
		Game.getMe().getEngine().pauseGame();

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View popupView = inflater.inflate(R.layout.popup_pausa, null);

		// Sized to the engine's window dimensions and centred on the root view, so the popup
		// covers the whole game area.
		popupWindow = new PopupWindow(popupView,Game.getMe().getEngine().getWindowsWidth(), Game.getMe().getEngine().getWindowsHeight());
		popupWindow.showAtLocation(Game.getMe().getRootView(),Gravity.CENTER, 0, 0);
		
		Button btn_sonido = (Button)popupView.findViewById(R.id.btn_sonido);
		btn_sonido.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The button's background mirrors the setting: btn_sound when sound is active,
				// btn_sound2 when it is off.
				if(ConfigTool.getMe().isSoundActive()){
					ConfigTool.getMe().setSoundActive(false);
					
					v.setBackgroundResource(R.drawable.btn_sound2);
					
				}else
				{
					ConfigTool.getMe().setSoundActive(true);
					
					v.setBackgroundResource(R.drawable.btn_sound);
				}
				
			}
		});
		
		// Sets the starting background from the saved setting so the icon is correct before any
		// tap.
		if(ConfigTool.getMe().isSoundActive()){
			btn_sonido.setBackgroundResource(R.drawable.btn_sound);
			
		}else
		{
			btn_sonido.setBackgroundResource(R.drawable.btn_sound2);
		}
		
		
		Button btn_musica = (Button)popupView.findViewById(R.id.btn_musica);
		btn_musica.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Both branches stop all sounds, so toggling music either way silences whatever
				// was playing.
				if(ConfigTool.getMe().isMusicActive()){
					ConfigTool.getMe().setMusicActive(false);
					
					v.setBackgroundResource(R.drawable.btn_music2);
					
					SoundTool.getMe().stopAllSound();
				}else
				{
					ConfigTool.getMe().setMusicActive(true);
					
					v.setBackgroundResource(R.drawable.btn_music);
					
					SoundTool.getMe().stopAllSound();
				}
				
			}
		});
		
		if(ConfigTool.getMe().isMusicActive()){
			btn_musica.setBackgroundResource(R.drawable.btn_music);
		
		}else
		{
			btn_musica.setBackgroundResource(R.drawable.btn_music2);
		}
		

		Button btn_continuar = (Button)popupView.findViewById(R.id.btn_continuar);
		btn_continuar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0){
				// Sounds resume before cerrar restarts the engine.
				SoundTool.getMe().resumeAll();
				cerrar();
			}
		});
		
		Button btn_menu = (Button)popupView.findViewById(R.id.btn_menu);
		btn_menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0){
				
				// Clears gm.mp and flags gp as finalized before the scene change; cerrar still
				// runs afterwards, so continueGame is called even when leaving for the menu.
				Game.getMe().gm.mp=null;
				Game.getMe().gp.finalized=true;
				SoundTool.getMe().stopAllSound();
				Game.getMe().changeScene(GameContext.SCENE_GAME_MENU);
				cerrar();
			}
		});
		
		
		// Starts the accordion animation on Layout_acordeon after all listeners are set.
		AniAccordion animacion= new AniAccordion(context, (LinearLayout) popupView.findViewById(R.id.Layout_acordeon));
		animacion.iniciarAnimacion();

	}

	/**
	 * Reverses the constructor's work by clearing havePopup, dismissing the window and continuing
	 * the engine.
	 */
	private void cerrar() {
		Game.getMe().havePopup=false;
		popupWindow.dismiss();
		Game.getMe().getEngine().continueGame();
	}

}
