/*
 * Shows a character info screen: a black backdrop, an animated MyPivot figure, the character's
 * name, power captions and arrow sprites, plus back and next buttons that step through characters
 * 1 to MAX_CHARACTER. show builds every object and then calls makeMoves. makeMoves hides all
 * arrows and captions, wraps characterID back into range, and then shows the name, arrows and
 * color for that character and recolors the figure. The two buttons change characterID by one and
 * call makeMoves again. onStepGame forwards frame steps to the figure only while this scene is
 * current, and close removes what show created.
 */
package com.valrivo.superstickmancombat.scene;

import android.graphics.Color;
import android.view.MotionEvent;

import com.valrivo.GameContext;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.R;
import com.valrivo.superstickmancombat.character.MyPivot;

public class SceneCharacterInfo {
	/**
	 * Upper bound for characterID: makeMoves wraps a value above it back to 1 and a value below 1
	 * up to it, and its switch has cases 1 to 4.
	 */
	private static final int MAX_CHARACTER=4;
	
	public Sprite2D sprBackground;
	public BasicButton btnBack;
	public BasicButton btnNext;
	public Text2D textTitle;
	public Sprite2D sprCel;
	public Text2D characterName;
	public MyPivot character;
	/**
	 * Set in each case of makeMoves and pushed to the figure with character.changeColor at the end
	 * of that method.
	 */
	public int colorCharacter;
	
	/**
	 * Twelve arrow sprites, all hidden at the start of makeMoves; the cases shown only ever make
	 * arrow1 to arrow3 visible again.
	 */
	public Sprite2D arrow1;
	public Sprite2D arrow2;
	public Sprite2D arrow3;
	public Sprite2D arrow4;
	public Sprite2D arrow5;
	public Sprite2D arrow6;
	public Sprite2D arrow7;
	public Sprite2D arrow8;
	public Sprite2D arrow9;
	public Sprite2D arrow10;
	public Sprite2D arrow11;
	public Sprite2D arrow12;
	
