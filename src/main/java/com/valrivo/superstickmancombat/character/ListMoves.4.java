package com.valrivo.superstickmancombat.character;

import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the keyframe phases of each PivotAnimacion for one character. Each action holds a list of
 * phases, and each phase is a list of MoveVector filled through game.utilPivot.setMoveVector.
 */
public class ListMoves {

    public PivotAnimacion action_fistX = new PivotAnimacion();
    public PivotAnimacion action_walk = new PivotAnimacion();
    public PivotAnimacion action_legZ = new PivotAnimacion();
    public PivotAnimacion action_fistZ = new PivotAnimacion();
    public PivotAnimacion action_opk = new PivotAnimacion();

    private Game game;
    /**
     * Must be set before any createAction_* method runs. Every one of them reads myPivot.vectores
     * or myPivot.ia, and each end callback reads myPivot rather than its pivot argument.
     */
    public MyPivot myPivot;





    public void createAction_fistX(){

        // A fresh list replaces any previous one, so calling this method again rebuilds the action
        // instead of appending phases. eventFin is also overwritten.
        action_fistX.lista_move_vectors = new ArrayList();
        // Phase 0 uses fps_angulo for every vector. Phase 1 runs at 5*speed = 10 and phase 2 at
        // 5*speed2 = 15.
        float   fps_angulo = 3f,
                speed=2,
                speed2=3;
        List<MoveVector> lmv;


        //fase 0
        lmv = new ArrayList();
        // The phase list is added before it is filled. It is the same object, so the setMoveVector
        // calls below still end up in this phase. Phase index follows the order of add calls.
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

        // startGeneric is called only after all phase 0 vectors are in lmv, so it receives the
        // complete list.
        startGeneric( lmv );


        //fase 1
        lmv = new ArrayList();
        action_fistX.lista_move_vectors.add( lmv );
        game.utilPivot.setMoveVector( 1, 288.352f, -1, 5*speed, lmv );
        // The longer overload also targets a length: 70% of vector 12's original size, read
        // through getSize, with a step of 2% of screen height.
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
        // Vector 13 runs at 2*speed2 = 6, slower than the 15 used by the rest of this phase.
        game.utilPivot.setMoveVector( 13, 9.942656f, -1, 2*speed2, lmv );
        game.utilPivot.setMoveVector( 15, 48.5467f, 1, 5*speed2, lmv );

        // Vector 12 goes back to its original length (tamano_original). This undoes the 70%
        // shortening from phase 1, so the arm ends this action at full size.
        game.utilPivot.setMoveVector( 12, 7.066342f, 3, 3.01f * speed2,
                myPivot.vectores.get(12).tamano_original, 1,
                Tool.percentToPixelHeight(1), lmv );


        //fin
        action_fistX.eventFin = new Pivot.Ievent(){
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };
    }



