package com.valrivo.superstickmancombat.character;

import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every move animation of one MyPivot. Each createAction_ method fills an animation's
 * lista_move_vectors with frames in play order, and each frame is a list of MoveVector built
 * through game.utilPivot.setMoveVector.
 */
public class ListMoves {
	
	private Game game;

	public MyPivot myPivot;
	
	public PivotAnimacion action_normal = new PivotAnimacion();
	public PivotAnimacion action_fist = new PivotAnimacion();
	public PivotAnimacion action_fistX = new PivotAnimacion();
	public PivotAnimacion action_walk = new PivotAnimacion();
	public PivotAnimacion action_leg = new PivotAnimacion();
	public PivotAnimacion action_legX = new PivotAnimacion();
	public PivotAnimacion action_legsuper = new PivotAnimacion();
	public PivotAnimacion action_shield = new PivotAnimacion();
	public PivotAnimacion action_dead1 = new PivotAnimacion();
	public PivotAnimacion action_win1 = new PivotAnimacion();
	public PivotAnimacion action_barredora = new PivotAnimacion();
	public PivotAnimacion action_barredora_caer = new PivotAnimacion();
	public PivotAnimacion action_barredora_levantarse = new PivotAnimacion();
	public PivotAnimacion action_drain_energy = new PivotAnimacion();
	public PivotAnimacion action_air_leg = new PivotAnimacion();
	public PivotAnimacion action_air_fist = new PivotAnimacion();
	public PivotAnimacion action_intro = new PivotAnimacion();
	public PivotAnimacion action_damage1 = new PivotAnimacion();
	public PivotAnimacion action_damage2 = new PivotAnimacion();
	public PivotAnimacion action_damage3 = new PivotAnimacion();
	public PivotAnimacion action_legZ = new PivotAnimacion();
	public PivotAnimacion action_fistZ = new PivotAnimacion();
	public PivotAnimacion action_opk = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_up = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_down = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse_end = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse_end2 = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse_gameover = new PivotAnimacion();
	public PivotAnimacion action_green_power1 = new PivotAnimacion();
	public PivotAnimacion action_yellow_power1 = new PivotAnimacion();
	public PivotAnimacion action_white_power1 = new PivotAnimacion();
	public PivotAnimacion action_dark_power1 = new PivotAnimacion();
	
	public PivotAnimacion action_jump_normal = new PivotAnimacion();
	public PivotAnimacion action_jump = new PivotAnimacion();
	
	public PivotAnimacion action_bajarse = new PivotAnimacion();
	/**
	 * Counts eventStep calls of action_bajarse. Only that handler zeroes it, once it reaches five,
	 * so a count left over from an earlier crouch carries into the next one.
	 */
	public int stepForAbajarse = 0;
	
	public PivotAnimacion action_levantarse = new PivotAnimacion();