	/**
	 * Five power captions at 14, 29, 44, 59 and 74 percent of the screen height; makeMoves makes
	 * only textPower1 visible, for every character.
	 */
	public Text2D textPower1;
	public Text2D textPower2;
	public Text2D textPower3;
	public Text2D textPower4;
	public Text2D textPower5;
	/**
	 * 1-based index of the shown character; the buttons change it by one and makeMoves corrects it
	 * into the range 1 to 4.
	 */
	public int characterID;

	
	public void show() {
		// Each visit restarts at character 1 in green, matching case 1 of makeMoves.
		characterID=1;
		colorCharacter=Color.GREEN;
		if(Game.getMe().gm.btnBack!=null) Game.getMe().gm.btnBack.setVisible(true);
		sprBackground = new Sprite2D();
		sprBackground.setWidth(100);
		sprBackground.setHeight(100);		
		SpriteTool.getInstance().convertToRect(sprBackground, Color.BLACK);
		SpriteTool.getInstance().spriteCenter(sprBackground);
		sprBackground.setColored(true);
		sprBackground.setzIndex(GameContext.INDEX_LEVEL_BG);
		
		
		
		btnBack = new BasicButton("images/back.png", "images/back.png", 2147483641);
		btnBack.setHeight(12);
		btnBack.setWidth(12f*EngineX.getInstance().getRatioHeight());
		btnBack.setX(Tool.percentToPixelWidth(10));
		btnBack.setY(Tool.percentToPixelHeight(50));
	
		
		btnBack.setEventTouchDown(new Object2D.EventTouch() {

			@Override
			public void action(Object2D myself, float x, float y) {
				// The visibility check ignores touches on a hidden button. Decrementing can reach
				// 0, which makeMoves turns into MAX_CHARACTER.
				if(myself.isVisible()==true){
					SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
					characterID--;
					makeMoves(characterID);
				}
			}
		});
		
		
		btnNext = new BasicButton("images/back.png", "images/back.png", 2147483641);
		btnNext.setHeight(12);
		btnNext.setWidth(12f*EngineX.getInstance().getRatioHeight());
		btnNext.setX(Tool.percentToPixelWidth(30));
		btnNext.setY(Tool.percentToPixelHeight(50));
		// Next reuses the back image turned 180 degrees so that it points the other way.
		btnNext.getMySprite().setAngle(180);
		btnNext.setEventTouchDown(new Object2D.EventTouch() {

			@Override
			public void action(Object2D myself, float x, float y) {
				if(myself.isVisible()==true){
					SoundTool.getMe().playSoundSP(GameContext.SND_BUTTON);
					// Example: at character 4, pressing next makes characterID 5, and makeMoves(5)
					// resets it to 1.
					characterID++;
					makeMoves(characterID);
				}
			}
		});
		
		sprCel = new Sprite2D();
		sprCel.setHeight(20);
		sprCel.setWidth(30);
		SpriteTool.getInstance().convertToBitmap(sprCel, "images/cel.png");
		sprCel.setX(Tool.percentToPixelWidth(20));
		sprCel.setY(Tool.percentToPixelHeight(72));

		textTitle = new Text2D("F_SYSTEM");
		textTitle.setX(Tool.percentToPixelWidth(75));
		textTitle.setY(Tool.percentToPixelHeight(2));
		textTitle.setAlignX(2);
		textTitle.changeColor(Color.YELLOW);
		textTitle.setText(Game.getMe().getString(R.string.ci_tittle));
		textTitle.setSizeScaleFont(0.5F);
		
		// The figure is built once with characterID, which is 1 here; later switches only call
		// changeColor on it and do not rebuild it.
		character = new MyPivot(MyPivot.P1_ID, characterID, Tool.percentToPixelWidth(20), Tool.percentToPixelHeight(60), -1, colorCharacter, 18, 0.2f, Game.getMe(), GameContext.INDEX_LEVEL_PIVOT);
		character.listMoves.createAction_normal();
		character.actionNormal();
		
		characterName = new Text2D("F_SYSTEM");
		characterName.setX(Tool.percentToPixelWidth(8));
		characterName.setY(Tool.percentToPixelHeight(2));		
		characterName.changeColor(Color.YELLOW);
		characterName.setText(Game.getMe().getString(R.string.ci_name_p1));
		characterName.setSizeScaleFont(0.5F);
		
		
		arrow1 = new Sprite2D();
		create(arrow1);
		arrow2 = new Sprite2D();
		create(arrow2);
		arrow3 = new Sprite2D();
		create(arrow3);
		arrow4= new Sprite2D();
		create(arrow4);
		arrow5 = new Sprite2D();
		create(arrow5);
		arrow6 = new Sprite2D();
		create(arrow6);
		arrow7 = new Sprite2D();
		create(arrow7);
		arrow8 = new Sprite2D();
		create(arrow8);
		arrow9 = new Sprite2D();
		create(arrow9);
		arrow10= new Sprite2D();
		create(arrow10);
		arrow11= new Sprite2D();
		create(arrow11);
		arrow12 = new Sprite2D();
		create(arrow1);
		create(arrow2);
		create(arrow3);
		create(arrow4);
		create(arrow5);
		create(arrow6);
		create(arrow7);
		create(arrow8);
		create(arrow9);
		create(arrow10);
		create(arrow11);
		create(arrow12);
		
		// Caption rows are 15 percent apart starting at 14 percent, so each one sits 6 percent
		// above the matching arrow row y1 to y5 in makeMoves.
		float y1t=Tool.percentToPixelHeight(14);
		float y2t=Tool.percentToPixelHeight(29);
		float y3t=Tool.percentToPixelHeight(44);
		float y4t=Tool.percentToPixelHeight(59);
		float y5t=Tool.percentToPixelHeight(74);		
		
		textPower1 = new Text2D("F_SYSTEM");
		textPower1.setX(Tool.percentToPixelWidth(75));
		textPower1.setY(y1t);		
		textPower1.setAlignX(2);
		textPower1.setAlignY(2);
		textPower1.changeColor(Color.GREEN);
		textPower1.setSizeScaleFont(GameContext.TEXT_SIZE_CI_POWER);
		textPower1.setText(Game.getMe().getString(R.string.ci_pw1));
		
		
		textPower2 = new Text2D("F_SYSTEM");
		textPower2.setX(Tool.percentToPixelWidth(75));
		textPower2.setY(y2t);	
		textPower2.setAlignX(2);
		textPower2.setAlignY(2);
		textPower2.changeColor(Color.GREEN);
		textPower2.setSizeScaleFont(GameContext.TEXT_SIZE_CI_POWER);
		textPower2.setText(Game.getMe().getString(R.string.ci_pw2));
		
		textPower3 = new Text2D("F_SYSTEM");
		textPower3.setX(Tool.percentToPixelWidth(75));
		textPower3.setY(y3t);
		textPower3.setAlignX(2);
		textPower3.setAlignY(2);
		textPower3.changeColor(Color.GREEN);
		textPower3.setSizeScaleFont(GameContext.TEXT_SIZE_CI_POWER);
		textPower3.setText(Game.getMe().getString(R.string.ci_pw3));
		
		textPower4 = new Text2D("F_SYSTEM");
		textPower4.setX(Tool.percentToPixelWidth(75));
		textPower4.setY(y4t);
		textPower4.setAlignX(2);
		textPower4.setAlignY(2);
		textPower4.changeColor(Color.GREEN);
		textPower4.setSizeScaleFont(GameContext.TEXT_SIZE_CI_POWER);
		textPower4.setText(Game.getMe().getString(R.string.ci_pw4));
		
		textPower5 = new Text2D("F_SYSTEM");
		textPower5.setX(Tool.percentToPixelWidth(75));
		textPower5.setY(y5t);
		textPower5.setAlignX(2);
		textPower5.setAlignY(2);
		textPower5.changeColor(Color.GREEN);
		textPower5.setSizeScaleFont(GameContext.TEXT_SIZE_CI_POWER);
		textPower5.setText(Game.getMe().getString(R.string.ci_pw5));
		
		// Called last because it uses every arrow, power caption, characterName and character
		// created above; called any earlier, it would reach fields that are still null.
		makeMoves(characterID);
	}
	
