package com.valrivo.superstickmancombat.character;

import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the animation sequences for the air fist, air leg and barredora moves.
 */
public class ListMoves {
    private Game game;
    /**
     * Must be set, with at least 11 vectores, before createAction_barredora runs, because that
     * method reads tamano_original of vectores 0, 3, 4, 9 and 10 while building its frames. The
     * end handlers also read this field, at the moment they fire.
     */
    public MyPivot myPivot;
    /**
     * Each action has no frames until its matching create method runs.
     */
    public PivotAnimacion action_air_fist = new PivotAnimacion();
    public PivotAnimacion action_air_leg = new PivotAnimacion();
    public PivotAnimacion action_barredora =new PivotAnimacion();

    /**
     * Builds seven frames in order: the opening pose, five move frames, and a closing frame that
     * goes back to the opening angles. Each frame is one list in lista_move_vectors, and its index
     * there is its place in the sequence, so frames must be added in the order they play. Calling
     * this again replaces the whole list rather than appending to it.
     */
    public void createAction_barredora(){
        action_barredora.lista_move_vectors = new ArrayList<List<MoveVector>>();

        //PARA ENTRAR

        float fps_angulo = 3f;
        // Frames 1 to 4 scale their rates by speed2, and frames 5 and 6 by speed. Both are 2.5, so
        // changing one retimes only its own frames. For example, 5*speed2 gives 12.5.
        float speed = 2.5f;
        float speed2 = 2.5f;

        // The list is added to lista_move_vectors before it is filled. The entries still land in
        // the frame because the same list object is shared.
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

        // Called only once all 16 vectors, 0 to 15, of the opening pose are in the list.
        startGeneric(lmvTemp0);



        List<MoveVector> lmvTemp1 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp1);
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

        // Besides the angle, this sets a size target of half of vector 0's tamano_original, with a
        // size rate of percentToPixelHeight(2.5f) * 2.5. The target is computed now, so later
        // changes to tamano_original do not reach this frame.
        game.utilPivot.setMoveVector(0, 50, -1, 5*speed2, myPivot.vectores.get(0).tamano_original*.5f, -1, Tool.percentToPixelHeight(2.5f)*speed2, lmvTemp1);

        // Vector 3 already has an entry in this frame with the same angle, 197.11334. This one
        // repeats it to add a size target of 80% of tamano_original. Vector 4 below does the same
        // at 70%.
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


        // Angle, third argument and rate are all 0, so only the size part carries anything here:
        // it takes vector 0 to half of tamano_original.
        game.utilPivot.setMoveVector(0, 0, 0, 0f, myPivot.vectores.get(0).tamano_original*.5f, 1, Tool.percentToPixelHeight(0.6f)*speed2, lmvTemp4);

        // Vectors 9 and 10 repeat their angle entries from above to add size targets of 60% of
        // tamano_original.
        game.utilPivot.setMoveVector(9, 226.12625f, -1, 9*speed2, myPivot.vectores.get(9).tamano_original*.6f, -1, Tool.percentToPixelHeight(1)*speed2, lmvTemp4);

        game.utilPivot.setMoveVector(10, 309.75308f, -1, 7*speed2, myPivot.vectores.get(10).tamano_original*.6f, -1, Tool.percentToPixelHeight(1)*speed2, lmvTemp4);



