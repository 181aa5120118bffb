package com.valrivo.superstickmancombat.character;

import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.MoveVector;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotAnimacion;

import java.util.ArrayList;
import java.util.List;

// Builds the move animations for damage and knock-down sequences.
public class ListMoves {
    public PivotAnimacion action_damage1 = new PivotAnimacion();
    public PivotAnimacion action_damage2 = new PivotAnimacion();

    public PivotAnimacion action_opk_damage_up = new PivotAnimacion();
    public PivotAnimacion action_opk_damage_down = new PivotAnimacion();
    public PivotAnimacion action_opk_damage_levantarse = new PivotAnimacion();
    public PivotAnimacion action_opk_damage_levantarse_end = new PivotAnimacion();
    public PivotAnimacion action_opk_damage_levantarse_end2 = new PivotAnimacion();
    public PivotAnimacion action_opk_damage_levantarse_gameover = new PivotAnimacion();

    /**
     * This is dereferenced by every create method (game.utilPivot), so it must be set before any
     * of them runs.
     */
    private Game game;
    /**
     * Event handlers read this field when the animation finishes, not when it is built. Changing
     * it afterwards redirects all end-of-animation calls to the new pivot.
     */
    public MyPivot myPivot;

    /**
     * This is the first step of the knock-down chain. Its end event starts the falling-down
     * animation through actionOPKdamageDown.
     */
    public void createAction_opk_damage_up()
    {
        // A fresh list is assigned on every call, so calling this again rebuilds the frames rather
        // than appending to the old ones.
        action_opk_damage_up.lista_move_vectors = new ArrayList<>();

        float fps_angulo = 3;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        // The frame list is registered before it is filled. This works because the same list
        // object is held, so the setMoveVector calls below still land in the registered frame.
        action_opk_damage_up.lista_move_vectors.add(mv);

        // This first frame sets all sixteen indices 0 to 15 with the same values as the first
        // frame of action_damage1, so both start from one pose.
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

        float speed = 2f;

        // With speed 2 every vector in this frame gets 5 * 2 = 10. Indices 0, 7 and 11 are not set
        // in this frame.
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
                // The current field value is read at event time, see the note on myPivot.
                MyPivot myPivot = ListMoves.this.myPivot;
                myPivot.actionOPKdamageDown();
                // The flag is cleared after the next animation has been started. It is only
                // cleared when the pivot has an ia, so otherwise it is left as it was.
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    /**
     * This is the lying-down end of the knock-down. Its end event starts no further animation, so
     * getting up has to be started from elsewhere.
     */
    public void createAction_opk_damage_down()
    {
        action_opk_damage_down.lista_move_vectors = new ArrayList<>();


        float speed = 1.5f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_down.lista_move_vectors.add(mv);

        // With speed 1.5 each vector gets 5 * 1.5 = 7.5.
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
                MyPivot myPivot = ListMoves.this.myPivot;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    /**
     * This is the getting-up animation. Its end event branches on remaining life.
     */
    public void createAction_opk_damage_levantarse()
    {
        action_opk_damage_levantarse.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse.lista_move_vectors.add(mv);

        // Indices 9 and 5 use 20 * speed = 40, four times the 5 * speed = 10 used by the rest of
        // this frame.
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
                MyPivot myPivot = ListMoves.this.myPivot;
                // Only a strictly positive life continues to the normal stand-up. A life of zero
                // or below goes to the game-over pose.
                if (myPivot.live > 0)
                    myPivot.actionOPKdamageLevantarseEnd();
                else
                    myPivot.actionLevantarseGameover();
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    /**
     * This is the terminal pose reached when life is zero or below after getting up.
     */
    public void createAction_opk_damage_levantarse_gameover()
    {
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
                MyPivot myPivot = ListMoves.this.myPivot;
                // Here -2 is set on myPivot, while the normal endings set -1 on the pivot passed
                // to the handler.
                myPivot.active_animation = -2;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    /**
     * This is the first of two stand-up frames groups. Its end event chains straight into
     * action_opk_damage_levantarse_end2.
     */
    public void createAction_opk_damage_levantarse_end()
    {
        action_opk_damage_levantarse_end.lista_move_vectors = new ArrayList<>();


        float speed = 2f;

        List<MoveVector> mv;

        //FRAME
        mv = new ArrayList<>();
        action_opk_damage_levantarse_end.lista_move_vectors.add(mv);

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

        // This handler does not touch iaRunningAction. The flag is cleared by the levantarse
        // handler that started this animation, and again when end2 finishes.
        action_opk_damage_levantarse_end.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                ListMoves.this.myPivot.actionOPKdamageLevantarseEnd2();
            }
        };

    }

    /**
     * This is the last step of a normal recovery. It ends the chain by setting active_animation to
     * -1.
     */
    public void createAction_opk_damage_levantarse_end2()
    {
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
                MyPivot myPivot = ListMoves.this.myPivot;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };

    }

    /**
     * This is a short hit reaction of two frames. Its end event sets active_animation to -1 and
     * starts nothing else.
     */
    public void createAction_damage1()
    {
        action_damage1.lista_move_vectors = new ArrayList<>();

        // With speed2 = 2, the second frame uses 5 * 2 = 10 per vector.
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

        // startGeneric is applied to the first frame after its vectors are added, so it sees and
        // follows the sixteen vectors above.
        startGeneric(mv);

//FRAME
        mv = new ArrayList<>();
        action_damage1.lista_move_vectors.add(mv);

        // The second frame moves only indices 0, 1, 2, 3, 4, 8, 12 and 13. The other indices are
        // not set in this frame.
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
                MyPivot myPivot = ListMoves.this.myPivot;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }

    /**
     * This is a second hit reaction with a different pose. Its end event matches action_damage1.
     */
    public void createAction_damage2()
    {
        action_damage2.lista_move_vectors = new ArrayList<>();

        float fps_angulo = 3;
        // With speed 1, each second-frame vector uses 5 * 1 = 5, half the rate of action_damage1.
        float speed = 1;

        List<MoveVector> mv;

//FRAME
        mv = new ArrayList<>();
        action_damage2.lista_move_vectors.add(mv);

        // Unlike action_damage1, this first frame sets only indices 0 to 13. Indices 14 and 15 get
        // no vector here.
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

        // Only indices 1, 2, 3 and 12 move in the second frame.
        game.utilPivot.setMoveVector(2,304.52597f,1,5*speed,mv);
        game.utilPivot.setMoveVector(12,217.01628f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(3,258.20874f,-1,5*speed,mv);
        game.utilPivot.setMoveVector(1,337.7911f,1,5*speed,mv);

        action_damage2.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                MyPivot myPivot = ListMoves.this.myPivot;
                if (myPivot.ia!=null) myPivot.iaRunningAction = false;
            }
        };
    }
}