	/**
	 * Sizes an arrow to 7 by 4; its image is attached later by makeMoves.
	 */
	private void create(Sprite2D spr){
		float width=7;
		float height=4;
		
		spr.setWidth(width);
		spr.setHeight(height);
	}
	
	private void makeMoves(int idCharacter){
		// Everything is hidden first so nothing shown for the previous character stays up: case 1
		// shows arrow3 but cases 3 and 4 do not, so without this reset it would remain visible
		// after switching.
		arrow1.setVisible(false);
		arrow2.setVisible(false);
		arrow3.setVisible(false);
		arrow4.setVisible(false);
		arrow5.setVisible(false);
		arrow6.setVisible(false);
		arrow7.setVisible(false);
		arrow8.setVisible(false);
		arrow9.setVisible(false);
		arrow10.setVisible(false);
		arrow11.setVisible(false);
		arrow12.setVisible(false);
		
		textPower1.setVisible(false);
		textPower2.setVisible(false);
		textPower3.setVisible(false);
		textPower4.setVisible(false);
		textPower5.setVisible(false);
		
		// Wrap around the character list
		if(idCharacter>MAX_CHARACTER){
			characterID=1;
		}
		
		// The checks read idCharacter but write the field; all three callers pass characterID, so
		// the switch below reads the corrected value. Example: pressing back at character 1 passes
		// 0, which becomes 4.
		if(idCharacter<1){
			characterID=MAX_CHARACTER;
		}
		
		
		
		//Column 
		float x1=Tool.percentToPixelWidth(60);		
		float x2=Tool.percentToPixelWidth(70);
		float x3=Tool.percentToPixelWidth(80);
		float x4=Tool.percentToPixelWidth(90);

		
		// Arrow rows run from 20 to 80 percent, 15 apart; every case below places its arrows on
		// row y1 at columns x1, x2 and, in cases 1 and 2, x3.
		float y1=Tool.percentToPixelHeight(20);
		float y2=Tool.percentToPixelHeight(35);
		float y3=Tool.percentToPixelHeight(50);
		float y4=Tool.percentToPixelHeight(65);
		float y5=Tool.percentToPixelHeight(80);	
		
		// The backdrop is drawn again as a black rectangle on every switch.
		SpriteTool.getInstance().convertToRect(sprBackground, Color.BLACK);
		
		// Each case shows textPower1, sets the name and color, and loads an image and an angle for
		// each arrow it shows.
		switch(characterID){
			case 1:				
				textPower1.setVisible(true);
				
				colorCharacter=Color.GREEN;
				characterName.setText(Game.getMe().getString(R.string.ci_name_p1));
				
				SpriteTool.getInstance().convertToBitmap(arrow1, "images/arrow_move_left.png");
				arrow1.setY(y1);
				arrow1.setX(x1);
				arrow1.setVisible(true);
				arrow1.setAngle(0);	
			
				SpriteTool.getInstance().convertToBitmap(arrow2, "images/arrow_move_left.png");
				arrow2.setY(y1);
				arrow2.setX(x2);
				arrow2.setVisible(true);
				arrow2.setAngle(0);
				
				SpriteTool.getInstance().convertToBitmap(arrow3, "images/arrow_move_right.png");
				arrow3.setY(y1);
				arrow3.setX(x3);
				arrow3.setVisible(true);
				arrow3.setAngle(90);
				
			break;
			case 2:				
				textPower1.setVisible(true);
				colorCharacter=Color.YELLOW;
				characterName.setText(Game.getMe().getString(R.string.ci_name_p2));
				
				SpriteTool.getInstance().convertToBitmap(arrow1, "images/arrow_move_left.png");
				arrow1.setY(y1);
				arrow1.setX(x1);
				arrow1.setVisible(true);
				arrow1.setAngle(180);	
			
				SpriteTool.getInstance().convertToBitmap(arrow2, "images/arrow_move_left.png");
				arrow2.setY(y1);
				arrow2.setX(x2);
				arrow2.setVisible(true);
				arrow2.setAngle(180);

				
				SpriteTool.getInstance().convertToBitmap(arrow3, "images/arrow_move_right.png");
				arrow3.setY(y1);
				arrow3.setX(x3);
				arrow3.setVisible(true);
				arrow3.setAngle(90);
				
				
				
			break;
			case 3:				
				textPower1.setVisible(true);
				colorCharacter=Color.WHITE;
				characterName.setText(Game.getMe().getString(R.string.ci_name_p3));
				
				SpriteTool.getInstance().convertToBitmap(arrow1, "images/arrow_move_left.png");
				arrow1.setY(y1);
				arrow1.setX(x1);
				arrow1.setVisible(true);
				arrow1.setAngle(180);	
			
				SpriteTool.getInstance().convertToBitmap(arrow2, "images/arrow_move_right.png");
				arrow2.setY(y1);
				arrow2.setX(x2);
				arrow2.setVisible(true);
				arrow2.setAngle(180);
				
			break;
			case 4:				
				textPower1.setVisible(true);
				colorCharacter=Color.rgb(42, 42, 42);
				characterName.setText(Game.getMe().getString(R.string.ci_name_p4));
				
				SpriteTool.getInstance().convertToBitmap(arrow1, "images/arrow_move_left.png");
				arrow1.setY(y1);
				arrow1.setX(x1);
				arrow1.setVisible(true);
				arrow1.setAngle(0);	
			
				SpriteTool.getInstance().convertToBitmap(arrow2, "images/arrow_move_right.png");
				arrow2.setY(y1);
				arrow2.setX(x2);
				arrow2.setVisible(true);
				arrow2.setAngle(0);
				
			break;			
		}
		
		// Applied after the switch so the figure takes the color of the character just chosen; the
		// wrap above keeps characterID within the cases for the one-step changes the buttons make.
		character.changeColor(colorCharacter);
		
	}
	
	
	