    public void createAction_fistZ(){
        action_fistZ.lista_move_vectors = new ArrayList();
        float   speed = 5;
        List<MoveVector> lmv;



        //fase 1
        lmv = new ArrayList();
        action_fistZ.lista_move_vectors.add(lmv);
        // speed*speed = 25. Vector 0 uses 4*speed = 20 instead.
        game.utilPivot.setMoveVector(12, 6.4461994f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(3, 240.65555f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(4, 245.03952f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(1, 261.30112f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(2, 19.809025f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(13, 0, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(0, 80.79749f, -1, 4*speed, lmv);

        //fase 2 golpe
        lmv = new ArrayList();
        action_fistZ.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector(12, 221.45996f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(3, 257.0297f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(4, 255.05661f, 1, speed*speed, lmv);
        game.utilPivot.setMoveVector(1, 322.35767f, 1, speed*speed, lmv);
        // speed*7+2*speed = 35+10 = 45. This is the fastest vector in the punch phase; the rest
        // use speed*speed = 25.
        game.utilPivot.setMoveVector(2, 240.58508f, -1, speed*7+2*speed, lmv);
        game.utilPivot.setMoveVector(13, 286.5215f, -1, speed*speed, lmv);
        game.utilPivot.setMoveVector(0, 90, 1, speed*speed, lmv);


        //fin
        action_fistZ.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // fistZ and legZ end with 100, while fistX and walk end with -1. Keep each value
                // as it is written for its action.
                pivot.active_animation = 100;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };

    }




    public void createAction_legZ(){
        action_legZ.lista_move_vectors = new ArrayList();
        // The single phase runs every vector at 5*speed = 10.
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
                pivot.active_animation = 100;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;

            }
        };
    }





    /**
     * Returns the original length of the given vector from myPivot. It is used to scale length
     * targets relative to the rig.
     */
    public float getSize(int vectorId){
        return myPivot.vectores.get(vectorId).tamano_original;
    }





    public void createAction_opk(){
        action_opk.lista_move_vectors = new ArrayList();
        float speed = 5;
        List<MoveVector> lmv;


        //fase 0
        lmv = new ArrayList();
        action_opk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 12, 44.858604f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 1, 243.95074f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 2, 246.65533f, 2, speed*speed, lmv );
        game.utilPivot.setMoveVector( 15, 248.74243f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 9, 259.88495f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 10, 234.41425f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 5, 279.89203f, -1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 13, 117.07082f, 1, speed*speed, lmv );
        game.utilPivot.setMoveVector( 14, 108.29233f, 1, speed*speed, lmv );


        // These length-carrying calls scale their pixel step by speed (x5), while their angle
        // speeds follow the angle-only calls: 4*speed = 20, speed*speed = 25, 1*speed = 5. Vector
        // 10 alone passes -1 in the sixth argument.
        game.utilPivot.setMoveVector( 0, 90, -1, 4*speed, myPivot.vectores.get(0).tamano_original,
                1, Tool.percentToPixelHeight(1.5f)*speed, lmv );

        // Vectors 9, 5 and 10 already have angle-only calls above with the same angle. These
        // second calls add the length arguments for them.
        game.utilPivot.setMoveVector( 9, 259.88495f, 1, speed*speed, myPivot.vectores.get(9).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        game.utilPivot.setMoveVector( 5, 279.89203f, -1, speed*speed, myPivot.vectores.get(5).tamano_original,
                1, Tool.percentToPixelHeight(0.5f)*speed, lmv );
        game.utilPivot.setMoveVector( 4, 270, 1, 1*speed, myPivot.vectores.get(4).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        game.utilPivot.setMoveVector( 3, 270, 1, 1*speed, myPivot.vectores.get(3).tamano_original,
                1, Tool.percentToPixelHeight(0.3f)*speed, lmv );
        game.utilPivot.setMoveVector( 10, 234.41425f, -1, speed*speed, myPivot.vectores.get(10).tamano_original,
                -1, Tool.percentToPixelHeight(0.3f)*speed, lmv );

        // 0.1f*speed = 0.5, far slower than the rest of this phase (25 and 20).
        game.utilPivot.setMoveVector( 7, 10.88495f, 1, 0.1f*speed, lmv );


        //fin
        action_opk.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Unlike the other actions, opk ends through myPivot.actionNormal() and does not
                // set active_animation directly.
                myPivot.actionNormal();

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }








    /**
     * The walk cycle is built as phase 0 (the start pose, with startGeneric), then phases 1 to 11,
     * all at speed 3.
     */
    public void createAction_walk(){
        action_walk.lista_move_vectors = new ArrayList();
        float fps_angulo = 3f;
        List<MoveVector> lmv;
        //fase 0
        lmv = new ArrayList();
        action_walk.lista_move_vectors.add(lmv);
        game.utilPivot.setMoveVector( 0, 90, 3, fps_angulo, lmv );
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
        // From phase 7 the sign for vectors 1, 2, 5, 12 and 13 flips against phases 1 to 6,
        // reversing their motion.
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
                pivot.active_animation = -1;

                //reinicia el ia
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }




}
