/*
 * Builds the frame data for one character's animations. Each createAction_ method replaces the
 * lista_move_vectors of one PivotAnimacion field with an ordered list of frames. Each frame is a
 * List<MoveVector> filled through game.utilPivot.setMoveVector and keyed by vector ids 0 to 15 of
 * myPivot.vectores. Many builders open with a frame listing all sixteen vectors and pass it to
 * startGeneric, which resets each entry's size fields from the pivot's original sizes. The
 * builders also install Pivot.Ievent handlers that run when an animation ends, or on each step for
 * the crouch. These clear iaRunningAction when an ia is attached, write active_animation, or start
 * a follow-up action on MyPivot, as in the knock-down and recovery chain. Because the builders
 * read myPivot.vectores, the pivot and its vectors must exist before any builder runs.
 */
package com.valrivo.superstickmancombat.character;

import com.valrivo.GameContext;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one PivotAnimacion per action. All of them are created empty when a ListMoves is
 * constructed, and each has no frames until its createAction_ method runs. A ListMoves is bound to
 * a single MyPivot: the builders read that pivot's vector sizes, and the handlers they install
 * write that pivot's flags. The handler closures reach the pivot through the myPivot field each
 * time they fire, not through a copy taken at build time.
 */
public class ListMoves {
	
	/**
	 * Supplies utilPivot, the helper each builder calls to append MoveVector entries to a frame.
	 * It is set once in the constructor and never reassigned in this class, so every builder uses
	 * the same helper instance.
	 */
	private Game game;

	/**
	 * Pivot that these animations drive. The builders read its vectores for original sizes. The
	 * handlers test its ia and write iaRunningAction, active_animation and shielding on it. The
	 * field is public and not final, and the anonymous handlers read it at event time through
	 * ListMoves.this, so assigning a different pivot after building redirects every installed
	 * handler to the new object.
	 */
	public MyPivot myPivot;
	
	/**
	 * Filled by createAction_normal and also by createAction_runNA, which both assign a new frame
	 * list to this same field; whichever of the two runs later decides which frames this animation
	 * holds.
	 */
	public PivotAnimacion action_normal = new PivotAnimacion();
	public PivotAnimacion action_fist = new PivotAnimacion();
	public PivotAnimacion action_fistX = new PivotAnimacion();
	public PivotAnimacion action_walk = new PivotAnimacion();
	public PivotAnimacion action_leg = new PivotAnimacion();
	public PivotAnimacion action_legX = new PivotAnimacion();
	public PivotAnimacion action_legsuper = new PivotAnimacion();
	public PivotAnimacion action_shield = new PivotAnimacion();
	/**
	 * Filled by createAction_dead1; its end handler writes MyPivot.action_na to myPivot rather
	 * than -1, so this animation ends in that state instead of the -1 most handlers write.
	 */
	public PivotAnimacion action_dead1 = new PivotAnimacion();
	public PivotAnimacion action_win1 = new PivotAnimacion();
	public PivotAnimacion action_barredora = new PivotAnimacion();
	public PivotAnimacion action_barredora_caer = new PivotAnimacion();
	public PivotAnimacion action_barredora_levantarse = new PivotAnimacion();
	public PivotAnimacion action_drain_energy = new PivotAnimacion();
	public PivotAnimacion action_air_leg = new PivotAnimacion();
	public PivotAnimacion action_air_fist = new PivotAnimacion();
	/**
	 * Filled by createAction_intro: a rest frame, a lowered pose and a return to the rest angles
	 * with vector 0 regrown to full size.
	 */
	public PivotAnimacion action_intro = new PivotAnimacion();
	public PivotAnimacion action_damage1 = new PivotAnimacion();
	public PivotAnimacion action_damage2 = new PivotAnimacion();
	public PivotAnimacion action_damage3 = new PivotAnimacion();
	public PivotAnimacion action_legZ = new PivotAnimacion();
	public PivotAnimacion action_fistZ = new PivotAnimacion();
	/**
	 * Filled by createAction_opk; its end handler calls myPivot.actionNormal() before clearing
	 * iaRunningAction.
	 */
	public PivotAnimacion action_opk = new PivotAnimacion();
	/**
	 * First link of the knock-down chain built below: its end handler calls
	 * myPivot.actionOPKdamageDown(), and the matching animation, action_opk_damage_down, ends
	 * without starting anything further.
	 */
	public PivotAnimacion action_opk_damage_up = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_down = new PivotAnimacion();
	/**
	 * Its end handler branches on myPivot.live: live above zero leads to
	 * actionOPKdamageLevantarseEnd, any other value to actionLevantarseGameover.
	 */
	public PivotAnimacion action_opk_damage_levantarse = new PivotAnimacion();
	/**
	 * Its end handler calls actionOPKdamageLevantarseEnd2 and leaves iaRunningAction alone; the
	 * handler of action_opk_damage_levantarse_end2 is the one that clears the flag for this stage.
	 */
	public PivotAnimacion action_opk_damage_levantarse_end = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse_end2 = new PivotAnimacion();
	public PivotAnimacion action_opk_damage_levantarse_gameover = new PivotAnimacion();
	/**
	 * The four power animations share the same angles frame by frame; their end handlers call a
	 * different actionXxxPower1EXECUTE method with the pivot's orientacion.
	 */
	public PivotAnimacion action_green_power1 = new PivotAnimacion();
	public PivotAnimacion action_yellow_power1 = new PivotAnimacion();
	public PivotAnimacion action_white_power1 = new PivotAnimacion();
	public PivotAnimacion action_dark_power1 = new PivotAnimacion();
	
	/**
	 * Two separate jump animations: action_jump_normal is a six-frame move at rate 17.5 built by
	 * createAction_jump_normal, and action_jump a three-frame move with rates up to 100 built by
	 * createAction_jump.
	 */
	public PivotAnimacion action_jump_normal = new PivotAnimacion();
	public PivotAnimacion action_jump = new PivotAnimacion();
	
	/**
	 * Filled by createAction_bajarse; it is the only animation here that gets an eventStep handler
	 * instead of an eventFin handler.
	 */
	public PivotAnimacion action_bajarse = new PivotAnimacion();
	/**
	 * Counts step events of the crouch animation. The eventStep handler increments it and resets
	 * it to 0 once it passes 4, so it stays between 0 and 4 between events and starts each new
	 * crouch from zero.
	 */
	public int stepForAbajarse = 0;
	
	/**
	 * Filled by createAction_levantarse, which restores the sizes the crouch frame shrank and
	 * writes -1 to the pivot when it ends.
	 */
	public PivotAnimacion action_levantarse = new PivotAnimacion();