	/**
	 * The null checks let close run even if show never did; it removes every object show created,
	 * including both buttons.
	 */
	public void close() {
		if (sprBackground != null) sprBackground.remove();
		if (textTitle != null)textTitle.remove();
		if (characterName!=null) characterName.remove();
		if (sprCel!=null) sprCel.remove();
		if (character!=null) character.remove();
		
		if (arrow1!=null) arrow1.remove();
		if (arrow2!=null) arrow2.remove();
		if (arrow3!=null) arrow3.remove();
		if (arrow4!=null) arrow4.remove();
		if (arrow5!=null) arrow5.remove();
		if (arrow6!=null) arrow6.remove();
		if (arrow7!=null) arrow7.remove();
		if (arrow8!=null) arrow8.remove();
		if (arrow9!=null) arrow9.remove();
		if (arrow10!=null)arrow10.remove();
		if (arrow11!=null)arrow11.remove();
		if (arrow12!=null)arrow12.remove();
		
		if (textPower1!=null) textPower1.remove();
		if(textPower2!=null)textPower2.remove();
		if (textPower3!=null)textPower3.remove();
		if (textPower4!=null)textPower4.remove();
		if (textPower5!=null)textPower5.remove();
		
		
		if (btnBack != null)btnBack.remove();
		if (btnNext != null)btnNext.remove();
		

	}

	/**
	 * Forwards each frame step to character only while this scene is current; character is null
	 * until show runs, so show must come first.
	 */
	public void onStepGame(long step) {
		if (Game.getMe().currentScene == GameContext.SCENE_CHARACTER_INFO) {
			character.onStepGame(step);
		}
	}

	public boolean onTouchGame(MotionEvent event) {
		if (Game.getMe().currentScene == GameContext.SCENE_CHARACTER_INFO) {
		}
		return false;
	}
}
