package com.valrivo.superstickmancombat.character;

import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

// Builds the move animations for a character.
public class ListMoves {
    public PivotAnimacion action_normal = new PivotAnimacion();// nueva animacion normal
    public PivotAnimacion action_fist=new PivotAnimacion();
    public PivotAnimacion action_damage3 = new PivotAnimacion();
    private Game game;
    public MyPivot myPivot;

    public void createAction_damage3(){

        // A fresh outer list means calling this again rebuilds the frames rather than appending to
        // the old ones. Frames play in the order they are added.
        action_damage3.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        float speed = 3.0f;

        List<MoveVector> mv0 = new ArrayList<MoveVector>();
        // The frame list is added while still empty. The outer list keeps the same reference, so
        // the calls below still land in this frame.
        action_damage3.lista_move_vectors.add(mv0);

        // The opening frame sets all sixteen indices, 0 to 15, with 3 as the third argument and
        // fps_angulo as the fourth. Later frames list only the indices they change and pass 1 or
        // -1 instead.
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
        // startGeneric is called only on the opening frame of each action, after all sixteen
        // indices are set.
        startGeneric(mv0);

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_damage3.lista_move_vectors.add(mv1);
        // 5.0f * speed = 5 * 3 = 15 for every entry of this frame.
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

        // This runs when the last frame finishes and hands control back by clearing
        // active_animation.
        action_damage3.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // This reads the myPivot field, not the pivot passed in, so myPivot must be set
                // before the animation ends. The AI flag is cleared only when that pivot has an
                // ia.
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }


    /**
     * The opening frame sets all sixteen indices, and three short frames follow with a fourth
     * argument of 1. When they finish, the end handler calls actionNormal.
     */
    public void createAction_normal(){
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

        // All sixteen indices must be set before this call, as in the other actions.
        startGeneric(mv1);

        List<MoveVector> mv2 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv2);
        // This and the next two frames list only the indices that move, with fourth argument 1
        // instead of fps_angulo.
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
                // The animation is cleared before actionNormal runs, and the cast requires the
                // pivot to be a MyPivot.
                pivot.active_animation = -1;
                ((MyPivot)pivot).actionNormal();
            }
        };
    }



    /**
     * The opening frame sets all sixteen indices. Five frames follow, each with a fourth argument
     * of 14.
     */
    public void createAction_runNA(){
        // This fills action_normal, not a field of its own, so it replaces whatever
        // createAction_normal built there; of the two methods, the one called last decides the
        // frames.
        action_normal.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        List<MoveVector> mv1 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv1);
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

        // startGeneric applies to this opening frame only; the frames after it are not passed to
        // it.
        startGeneric(mv1);

        List<MoveVector> mv2 = new ArrayList<MoveVector>();
        action_normal.lista_move_vectors.add(mv2);
        //velocidad puesta a 14
        game.utilPivot.setMoveVector(1, 279.14764F, -1, 14, mv2);

        // Entries need not be in index order; each call names its own index.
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

        // Unlike the other end handlers, this one leaves active_animation untouched and goes
        // straight to actionNormal. The cast assumes the finishing pivot is a MyPivot, else a
        // ClassCastException is thrown.
        action_normal.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                ((MyPivot)pivot).actionNormal();
            }
        };
    }



    /**
     * There are three frames. The opening pose is the same as in createAction_damage3, then come a
     * frame at speed 2 and one at speed2 3.
     */
    public void createAction_fist(){
        action_fist.lista_move_vectors = new ArrayList<List<MoveVector>>();

        float fps_angulo = 3;

        // With these values, 5.0f*speed = 10 and 5.0f*speed2 = 15; index 13 in the last frame uses
        // 3.0f*speed2 = 9.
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
        // This frame moves only indices 1 and 12, at 5 * 2 = 10.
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

        // Index 12 is the only entry here passing 1 rather than -1.
        game.utilPivot.setMoveVector(12, 357.735F, 1, 5.0f*speed2, mv2);


        // This index uses a multiplier of 3.0f, giving 9, while every other entry in this frame
        // gets 15.
        game.utilPivot.setMoveVector(13, 358.59390F, -1, 3.0f*speed2, mv2);

        action_fist.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Like the damage3 handler, this relies on the myPivot field being set, and
                // touches iaRunningAction only when an ia exists.
                pivot.active_animation = -1;
                if (myPivot.ia!=null)
                    myPivot.iaRunningAction=false;
            }
        };
    }




}
