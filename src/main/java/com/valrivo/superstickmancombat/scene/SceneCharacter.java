/*
 * Builds the character-selection screen: a 2x2 grid of four character portraits, a marker sprite
 * over the chosen cell, a title text and a start button. Touching a cell updates player1Selected
 * and cpuSelected and moves the marker. Cells numbered 3 and 4 stay locked until the
 * "unlock_black" config flag is true, and touching one while it is locked opens a yes/no dialog
 * through likeFacebook instead. The start button stops all sounds, clears the gameplay object's
 * finalized flag and switches to SCENE_GAME_PLAY. show must run before close, and close removes
 * every object show created and hides the shared back button again.
 */
package com.valrivo.superstickmancombat.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.object.component.grid.Grid;
import com.valrivo.enginex.object.component.grid.GridObject;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.R;

public class SceneCharacter {
	/**
	 * Null until the first cell touch; the dialog only opens from a touch, so it is always set by
	 * the time the yes handler reads it.
	 */
	protected GridObject actualCell;
	public Grid grid;
	public int player1Selected;
	public int cpuSelected;
	public BasicButton btnStart;
	public Sprite2D sprBackground;
	public Sprite2D sprSelected;
	private Text2D textSelect;
	
	public void show() {
		// Each visit starts with character 1 picked; cpuSelected comes from Tool.genRandomEx over
		// 1 to 4 with player1Selected as the third argument, and it is drawn again whenever the
		// player's pick changes.
		player1Selected=1;
		cpuSelected=Tool.genRandomEx(1, 4, player1Selected);
		
		if(Game.getMe().gm.btnBack!=null) Game.getMe().gm.btnBack.setVisible(true);

		textSelect = new Text2D("F_SYSTEM");
		textSelect.setAlignX(2);
		textSelect.setAlignY(2);
		textSelect.setX(Tool.percentToPixelWidth(50));
		textSelect.setY(Tool.percentToPixelHeight(5));
		textSelect.setzIndex(GameContext.INDEX_LEVEL_TEXT);
		textSelect.changeColor(Color.RED);
		textSelect.setHUD(true);
		textSelect.setSizeScaleFont(GameContext.TEXT_SIZE_TITLES);
		textSelect.setText(Game.getMe().getString(R.string.sc_select));

		sprSelected = new Sprite2D();
		SpriteTool.getInstance().convertToBitmap(sprSelected, "images/character/selected.png");
		sprSelected.setMark(555);
		sprBackground = new Sprite2D();
		sprBackground.setWidth(100);
		sprBackground.setMark(12);
		sprBackground.setHeight(100);
		SpriteTool.getInstance().spriteCenter(sprBackground);
		SpriteTool.getInstance().convertToBitmap(sprBackground, "images/covermenu.jpg");
		
		grid=new Grid(Tool.percentToPixelWidth(50), Tool.percentToPixelHeight(30), 2, 2, 40, 30, 2147483639, 2147483640);
		
		SpriteTool.getInstance().convertToBitmap(grid.getGridObject(1, 1).getMySprite(), "images/character/player1.png");
		SpriteTool.getInstance().convertToBitmap(grid.getGridObject(2, 1).getMySprite(), "images/character/player2.png");
		SpriteTool.getInstance().convertToBitmap(grid.getGridObject(1, 2).getMySprite(), "images/character/player3.png");
		SpriteTool.getInstance().convertToBitmap(grid.getGridObject(2, 2).getMySprite(), "images/character/player4.png");
		
		// The marker copies the size and position of cell (1,1) so that it starts over the default
		// pick player1Selected=1.
		sprSelected.setWidth(grid.getGridObject(1, 1).getMySprite().getPercentWidth());
		sprSelected.setHeight(grid.getGridObject(1, 1).getMySprite().getPercentHeight());
		sprSelected.setX(grid.getGridObject(1, 1).getMySprite().getX());
		sprSelected.setY(grid.getGridObject(1, 1).getMySprite().getY());
		sprSelected.setzIndex(2147483645);
		
		btnStart = new BasicButton("images/button.png", "images/button.png", 2147483641);
		btnStart.setWidth(20);
		btnStart.setHeight(12);
		btnStart.setMark(13);
		btnStart.setX(Tool.percentToPixelWidth(50));
		btnStart.setY(Tool.percentToPixelHeight(55));
		btnStart.setText(Game.getMe().getString(R.string.sc_start), "F_SYSTEM", Tool.percentToPixelWidth(50), Tool.percentToPixelHeight(55), 2, 2, Color.RED, 1.0F);
		btnStart.getText().setSizeScaleFont(0.5F);
		btnStart.getText().setText(Game.getMe().getString(R.string.sc_start));
		
		grid.setEventTouchCell(new Grid.EventTouchCell() {
			
			@Override
			public void action(GridObject cell, int actionNumber, int vJump, int hJump) {
				// actualCell is stored before the lock check because the dialog's yes button moves
				// the marker to it and selects it later. player1Selected and cpuSelected change
				// only for a cell that is not locked.
				actualCell=cell;
				// Example: touching cell 2 sets player1Selected to 2 at once; touching cell 4
				// while the flag is false leaves both fields unchanged, so pressing start then
				// uses the previous pick.
				if(cell.getNumber()<3 || ConfigTool.getMe().getConfig("unlock_black", false)){
					player1Selected=cell.getNumber();
					cpuSelected=Tool.genRandomEx(1, 4, player1Selected);
				}
				
				// Cells 1 and 2 are always selectable: they play the button sound and move the
				// marker onto the touched cell.
				if(cell.getNumber()==1){					
					SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);					
					sprSelected.setX(cell.getX());
					sprSelected.setY(cell.getY());
				}
				if(cell.getNumber()==2){					
					SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
					sprSelected.setX(cell.getX());
					sprSelected.setY(cell.getY());
				}
				// A locked cell gets the sound and the marker only when the flag is true;
				// otherwise no sound plays and the dialog is shown.
				if(cell.getNumber()==3){
					
					boolean unloked=ConfigTool.getMe().getConfig("unlock_black", false);
					if(unloked==true){
						SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);						
						sprSelected.setX(cell.getX());
						sprSelected.setY(cell.getY());
					}else{
						likeFacebook();
					}
				}
				if(cell.getNumber()==4){					
					boolean unloked=ConfigTool.getMe().getConfig("unlock_black", false);
					if(unloked==true){
						SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);	
						sprSelected.setX(cell.getX());
						sprSelected.setY(cell.getY());
					}else{
						likeFacebook();
					}
				}
				
				
			}
		});
		

		btnStart.setEventTouchDown(new Object2D.EventTouch() {
			@Override
			public void action(Object2D myself, float x, float y) {
				// Sounds are stopped and the gameplay object's finalized flag is cleared before
				// changeScene, so both are in place when SCENE_GAME_PLAY is entered.
				SoundTool.getMe().stopAllSound();
				Game.getMe().gp.finalized=false;
				Game.getMe().changeScene(GameContext.SCENE_GAME_PLAY);
			}
		});
		
	}
	
	/**
	 * Builds the dialog inside Game's runOnUiThread, because Android dialogs must be created and
	 * shown on the UI thread.
	 */
	private void likeFacebook(){
		Game.getMe().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(Game.getMe());
		    	builder.setPositiveButton(R.string.context_yes, new DialogInterface.OnClickListener() {
		    		public void onClick(final DialogInterface dialog, final int id) {
		    			// Yes saves the unlock flag first, so later touches on cells 3 and 4 pass
		    			// the lock check directly. It then selects actualCell the same way the
		    			// touch handler does for an unlocked cell and opens a web page through an
		    			// ACTION_VIEW intent.
		    			ConfigTool.getMe().setConfig("unlock_black", true);
		    			player1Selected=actualCell.getNumber();
		    			cpuSelected=Tool.genRandomEx(1, 4, player1Selected);
		    			
			    		SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);	
			    		sprSelected.setX(actualCell.getX());
			    		sprSelected.setY(actualCell.getY());
			    		
			    		 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-studio"));
			    		    Game.getMe().startActivity(browserIntent);
		    		}
				});
		    	
		    	// No leaves the flag, the selection and the marker as they were.
		    	builder.setNegativeButton(R.string.context_no, new DialogInterface.OnClickListener() {
		    		public void onClick(final DialogInterface dialog, final int id) {
		    			
		    		}
				});
		    	builder.setTitle(R.string.app_like_facebook);
		    	AlertDialog dialog = builder.create();
		    	dialog.show();
			}
		});
    	
    	
	}
	
	/**
	 * Each removal has a null check, so close does nothing harmful if show never ran; it also
	 * hides the back button that show made visible.
	 */
	public void close() {
		if(grid!=null) grid.remove();
		if(btnStart!=null) btnStart.remove();
		if(sprBackground!=null) sprBackground.remove();
		if(sprSelected!=null) sprSelected.remove();
		if(textSelect!=null) textSelect.remove();
		if(Game.getMe().gm.btnBack!=null) Game.getMe().gm.btnBack.setVisible(false);
	}
	
	public void onStepGame(long step) {
		
		if (Game.getMe().currentScene == GameContext.SCENE_CHARACTER) {
			
		}

	}
}
