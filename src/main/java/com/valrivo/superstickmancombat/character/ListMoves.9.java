package com.valrivo.superstickmancombat.character;

import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/*
 * Builders for the dark and green power-1 animations: each one fills the
 * animation's move vector lists and sets the handler that runs when the
 * animation finishes.
 */
public class ListMoves {
	

	public MyPivot myPivot;
	/**
	 * Must be non-null before either builder runs, since both dereference game.utilPivot on their
	 * first move vector.
	 */
	private Game game;

	public PivotAnimacion action_green_power1 = new PivotAnimacion();
	public PivotAnimacion action_dark_power1 = new PivotAnimacion();


	/**
	 * Builds the three-phase dark power-1 animation. Calling it again discards the earlier phases
	 * instead of adding to them, because the phase list is replaced.
	 */
	public void createAction_dark_power_1(){
		// A fresh outer list keeps repeated calls from stacking duplicate phases.
		action_dark_power1.lista_move_vectors= new ArrayList<List<MoveVector>>();
		final float fps_angulo = 3.0f;
		float speed = 2.7f;
		float speed2 = 4f;

	     // Each phase list is added before it is filled. This works because the outer list holds
	     // the same object that the following calls append to.
	     List<MoveVector> mv = new ArrayList<MoveVector>();
	     action_dark_power1.lista_move_vectors.add(mv);

	    // The first phase poses all sixteen pivots, 0 to 15, at fps_angulo (3.0). Later phases
	    // move only a subset, so pivots not listed in them, such as 11, are left at this pose.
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
	     
        // 5*speed is 13.5. Pivots 9 and 11 get no vector in this phase.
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

        // Pivot 2 alone uses speed2, at 5*4 = 20 against 13.5 for the rest. The same applies in
        // the third phase.
        game.utilPivot.setMoveVector(2, 300.19128f, -1 ,5*speed2, mv2);
        
        
        List<MoveVector> mv3 = new ArrayList<MoveVector>();
	     action_dark_power1.lista_move_vectors.add(mv3);
	     
        // Pivots 0, 3 and 11 get no vector in this phase.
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
				// The animation is marked inactive before the power runs, so by the time the
				// execute call runs this animation no longer counts as active.
				pivotAction.active_animation=-1;
				// Throws ClassCastException if this animation is attached to a Pivot that is not a
				// MyPivot.
				MyPivot p = (MyPivot)pivotAction;
				p.actionDarkPower1EXECUTE(p.orientacion);
			}
        };

	}

	
	
	
	/**
	 * Builds the green power-1 animation. Its phases match the dark one apart from one speed in
	 * the third phase, and its end handler fires the green power.
	 */
	public void createAction_green_power_1(){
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
        // Pivot 13 runs at 3*speed (8.1) here, against 5*speed (13.5) in the dark version; this is
        // the only value in which the two builders differ.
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
				// Same cast requirement as the dark handler: the pivot running this animation must
				// be a MyPivot.
				MyPivot p = (MyPivot)pivotAction;
				p.actionGreenPower1EXECUTE(p.orientacion);
			}
        };

	}
	
}
