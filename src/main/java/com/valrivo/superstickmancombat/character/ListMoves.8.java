package com.valrivo.superstickmancombat.character;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the frame data for three character actions. Each create method fills one of the
 * PivotAnimacion fields below, so it must run before that animation is played.
 */
public class ListMoves {

	/**
	 * These instances are created once; the create methods fill them rather than replacing them,
	 * so outside references to them stay valid.
	 */
	public PivotAnimacion action_legsuper = new PivotAnimacion();
	public PivotAnimacion action_yellow_power1 = new PivotAnimacion();
	public PivotAnimacion action_white_power1 = new PivotAnimacion();

	private Game game;

	public MyPivot myPivot;

	/**
	 * Builds the leg-super action as six frames. It reads game.utilPivot, so game must be set
	 * before it is called.
	 */
	public void createAction_legSuper() {

		// A new list replaces any old one, so calling this again rebuilds the frames instead of
		// appending a second copy.
		action_legsuper.lista_move_vectors = new ArrayList<List<MoveVector>>();

		float speed = 3f;
		float speed2 = 4f;

		//0
		List<MoveVector> mv = new ArrayList<MoveVector>();
		// The frame is added before it is filled. This works because the action holds the same
		// list object that the calls below add to.
		action_legsuper.lista_move_vectors.add(mv);
		// Frame 0 sets all sixteen pivot indices, 0 to 15, with the third argument 3 and the base
		// speed of 3. Later frames list only some indices, so a pivot left out of a frame gets no
		// entry for it.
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

		// Only this action passes its first frame to startGeneric; the two power actions do not.
		startGeneric(mv);

        //1
        mv = new ArrayList<MoveVector>();
        action_legsuper.lista_move_vectors.add(mv);
		// Speeds here are multiples of speed2 = 4: 10*4 = 40 for this line and 5*4 = 20 for most
		// others.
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
        game.utilPivot.setMoveVector(9, 40.0f,1,5*speed2,mv);
        // 7*speed2 = 28, and the next line uses 1*speed2 = 4, the slowest speed in this action.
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

		// The end event reads the myPivot field, not its pivot argument. myPivot must therefore be
		// set before the last frame ends, or this throws a NullPointerException.
		action_legsuper.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				// Resets the pivot's animation index to -1 when the action ends.
				pivot.active_animation = -1;
				// The AI flag is cleared only when an AI is attached.
				if (myPivot.ia != null) {
					myPivot.iaRunningAction = false;
				}
			}
		};
	}



	/**
	 * Builds the yellow power action as three frames. Its frame data matches
	 * createAction_white_power_1 line for line; the two differ only in the call made by the end
	 * event.
	 */
	public void createAction_yellow_power_1() {

		action_yellow_power1.lista_move_vectors = new ArrayList<List<MoveVector>>();

		float speed = 3f;
		// Frames 1 and 2 use 5*speed2 = 13.5 for every pivot except index 2. Index 2 uses 5*speed3
		// = 20.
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


		// The end event casts its argument to MyPivot, so it throws a ClassCastException if
		// attached to any other Pivot type.
		action_yellow_power1.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				// The index is reset before the execute call, so any animation that call sets is
				// not overwritten by this reset.
				pivot.active_animation = -1;
				MyPivot p = (MyPivot)pivot;

				// Fires the power in the pivot's current facing once the wind-up frames finish.
				p.actionYellowPower1EXECUTE(p.orientacion);
			}
		};

	}




	/**
	 * Builds the white power action with the same three frames as the yellow power.
	 */
	public void createAction_white_power_1() {

		// A new list replaces any old one, so a repeat call rebuilds the frames instead of
		// appending to them.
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


		// The same cast and reset order as the yellow power end event apply here.
		action_white_power1.eventFin = new Pivot.Ievent() {
			@Override
			public void event(Pivot pivot) {
				pivot.active_animation = -1;
				MyPivot p = (MyPivot)pivot;

				// Fires the white power in the pivot's current facing after the wind-up frames.
				p.actionWhitePower1EXECUTE(p.orientacion);
			}
		};

	}


}