        List<MoveVector> lmvTemp5 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp5);
        game.utilPivot.setMoveVector(12, 243.09567f, -1, 15*speed, lmvTemp5);

        game.utilPivot.setMoveVector(1, 340.83896f, 1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(8, 91.18488f, -1, 10*speed, lmvTemp5);

        game.utilPivot.setMoveVector(5, 287.24054f, 1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(6, 283.31293f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(13, 222.32921f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(14, 235.49393f, -1, 5*speed, lmvTemp5);

        game.utilPivot.setMoveVector(11, 220.71214f, -1, 15*speed, lmvTemp5);

        // Returns vectors 0, 3, 4, 9 and 10 to tamano_original. These are all the vectors whose
        // size an earlier frame of this move changed. A new size change elsewhere in the move
        // needs a matching entry here.
        game.utilPivot.setMoveVector(0, 0, 0, 0f, myPivot.vectores.get(0).tamano_original, 1, Tool.percentToPixelHeight(2f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(9, 220.12996f, -1, 5*speed, myPivot.vectores.get(9).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(10, 270.90442f, -1, 5*speed, myPivot.vectores.get(10).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(3, 291.72348f, -1, 5*speed, myPivot.vectores.get(3).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);

        game.utilPivot.setMoveVector(4, 276.34735f, -1, 5*speed, myPivot.vectores.get(4).tamano_original, 1, Tool.percentToPixelHeight(0.3f)*speed, lmvTemp5);


        List<MoveVector> lmvTemp6 = new ArrayList<MoveVector>();
        action_barredora.lista_move_vectors.add(lmvTemp6);
        // Uses the same angles as the opening frame for all 16 vectors, so the move ends in the
        // pose it started from. Only the third argument and the rates differ.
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


        // Fires when the sequence finishes. Unlike the two air moves, this handler also sets
        // active_animation to -1.
        action_barredora.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot p) {
                p.active_animation = -1;
                // Reads the myPivot field when the event fires, not p. iaRunningAction is cleared
                // only when myPivot.ia is set.
                if(myPivot.ia!=null){
                    myPivot.iaRunningAction = false;
                }
            }
        };

    }

    /**
     * Builds two frames: the shared opening pose, then the kick. No frame returns to the opening
     * angles, and the end handler leaves active_animation unchanged.
     */
    public void createAction_air_leg(){

        action_air_leg.lista_move_vectors = new ArrayList<List<MoveVector>>();


        float fps_angulo = 3f;
        // 5*speed gives 15 for each kick entry.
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

    /**
     * Builds three frames: the opening pose, the punch, and a frame that goes back to the opening
     * angles while also changing the size of vectors 1, 2 and 5.
     */
    public void createAction_air_fist(){
        action_air_fist.lista_move_vectors = new ArrayList<List<MoveVector>>();




        //PARA ENTRAR

        float fps_angulo = 3f;
        float speed = 3;
        // speed drives the punch frame and speed2 the return frame. 25*speed is 75, while
        // 5f*speed2 is 2.5, so the return is far slower than the strike.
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

        // Vector 14 moves at 0.05f*speed, which is 0.15, against 15 or 75 for the other entries in
        // this frame.
        game.utilPivot.setMoveVector(14, 315.02518f, -1, 0.05f*speed, lmvTemp1);

        game.utilPivot.setMoveVector(15, 2.46276f, -1, 5*speed, lmvTemp1);


        List<MoveVector> lmvTemp2 = new ArrayList<MoveVector>();
        action_air_fist.lista_move_vectors.add(lmvTemp2);
        game.utilPivot.setMoveVector(0,90, -1, 5f*speed2, lmvTemp2);
        // The (int) cast drops the fraction of the pixel rate, unlike the float rates used in
        // createAction_barredora.
        game.utilPivot.setMoveVector(1,294, -1, 25f*speed2, getSize(1), 1, (int)Tool.percentToPixelHeight(1f), lmvTemp2);
        game.utilPivot.setMoveVector(2, 45, 1, 15f*speed2, getSize(2), -1, (int)Tool.percentToPixelHeight(1f), lmvTemp2);
        game.utilPivot.setMoveVector(3,270, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(4, 270, 1, 5*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(5, 299, -1, 5f*speed2, getSize(5), 1, (int)Tool.percentToPixelHeight(1f),lmvTemp2);  //atras
        game.utilPivot.setMoveVector(6, 275, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(7, 357, -1, 10f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(8, 93, 1, 5f*speed2, lmvTemp2);
        game.utilPivot.setMoveVector(9, 266, 1, 5f*speed2, lmvTemp2);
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
}