	/**
	 * Stores the game and the pivot only; no frames are built here. Each createAction_ method must
	 * therefore be called before its animation is played, and only after myPivot.vectores holds
	 * entries for the ids the builders use, since the builders read it.
	 */
	public ListMoves(Game p_game,MyPivot  pivot_){
		this.game = p_game;
		myPivot=pivot_;
	}
	
	
	/**
	 * Resets the size state of each MoveVector in a frame. tamano becomes the original size of the
	 * pivot vector named by the entry's vector_id, and tamano_fps and tamano_move_type both become
	 * 3. Builders call it right after filling a frame that lists all sixteen vectors, so that
	 * frame also restores every vector's size. An empty list changes nothing. A vector_id with no
	 * entry in myPivot.vectores makes the lookup fail.
	 */
	private void startGeneric(List<MoveVector> lmv){		
		// Fixed at 3 rather than taken from the caller, so every entry passed in gets the same
		// size rate whatever rate its rotation uses.
		float fps_angulo = 3f;
		for (int i = 0; i < lmv.size(); i++) {
			// Looks the size up by vector_id, not by position in the list, so a frame's entries
			// may appear in any order; for example, the entry for vector 12 gets
			// vectores.get(12).tamano_original even if it is the third entry added.
			lmv.get(i).tamano = myPivot.vectores.get(lmv.get(i).vector_id).tamano_original;
			lmv.get(i).tamano_fps = fps_angulo;
			lmv.get(i).tamano_move_type = 3;
		}
	}
	/**
	 * Builds a six-frame jump. It starts with the sixteen-vector rest pose and follows with five
	 * frames at rate 5f * speed = 17.5 that move subsets of vectors, mostly 1, 2, 5, 6, 9, 10 and
	 * 13. For example, vector 13 goes 11 → 71.4091 → 14.627 → 307.01 → 12.6226 → 58.191 across the
	 * six frames. The end handler only clears iaRunningAction and leaves active_animation as it
	 * is.
	 */
	public void createAction_jump_normal() {
		// Assigning a new list, rather than appending to the old one, means a second call to this
		// builder replaces the frames instead of doubling them.
		action_jump_normal.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		// Scales every rate after the rest frame: 5f * 3.5f gives 17.5 for each entry of frames
		// two to six, so changing speed retimes all five together.
		float speed = 3.5f;
		
		{List<MoveVector> mv0 = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv0);
		// The rest frame passes 3 as the int argument for all sixteen vectors, the same value
		// startGeneric writes into tamano_move_type. The same sixteen angles (90, 294, 45, 270,
		// 270, 299, ...) open most builders in this class.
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
		
		// Called after the sixteen entries are added, because startGeneric only touches the
		// entries already in the list.
		startGeneric(mv0);
		}	
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		// Only the vectors listed in a later frame get an entry in it; a vector left out, such as
		// 0 here, gets no MoveVector in this frame.
		game.utilPivot.setMoveVector(1,325.245f, 1,5f*speed, mv);
		game.utilPivot.setMoveVector(2,83.8996f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(5,323.754f, 1, 5f*speed,mv);
		// Vector 6 is the only entry of this frame that passes -1; the other six pass 1.
		game.utilPivot.setMoveVector(6,244.528f, -1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(10,261.539f, 1, 5f*speed, mv);
		game.utilPivot.setMoveVector(12,250.384f, 1, 5f*speed, mv);
		
		game.utilPivot.setMoveVector(13,71.4091f, 1, 5f*speed,mv);	
		}
		
		{List<MoveVector> mv = new ArrayList<MoveVector>();
		action_jump_normal.lista_move_vectors.add(mv);
		// Most entries here pass -1, the reverse of the previous frame; vector 9 is the exception
		// with 1 while moving to 293.422.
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
		// Vector 13 moves to 307.01 here and back to 12.6226 in the next frame, the widest swing
		// of any vector in this jump.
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
		
		// Runs once when the last frame finishes. The null check on ia means a pivot without an ia
		// keeps its iaRunningAction value untouched.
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
	/**
	 * Builds a three-frame jump: the rest pose, one frame that moves all sixteen vectors at rates
	 * from 20 to 100, and a final frame that puts every vector back on the rest-pose angles at
	 * rate 20. The end handler matches jump_normal's: it clears iaRunningAction when an ia is
	 * present and writes nothing to active_animation.
	 */
	public void createAction_jump() {
		action_jump.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		// With speed 1 each literal rate counts as written, e.g. 80f * speed = 80; raising it
		// scales the second and third frames together.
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
		// Every entry of this frame passes -1, and rates differ per vector between 20 (vectors 7,
		// 11, 14, 15) and 100 (vectors 3, 6, 10).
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
		// These sixteen angles repeat the rest frame value for value, so the jump ends on the pose
		// it started from, at a uniform rate of 20f * speed = 20.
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
		
		// Leaves active_animation unchanged and only clears iaRunningAction when an ia is
		// attached.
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
	
	/**
	 * Builds the crouch from two frames. The first is the rest pose; the second both rotates
	 * vectors and, through the eight-argument form, moves vectors 0, 3, 4, 5, 9, 10 and 11 toward
	 * a fraction of their original size. This builder installs eventStep and no eventFin, and it
	 * marks the crouch done by setting bajarseEnd on the pivot from that step handler.
	 */
	public void createAction_bajarse() {
		action_bajarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
		float fps_angulo = 3f;
		// Doubles both kinds of rate: rotations run at 5f * 2 = 10, vector 2 at 9f * 2 = 18, and
		// each size rate is percentToPixelHeight(p) * 2.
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
		// The entries are not in id order; each one is matched by its vector id.
		game.utilPivot.setMoveVector(12,221.45996f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(2, 240.58508f, -1, 9f*speed,mv);
		
		game.utilPivot.setMoveVector(15,269.1101f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(1,322.35767f, 1, 5f*speed,mv);
		
		game.utilPivot.setMoveVector(13,286.5215f, -1, 5f*speed,mv);
		game.utilPivot.setMoveVector(8,52.167637f, -1, 5f*speed,mv);
		// Vector 0 gets only a size change. Its angle, int argument and rate are all zero, and its
		// size target is 0.6 of its original size, with -1 and a size rate of
		// percentToPixelHeight(2) * speed.
		game.utilPivot.setMoveVector(0,0,0, 0f, myPivot.vectores.get(0).tamano_original*0.6f,-1,Tool.percentToPixelHeight(2)*speed,mv);
		
		// Each of these calls sets an angle and a size target together. Vector 11 aims at 0.7 of
		// its original size with a size rate of percentToPixelHeight(0.4f) * 2. Across the six
		// sized limbs the targets are 0.7 for 11, 9, 4 and 3, 0.75 for 10 and 0.5 for 5.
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
		
		// Vector 5 shrinks the most, to half its original size, and has the largest limb size
		// rate, percentToPixelHeight(0.6f) * 2, against 0.2 to 0.4 for the others.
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
			// Fires on each step of the crouch, not at its end. stepForAbajarse is a field, so the
			// count survives between events and is shared by every crouch this ListMoves drives.
			// Events one to four leave it at 1, 2, 3 and 4. The fifth makes it 5, which passes the
			// > 4 test; the handler then resets the count to 0 and sets bajarseEnd.
			@Override
			public void event(Pivot pivot) {
				stepForAbajarse++;
				if(stepForAbajarse>4) {
					// Resetting to 0 before setting the flag lets the next crouch count from the
					// beginning; without it the sixth and later events would all pass the test at
					// once.
					stepForAbajarse = 0;
					((MyPivot)pivot).bajarseEnd=true;
					
					// bajarseEnd goes to the pivot handed to the event, while iaRunningAction goes
					// to the myPivot field; both are set in the same step event.
					if(myPivot.ia!=null)
					{
						myPivot.iaRunningAction = false;
					}	
				}	
			}
		};
	}	
	
	/**
	 * One frame, with no lead-in rest frame and no startGeneric call, so sizes are not reset
	 * before it runs. It returns fifteen of the sixteen vectors (all but 7) to the rest-pose
	 * angles, such as 1 to 294 and 8 to 93. It also grows vectors 0, 3, 4, 5, 9, 10 and 11 back to
	 * tamano_original with size direction 1.
	 */
	public void createAction_levantarse() {
		action_levantarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
		
		// fps_angulo is 1 here, a third of the 3 the other builders use, and only the rotation
		// entries of vectors 3 and 4 take it as their rate.
		float fps_angulo = 1;
		float speed = 1;
		
		{List<MoveVector> mv1 = new ArrayList<MoveVector>();
		action_levantarse.lista_move_vectors.add(mv1);		
		game.utilPivot.setMoveVector(1,294f, -1, 3f*speed,mv1);
		
		// Vectors 3 and 4 each get two entries in this frame: a rotation-only one here and one
		// with a size target further down.
		game.utilPivot.setMoveVector(3,270f, 1, fps_angulo*speed,mv1);
		game.utilPivot.setMoveVector(4,270f, 1, fps_angulo*speed,mv1);
		
		game.utilPivot.setMoveVector(8,93f, 1, 3f*speed,mv1);
		game.utilPivot.setMoveVector(12,248f, 1, 3f*speed,mv1);
		
		// Vector 14 passes -1 at rate 1, the slowest rotation in this frame beside vectors 3 and
		// 4; vectors 15 and 2 move at 12.
		game.utilPivot.setMoveVector(14,13f,-1, 1f*speed,mv1);
	
		
		game.utilPivot.setMoveVector(15,41f, 1, 12f*speed,mv1);
		game.utilPivot.setMoveVector(2,45f, 1, 12f*speed,mv1);
		
		game.utilPivot.setMoveVector(13,11f, 1, 11f*speed,mv1);
		game.utilPivot.setMoveVector(6,275f, -1, 4f*speed,mv1);
		
		
		// The sizes restored here are the full tamano_original, which the crouch frame had scaled
		// down to between 0.5 and 0.75. Vector 0 uses a size rate of percentToPixelHeight(1.5f);
		// with speed 1 the missing speed factor changes nothing.
		game.utilPivot.setMoveVector(0,90f, -1, 4f*speed,myPivot.vectores.get(0).tamano_original,1,Tool.percentToPixelHeight(1.5f),mv1);
		
		game.utilPivot.setMoveVector(9,266f, 1, 8f*speed,myPivot.vectores.get(9).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
		
		game.utilPivot.setMoveVector(5,299f, -1, 8f*speed,myPivot.vectores.get(5).tamano_original,1,Tool.percentToPixelHeight(0.5f),mv1);
				
		game.utilPivot.setMoveVector(4,270f, 1, 1f*speed,myPivot.vectores.get(4).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
		game.utilPivot.setMoveVector(3,270f, 1, 1f*speed,myPivot.vectores.get(3).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);
				
		game.utilPivot.setMoveVector(10,255f, -1, 4f*speed,//fps
				myPivot.vectores.get(10).tamano_original,1,Tool.percentToPixelHeight(0.3f),mv1);	
		game.utilPivot.setMoveVector(11,354f, 1, 4f*speed,myPivot.vectores.get(11).tamano_original,1,Tool.percentToPixelHeight(0.4f),mv1);
		
		}
		// Writes -1 to the pivot passed in, not to the myPivot field, then clears iaRunningAction
		// when an ia is attached.
		action_levantarse.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				pivot.active_animation = -1;				
				if(myPivot.ia!=null)
				{
					myPivot.iaRunningAction = false;
				}	
			}
		};
	}		

    // Builds the move animations for damage and knock-down sequences.

    public void createAction_opk_damage_up()
    {
        // Builds the first knock-down animation: a rest-pose frame, then one frame at rate 5 * 2 =
        // 10 in which every entry passes 1. Unlike most builders it does not pass its rest frame
        // to startGeneric, so the vectors' size fields are left as they were. Its end handler
        // starts the next stage through myPivot.actionOPKdamageDown().
        action_opk_damage_up.lista_move_vectors = new ArrayList<>();

        float fps_angulo = 3;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_up.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(0,90,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(1,294,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(2,45,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(3,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(4,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(5,299,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(6,275,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(7,357,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(8,93,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(9,266,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(10,255,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(11,354,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(12,248,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(13,11,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(14,13,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(15,41,3,fps_angulo,mv);

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_up.lista_move_vectors.add(mv);

        // Declared after the first frame because only the second frame uses it; the rest frame
        // uses fps_angulo.
        float speed = 2f;

        // Vector 12 moves from 248 to 340.5765 and vector 8 from 93 to 177.76196, the two largest
        // turns in this frame.
        game.utilPivot.setMoveVector(12,340.5765f,1,5*speed,mv);
        game.utilPivot.setMoveVector(1,356.3867f,1,5*speed,mv);
        game.utilPivot.setMoveVector(3,356.14624f,1,5*speed,mv);
        game.utilPivot.setMoveVector(4,357.12552f,1,5*speed,mv);
        game.utilPivot.setMoveVector(8,177.76196f,1,5*speed,mv);
        game.utilPivot.setMoveVector(14,63.32191f,1,5*speed,mv);
        game.utilPivot.setMoveVector(15,45.730938f,1,5*speed,mv);
        game.utilPivot.setMoveVector(13,28.777802f,1,5*speed,mv);
        game.utilPivot.setMoveVector(2,61.622696f,1,5*speed,mv);
        game.utilPivot.setMoveVector(5,349.85535f,1,5*speed,mv);
        game.utilPivot.setMoveVector(9,356.3628f,1,5*speed,mv);
        game.utilPivot.setMoveVector(10,292.37555f,1,5*speed,mv);
        game.utilPivot.setMoveVector(6,291.39664f,1,5*speed,mv);

        action_opk_damage_up.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // actionOPKdamageDown is called before iaRunningAction is cleared; reversing the
                // two would let the flag drop before the follow-up action is requested.
                myPivot.actionOPKdamageDown();
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    public void createAction_opk_damage_down()
    {
        // One frame at rate 5 * 1.5 = 7.5, with no rest pose and no startGeneric. Only vector 12
        // passes -1. The end handler clears iaRunningAction and leaves active_animation as it is,
        // so nothing further is started from here.
        action_opk_damage_down.lista_move_vectors = new ArrayList<>();


        float speed = 1.5f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_down.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(12,214.7478f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(13,161.57324f,1,5*speed,mv);
        game.utilPivot.setMoveVector(1,182.5231f,1,5*speed,mv);
        game.utilPivot.setMoveVector(15,74.47147f,1,5*speed,mv);
        game.utilPivot.setMoveVector(3,74.39747f,1,5*speed,mv);
        game.utilPivot.setMoveVector(4,74.20526f,1,5*speed,mv);
        game.utilPivot.setMoveVector(8,228.85287f,1,5*speed,mv);
        game.utilPivot.setMoveVector(9,87.08397f,1,5*speed,mv);
        game.utilPivot.setMoveVector(10,80.090744f,1,5*speed,mv);
        game.utilPivot.setMoveVector(6,60.982315f,1,5*speed,mv);
        game.utilPivot.setMoveVector(5,73.9619f,1,5*speed,mv);
        game.utilPivot.setMoveVector(2,104.59164f,1,5*speed,mv);
        game.utilPivot.setMoveVector(14,120.41504f,1,5*speed,mv);

        action_opk_damage_down.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    public void createAction_opk_damage_levantarse()
    {
        // Two frames at rate 5 * 2 = 10, except vectors 9 and 5 in the first frame, which move at
        // 20 * 2 = 40. The end handler picks the next step from myPivot.live.
        action_opk_damage_levantarse.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse.lista_move_vectors.add(mv);

        // Vectors 9 and 5 lead the frame at four times the rate of the rest.
        game.utilPivot.setMoveVector(9,209.30003f,1,20*speed,mv);
        game.utilPivot.setMoveVector(5,197.29903f,1,20*speed,mv);
        game.utilPivot.setMoveVector(4,99.77076f,1,5*speed,mv);
        game.utilPivot.setMoveVector(10,90.227455f,1,5*speed,mv);

        game.utilPivot.setMoveVector(12,211.43979f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,194.15417f,1,5*speed,mv);
        game.utilPivot.setMoveVector(15,59.56833f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(2,81.894264f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(13,127.816376f,-1,5*speed,mv);

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse.lista_move_vectors.add(mv);

        // Every entry in this frame passes -1.
        game.utilPivot.setMoveVector(3,0.35720518f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(4,3.281298f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(5,13.106922f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(9,7.8379087f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(7,109.676575f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(11,133.50002f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(6,1.4133835f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(10,1.6206094f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(12,6.3230195f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,26.911722f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(8,175.01227f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(13,29.40405f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(2,52.627926f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(14,49.368637f,-1,5*speed,mv);

        action_opk_damage_levantarse.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // The test is live > 0, so live of exactly 0 or below takes the game-over branch.
                // For example, live 1 leads to actionOPKdamageLevantarseEnd and live 0 to
                // actionLevantarseGameover. iaRunningAction is cleared after either call.
                if (myPivot.live > 0)
                    myPivot.actionOPKdamageLevantarseEnd();
                else
                    myPivot.actionLevantarseGameover();
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    public void createAction_opk_damage_levantarse_gameover()
    {
        // One frame at rate 10. Its angles for vectors 5, 12, 13, 3, 4, 6, 10, 9, 2, 1 and 8 are
        // the same as in the last frame of createAction_dead1. Here most entries pass -1 (vector 9
        // passes 1), where dead1 passes 1, and there is no entry for vector 0.
        action_opk_damage_levantarse_gameover.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse_gameover.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(5,353.68332f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(12,339.27597f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(13,351.61462f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(3,353.98975f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(4,357.0237f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(6,355.1108f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(10,333.83777f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(9,12.640191f,1,5*speed,mv);
        game.utilPivot.setMoveVector(2,354.24338f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,1.928007f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(8,140.48125f,-1,5*speed,mv);

        action_opk_damage_levantarse_gameover.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Writes MyPivot.action_na to the myPivot field instead of -1 to the parameter, as
                // createAction_dead1's handler does.
                myPivot.active_animation = MyPivot.action_na;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    public void createAction_opk_damage_levantarse_end()
    {
        // Two frames at rate 10. Its handler hands off to actionOPKdamageLevantarseEnd2 and does
        // not clear iaRunningAction; the end2 handler does, so the flag stays set across both
        // stages.
        action_opk_damage_levantarse_end.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse_end.lista_move_vectors.add(mv);

        // Vectors 3 and 4 move together here (296.32452 and 298.6454) and again in the next frame
        // (249.63162 and 248.53851).
        game.utilPivot.setMoveVector(4,298.6454f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(14,38.606827f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(12,272.01056f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(3,296.32452f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(8,108.383255f,-1,5*speed,mv);

        game.utilPivot.setMoveVector(13,302.97958f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,336.6357f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(9,36.251095f,1,5*speed,mv);
        game.utilPivot.setMoveVector(10,317.18973f,-1,5*speed,mv);

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse_end.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(13,261.5053f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(12,218.0123f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(4,248.53851f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(3,249.63162f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(10,322.18146f,1,5*speed,mv);
        game.utilPivot.setMoveVector(6,352.0813f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(9,33.429f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(8,56.641384f,-1,5*speed,mv);

        action_opk_damage_levantarse_end.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // ListMoves.this.myPivot is the same field the other handlers reach as myPivot;
                // the qualifier only names the enclosing instance.
                ListMoves.this.myPivot.actionOPKdamageLevantarseEnd2();
            }
        };

    }

    public void createAction_opk_damage_levantarse_end2()
    {
        // One frame at rate 10 and the last stage started from
        // createAction_opk_damage_levantarse_end. It writes -1 to the pivot passed in and clears
        // iaRunningAction, which ends the hold the previous stage left on that flag.
        action_opk_damage_levantarse_end2.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse_end2.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(9,254.50497f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(10,270.57925f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(5,290.84164f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(12,239.88345f,1,5*speed,mv);
        game.utilPivot.setMoveVector(3,270.42645f,1,5*speed,mv);
        game.utilPivot.setMoveVector(4,271.58762f,1,5*speed,mv);
        game.utilPivot.setMoveVector(6,276.32816f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(2,279.42773f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,305.76306f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(8,72.04023f,1,5*speed,mv);
        game.utilPivot.setMoveVector(15,334.8537f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(14,277.05942f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(11,293.63867f,1,5*speed,mv);
        game.utilPivot.setMoveVector(7,288.2672f,1,5*speed,mv);

        action_opk_damage_levantarse_end2.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    public void createAction_damage1()
    {
        // A rest frame reset through startGeneric, then one reaction frame at 5 * speed2 = 10
        // covering vectors 0, 12, 3, 4, 8, 2, 1 and 13. The handler writes -1 to the pivot and
        // clears iaRunningAction when an ia is present.
        action_damage1.lista_move_vectors = new ArrayList<>();

        // speed2 is declared with fps_angulo and assigned on the next line; its value 2 is used
        // only by the second frame.
        float fps_angulo = 3, speed2;
        speed2= 2;

        List<MoveVector> mv;

//FRAME
        mv = new ArrayList<>();
        action_damage1.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(0,90,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(1,294,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(2,45,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(3,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(4,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(5,299,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(6,275,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(7,357,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(8,93,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(9,266,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(10,255,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(11,354,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(12,248,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(13,11,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(14,13,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(15,41,3,fps_angulo,mv);

        startGeneric(mv);

//FRAME
        mv = new ArrayList<>();
        action_damage1.lista_move_vectors.add(mv);

        // Vector 0 turns only slightly, from 90 to 94.41661, while vector 2 swings from 45 to
        // 331.97202.
        game.utilPivot.setMoveVector(0,94.41661f,1,5*speed2,mv);

        game.utilPivot.setMoveVector(12,241.219f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(3,281.84003f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(4,276.19727f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(8,122.1419f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(2,331.97202f,-1,5*speed2,mv);

        game.utilPivot.setMoveVector(1,297.4091f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(13,272.0434f,-1,5*speed2,mv);



        action_damage1.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }

    public void createAction_damage2()
    {
        // The rest frame lists only vectors 0 to 13, and several angles differ from the usual rest
        // pose (vector 2 at 294, vector 13 at 263, vector 7 at 1.00003). startGeneric therefore
        // resets only those fourteen entries, and vectors 14 and 15 keep their size state. The
        // second frame, at rate 5, moves only vectors 2, 12, 3 and 1.
        action_damage2.lista_move_vectors = new ArrayList<>();

        float fps_angulo = 3;
        float speed = 1;

        List<MoveVector> mv;

//FRAME
        mv = new ArrayList<>();
        action_damage2.lista_move_vectors.add(mv);

        game.utilPivot.setMoveVector(0,90,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(1,293,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(2,294,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(3,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(4,270,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(5,284,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(6,287,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(7,1.00003f,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(8,93,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(9,257,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(10,255,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(11,358,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(12,245,3,fps_angulo,mv);
        game.utilPivot.setMoveVector(13,263,3,fps_angulo,mv);

        startGeneric(mv);

//FRAME
        mv = new ArrayList<>();
        action_damage2.lista_move_vectors.add(mv);

        // Rate 5 * 1 = 5, half the 10 of createAction_damage1's reaction frame.
        game.utilPivot.setMoveVector(2,304.52597f,1,5*speed,mv);
        game.utilPivot.setMoveVector(12,217.01628f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(3,258.20874f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,337.7911f,1,5*speed,mv);

        action_damage2.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }

    // Builds the move animations for a character.

    public void createAction_damage3(){

        // A rest frame reset through startGeneric, then one reaction frame at 5.0f * 3 = 15 over
        // twelve vectors. The handler matches createAction_damage1 and createAction_damage2: -1 to
        // the pivot, then iaRunningAction cleared when an ia exists.
        action_damage3.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        float speed = 3.0f;

        List<MoveVector> mv0 = new ArrayList<MoveVector>();
        action_damage3.lista_move_vectors.add(mv0);

        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv0);
        startGeneric(mv0);

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_damage3.lista_move_vectors.add(mv1);
        // Vector 0 tilts from 90 to 80.81594, the opposite way to createAction_damage1, which
        // takes it to 94.41661.
        game.utilPivot.setMoveVector(0, 80.81594F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(12, 223.38466F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(3, 245.91608F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(4, 261.58264F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(10, 256.36118F, 1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(6, 280.46353F, 1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(2, 273.6599F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(13, 283.06293F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(5, 288.2039F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(9, 259.03387F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(1, 281.36786F, -1, 5.0f * speed, mv1);
        game.utilPivot.setMoveVector(8, 29.095978F, -1, 5.0f * speed, mv1);

        action_damage3.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_normal(){
        // Builds the idle from a rest frame with its own angles (1 at 291.063, 2 at 38.6628, 14 at
        // 41.05527) and three frames of small changes at rate 1. Its end handler writes -1 and
        // then calls actionNormal on the pivot, so the end of the idle leads straight into
        // whatever actionNormal starts.
        action_normal.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv1);
        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(1, 291.063f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(2, 38.6628f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv1);

        game.utilPivot.setMoveVector(5, 295.570F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(6, 275.721F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(7, 353.337f, 3, fps_angulo, mv1);

        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(9, 266.74f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(10, 248.545f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(11, 350.531f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(12, 247.437f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(13, 20.3823f, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(14, 41.05527F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(15, 41f, 3, fps_angulo, mv1);

        startGeneric(mv1);

        List<MoveVector> mv2 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv2);
        // With rates of 1 the changes stay to a few degrees. Vector 2, for instance, goes 38.6628
        // → 33.3787 → 25.8351 → 33.8499 across the four frames.
        game.utilPivot.setMoveVector(0, 89.3233f, -1, 1, mv2);
        game.utilPivot.setMoveVector(1, 286.802F, -1, 1, mv2);
        game.utilPivot.setMoveVector(2, 33.3787f, -1, 1, mv2);
        game.utilPivot.setMoveVector(6, 272.069F, -1, 1, mv2);
        game.utilPivot.setMoveVector(7, 351.980F, -1, 1, mv2);
        game.utilPivot.setMoveVector(8, 92.6638f, -1, 1, mv2);
        game.utilPivot.setMoveVector(10, 246.459f, -1, 1, mv2);
        game.utilPivot.setMoveVector(12, 242.582f, -1, 1, mv2);

        List<MoveVector> mv3 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv3);
        game.utilPivot.setMoveVector(0, 88.3397f, -1, 1, mv3);
        game.utilPivot.setMoveVector(1, 284.699F, -1, 1, mv3);
        game.utilPivot.setMoveVector(2, 25.8351f, -1, 1, mv3);
        game.utilPivot.setMoveVector(5, 298.276F, 1, 1, mv3);
        game.utilPivot.setMoveVector(6, 270.741F, -1, 1, mv3);
        game.utilPivot.setMoveVector(8, 94.7342f, 1, 1, mv3);
        game.utilPivot.setMoveVector(10, 244.700F, -1, 1, mv3);
        game.utilPivot.setMoveVector(12, 236.639F, -1, 1, mv3);


        List<MoveVector> mv4 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv4);
       // Most entries here pass 1, where the two previous frames passed mostly -1, so the figure
       // moves back toward its opening angles before the end handler runs.
       game.utilPivot.setMoveVector(0, 89.1816f, 1, 1, mv4);
        game.utilPivot.setMoveVector(1, 288.256F, 1, 1, mv4);
        game.utilPivot.setMoveVector(2, 33.8499f, 1, 1, mv4);
        game.utilPivot.setMoveVector(5, 294.555F, -1, 1, mv4);
        game.utilPivot.setMoveVector(6, 272.490F, 1, 1, mv4);
        game.utilPivot.setMoveVector(10, 248.576F, 1, 1, mv4);
        game.utilPivot.setMoveVector(12, 241.992F, 1, 1, mv4);

        action_normal.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // -1 is written before actionNormal is called; actionNormal then runs with
                // active_animation already at -1.
                pivot.active_animation = -1;
                ((MyPivot)pivot).actionNormal();
            }
        };
    }



    public void createAction_runNA(){
        // Writes into action_normal, the same field createAction_normal fills, with a six-frame
        // cycle: an altered rest frame, then five frames all at rate 14. Calling both builders
        // leaves action_normal holding whichever ran last. Its end handler calls actionNormal
        // without first writing -1 to active_animation.
        action_normal.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv1);
        // The rest frame here bends several vectors away from the usual rest angles, e.g. 12 at
        // 198.1065 instead of 248 and 13 at 293.1693 instead of 11.
        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(1, 294F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv1);

        game.utilPivot.setMoveVector(3, 260.20117F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(4, 257.88138F, 3, fps_angulo, mv1);

        game.utilPivot.setMoveVector(5, 327.99515F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(6, 258.4479F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv1);

        game.utilPivot.setMoveVector(8, 61.5981F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(9, 251.81253F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(10, 213.6926F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(11, 330.37344F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(12, 198.1065F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(13, 293.1693F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(14, 283.05527F, 3, fps_angulo, mv1);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv1);

        startGeneric(mv1);

        List<MoveVector> mv2 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv2);
        //velocidad puesta a 14
        game.utilPivot.setMoveVector(1, 279.14764F, -1, 14, mv2);

        game.utilPivot.setMoveVector(15, 31.790255F, -1, 14, mv2);
        game.utilPivot.setMoveVector(2, 30.966791F, -1, 14, mv2);
        game.utilPivot.setMoveVector(12, 210.28564F, 1, 14, mv2);

        game.utilPivot.setMoveVector(5, 324.06097F, -1, 14, mv2);
        game.utilPivot.setMoveVector(6, 263.23462F, 1, 14, mv2);
        game.utilPivot.setMoveVector(9, 259.117F, 1, 14, mv2);
        game.utilPivot.setMoveVector(10, 166.22801F, -1, 14, mv2);
        game.utilPivot.setMoveVector(13, 307.97266F, 1, 14, mv2);
        game.utilPivot.setMoveVector(14, 298.1668F, 1, 14, mv2);
        game.utilPivot.setMoveVector(11, 276.65833F, -1, 14, mv2);


        List<MoveVector> mv3 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv3);
        //velocidad puesta a 14
        game.utilPivot.setMoveVector(2, 303.4049F, -1, 14, mv3);
        game.utilPivot.setMoveVector(12, 258.59393F, 1, 14, mv3);
        game.utilPivot.setMoveVector(1, 231.96114F, -1, 14, mv3);
        game.utilPivot.setMoveVector(13, 332.69962F, 1, 14, mv3);
        game.utilPivot.setMoveVector(5, 311.77847F, -1, 14, mv3);
        game.utilPivot.setMoveVector(9, 272.2531F, 1, 14, mv3);
        game.utilPivot.setMoveVector(10, 159.09232F, -1, 14, mv3);
        game.utilPivot.setMoveVector(4, 257.61356F, -1, 14, mv3);
        game.utilPivot.setMoveVector(14, 332.56467F, 1, 14, mv3);
        game.utilPivot.setMoveVector(15, 335.4168F, -1, 14, mv3);

        List<MoveVector> mv4 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv4);
        //velocidad puesta a 14

        game.utilPivot.setMoveVector(5, 292.3775F, -1, 14, mv4);
        game.utilPivot.setMoveVector(9, 307.89996F, 1, 14, mv4);
        game.utilPivot.setMoveVector(10, 167.50812F, 1, 14, mv4);
        game.utilPivot.setMoveVector(1, 222.582F, -1, 14, mv4);
        game.utilPivot.setMoveVector(15, 340.31516F, 1, 14, mv4);
        game.utilPivot.setMoveVector(11, 267.92496F, -1, 14, mv4);
        game.utilPivot.setMoveVector(14, 335.33502F, 1, 14, mv4);
        game.utilPivot.setMoveVector(12, 275.92084F, 1, 14, mv4);
        game.utilPivot.setMoveVector(13, 352.12125F, 1, 14, mv4);

        List<MoveVector> mv5 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv5);
        //velocidad puesta a 14

        game.utilPivot.setMoveVector(13, 14.080747F, 1, 14, mv5);
        game.utilPivot.setMoveVector(9, 325.53717F, 1, 14, mv5);
        game.utilPivot.setMoveVector(10, 221.27121F, 1, 14, mv5);
        game.utilPivot.setMoveVector(5, 269.7961F, -1, 14, mv5);
        game.utilPivot.setMoveVector(6, 236.45921F, -1, 14, mv5);
        game.utilPivot.setMoveVector(12, 279.98926F, 1, 14, mv5);
        game.utilPivot.setMoveVector(1, 207.83061F, -1, 14, mv5);
        game.utilPivot.setMoveVector(2, 281.91946F, -1, 14, mv5);
        game.utilPivot.setMoveVector(15, 282.9804F, -1, 14, mv5);
        game.utilPivot.setMoveVector(14, 16.353443F, 1, 14, mv5);
        game.utilPivot.setMoveVector(11, 291.8388F, 1, 14, mv5);
        game.utilPivot.setMoveVector(7, 341.97778F, -1, 14, mv5);

        List<MoveVector> mv6 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv6);
        //velocidad puesta a 14
        game.utilPivot.setMoveVector(10, 254.84863F, 1, 14, mv6);
        game.utilPivot.setMoveVector(5, 257.88364F, -1, 14, mv6);
        game.utilPivot.setMoveVector(6, 218.32349F, -1, 14, mv6);
        game.utilPivot.setMoveVector(1, 186.37167F, -1, 14, mv6);
        game.utilPivot.setMoveVector(2, 274.506F, -1, 14, mv6);
        game.utilPivot.setMoveVector(13, 36.846355F, 1, 14, mv6);
        game.utilPivot.setMoveVector(12, 300.7787F, 1, 14, mv6);
        game.utilPivot.setMoveVector(11, 326.0067F, 1, 14, mv6);
        game.utilPivot.setMoveVector(14, 33.213287F, 1, 14, mv6);
        game.utilPivot.setMoveVector(15, 280.17197F, -1, 14, mv6);

        action_normal.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                ((MyPivot)pivot).actionNormal();
            }
        };
    }



    public void createAction_fist(){
        // Three frames. After the rest pose comes a short wind-up that moves only vectors 1 and 12
        // at 5.0f * 2 = 10, then the strike at 5.0f * 3 = 15, with vector 13 slower at 3.0f * 3 =
        // 9. Vector 12 is the only strike entry that passes 1.
        action_fist.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        float speed = 2.0f;
        float speed2 = 3.0f;

        List<MoveVector> mv0 = new ArrayList<MoveVector>();
        action_fist.lista_move_vectors.add(mv0);

        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, mv0);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv0);
        startGeneric(mv0);

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_fist.lista_move_vectors.add(mv1);
        // Only two vectors move in the wind-up; all others keep the rest angles.
        game.utilPivot.setMoveVector(1, 288.352F, -1, 5.0f*speed, mv1);

        game.utilPivot.setMoveVector(12, 207.361F, -1, 5.0f*speed, mv1);



        List<MoveVector> mv2 = new ArrayList<MoveVector>();
        action_fist.lista_move_vectors.add(mv2);
        game.utilPivot.setMoveVector(0, 87.0155F, -1, 5.0f*speed2, mv2);

        game.utilPivot.setMoveVector(1, 252.5710F, -1, 5.0f*speed2, mv2);
        game.utilPivot.setMoveVector(2, 43.106F, -1, 5.0f*speed2, mv2);

        game.utilPivot.setMoveVector(6, 266.009F, -1, 5.0f*speed2, mv2);

        game.utilPivot.setMoveVector(9, 258.987F, -1, 5.0f*speed2, mv2);
        game.utilPivot.setMoveVector(10, 252.858F, -1, 5.0f*speed2, mv2);
        game.utilPivot.setMoveVector(11, 352.185F, -1, 5.0f*speed2, mv2);

        // Vector 12 swings from 207.361 to 357.735, the largest move of the strike.
        game.utilPivot.setMoveVector(12, 357.735F, 1, 5.0f*speed2, mv2);


        game.utilPivot.setMoveVector(13, 358.59390F, -1, 3.0f*speed2, mv2);

        action_fist.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Writes -1 to the pivot passed in, then clears iaRunningAction when an ia is
                // present.
                pivot.active_animation = -1;
                if (myPivot.ia!=null)
                    myPivot.iaRunningAction=false;
            }
        };
    }


    public void createAction_fistX(){

        // Uses raw ArrayList types; the lists hold the same List<MoveVector> frames as the typed
        // form used elsewhere, and compile with an unchecked warning.
        action_fistX.lista_move_vectors = new ArrayList();
        float   fps_angulo = 3f,
                speed=2,
                speed2=3;
        List<MoveVector> lmv;


        //fase 0
        lmv = new ArrayList();
        action_fistX.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 0, 90, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 1, 294, 3, fps_angulo, lmv);
        game.utilPivot.setMoveVector( 2, 45, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 3, 270, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 4, 270, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 5, 299, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 6, 275, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 7, 357, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 8, 93, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 9, 266, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 10, 255, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 11, 354, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 12, 248, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 13, 11, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 14, 13, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 15, 41, 3, fps_angulo, lmv );

        startGeneric( lmv );


        //fase 1
        lmv = new ArrayList();
        action_fistX.lista_move_vectors.add( lmv );
        // Same wind-up angle for vector 1 as createAction_fist; vector 12 goes to 200.361 instead
        // of 207.361 and also shrinks.
        game.utilPivot.setMoveVector( 1, 288.352f, -1, 5*speed, lmv );
        // getSize(12) reads the same tamano_original the other builders read through
        // myPivot.vectores; the target is 0.7 of it, and the size rate percentToPixelHeight(2) is
        // not multiplied by speed.
        game.utilPivot.setMoveVector( 12, 200.361f, -1, 5*speed,
                getSize(12)*0.7f, -1,  Tool.percentToPixelHeight(2), lmv );


        //fase 2
        lmv = new ArrayList();
        action_fistX.lista_move_vectors.add( lmv );
        game.utilPivot.setMoveVector( 0, 85.9622f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 1, 252.571f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 2, 43.106f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 4, 265.443f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 6, 261.585f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 9, 258.987f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 10, 249.536f, -1, 5*speed2, lmv );
        game.utilPivot.setMoveVector( 11, 352.185f, -1, 5*speed2, lmv );
        // Vector 13 strikes at 2 * 3 = 6, slower than the 15 of the other strike entries.
        game.utilPivot.setMoveVector( 13, 9.942656f, -1, 2*speed2, lmv );
        game.utilPivot.setMoveVector( 15, 48.5467f, 1, 5*speed2, lmv );

        // Vector 12 returns to its full original size, with int argument 3 and a rotation rate of
        // 3.01f * 3 = 9.03, undoing the 0.7 shrink of the wind-up.
        game.utilPivot.setMoveVector( 12, 7.066342f, 3, 3.01f * speed2,
                myPivot.vectores.get(12).tamano_original, 1,
                Tool.percentToPixelHeight(1), lmv );


        //fin
        action_fistX.eventFin = new Pivot.Ievent(){
            @Override
            public void event(Pivot pivot) {
                // Same ending as createAction_fist: -1 on the pivot passed in.
                pivot.active_animation = -1;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };
    }



    public void createAction_fistZ(){
        // Two frames with no rest pose and no startGeneric, mostly at speed * speed = 25. In the
        // second frame, vectors 12, 3, 4, 1, 2 and 13 take exactly the angles of the crouch frame
        // in createAction_bajarse, such as 221.45996 for 12 and 240.58508 for 2, which matches the
        // MyPivot.action_bajarse state the handler writes.
        action_fistZ.lista_move_vectors = new ArrayList();
        float   speed = 5;
        List<MoveVector> lmv;



        //fase 1
        lmv = new ArrayList();
        action_fistZ.lista_move_vectors.add(lmv);
        // The first frame raises vector 12 to 6.4461994 and tips vector 0 to 80.79749 at 4 * 5 =
        // 20, slower than the other entries.
        game.utilPivot.setMoveVector(12, 6.4461994f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(3, 240.65555f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(4, 245.03952f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(1, 261.30112f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(2, 19.809025f, 1, speed*speed, lmv);
        // Vector 13 is sent to angle 0.
        game.utilPivot.setMoveVector(13, 0, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(0, 80.79749f, -1, 4*speed, lmv);

        //fase 2 golpe
        lmv = new ArrayList();
        action_fistZ.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector(12, 221.45996f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(3, 257.0297f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(4, 255.05661f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(1, 322.35767f, 1, speed*speed, lmv);
        // speed * 7 + 2 * speed = 35 + 10 = 45, the fastest entry of the frame.
        game.utilPivot.setMoveVector(2, 240.58508f, -1, speed*7+2*speed, lmv);
        game.utilPivot.setMoveVector(13, 286.5215f, -1, speed*speed, lmv);
        // Vector 0 goes back to 90 at 25 after the first frame moved it to 80.79749.
        game.utilPivot.setMoveVector(0, 90, 1, speed*speed, lmv);


        //fin
        action_fistZ.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // fistZ and legZ end in the crouch, action_bajarse, while fistX and walk end with
                // -1.
                pivot.active_animation = MyPivot.action_bajarse;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };

    }




    public void createAction_legZ(){
        // A single frame at 5 * 2 = 10, with no rest pose and no startGeneric, so the kick starts
        // from the current angles and sizes. Like createAction_fistZ, its handler writes
        // MyPivot.action_bajarse to the pivot.
        action_legZ.lista_move_vectors = new ArrayList();
        float speed=2;
        List<MoveVector> lmv;

        //patadita 2
        lmv = new ArrayList();
        action_legZ.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 5, 324.84613f, -1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 6, 306.03818f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 13, 268.24585f, -1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 3, 285.41034f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 4, 285.30624f, 1, 5*speed, lmv );
        // Vector 10 moves to 352.5126 and vector 11 to 254.55513, the kick's largest changes in
        // this frame.
        game.utilPivot.setMoveVector( 10, 352.5126f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 9, 242.38853f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 11, 254.55513f, -1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 14, 287.77853f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 12, 234.01273f, 1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 2, 258.6681f, -1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 1, 319.50174f, -1, 5*speed, lmv );
        game.utilPivot.setMoveVector( 8, 357.5615f, -1, 5*speed, lmv );


        //fin
        action_legZ.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = MyPivot.action_bajarse;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };
    }





    /**
     * Returns the original size of the pivot vector with the given id. It is used by the fistX,
     * air_fist and drain_energy builders as a shorter form of
     * myPivot.vectores.get(id).tamano_original, and fails the same way for an id with no entry.
     */
    public float getSize(int vectorId){
        return myPivot.vectores.get(vectorId).tamano_original;
    }





    public void createAction_opk(){
        // One frame with no rest pose, mostly at speed * speed = 25. Vectors 9, 5 and 10 appear
        // twice, first rotation-only and then with a size target. Vectors 0, 3 and 4 appear only
        // through the size form. The end handler calls myPivot.actionNormal() and then clears
        // iaRunningAction.
        action_opk.lista_move_vectors = new ArrayList();
        float speed = 5;
        List<MoveVector> lmv;


        //fase 0
        lmv = new ArrayList();
        action_opk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 12, 44.858604f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 1, 243.95074f, -1, speed*speed, lmv );
        // This entry passes 2 as the int argument, where the rest of the frame passes 1 or -1.
        game.utilPivot.setMoveVector( 2, 246.65533f, 2, speed*speed, lmv );
        game.utilPivot.setMoveVector( 15, 248.74243f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 9, 259.88495f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 10, 234.41425f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 5, 279.89203f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 13, 117.07082f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 14, 108.29233f, 1, speed*speed, lmv );


        // The targets here are the full tamano_original, as in createAction_levantarse, with the
        // same size percentages (1.5, 0.3, 0.5, 0.3, 0.3, 0.3) but each size rate multiplied by
        // speed = 5. Vector 0's rotation rate is 4 * 5 = 20.
        game.utilPivot.setMoveVector( 0, 90, -1, 4*speed, myPivot.vectores.get(0).tamano_original,
                1, Tool.percentToPixelHeight(1.5f)*speed, lmv );

        game.utilPivot.setMoveVector( 9, 259.88495f, 1, speed*speed, myPivot.vectores.get(9).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        game.utilPivot.setMoveVector( 5, 279.89203f, -1, speed*speed, myPivot.vectores.get(5).tamano_original,
                1, Tool.percentToPixelHeight(0.5f)*speed, lmv );
        game.utilPivot.setMoveVector( 4, 270, 1, 1*speed, myPivot.vectores.get(4).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        game.utilPivot.setMoveVector( 3, 270, 1, 1*speed, myPivot.vectores.get(3).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        // Vector 10 passes -1 as its size direction, where createAction_levantarse passes 1 for
        // the same vector.
        game.utilPivot.setMoveVector( 10, 234.41425f, -1, speed*speed, myPivot.vectores.get(10).tamano_original,
                -1, Tool.percentToPixelHeight(0.3f)*speed, lmv );

        // 0.1f * speed = 0.5, far slower than the 25 of most entries in this frame.
        game.utilPivot.setMoveVector( 7, 10.88495f, 1, 0.1f*speed, lmv );


        //fin
        action_opk.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // actionNormal is called before iaRunningAction is cleared.
                myPivot.actionNormal();

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }








    public void createAction_walk(){
        // Twelve frames in all: a rest frame over vectors 0 to 13 (no 14 or 15), then eleven
        // frames all at rate 3f. Phases 1 to 6 step vector 1 down from 282.96 to 244.839, and
        // phases 7 to 11 bring it back up to 283.658, so the cycle ends close to its rest angle of
        // 286.287.
        action_walk.lista_move_vectors = new ArrayList();
        float fps_angulo = 3f;
        List<MoveVector> lmv;
        //fase 0
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 0, 90, 3, fps_angulo, lmv );
        // Except for vector 1 at 286.287 instead of 293, this rest frame repeats the one in
        // createAction_damage2.
        game.utilPivot.setMoveVector( 1, 286.287f, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 2, 294, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 3, 270, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 4, 270, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 5, 284, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 6, 287, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 7, 1.00003f, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 8, 93, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 9, 257, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 10, 255, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 11, 358, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 12, 245, 3, fps_angulo, lmv );
        game.utilPivot.setMoveVector( 13, 263, 3, fps_angulo, lmv );

        startGeneric(lmv);

        //fase 1
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        // Each phase moves only six to eight vectors; those left out keep the angle they reached
        // in an earlier phase.
        game.utilPivot.setMoveVector( 1, 282.96f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 283.269f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 281.418f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 280.257f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 264.355f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 251.229f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 254.72f, 1, 3f, lmv );

        //fase 2
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 277.73f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 276.342f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 275.553f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 272.976f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 273.013f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 262.113f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 266.034f, 1, 3f, lmv );

        //fase 3
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 270.543f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 272.112f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 271.651f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 284.666f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 269.265f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 269.133f, 1, 3f, lmv );

        //fase 4
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 258.264f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 266.825f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 258.832f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 271.069f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 279.15f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 278.991f, 1, 3f, lmv );

        //fase 5
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 250.721f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 259.781f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 265.32f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 289.253f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 275.195f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 287.379f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 286.398f, 1, 3f, lmv );

        //fase 6
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 244.839f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 259.103f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 255.453f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 281.739f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 291.951f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 291.719f, 1, 3f, lmv );

        //fase 7
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        // From here vector 1 passes 1 instead of -1 as its angle starts climbing again, 244.839 →
        // 251.407.
        game.utilPivot.setMoveVector( 1, 251.407f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 261.87f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 253.36f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 287.257f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 287.027f, -1, 3f, lmv );

        //fase 8
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 258.124f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 267.076f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 272.144f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 270.806f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 279.121f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 278.661f, -1, 3f, lmv );

        //fase 9
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 269.041f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 268.035f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 280.452f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 282.938f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 269.253f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 269.826f, -1, 3f, lmv );

        //fase 10
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 277.969f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 275.706f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 287.136f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 261.134f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 277.415f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 265.775f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 261.987f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 265.75f, -1, 3f, lmv );

        //fase 11
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 1, 283.658f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 2, 281.102f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 5, 288.023f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 6, 279.817f, 1, 3f, lmv );
        game.utilPivot.setMoveVector( 9, 263.273f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 10, 257.968f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 12, 254.329f, -1, 3f, lmv );
        game.utilPivot.setMoveVector( 13, 263.221f, -1, 3f, lmv );


        //fin
        action_walk.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Writes -1 to the pivot passed in, then clears iaRunningAction when an ia is
                // attached.
                pivot.active_animation = -1;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_leg() {
        // A rest frame, then three kick frames all at speed * 5 = 25. The handler writes -1 to the
        // pivot and clears iaRunningAction when an ia exists.
        action_leg.lista_move_vectors = new ArrayList<>();
        // 0.05f * 60 comes to 3 within float rounding, the same rest rate other builders write as
        // 3.
        float fps_angulo = 0.05f * 60;
        float speed = 5f;

        List<MoveVector> mv;


        mv = new ArrayList<>();
        action_leg.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(0, 90.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41.0f, 3, fps_angulo, mv);

        startGeneric(mv); //-----------------------------

        mv = new ArrayList<>();
        action_leg.lista_move_vectors.add(mv);
        // Vector 10 drops to 185.65994 here and rises to 343.00366 in the last frame, the largest
        // swing of the kick.
        game.utilPivot.setMoveVector(11, 345.3686f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(10, 185.65994f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(12, 337.71194f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(14, 28.884033f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 63.359486f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(9, 276.4132f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(0, 88.76079f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 272.07883f, -1, speed * 5.0f, mv);

        mv = new ArrayList<>();
        action_leg.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(9, 312.75714f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(5, 289.23032f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(15, 46.279507f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(12, 252.69623f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 296.52798f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(1, 326.0884f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 94.99995f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 274.15588f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(0, 86.907875f, -1, speed * 5.0f, mv);

        mv = new ArrayList<>();
        action_leg.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(10, 343.00366f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 267.01053f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(8, 57.12402f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(0, 85.19198f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(12, 231.32042f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(4, 281.19818f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(9, 336.26093f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(5, 281.24182f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 239.73418f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 66.05276f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(1, 316.77768f, -1, speed * 5.0f, mv);

        action_leg.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_legX() {
        // A rest frame, a frame at 4 * 5 = 20, then a frame where vector 6 still moves at 20 with
        // int argument 3 while every other entry slows to speed * 1 = 4.
        action_legX.lista_move_vectors = new ArrayList<>();
        float fps_angulo = 0.05f * 60;
        float speed = 4f;

        List<MoveVector> mv;

        mv = new ArrayList<>();
        action_legX.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(0, 90.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41.0f, 3, fps_angulo, mv);

        startGeneric(mv); //-----------------------------

        mv = new ArrayList<>();
        action_legX.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(11, 301.94293f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(9, 263.75507f, -1, speed * 5.0f, mv);
        // Vector 5 goes from 299 to 9.383236 here and on to 38.932373 in the next frame.
        game.utilPivot.setMoveVector(5, 9.383236f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 281.94562f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(10, 265.30542f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(12, 266.2632f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(4, 276.52856f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(3, 276.95068f, 1, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(15, 31.710331f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 283.43005f, -1, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(1, 301.5269f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(14, 18.797678f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 51.47095f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(0, 92.3409f, 1, speed * 5.0f, mv);

        mv = new ArrayList<>();
        action_legX.lista_move_vectors.add(mv);
        // The only entry in this frame that passes 3 and keeps the 20 rate.
        game.utilPivot.setMoveVector(6, 38.613037f, 3, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(5, 38.932373f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(12, 254.62271f, -1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(3, 295.36542f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(4, 294.104f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(1, 324.09406f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(2, 303.59702f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(10, 265.35104f, 1, speed * 1.0f, mv);
        game.utilPivot.setMoveVector(0, 99.149315f, 1, speed * 1.0f, mv);

        action_legX.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_shield() {
        // A rest frame, a fast raise at 4 * 5 = 20 for vectors 12, 13, 1 and 2, then a hold frame
        // at 4 * 0.2 = 0.8 that eases vectors 13 and 2 by a few degrees. Besides the usual -1 and
        // ia reset, the end handler sets myPivot.shielding to false.
        action_shield.lista_move_vectors = new ArrayList<>();
        float fps_angulo = 0.05f * 60;
        float speed = 4f;

        List<MoveVector> mv;

        mv = new ArrayList<>();
        action_shield.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(0, 90.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41.0f, 3, fps_angulo, mv);

        startGeneric(mv); //-----------------------------

        mv = new ArrayList<>();
        action_shield.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(12, 247.51962f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 340.0f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(1, 335.56296f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 92.62675f, 1, speed * 5.0f, mv);

        mv = new ArrayList<>();
        action_shield.lista_move_vectors.add(mv);
        // Vector 13 drifts 340 → 330 and vector 2 92.62675 → 88.62675 at rate 0.8, against 20 in
        // the raise.
        game.utilPivot.setMoveVector(13, 330.0f, -1, speed * 0.2f, mv);
        game.utilPivot.setMoveVector(2, 88.62675f, -1, speed * 0.2f, mv);

        action_shield.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                // Setting shielding to false here ties the flag's false value to the shield
                // animation reaching its end.
                myPivot.shielding = false;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_dead1() {
        // A rest frame, a collapse frame at 3 * 5 = 15, then a final frame at 1 * 5 = 5 that also
        // turns vector 0 to 180.70566. The handler writes MyPivot.action_na to myPivot, not -1.
        action_dead1.lista_move_vectors = new ArrayList<>();
        float fps_angulo = 0.05f * 60;
        float speed = 3f;
        float speed2 = 1f;

        List<MoveVector> mv;

        mv = new ArrayList<>();
        action_dead1.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(0, 90.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41.0f, 3, fps_angulo, mv);

        startGeneric(mv); //-----------------------------

        mv = new ArrayList<>();
        action_dead1.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(12, 231.78638f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(3, 246.53467f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(4, 278.5549f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(5, 322.5379f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(9, 295.6762f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 319.74307f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 323.63147f, -1, speed * 5.0f, mv);

        mv = new ArrayList<>();
        action_dead1.lista_move_vectors.add(mv);
        // Every entry in this final frame passes 1; the same angles reappear in
        // createAction_opk_damage_levantarse_gameover, where most entries pass -1.
        game.utilPivot.setMoveVector(5, 353.68332f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(0, 180.70566f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(12, 339.27597f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 351.61462f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(3, 353.98975f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(4, 357.0237f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 355.1108f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(10, 333.83777f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(9, 12.640191f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 354.24338f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(1, 1.928007f, 1, speed2 * 5.0f, mv);
        game.utilPivot.setMoveVector(8, 140.48125f, 1, speed2 * 5.0f, mv);


        action_dead1.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Uses the myPivot field rather than the pivot parameter, like the game-over
                // handler of the knock-down chain.
                myPivot.active_animation = MyPivot.action_na;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    public void createAction_win1() {
        // A rest frame and one pose frame at rate 5. The end handler leaves active_animation
        // untouched and only clears iaRunningAction when an ia is present.
        action_win1.lista_move_vectors = new ArrayList<>();
        float fps_angulo = 0.05f * 60;
        float speed = 1f;

        List<MoveVector> mv;

        mv = new ArrayList<>();
        action_win1.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(0, 90.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13.0f, 3, fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41.0f, 3, fps_angulo, mv);

        startGeneric(mv); //-----------------------------

        mv = new ArrayList<>();
        action_win1.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(12, 246.58554f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(13, 287.041f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(2, 70.78066f, 1, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(9, 259.12396f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(10, 257.28607f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(5, 290.73666f, -1, speed * 5.0f, mv);
        // Vector 1 moves from 294 to 26.449427, with vector 14 to 290.24225 and vector 15 to
        // 82.660614.
        game.utilPivot.setMoveVector(1, 26.449427f, 1, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(14, 290.24225f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(15, 82.660614f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 291.38284f, 1, speed * 5.0f, mv);

        action_win1.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }

    /*
     * Builds the animation sequences for the air fist, air leg and barredora moves.
     */

    public void createAction_barredora(){
        // Seven frames: the rest pose, then six frames at 5 * 2.5 = 12.5 with per-vector
        // multipliers of 7, 8, 10 and 25. Frames two, four, five and six also use the size form on
        // vectors 0, 3, 4, 9 and 10. The last frame returns all sixteen vectors to the rest-pose
        // angles. The handler writes -1 to the pivot passed in.
        action_barredora.lista_move_vectors = new ArrayList<List<MoveVector>>();

        //PARA ENTRAR

        float fps_angulo = 3f;
        // speed and speed2 are both 2.5; speed2 drives frames two to five and speed the last two,
        // so either group can be retimed alone.
        float speed = 2.5f;
        float speed2 = 2.5f;

        List<MoveVector> lmvTemp0;
        lmvTemp0 = new ArrayList<MoveVector>();
        //Agrego la lista al objeto.
        action_barredora.lista_move_vectors.add(lmvTemp0);
        //aca voy agregando los vectores...
        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, lmvTemp0);

        startGeneric(lmvTemp0);



        List<MoveVector> lmvTemp1 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp1);
        // Vector 12 turns from 248 to 288.6432 while vectors 3 and 4 swing to about 197, the start
        // of the sweep.
        game.utilPivot.setMoveVector(12, 288.6432f, 1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(4, 198.13092f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(3, 197.11334f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(14, 311.40143f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(8, 18.810268f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(9, 234.6564f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(10, 179.94963f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(11, 269.61664f, -1, 8*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(5, 351.38727f, 1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(6, 232.82872f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(1, 217.03867f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(15, 290.40573f, -1, 10*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(2, 296.15652f, -1, 7*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(13, 298.367f, -1, 5*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(7, 329.07224f, -1, 8*speed2, lmvTemp1);

        // Vector 0's angle moves to 50 while its size heads to half its original at
        // percentToPixelHeight(2.5f) * 2.5. Vectors 3 and 4 repeat their entries above, now with
        // size targets of 0.8 and 0.7.
        game.utilPivot.setMoveVector(0, 50, -1, 5*speed2, myPivot.vectores.get(0).tamano_original*.5f, -1, Tool.percentToPixelHeight(2.5f)*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(3, 197.11334f, -1, 5*speed2, myPivot.vectores.get(3).tamano_original*.8f, -1, Tool.percentToPixelHeight(0.5f)*speed2, lmvTemp1);

        game.utilPivot.setMoveVector(4, 198.13092f, -1, 5*speed2, myPivot.vectores.get(4).tamano_original*.7f, -1, Tool.percentToPixelHeight(0.5f)*speed2, lmvTemp1);


        List<MoveVector> lmvTemp2 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp2);
        game.utilPivot.setMoveVector(13, 267.6209f, -1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(12, 325.56067f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(14, 275.09418f, -1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(8, 39.807636f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(3, 254.1365f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(4, 251.60617f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(9, 287.48434f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(10, 227.94153f, 1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(5, 343.26318f, -1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(6, 214.23174f, -1, 5*speed2, lmvTemp2);

        game.utilPivot.setMoveVector(0, 70, 1, 3*speed2, lmvTemp2);


        List<MoveVector> lmvTemp3 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp3);
        game.utilPivot.setMoveVector(3, 341.62915f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(12, 26.590654f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(8, 159.8361f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(4, 342.57443f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(5, 222.92494f, -1, 5*speed2, lmvTemp3);

        // 25 * 2.5 = 62.5, the fastest entry of this frame.
        game.utilPivot.setMoveVector(10, 340.00385f, 1, 25*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(11, 1.4388978f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(9, 340.02383f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(1, 247.0521f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(6, 341.67575f, 1, 5*speed2, lmvTemp3);

        game.utilPivot.setMoveVector(7, 206.19003f, -1, 5*speed2, lmvTemp3);


        //baje centro
        game.utilPivot.setMoveVector(0, 90, 1, 3*speed2, myPivot.vectores.get(0).tamano_original*.35f, -1, Tool.percentToPixelHeight(0.7f)*speed2, lmvTemp3);

        List<MoveVector> lmvTemp4 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp4);
        game.utilPivot.setMoveVector(5, 235.57318f, 1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(9, 226.12625f, -1, 9*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(10, 309.75308f, -1, 7*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(3, 353.86636f, 1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(4, 357.70898f, 1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(12, 43.01226f, 1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(13, 237.1673f, -1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(14, 252.07574f, -1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(1, 279.1747f, 1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(2, 251.54837f, -1, 5*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(8, 181.69249f, 1, 5*speed2, lmvTemp4);


        // Vector 0 is size-only here (zero angle, int argument and rate) and heads to half its
        // original size with direction 1.
        game.utilPivot.setMoveVector(0, 0, 0, 0f, myPivot.vectores.get(0).tamano_original*.5f, 1, Tool.percentToPixelHeight(0.6f)*speed2, lmvTemp4);

        // Vectors 9 and 10 get second entries that shrink them to 0.6 of their original size at
        // percentToPixelHeight(1) * 2.5.
        game.utilPivot.setMoveVector(9, 226.12625f, -1, 9*speed2, myPivot.vectores.get(9).tamano_original*.6f, -1, Tool.percentToPixelHeight(1)*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(10, 309.75308f, -1, 7*speed2, myPivot.vectores.get(10).tamano_original*.6f, -1, Tool.percentToPixelHeight(1)*speed2, lmvTemp4);



        List<MoveVector> lmvTemp5 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp5);
        // From here the rates use speed rather than speed2; both are 2.5, so 15 * speed = 37.5 for
        // vectors 12 and 11.
        game.utilPivot.setMoveVector(12, 243.09567f, -1, 15*speed, lmvTemp5);

        game.utilPivot.setMoveVector(1, 340.83896f, 1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(8, 91.18488f, -1, 10*speed, lmvTemp5);

        game.utilPivot.setMoveVector(5, 287.24054f, 1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(6, 283.31293f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(13, 222.32921f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(14, 235.49393f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(11, 220.71214f, -1, 15*speed, lmvTemp5);

        // Vectors 0, 9, 10, 3 and 4 are grown back to their full tamano_original in this frame,
        // undoing the fractions set in frames two, four and five before the final frame restores
        // the angles.
        game.utilPivot.setMoveVector(0, 0, 0, 0f, myPivot.vectores.get(0).tamano_original, 1, Tool.percentToPixelHeight(2f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(9, 220.12996f, -1, 5*speed, myPivot.vectores.get(9).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(10, 270.90442f, -1, 5*speed, myPivot.vectores.get(10).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(3, 291.72348f, -1, 5*speed, myPivot.vectores.get(3).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(4, 276.34735f, -1, 5*speed, myPivot.vectores.get(4).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);


        List<MoveVector> lmvTemp6 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp6);
        // These angles repeat the rest pose from the first frame, at rates from 5 * 2.5 = 12.5 up
        // to 25 * 2.5 = 62.5 for vectors 14 and 15.
        game.utilPivot.setMoveVector(0, 90, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(1, 294, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(2, 45, 1, 15*speed, lmvTemp6);
        game.utilPivot.setMoveVector(3, 270, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(4, 270, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(5, 299, 1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(6, 275, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(7, 357, 1, 10*speed, lmvTemp6);
        game.utilPivot.setMoveVector(8, 93, 1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(9, 266, 1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(10, 255, -1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(11, 354, 1, 10*speed, lmvTemp6);
        game.utilPivot.setMoveVector(12, 248, 1, 5*speed, lmvTemp6);
        game.utilPivot.setMoveVector(13, 11, 1, 15*speed, lmvTemp6);
        game.utilPivot.setMoveVector(14, 13, 1, 25*speed, lmvTemp6);
        game.utilPivot.setMoveVector(15, 41, 1, 25*speed, lmvTemp6);


        action_barredora.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot p) {
                // Writes -1 to the pivot passed in, then clears iaRunningAction when an ia is
                // attached.
                p.active_animation = -1;
                if(myPivot.ia!=null){
                    myPivot.iaRunningAction = false;
                }
            }
        };

    }

    public void createAction_air_leg(){

        // A rest frame and one kick frame at 5 * 3 = 15. The handler only clears iaRunningAction
        // and leaves active_animation unchanged.
        action_air_leg.lista_move_vectors = new ArrayList<List<MoveVector>>();


        float fps_angulo = 3f;
        float speed = 3;

        List<MoveVector> lmvTemp0;
        lmvTemp0 = new ArrayList<MoveVector>();
        //Agrego la lista al objeto.
        action_air_leg.lista_move_vectors.add(lmvTemp0);
        //aca voy agregando los vectores...
        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, lmvTemp0);

        startGeneric(lmvTemp0);


        //PATADA

        List<MoveVector> lmvTemp2 = new ArrayList<MoveVector>();
        action_air_leg.lista_move_vectors.add(lmvTemp2);
        game.utilPivot.setMoveVector(12, 216.80174f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(1, 230.73218f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(3, 305.55045f, 1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(4, 296.86285f, 1, 5*speed, lmvTemp2);

        // Vector 5 moves from 299 to 40.443066 and vector 11 from 354 to 52.90599.
        game.utilPivot.setMoveVector(5, 40.443066f, 1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(6, 264.88342f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(9, 324.205f, 1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(10, 319.80487f, 1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(11, 52.90599f, 1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(2, 328.8059f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(15, 325.13242f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(14, 344.95337f, -1, 5*speed, lmvTemp2);

        game.utilPivot.setMoveVector(13, 336.7804f, -1, 5*speed, lmvTemp2);


        action_air_leg.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot p) {
                if(myPivot.ia!=null){
                    myPivot.iaRunningAction = false;
                }
            }
        };

    }

    public void createAction_air_fist(){
        // A rest frame, then a strike frame mostly at 5 * 3 = 15, with vectors 1 and 2 at 25 * 3 =
        // 75 and vector 14 at 0.05 * 3 = 0.15. A last frame at speed2 = 0.5 returns all sixteen
        // vectors to the rest-pose angles. The handler only clears iaRunningAction.
        action_air_fist.lista_move_vectors = new ArrayList<List<MoveVector>>();




        //PARA ENTRAR

        float fps_angulo = 3f;
        float speed = 3;
        float speed2 = 0.5f;

        List<MoveVector> lmvTemp0;
        lmvTemp0 = new ArrayList<MoveVector>();
        //Agrego la lista al objeto.
        action_air_fist.lista_move_vectors.add(lmvTemp0);
        //aca voy agregando los vectores...
        game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, lmvTemp0);
        game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, lmvTemp0);

        startGeneric(lmvTemp0);


        List<MoveVector> lmvTemp1 = new ArrayList<MoveVector>();
        action_air_fist.lista_move_vectors.add(lmvTemp1);
        // Vector 1 swings from 294 to 151.527 at 75, the fastest entry of the strike.
        game.utilPivot.setMoveVector(1, 151.527f, 1, 25*speed, lmvTemp1);

        game.utilPivot.setMoveVector(2, 39.1906f, -1, 25*speed, lmvTemp1);

        game.utilPivot.setMoveVector(3, 188.87228f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(4, 200.35681f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(5, 324.153f, 1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(6, 198.44f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(7, 324.155f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(8, 32.0158f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(9, 252.047f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(10, 166.808f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(11, 223.157f, -1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(12, 332.61996f, 1, 5*speed, lmvTemp1);

        game.utilPivot.setMoveVector(13, 344.5702f, -1, 5*speed, lmvTemp1);

        // 0.05f * speed = 0.15, so vector 14 barely moves during this frame.
        game.utilPivot.setMoveVector(14, 315.02518f, -1, 0.05f*speed, lmvTemp1);

        game.utilPivot.setMoveVector(15, 2.46276f, -1, 5*speed, lmvTemp1);


        List<MoveVector> lmvTemp2 = new ArrayList<MoveVector>();
        action_air_fist.lista_move_vectors.add(lmvTemp2);
        game.utilPivot.setMoveVector(0,90, -1, 5f*speed2, lmvTemp2);
        // (int) truncates percentToPixelHeight(1f) toward zero, so a result of 7.8 would become 7;
        // the other size calls pass the float unchanged. Vectors 1, 2 and 5 keep their full
        // original size as the target.
        game.utilPivot.setMoveVector(1,294, -1, 25f*speed2, getSize(1), 1, (int)Tool.percentToPixelHeight(1f), lmvTemp2);
        game.utilPivot.setMoveVector(2, 45, 1, 15f*speed2, getSize(2), -1, (int)Tool.percentToPixelHeight(1f), lmvTemp2);
        game.utilPivot.setMoveVector(3,270, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(4, 270, 1, 5*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(5, 299, -1, 5f*speed2, getSize(5), 1, (int)Tool.percentToPixelHeight(1f),lmvTemp2);  //atras
        game.utilPivot.setMoveVector(6, 275, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(7, 357, -1, 10f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(8, 93, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(9, 266, 1, 5f*speed2, lmvTemp2);
        // Rate 15f * 0.5 = 7.5 for vector 10 against 2.5 for most entries of this frame.
        game.utilPivot.setMoveVector(10, 255, 1, 15f*speed2, lmvTemp2); //atras
        game.utilPivot.setMoveVector(11, 354, 1, 10f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(12,248, -1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(13, 11, 1, 15f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(14, 13, 1, 25f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(15, 41, 1, 25f*speed2, lmvTemp2);


        action_air_fist.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot p) {
                if(myPivot.ia!=null){
                    myPivot.iaRunningAction = false;
                }
            }
        };




    }

    // Builds pivot animations (drain energy, sweeper fall, sweeper rise, intro), each as a list
    // of move vector groups with an end-of-animation handler.

    public void createAction_drain_energy() {
        // A rest frame with its own angles (1 at 320, 8 at 80, 12 at 220, 13 at 30), then one
        // frame at 5 * 0.5 = 2.5. That frame also restores vectors 0, 9, 5, 4, 3 and 10 to full
        // size with the same size percentages as createAction_levantarse and no speed factor on
        // them. The handler writes -1 and clears iaRunningAction when an ia exists.
        action_drain_energy.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        float speed = 0.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_drain_energy.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(1, 320, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(8, 80, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(12, 220, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(13, 30, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv);
            startGeneric(mv);

            mv = new ArrayList<MoveVector>();
            action_drain_energy.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(12, 200.2181f, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(1, 340.07642f, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(14, 77.67339f, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(13, 65.20620f, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(2, 62.069004f, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(8, 70.34431f, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(15, 92.98135f, 1, 5 * speed, mv);

            // getSize(0) gives the same value as myPivot.vectores.get(0).tamano_original, which
            // the next lines spell out in full.
            game.utilPivot.setMoveVector(0, 90, -1, 4 * speed, getSize(0), 1, Tool.percentToPixelHeight(1.5f), mv);
            game.utilPivot.setMoveVector(9, 266, 1, 8 * speed, myPivot.vectores.get(9).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            game.utilPivot.setMoveVector(5, 299, -1, 8 * speed, myPivot.vectores.get(5).tamano_original, 1, Tool.percentToPixelHeight(0.5f), mv);

            game.utilPivot.setMoveVector(4, 270, 1, 1 * speed, myPivot.vectores.get(4).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            game.utilPivot.setMoveVector(3, 270, 1, 1 * speed, myPivot.vectores.get(3).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            // Vector 10 passes -1 as its size direction, where createAction_levantarse passes 1.
            game.utilPivot.setMoveVector(10, 255, -1, 4 * speed, myPivot.vectores.get(10).tamano_original, -1, Tool.percentToPixelHeight(0.3f), mv);


        }
        action_drain_energy.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }

    public void createAction_barredora_caer() {
        // A rest frame, then two falling frames at 5 * 2.5 = 12.5 (vectors 13 and 2 run at 25 *
        // 2.5 = 62.5 in the first). Vector 0 shrinks to 0.9 and then 0.2 of its original size, and
        // vectors 3 and 4 to 0.4 and 0.1. The end handler branches on myPivot.live.
        action_barredora_caer.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        float speed2 = 2.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_barredora_caer.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv);
            startGeneric(mv);

            mv = new ArrayList<MoveVector>();
            action_barredora_caer.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(12, 202.84149f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(13, 244.25528f, -1, 25 * speed2, mv);
            game.utilPivot.setMoveVector(1, 338.1206f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(2, 313.59003f, -1, 25 * speed2, mv);
            // Vectors 9, 5, 6 and 10 pass 3 as the int argument in this frame, the value the rest
            // frames use.
            game.utilPivot.setMoveVector(9, 120.77851f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(5, 57.59866f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(15, 312.72516f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(14, 247.00018f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(6, 75.194756f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(10, 109.34361f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(11, 229.5584f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(7, 325.44717f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(3, 270, 3, 5 * speed2, myPivot.vectores.get(3).tamano_original * 0.4f, 1, Tool.percentToPixelHeight(0.3f) * speed2, mv);
            game.utilPivot.setMoveVector(4, 270, 3, 5 * speed2, myPivot.vectores.get(4).tamano_original * 0.1f, 1, Tool.percentToPixelHeight(0.3f) * speed2, mv);
            // Vector 0 is size-only here, with angle, int argument and rate all zero, heading to
            // 0.9 of its original size at percentToPixelHeight(0.5f) * 2.5.
            game.utilPivot.setMoveVector(0, 0, 0, 0, myPivot.vectores.get(0).tamano_original * 0.9f, -1, Tool.percentToPixelHeight(0.5f) * speed2, mv);

            mv = new ArrayList<MoveVector>();
            action_barredora_caer.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(5, 47.255573f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(3, 87.729965f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(4, 92.267136f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(10, 252.85901f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(6, 278.71497f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(1, 354.4357f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(2, 0.42663932f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(12, 184.7324f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(13, 178.26357f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(15, 5.4006395f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(14, 193.34639f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(8, 0.3243156f, -1, 5 * speed2, mv);
            // Size-only again: vector 0 drops to 0.2 of its original size at
            // percentToPixelHeight(2f) * 2.5, four times the rate of the previous frame.
            game.utilPivot.setMoveVector(0, 0, 0, 0, myPivot.vectores.get(0).tamano_original * 0.2f, -1, Tool.percentToPixelHeight(2f) * speed2, mv);
        }
        action_barredora_caer.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // With live above 0, SND_GROAN_F4 is played through SoundTool before
                // actionBarredoraLevantarse starts. With live 0 or below, myPivot gets
                // MyPivot.action_na and no sound is played. iaRunningAction is cleared after
                // either branch when an ia exists.
                if (myPivot.live > 0) {
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F4);
                    myPivot.actionBarredoraLevantarse();
                } else {
                    myPivot.active_animation = MyPivot.action_na;
                }
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }

    public void createAction_barredora_levantarse() {
        // Two frames with no rest pose. The first rotates vectors, passing 3 for vectors 3 and 4.
        // The second returns the fifteen vectors other than 0 to the rest-pose angles and grows
        // vectors 0, 3 and 4 back to full tamano_original at percentToPixelHeight(1f) * 2.5,
        // undoing the shrinking of createAction_barredora_caer.
        action_barredora_levantarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float speed = 2.5f;
        float speed2 = 2.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_barredora_levantarse.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(15, 295.04443f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(8, 59.755356f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(2, 329.8663f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(12, 183.93626f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(13, 227.24002f, 1, 5 * speed2, mv);
            // Vectors 3 and 4 both go to 90.25333.
            game.utilPivot.setMoveVector(4, 90.25333f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(3, 90.25333f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(6, 71.27236f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(9, 108.11779f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(10, 93.057686f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(5, 58.941246f, 1, 5 * speed2, mv);
            mv = new ArrayList<MoveVector>();
            action_barredora_levantarse.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(1, 294, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(2, 45, 1, 15 * speed, mv);
            game.utilPivot.setMoveVector(3, 270, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(4, 270, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(5, 299, -1, 25 * speed, mv);
            game.utilPivot.setMoveVector(6, 275, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(7, 357, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(8, 93, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(9, 266, 1, 25 * speed, mv);
            game.utilPivot.setMoveVector(10, 255, 1, 10 * speed, mv);
            game.utilPivot.setMoveVector(11, 354, 1, 10 * speed, mv);
            game.utilPivot.setMoveVector(12, 248, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(13, 11, 1, 15 * speed, mv);
            game.utilPivot.setMoveVector(14, 13, 1, 25 * speed, mv);
            game.utilPivot.setMoveVector(15, 41, 1, 25 * speed, mv);
            // Vector 0 is size-only, restored to its full original size; vectors 3 and 4 get a
            // second entry below for the same purpose.
            game.utilPivot.setMoveVector(0, 0, 0, 0, myPivot.vectores.get(0).tamano_original, 1, Tool.percentToPixelHeight(1f) * speed, mv);
            game.utilPivot.setMoveVector(3, 270, 3, 5 * speed, myPivot.vectores.get(3).tamano_original, 1, Tool.percentToPixelHeight(1f) * speed, mv);
            game.utilPivot.setMoveVector(4, 270, 3, 5 * speed, myPivot.vectores.get(4).tamano_original, 1, Tool.percentToPixelHeight(1f) * speed, mv);

        }
        action_barredora_levantarse.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }

    public void createAction_intro() {
        // A rest frame, then a frame at 5 * 1.5 = 7.5 (faster for vectors 2, 13 and 14) that drops
        // vector 0 to 75 and to 0.8 of its size. A last frame returns the angles to the rest pose
        // and vector 0 to full size. The handler writes -1 and clears iaRunningAction when an ia
        // is present.
        action_intro.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        float speed = 1.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_intro.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(0, 90, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(1, 294, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(2, 45, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(3, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(4, 270, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(5, 299, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(6, 275, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(7, 357, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(8, 93, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(9, 266, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(10, 255, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(11, 354, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(12, 248, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(13, 11, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(14, 13, 3, fps_angulo, mv);
            game.utilPivot.setMoveVector(15, 41, 3, fps_angulo, mv);
            startGeneric(mv);

            mv = new ArrayList<MoveVector>();
            action_intro.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(12, 205.47047f, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(3, 213.82127f, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(4, 220.12778f, -1, 5 * speed, mv);

            game.utilPivot.setMoveVector(2, 211.01932f, -1, 12 * speed, mv);
            game.utilPivot.setMoveVector(1, 250.16394f, -1, 5 * speed, mv);

            game.utilPivot.setMoveVector(13, 260.69293f, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(8, 9.252412f, -1, 5 * speed, mv);
            game.utilPivot.setMoveVector(15, 237.20483f, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(14, 254.04892f, 1, 12 * speed, mv);
            // Vector 0 moves at 1 * 1.5 = 1.5 while its size heads to 0.8 of the original at
            // percentToPixelHeight(0.6f) * 1.5.
            game.utilPivot.setMoveVector(0, 75, -1, 1 * speed, myPivot.vectores.get(0).tamano_original * 0.8f, -1, Tool.percentToPixelHeight(0.6f) * speed, mv);


            mv = new ArrayList<MoveVector>();
            action_intro.lista_move_vectors.add(mv);
            game.utilPivot.setMoveVector(1, 294, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(2, 45, 1, 15 * speed, mv);
            game.utilPivot.setMoveVector(3, 270, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(4, 270, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(5, 299, -1, 25 * speed, mv);
            game.utilPivot.setMoveVector(6, 275, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(7, 357, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(8, 93, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(9, 266, 1, 25 * speed, mv);
            game.utilPivot.setMoveVector(10, 255, 1, 10 * speed, mv);
            game.utilPivot.setMoveVector(11, 354, -1, 10 * speed, mv);
            game.utilPivot.setMoveVector(12, 248, 1, 5 * speed, mv);
            game.utilPivot.setMoveVector(13, 11, 1, 15 * speed, mv);
            game.utilPivot.setMoveVector(14, 13, 1, 25 * speed, mv);
            game.utilPivot.setMoveVector(15, 41, 1, 25 * speed, mv);

            // Vector 0 returns to 90 and to its full original size, with a size rate of
            // percentToPixelHeight(1f) * 1.5.
            game.utilPivot.setMoveVector(0, 90, 1, 3 * speed, myPivot.vectores.get(0).tamano_original, 1, Tool.percentToPixelHeight(1f) * speed, mv);


        }
        action_intro.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }


	/**
	 * Six frames: a rest frame whose rate is speed = 3, the usual rest rate, then five kick frames
	 * mostly at 5 * 4 = 20, with 10 * 4 = 40 for a few entries. The handler writes -1 and clears
	 * iaRunningAction when an ia is attached.
	 */
	public void createAction_legSuper() {

		action_legsuper.lista_move_vectors = new ArrayList<List<MoveVector>>();

		float speed = 3f;
		float speed2 = 4f;

		//0
		List<MoveVector> mv = new ArrayList<MoveVector>();
		action_legsuper.lista_move_vectors.add(mv);
		// Passes speed where other builders pass fps_angulo; both are 3, so the rest frame behaves
		// the same.
		game.utilPivot.setMoveVector(0, 90.0f,3,speed,mv);
		game.utilPivot.setMoveVector(1, 294.0f,3,speed,mv);
        game.utilPivot.setMoveVector(2, 45.0f,3,speed,mv);
        game.utilPivot.setMoveVector(3, 270.0f,3,speed,mv);
        game.utilPivot.setMoveVector(4, 270.0f,3,speed,mv);
        game.utilPivot.setMoveVector(5, 299.0f,3,speed,mv);
        game.utilPivot.setMoveVector(6, 275.0f,3,speed,mv);
        game.utilPivot.setMoveVector(7, 357.0f,3,speed,mv);
        game.utilPivot.setMoveVector(8, 93.0f,3,speed,mv);
        game.utilPivot.setMoveVector(9, 266.0f,3,speed,mv);
        game.utilPivot.setMoveVector(10, 255.0f,3,speed,mv);
        game.utilPivot.setMoveVector(11, 354.0f,3,speed,mv);
        game.utilPivot.setMoveVector(12, 248.0f,3,speed,mv);
        game.utilPivot.setMoveVector(13, 11.0f,3,speed,mv);
        game.utilPivot.setMoveVector(14, 13.0f,3,speed,mv);
        game.utilPivot.setMoveVector(15, 41.0f,3,speed,mv);

		startGeneric(mv);

        //1
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
		// Vector 12 turns at 10 * 4 = 40 from 248 to 336.1499, twice the rate of the other
		// entries.
		game.utilPivot.setMoveVector(12, 336.1499f,1,10*speed2,mv);
		game.utilPivot.setMoveVector(1, 243.37244f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(9, 336.9802f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 290.55496f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 277.78632f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(6, 264.21655f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(11, 30.04803f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 334.25513f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 52.18419f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(15, 353.185f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(14, 52.85443f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(3, 279.14044f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(4, 279.5185f,1,5*speed2,mv);

        //2
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
        // Vectors 9 and 10 swing to 40 and 37; vector 11 in this frame moves at only 1 * 4 = 4.
        game.utilPivot.setMoveVector(9, 40.0f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 37.0f,1,7*speed2,mv);
        game.utilPivot.setMoveVector(11, 60.50347f,1,1*speed2,mv);
        game.utilPivot.setMoveVector(3, 285.8277f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(12, 1.270248f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(4, 286.219f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(7, 351.5605f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(6, 255.0f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 283.6398f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(1, 291.14066f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 66.39303f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(8, 79.43747f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(14, 27.661259f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 48.706635f,1,10*speed2,mv);
        game.utilPivot.setMoveVector(15, 45.034893f,1,5*speed2,mv);

        //3
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(9, 310.62933f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 295.4674f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(1, 265.85056f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 293.16895f,-1,10*speed2,mv);
        game.utilPivot.setMoveVector(13, 289.6208f,-1,10*speed2,mv);
        game.utilPivot.setMoveVector(12, 310.83655f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(8, 124.56863f,1,5*speed2,mv);

        //4
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
        // Vectors 12 and 1 move at 5 * 4 = 20 here, while vectors 2 and 13 ran at 10 * 4 = 40 in
        // the frame before.
        game.utilPivot.setMoveVector(12, 298.68445f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(1, 286.19586f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 222.24985f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 235.23038f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(9, 257.02502f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 288.631f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(6, 292.42276f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 268.93762f,-1,5*speed2,mv);

        //5
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(12, 245.8988f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(1, 328.3557f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 331.85736f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 214.25874f,-1,10*speed2,mv);
        game.utilPivot.setMoveVector(4, 272.52216f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(3, 272.60522f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(9, 267.45148f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 249.89229f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(6, 259.71286f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 294.1369f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(8, 81.125854f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(11, 347.60257f,-1,5*speed2,mv);

		action_legsuper.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				pivot.active_animation = -1;
				if (myPivot.ia != null) {
					myPivot.iaRunningAction = false;
				}
			}
		};
	}



	/**
	 * Three frames that match createAction_white_power_1 value for value; only the end handler
	 * differs, calling actionYellowPower1EXECUTE. The rest frame is not passed to startGeneric.
	 * This handler writes -1 and does not touch iaRunningAction.
	 */
	public void createAction_yellow_power_1() {

		action_yellow_power1.lista_move_vectors = new ArrayList<List<MoveVector>>();

		// speed 3 is the rest-frame rate. speed2 = 2.7 gives 5 * 2.7 = 13.5 for most later
		// entries, and speed3 = 4 gives 20 for vector 2.
		float speed = 3f;
		float speed2 = 2.7f;
		float speed3 = 4f;

		//0
		List<MoveVector> mv = new ArrayList<MoveVector>();
		action_yellow_power1.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(0, 90.0f,3,speed,mv);
		game.utilPivot.setMoveVector(1, 294.0f,3,speed,mv);
        game.utilPivot.setMoveVector(2, 45.0f,3,speed,mv);
        game.utilPivot.setMoveVector(3, 270.0f,3,speed,mv);
        game.utilPivot.setMoveVector(4, 270.0f,3,speed,mv);
        game.utilPivot.setMoveVector(5, 299.0f,3,speed,mv);
        game.utilPivot.setMoveVector(6, 275.0f,3,speed,mv);
        game.utilPivot.setMoveVector(7, 357.0f,3,speed,mv);
        game.utilPivot.setMoveVector(8, 93.0f,3,speed,mv);
        game.utilPivot.setMoveVector(9, 266.0f,3,speed,mv);
        game.utilPivot.setMoveVector(10, 255.0f,3,speed,mv);
        game.utilPivot.setMoveVector(11, 354.0f,3,speed,mv);
        game.utilPivot.setMoveVector(12, 248.0f,3,speed,mv);
        game.utilPivot.setMoveVector(13, 11.0f,3,speed,mv);
        game.utilPivot.setMoveVector(14, 13.0f,3,speed,mv);
        game.utilPivot.setMoveVector(15, 41.0f,3,speed,mv);

		//1
		mv = new ArrayList<MoveVector>();
		action_yellow_power1.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(0, 87.76882f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(4, 264.1631f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(3, 262.15942f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 308.86954f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(7, 323.3317f,-1,5*speed2, mv);
        game.utilPivot.setMoveVector(6, 290.98f,1,5*speed2, mv);
        game.utilPivot.setMoveVector(12, 225.78087f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 312.03525f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(14, 321.86804f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(15, 0.86804f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(1, 250.36337f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 251.84354f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(8, 76.86101f,-1,5*speed2,mv);

        // Vector 2 leads at 20 while the rest of the frame moves at 13.5.
        game.utilPivot.setMoveVector(2, 300.19128f,-1,5*speed3,mv);

        //2
        mv = new ArrayList<MoveVector>();
        action_yellow_power1.lista_move_vectors.add(mv);
        game.utilPivot.setMoveVector(1, 346.39944f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(2, 2.1449296f,1,5*speed3,mv);
        game.utilPivot.setMoveVector(15, 31.716019f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(12, 334.99512f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(13, 356.37802f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(14, 314.1624f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(4, 268.51483f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(5, 313.74036f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(6, 253.94107f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(7, 348.17953f,1,5*speed2,mv);
        game.utilPivot.setMoveVector(9, 241.86823f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(10, 239.76962f,-1,5*speed2,mv);
        game.utilPivot.setMoveVector(8, 69.072136f,-1,5*speed2,mv);


		action_yellow_power1.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				pivot.active_animation = -1;
				MyPivot p = (MyPivot)pivot;

				// The power is triggered from the end handler, so it fires only once all three
				// frames have played, and orientacion is read at that moment rather than when the
				// action began.
				p.actionYellowPower1EXECUTE(p.orientacion);
			}
		};

	}




	public void createAction_white_power_1() {

		// Same three frames as createAction_yellow_power_1, down to every angle and rate; the end
		// handler calls actionWhitePower1EXECUTE instead.
		action_white_power1.lista_move_vectors = new ArrayList<List<MoveVector>>();

		float speed = 3f;
		float speed2 = 2.7f;
		float speed3 = 4f;

		//0
		List<MoveVector> mv = new ArrayList<MoveVector>();
		action_white_power1.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(0, 90.0f,3,speed,mv);
		game.utilPivot.setMoveVector(1, 294.0f,3,speed,mv);
		game.utilPivot.setMoveVector(2, 45.0f,3,speed,mv);
		game.utilPivot.setMoveVector(3, 270.0f,3,speed,mv);
		game.utilPivot.setMoveVector(4, 270.0f,3,speed,mv);
		game.utilPivot.setMoveVector(5, 299.0f,3,speed,mv);
		game.utilPivot.setMoveVector(6, 275.0f,3,speed,mv);
		game.utilPivot.setMoveVector(7, 357.0f,3,speed,mv);
		game.utilPivot.setMoveVector(8, 93.0f,3,speed,mv);
		game.utilPivot.setMoveVector(9, 266.0f,3,speed,mv);
		game.utilPivot.setMoveVector(10, 255.0f,3,speed,mv);
		game.utilPivot.setMoveVector(11, 354.0f,3,speed,mv);
		game.utilPivot.setMoveVector(12, 248.0f,3,speed,mv);
		game.utilPivot.setMoveVector(13, 11.0f,3,speed,mv);
		game.utilPivot.setMoveVector(14, 13.0f,3,speed,mv);
		game.utilPivot.setMoveVector(15, 41.0f,3,speed,mv);

		//1
		mv = new ArrayList<MoveVector>();
		action_white_power1.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(0, 87.76882f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(4, 264.1631f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(3, 262.15942f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(5, 308.86954f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(7, 323.3317f,-1,5*speed2, mv);
		game.utilPivot.setMoveVector(6, 290.98f,1,5*speed2, mv);
		game.utilPivot.setMoveVector(12, 225.78087f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(13, 312.03525f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(14, 321.86804f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(15, 0.86804f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(1, 250.36337f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(10, 251.84354f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(8, 76.86101f,-1,5*speed2,mv);

		game.utilPivot.setMoveVector(2, 300.19128f,-1,5*speed3,mv);

		//2
		mv = new ArrayList<MoveVector>();
		action_white_power1.lista_move_vectors.add(mv);
		game.utilPivot.setMoveVector(1, 346.39944f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(2, 2.1449296f,1,5*speed3,mv);
		game.utilPivot.setMoveVector(15, 31.716019f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(12, 334.99512f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(13, 356.37802f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(14, 314.1624f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(4, 268.51483f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(5, 313.74036f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(6, 253.94107f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(7, 348.17953f,1,5*speed2,mv);
		game.utilPivot.setMoveVector(9, 241.86823f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(10, 239.76962f,-1,5*speed2,mv);
		game.utilPivot.setMoveVector(8, 69.072136f,-1,5*speed2,mv);


		action_white_power1.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				pivot.active_animation = -1;
				MyPivot p = (MyPivot)pivot;

				// As in the yellow version, -1 is written before the cast, and the power call is
				// passed the pivot's orientacion at the end of the animation.
				p.actionWhitePower1EXECUTE(p.orientacion);
			}
		};

	}

	/*
	 * Builders for the dark and green power-1 animations: each one fills the
	 * animation's move vector lists and sets the handler that runs when the
	 * animation finishes.
	 */

	public void createAction_dark_power_1(){
		// Same three frames as the yellow and white builders, with speed = 2.7 and speed2 = 4 in
		// the roles of speed2 and speed3 there. The rest frame passes fps_angulo 3 and is not
		// given to startGeneric.
		action_dark_power1.lista_move_vectors= new ArrayList<List<MoveVector>>();
		final float fps_angulo = 3.0f;
		float speed = 2.7f;
		float speed2 = 4f;

	     List<MoveVector> mv = new ArrayList<MoveVector>();
	     action_dark_power1.lista_move_vectors.add(mv);

	    game.utilPivot.setMoveVector(0, 90,  3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45,  3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270,3,fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41,  3,fps_angulo, mv);
        
        List<MoveVector> mv2 = new ArrayList<MoveVector>();
	     action_dark_power1.lista_move_vectors.add(mv2);
	     
        game.utilPivot.setMoveVector(0, 87.76882f, -1, 5*speed, mv2);
        game.utilPivot.setMoveVector(4, 264.1631f, -1, 5*speed, mv2);
        game.utilPivot.setMoveVector(3, 262.15942f, -1 ,5*speed, mv2);
        game.utilPivot.setMoveVector(5, 308.86954f, 1,5*speed, mv2);
        game.utilPivot.setMoveVector(7, 323.3317f, -1,5*speed, mv2);
        game.utilPivot.setMoveVector(6, 290.98f, 1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(12, 225.78087f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(13, 312.03525f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(14, 321.86804f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(15, 0.86804f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(1, 250.36337f, -1,5*speed, mv2);
        game.utilPivot.setMoveVector(10, 251.84354f, -1,5*speed, mv2);
        
        game.utilPivot.setMoveVector(8, 76.86101f, -1,5*speed, mv2);

        // Vector 2 again leads at 5 * 4 = 20, against 13.5 for the rest of the frame.
        game.utilPivot.setMoveVector(2, 300.19128f, -1 ,5*speed2, mv2);
        
        
        List<MoveVector> mv3 = new ArrayList<MoveVector>();
	     action_dark_power1.lista_move_vectors.add(mv3);
	     
        game.utilPivot.setMoveVector(1, 346.39944f, 1, 5*speed, mv3);
        game.utilPivot.setMoveVector(2, 2.1449296f, 1, 5*speed2, mv3);
        
        
        game.utilPivot.setMoveVector(15, 31.716019f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(12, 334.99512f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(13, 356.37802f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(14, 314.1624f, -1, 5*speed, mv3);
        game.utilPivot.setMoveVector(4, 268.51483f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(5, 313.74036f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(6, 253.94107f, -1  ,5*speed, mv3);
        game.utilPivot.setMoveVector(7, 348.17953f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(9, 241.86823f, -1  ,5*speed, mv3);  
        game.utilPivot.setMoveVector(10, 239.76962f, -1  ,5*speed, mv3);  
        game.utilPivot.setMoveVector(8, 69.072136f, -1  ,5*speed, mv3);

        // When the animation ends, stop it and release the power in the pivot's facing direction
        action_dark_power1.eventFin=new Pivot.Ievent(){

			@Override
			public void event(Pivot pivotAction) {
				pivotAction.active_animation=-1;
				MyPivot p = (MyPivot)pivotAction;
				// The cast to MyPivot assumes this animation is only ever played by a MyPivot; any
				// other Pivot would throw ClassCastException here.
				p.actionDarkPower1EXECUTE(p.orientacion);
			}
        };

	}

	
	
	
	public void createAction_green_power_1(){
		// Matches createAction_dark_power_1 except for vector 13 in the last frame, which moves at
		// 3 * 2.7 = 8.1 instead of 13.5. The end handler calls actionGreenPower1EXECUTE.
		action_green_power1.lista_move_vectors= new ArrayList<List<MoveVector>>();
		final float fps_angulo = 3.0f;
		float speed = 2.7f;
		float speed2 = 4f;

	     List<MoveVector> mv = new ArrayList<MoveVector>();
	     action_green_power1.lista_move_vectors.add(mv);

	    game.utilPivot.setMoveVector(0, 90,  3, fps_angulo, mv);
        game.utilPivot.setMoveVector(1, 294,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(2, 45,  3, fps_angulo, mv);
        game.utilPivot.setMoveVector(3, 270,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(4, 270,3,fps_angulo, mv);
        game.utilPivot.setMoveVector(5, 299,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(6, 275,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(7, 357,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(8, 93, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(9, 266,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(10, 255, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(11, 354,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(12, 248,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(13, 11, 3,fps_angulo, mv);
        game.utilPivot.setMoveVector(14, 13,  3,fps_angulo, mv);
        game.utilPivot.setMoveVector(15, 41,  3,fps_angulo, mv);
        
        List<MoveVector> mv2 = new ArrayList<MoveVector>();
	     action_green_power1.lista_move_vectors.add(mv2);
	     
        game.utilPivot.setMoveVector(0, 87.76882f, -1, 5*speed, mv2);
        game.utilPivot.setMoveVector(4, 264.1631f, -1, 5*speed, mv2);
        game.utilPivot.setMoveVector(3, 262.15942f, -1 ,5*speed, mv2);
        game.utilPivot.setMoveVector(5, 308.86954f, 1,5*speed, mv2);
        game.utilPivot.setMoveVector(7, 323.3317f, -1,5*speed, mv2);
        game.utilPivot.setMoveVector(6, 290.98f, 1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(12, 225.78087f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(13, 312.03525f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(14, 321.86804f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(15, 0.86804f, -1  ,5*speed, mv2);
        game.utilPivot.setMoveVector(1, 250.36337f, -1,5*speed, mv2);
        game.utilPivot.setMoveVector(10, 251.84354f, -1,5*speed, mv2);
        
        game.utilPivot.setMoveVector(8, 76.86101f, -1,5*speed, mv2);

        game.utilPivot.setMoveVector(2, 300.19128f, -1 ,5*speed2, mv2);
        
        
        List<MoveVector> mv3 = new ArrayList<MoveVector>();
	     action_green_power1.lista_move_vectors.add(mv3);
	     
        game.utilPivot.setMoveVector(1, 346.39944f, 1, 5*speed, mv3);
        game.utilPivot.setMoveVector(2, 2.1449296f, 1, 5*speed2, mv3);
        
        
        game.utilPivot.setMoveVector(15, 31.716019f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(12, 334.99512f, 1 ,5*speed, mv3);
        // The one entry that differs from the dark version: 3 * speed instead of 5 * speed.
        game.utilPivot.setMoveVector(13, 356.37802f, 1 ,3*speed, mv3);
        game.utilPivot.setMoveVector(14, 314.1624f, -1, 5*speed, mv3);
        game.utilPivot.setMoveVector(4, 268.51483f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(5, 313.74036f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(6, 253.94107f, -1  ,5*speed, mv3);
        game.utilPivot.setMoveVector(7, 348.17953f, 1 ,5*speed, mv3);
        game.utilPivot.setMoveVector(9, 241.86823f, -1  ,5*speed, mv3);  
        game.utilPivot.setMoveVector(10, 239.76962f, -1  ,5*speed, mv3);  
        game.utilPivot.setMoveVector(8, 69.072136f, -1  ,5*speed, mv3);

        // When the animation ends, stop it and release the power in the pivot's facing direction
        action_green_power1.eventFin=new Pivot.Ievent(){

			@Override
			public void event(Pivot pivotAction) {
				pivotAction.active_animation=-1;
				MyPivot p = (MyPivot)pivotAction;
				// Runs after -1 has been written, so the power starts from a pivot with no active
				// animation.
				p.actionGreenPower1EXECUTE(p.orientacion);
			}
        };

	}
}
