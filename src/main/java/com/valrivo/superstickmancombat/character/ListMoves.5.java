package com.valrivo.superstickmancombat.character;

import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the keyframe animations for one character. Each action's lista_move_vectors is an ordered
 * list of frames, and each frame is a list of MoveVector entries made through
 * game.utilPivot.setMoveVector (pivot index, target angle, a mode or direction value, speed).
 */
public class ListMoves {

    /**
     * Never assigned in this class, so it must be set before any create method runs; every create
     * method dereferences game.utilPivot and would throw a NullPointerException otherwise.
     */
    private Game game;

    //--------------------
    //--- PivotAnimacion y action
    public PivotAnimacion action_leg = new PivotAnimacion();
    /**
     * The field initialisers only allocate these objects. The frames assigned here exist only
     * after the matching create method has run.
     */
    public PivotAnimacion action_legX = new PivotAnimacion();
    public PivotAnimacion action_shield = new PivotAnimacion();
    public PivotAnimacion action_dead1 = new PivotAnimacion();
    public PivotAnimacion action_win1 = new PivotAnimacion();
    //--------------------

    public MyPivot myPivot;


    /**
     * Frame 0 is a fixed base pose for all sixteen pivots, 0 through 15. It is identical in every
     * action, so the later frames only need to list the pivots they change.
     */
    public void createAction_leg() {
        action_leg.lista_move_vectors = new ArrayList<>();
        // 0.05f * 60 = 3.0f. It is used as the speed for every base-pose entry in all five
        // actions.
        float fps_angulo = 0.05f * 60;
        // Later frames use speed * 5.0f, which is 25 here, 20 in legX and shield, 15 in dead1 and
        // 5 in win1.
        float speed = 5f;

        List<MoveVector> mv;


        mv = new ArrayList<>();
        // The frame is added before it is filled. This works because the outer list holds the same
        // ArrayList object, so later setMoveVector calls still land in this frame.
        action_leg.lista_move_vectors.add(mv);
        // Base-pose entries use mode value 3. Keyframes use only -1 or 1, except pivot 6 in legX's
        // last frame.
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

        // Only the base-pose frame is passed to startGeneric. The keyframes after it are not.
        startGeneric(mv); //-----------------------------

        // Each new ArrayList starts a new frame. Reusing the previous one would merge two
        // keyframes into one.
        mv = new ArrayList<>();
        action_leg.lista_move_vectors.add(mv);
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

        // Runs when the action finishes. It returns the pivot to active_animation -1 and, only for
        // AI-driven characters, lets the AI pick its next action.
        action_leg.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                // The ia null check keeps player-driven characters from having their AI flag
                // changed.
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    /**
     * Same structure as createAction_leg, but with speed 4 and a different pair of keyframes.
     */
    public void createAction_legX() {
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

        // The final frame mixes speeds: pivot 6 moves at 4 * 5 = 20 with mode 3, while the rest
        // move at 4 * 1 = 4.
        mv = new ArrayList<>();
        action_legX.lista_move_vectors.add(mv);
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


    /**
     * Only two pivots (13 and 2) move in the last frame, and slowly. The guard pose is held and
     * then eased back a few degrees.
     */
    public void createAction_shield() {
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
        // 4 * 0.2 = 0.8, the slowest speed in this class.
        game.utilPivot.setMoveVector(13, 330.0f, -1, speed * 0.2f, mv);
        game.utilPivot.setMoveVector(2, 88.62675f, -1, speed * 0.2f, mv);

        action_shield.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                // Clears the shielding state set elsewhere. This means the shield ends exactly
                // when its animation does.
                myPivot.shielding = false;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    /**
     * Uses two speeds. The collapse runs at 3 * 5 = 15 and the final fall at 1 * 5 = 5.
     */
    public void createAction_dead1() {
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
        // The last frame turns pivot 0 to about 180 degrees, and most other pivots to near 0 or
        // 360.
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


        // Unlike the other actions, this writes -2 rather than -1. It writes to myPivot, not to
        // the pivot argument.
        action_dead1.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                myPivot.active_animation = -2;
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }


    /**
     * speed 1 gives 5 for every keyframe, the slowest of the multi-pivot actions.
     */
    public void createAction_win1() {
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
        game.utilPivot.setMoveVector(1, 26.449427f, 1, speed * 5.0f, mv);

        game.utilPivot.setMoveVector(14, 290.24225f, -1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(15, 82.660614f, 1, speed * 5.0f, mv);
        game.utilPivot.setMoveVector(6, 291.38284f, 1, speed * 5.0f, mv);

        // Leaves active_animation unchanged when the action finishes. Only the AI flag is cleared.
        action_win1.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                if (myPivot.ia != null) myPivot.iaRunningAction = false;
            }
        };
    }

}