	/**
	 * Every createAction_ method reads myPivot.vectores and game.utilPivot, so both must be set
	 * before any of them is called.
	 */
	public ListMoves(Game p_game,MyPivot  pivot_){
		this.game = p_game;
		myPivot=pivot_;
	}
	
	
	/**
	 * Rewrites a frame after it is built: each entry gets the full length of its vector, an fps of
	 * 3 and move type 3, whatever was passed to setMoveVector. Every vector_id must be a valid
	 * index into myPivot.vectores, or get() throws.
	 */
	private void startGeneric(List<MoveVector> lmv){		
		float fps_angulo = 3f;
		for (int i = 0; i < lmv.size(); i++) {
			// Restoring tamano_original here brings back lengths that the crouch frame shortened.
			lmv.get(i).tamano = myPivot.vectores.get(lmv.get(i).vector_id).tamano_original;
			lmv.get(i).tamano_fps = fps_angulo;
			lmv.get(i).tamano_move_type = 3;
		}
	}
	public void createAction_jump_normal() {
		// A new list replaces the old one, so calling this again rebuilds the frames instead of
		// appending to them.
		action_jump_normal.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		float speed = 3.5f;
		
		{List<MoveVector> mv0 = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv0);
		// Frame 0 is the shared base pose. It uses the same 16 angles, for ids 0 to 15, as the
		// first frames of createAction_jump and createAction_bajarse.
		game.utilPivot.setMoveVector(0,90f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(1,294f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(2,45f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(3,270f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(4,270f, 3,fps_angulo, mv0);
				
		game.utilPivot.setMoveVector(5,299f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(6,275f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(7,357f, 3,fps_angulo, mv0);
		
		game.utilPivot.setMoveVector(8,93f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(9,266f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(10,255f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(11,354f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(12,248f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(13,11f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(14,13f, 3,fps_angulo,mv0);		
		game.utilPivot.setMoveVector(15,41f, 3, fps_angulo, mv0);
		
		// This must come after all 16 vectors are added, because any vector added later would not
		// be reset.
		startGeneric(mv0);
		}	
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		// With speed 3.5, every rate in the later frames is 5 * 3.5 = 17.5.
		game.utilPivot.setMoveVector(1,325.245f, 1,5f*speed, mv);
		game.utilPivot.setMoveVector(2,83.8996f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(5,323.754f, 1, 5f*speed,mv);
		game.utilPivot.setMoveVector(6,244.528f, -1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(10,261.539f, 1, 5f*speed, mv);
		game.utilPivot.setMoveVector(12,250.384f, 1, 5f*speed, mv);
		
		game.utilPivot.setMoveVector(13,71.4091f, 1, 5f*speed,mv);	
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(1,306.223f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(2,56.1765f, -1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(5,322.735f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(6,226.342f, -1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(9,293.422f, 1, 5f*speed,mv);
		game.utilPivot.setMoveVector(10,245.213f, -1, 5f*speed,mv);	
		game.utilPivot.setMoveVector(13,14.627f, -1, 5f*speed,mv);	
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);		
		game.utilPivot.setMoveVector(1,288.628f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(2,354.348f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(5,355.745f, 1, 5f*speed,mv);
		game.utilPivot.setMoveVector(9,338.403f, 1, 5f*speed,mv);
		game.utilPivot.setMoveVector(10,231.983f, -1, 5f*speed,mv);		
		game.utilPivot.setMoveVector(13,307.01f, -1, 5f*speed,mv);	
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(2,37.7064f, 1, 5f*speed,mv);
	    
		game.utilPivot.setMoveVector(5,307.832f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(6,250.022f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(9,330.385f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(10,232.302f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(13,12.6226f, 1, 5f*speed,mv);
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(2,48.6671f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(5,288.623f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(9,320.15f, -1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(13,58.191f, 1, 5f*speed,mv);		
		}
		
		// The handler uses the captured myPivot, not the pivot argument. It only clears the AI's
		// running flag when an AI is attached, so a player-driven pivot is left as it is.
		action_jump_normal.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				if(myPivot.ia!=null)
				{
					myPivot.iaRunningAction = false;
				}	
			}
		};
	}
	public void createAction_jump() {
		action_jump.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		// Speed is 1, so the rates below are the literal values, from 20 to 100.
		float speed = 1;
		
		{List<MoveVector> mv0 = new ArrayList<MoveVector>();
		action_jump.lista_move_vectors.add(mv0);
		game.utilPivot.setMoveVector(0,90f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(1,294f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(2,45f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(3,270f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(4,270f, 3,fps_angulo, mv0);
				
		game.utilPivot.setMoveVector(5,299f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(6,275f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(7,357f, 3,fps_angulo, mv0);
		
		game.utilPivot.setMoveVector(8,93f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(9,266f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(10,255f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(11,354f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(12,248f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(13,11f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(14,13f, 3,fps_angulo,mv0);		
		game.utilPivot.setMoveVector(15,41f, 3, fps_angulo, mv0);	
		
		startGeneric(mv0);
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(1,128.236f, -1, 80f*speed,mv);
		game.utilPivot.setMoveVector(2,252.056f, -1, 50f*speed,mv);
		
		game.utilPivot.setMoveVector(3,47.6697f, -1, 100f*speed,mv);
		game.utilPivot.setMoveVector(4,130.985f, -1, 80f*speed,mv);
		
		game.utilPivot.setMoveVector(5,195.982f, -1, 80f*speed, mv);
		game.utilPivot.setMoveVector(6,71.8853f, -1, 100f*speed, mv);
		game.utilPivot.setMoveVector(7,211.728f, -1, 20f*speed,mv);
		
		game.utilPivot.setMoveVector(8,223.101f, -1, 60f*speed,mv);
		game.utilPivot.setMoveVector(9,208.556f, -1, 80f*speed,mv);
		game.utilPivot.setMoveVector(10,82.1389f, -1, 100f*speed,mv);
		game.utilPivot.setMoveVector(11,197.204f, -1, 20f*speed,mv);
		 
		game.utilPivot.setMoveVector(12,148.094f, -1, 80f*speed,mv);
		game.utilPivot.setMoveVector(13,256.411f, -1, 50f*speed,mv);
		game.utilPivot.setMoveVector(14,225.333f, -1, 20f*speed,mv);
		game.utilPivot.setMoveVector(15,233.57f, -1, 20f*speed,mv);	
		}
		
		{List<MoveVector> mv2 = new ArrayList<MoveVector>();
		action_jump.lista_move_vectors.add(mv2);
		// The last frame goes back to the base angles at rate 20. startGeneric is not run on it,
		// so lengths are not reset here.
		game.utilPivot.setMoveVector(0,90f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(1,294f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(2,45f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(3,270f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(4,270f, -1,20f*speed, mv2);
				
		game.utilPivot.setMoveVector(5,299f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(6,275f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(7,357f, -1,20f*speed, mv2);
		
		game.utilPivot.setMoveVector(8,93f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(9,266f, -1,20f*speed, mv2);
		game.utilPivot.setMoveVector(10,255f, -1,20f*speed,  mv2);
		game.utilPivot.setMoveVector(11,354f, -1,20f*speed,  mv2);
		
		game.utilPivot.setMoveVector(12,248f, -1,20f*speed,  mv2);
		game.utilPivot.setMoveVector(13,11f, -1,20f*speed,  mv2);
		
		game.utilPivot.setMoveVector(14,13f, -1,20f*speed,mv2);		
		game.utilPivot.setMoveVector(15,41f, -1, 20f*speed, mv2);
		}		
		
		action_jump.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				if(myPivot.ia!=null)
				{
					myPivot.iaRunningAction = false;
				}	
			}
		};			
	}
	
	public void createAction_bajarse() {
		action_bajarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		// Speed 2 doubles both rotation rates and length steps: 5 * 2 = 10, and vector 2 gets 9 *
		// 2 = 18.
		float speed = 2f;
		
		{List<MoveVector> mv0 = new ArrayList<MoveVector>();
		action_bajarse.lista_move_vectors.add(mv0);
		game.utilPivot.setMoveVector(0,90f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(1,294f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(2,45f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(3,270f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(4,270f, 3,fps_angulo, mv0);
				
		game.utilPivot.setMoveVector(5,299f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(6,275f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(7,357f, 3,fps_angulo, mv0);
		
		game.utilPivot.setMoveVector(8,93f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(9,266f, 3,fps_angulo, mv0);
		game.utilPivot.setMoveVector(10,255f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(11,354f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(12,248f, 3,fps_angulo,  mv0);
		game.utilPivot.setMoveVector(13,11f, 3,fps_angulo,  mv0);
		
		game.utilPivot.setMoveVector(14,13f, 3,fps_angulo,mv0);		
		game.utilPivot.setMoveVector(15,41f, 3, fps_angulo, mv0);	
		
		startGeneric(mv0);
		}		
				
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_bajarse.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(12,221.45996f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(2, 240.58508f, -1, 9f*speed,mv);
		
		game.utilPivot.setMoveVector(15,269.1101f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(1,322.35767f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(13,286.5215f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(8,52.167637f, -1, 5f*speed,mv);
		// Vector 0 shrinks to 60% of its original length. Its step is Tool.percentToPixelHeight(2)
		// scaled by speed, so speed also changes how fast the body shortens.
		game.utilPivot.setMoveVector(0,0,0, 0f, myPivot.vectores.get(0).tamano_original*0.6f,-1,Tool.percentToPixelHeight(2)*speed,mv);
		
		// The longer overload also sets a target length and a length step. This frame shortens
		// vectors 11, 9, 4 and 3 to 70%, 5 to 50% and 10 to 75%, and createAction_levantarse grows
		// them back.
		game.utilPivot.setMoveVector(
								11,346.39404f,
								-1, 
								5f*speed,
								myPivot.vectores.get(11).tamano_original* 0.7f,
								-1,
								Tool.percentToPixelHeight(0.4f)*speed,
								mv
								);		
		
		game.utilPivot.setMoveVector(
				9,200.96646f,
				-1, 
				5f*speed,
				myPivot.vectores.get(9).tamano_original* 0.7f,
				-1,
				Tool.percentToPixelHeight(0.3f)*speed,
				mv
				);					
		
		game.utilPivot.setMoveVector(
				5,359.33383f,
				1, 
				5f*speed,
				myPivot.vectores.get(5).tamano_original* 0.5f,
				-1,
				Tool.percentToPixelHeight(0.6f)*speed,
				mv
				);					
		
		game.utilPivot.setMoveVector(
				4,255.05661f,
				-1, 
				5f*speed,
				myPivot.vectores.get(4).tamano_original* 0.7f,
				-1,
				Tool.percentToPixelHeight(0.4f)*speed,
				mv
				);	
				
		game.utilPivot.setMoveVector(
				3,257.0297f,
				-1, 
				5f*speed,
				myPivot.vectores.get(3).tamano_original* 0.7f,
				-1,
				Tool.percentToPixelHeight(0.2f)*speed,
				mv
				);					
		
		game.utilPivot.setMoveVector(
				10,270.91425f,
				1, 
				5f*speed,
				myPivot.vectores.get(10).tamano_original* 0.75f,
				-1,
				Tool.percentToPixelHeight(0.2f)*speed,
				mv
				);					
		}
		
		// the crouch ends after five steps
		action_bajarse.eventStep = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				// On the fifth call the count is above 4, so it resets to 0 and the crouch is
				// marked finished.
				stepForAbajarse++;
				if(stepForAbajarse>4) {
					stepForAbajarse = 0;
					((MyPivot)pivot).bajarseEnd=true;
					
					// The end flag goes on the pivot passed in, which must be a MyPivot for the
					// cast to work. The AI flag goes on the captured myPivot.
					if(myPivot.ia!=null)
					{
						myPivot.iaRunningAction = false;
					}	
				}	
			}
		};
	}	
	
	public void createAction_levantarse() {
		action_levantarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
		
		// fps_angulo is used only for vectors 3 and 4. Every other rate in this frame is a literal
		// times speed 1.
		float fps_angulo = 1;
		float speed = 1;
		
		{List<MoveVector> mv1 = new ArrayList<MoveVector>();
		// Standing up has a single frame and no startGeneric, so each length comes back only
		// through its own length target below.
		action_levantarse.lista_move_vectors.add(mv1);		
		game.utilPivot.setMoveVector(1,294f, -1, 3f*speed,mv1);
		
		game.utilPivot.setMoveVector(3,270f, 1, fps_angulo*speed,mv1);
		game.utilPivot.setMoveVector(4,270f, 1, fps_angulo*speed,mv1);
		
		game.utilPivot.setMoveVector(8,93f, 1, 3f*speed,mv1);
		game.utilPivot.setMoveVector(12,248f, 1, 3f*speed,mv1);
		
		game.utilPivot.setMoveVector(14,13f,-1, 1f*speed,mv1);
	
		
		game.utilPivot.setMoveVector(15,41f, 1, 12f*speed,mv1);
		game.utilPivot.setMoveVector(2,45f, 1, 12f*speed,mv1);
		
		game.utilPivot.setMoveVector(13,11f, 1, 11f*speed,mv1);
		game.utilPivot.setMoveVector(6,275f, -1, 4f*speed,mv1);
		
		
		// The target is tamano_original, the full length that createAction_bajarse reduced to 60%,
		// and it is reached in steps of Tool.percentToPixelHeight(1.5f).
		game.utilPivot.setMoveVector(0,90f, -1, 4f*speed,myPivot.vectores.get(0).tamano_original,1,Tool.percentToPixelHeight(1.5f),mv1);
		
		game.utilPivot.setMoveVector(9,266f, 1, 8f*speed,myPivot.vectores.get(9).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
		
		game.utilPivot.setMoveVector(5,299f, -1, 8f*speed,myPivot.vectores.get(5).tamano_original,1,Tool.percentToPixelHeight(0.5f),mv1);
				
		game.utilPivot.setMoveVector(4,270f, 1, 1f*speed,myPivot.vectores.get(4).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
		game.utilPivot.setMoveVector(3,270f, 1, 1f*speed,myPivot.vectores.get(3).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
				
		game.utilPivot.setMoveVector(10,255f, -1, 4f*speed,//fps
				myPivot.vectores.get(10).tamano_original,-1,Tool.percentToPixelHeight(0.3f),mv1);	
		
		}
		action_levantarse.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				// Unlike the other end handlers, this one also sets active_animation to -1 on the
				// pivot passed in, before releasing the AI flag.
				pivot.active_animation = -1;				
				if(myPivot.ia!=null)
				{
					myPivot.iaRunningAction = false;
				}	
			}
		};
	}		
}
