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

// Builds pivot animations (drain energy, sweeper fall, sweeper rise, intro), each as a list
// of move vector groups with an end-of-animation handler.
public class ListMoves {

    public PivotAnimacion action_intro = new PivotAnimacion();
    public PivotAnimacion action_drain_energy = new PivotAnimacion();
    public PivotAnimacion action_barredora_caer = new PivotAnimacion();
    public PivotAnimacion action_barredora_levantarse = new PivotAnimacion();

    private Game game;
    public MyPivot myPivot;

    /**
     * Requires game and myPivot to be set, and myPivot.vectores to hold indices 0 to 15, since the
     * groups read tamano_original by index. The list is replaced rather than appended to, so
     * calling this again rebuilds the animation instead of doubling it.
     */
    public void createAction_drain_energy() {
        action_drain_energy.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        // Every step duration below is scaled by this, so 5 * speed gives 2.5 and 8 * speed gives
        // 4. Changing it retimes the whole move at once.
        float speed = 0.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_drain_energy.lista_move_vectors.add(mv);
            // The first group places all sixteen vectors at fixed angles. This pose differs from
            // the intro and fall poses at vectors 1, 8, 12 and 13.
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

            // These entries also pass a target length and a step in pixels of screen height.
            // Vector 0 here measures its length with getSize(0), while the others use
            // tamano_original.
            game.utilPivot.setMoveVector(0, 90, -1, 4 * speed, getSize(0), 1, Tool.percentToPixelHeight(1.5f), mv);
            game.utilPivot.setMoveVector(9, 266, 1, 8 * speed, myPivot.vectores.get(9).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            game.utilPivot.setMoveVector(5, 299, -1, 8 * speed, myPivot.vectores.get(5).tamano_original, 1, Tool.percentToPixelHeight(0.5f), mv);

            game.utilPivot.setMoveVector(4, 270, 1, 1 * speed, myPivot.vectores.get(4).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            game.utilPivot.setMoveVector(3, 270, 1, 1 * speed, myPivot.vectores.get(3).tamano_original, 1, Tool.percentToPixelHeight(0.3f), mv);
            game.utilPivot.setMoveVector(10, 255, -1, 4 * speed, myPivot.vectores.get(10).tamano_original, -1, Tool.percentToPixelHeight(0.3f), mv);


        }
        // Leaves no animation active and gives control back to the AI only when the pivot has one.
        // Players without AI never touch the flag.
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
        action_barredora_caer.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        // Timings here run five times faster than drain energy: 5 * speed2 gives 12.5 and 25 *
        // speed2 gives 62.5.
        float speed2 = 2.5f;
        {
            List<MoveVector> mv = new ArrayList<MoveVector>();
            action_barredora_caer.lista_move_vectors.add(mv);
            // Same standing pose as the first group of the intro, so a fall started from the intro
            // pose begins from identical angles.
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
            game.utilPivot.setMoveVector(9, 120.77851f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(5, 57.59866f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(15, 312.72516f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(14, 247.00018f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(6, 75.194756f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(10, 109.34361f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(11, 229.5584f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(7, 325.44717f, -1, 5 * speed2, mv);
            // Vectors 3 and 4 appear twice in this group, once with an angle only and once with a
            // size of 40% and 10% of their original length. Their pixel step is also multiplied by
            // speed2 so it keeps pace with the angles.
            game.utilPivot.setMoveVector(3, 270, 3, 5 * speed2, myPivot.vectores.get(3).tamano_original * 0.4f, 1, Tool.percentToPixelHeight(0.3f) * speed2, mv);
            game.utilPivot.setMoveVector(4, 270, 3, 5 * speed2, myPivot.vectores.get(4).tamano_original * 0.1f, 1, Tool.percentToPixelHeight(0.3f) * speed2, mv);
            // This entry passes zero for angle, the third argument and speed, together with a size
            // target of 90% of vector 0's original length.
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
            // Vector 0 ends at 20% of its original length. Its step of 2% of screen height times
            // 2.5 is the largest in this move.
            game.utilPivot.setMoveVector(0, 0, 0, 0, myPivot.vectores.get(0).tamano_original * 0.2f, -1, Tool.percentToPixelHeight(2f) * speed2, mv);
        }
        action_barredora_caer.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                // Zero life counts as defeat. Only a positive value plays the groan and chains
                // straight into the rise, so the fall never ends in the idle state (-1) itself.
                if (myPivot.live > 0) {
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F4);
                    myPivot.actionBarredoraLevantarse();
                } else {
                    // This sets -2 on myPivot, not on the pivot passed to the handler, unlike the
                    // other animations.
                    myPivot.active_animation = -2;
                }
                // The AI flag is cleared in both branches, after the rise has already been
                // started.
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }

    public void createAction_barredora_levantarse() {
        action_barredora_levantarse.lista_move_vectors = new ArrayList<List<MoveVector>>();
        // Both values are 2.5, so both groups run at the same rate. Changing one retimes only its
        // own group.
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
            game.utilPivot.setMoveVector(4, 90.25333f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(3, 90.25333f, 3, 5 * speed2, mv);
            game.utilPivot.setMoveVector(6, 71.27236f, 1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(9, 108.11779f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(10, 93.057686f, -1, 5 * speed2, mv);
            game.utilPivot.setMoveVector(5, 58.941246f, 1, 5 * speed2, mv);
            mv = new ArrayList<MoveVector>();
            action_barredora_levantarse.lista_move_vectors.add(mv);
            // These angles match the first-group pose of the intro and the fall, so the rise ends
            // where the fall began.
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
            // Restores vectors 0, 3 and 4 to full original length, undoing the 90%, 20%, 40% and
            // 10% sizes set by the fall.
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
        action_intro.lista_move_vectors = new ArrayList<List<MoveVector>>();
        float fps_angulo = 3;
        // The intro runs at 1.5, so 5 * speed gives 7.5 and 12 * speed gives 18 for the slower arm
        // and leg swings.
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
            // Vector 0 shrinks to 80% of its original length while it tilts toward 75. The last
            // group brings it back to 90 at full length.
            game.utilPivot.setMoveVector(0, 75, -1, 1 * speed, myPivot.vectores.get(0).tamano_original * 0.8f, -1, Tool.percentToPixelHeight(0.6f) * speed, mv);


            mv = new ArrayList<MoveVector>();
            action_intro.lista_move_vectors.add(mv);
            // Returns every vector except 0 to the opening pose. Vectors 5, 6, 7 and 11 use the
            // opposite direction value from the others.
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

            game.utilPivot.setMoveVector(0, 90, 1, 3 * speed, myPivot.vectores.get(0).tamano_original, 1, Tool.percentToPixelHeight(1f) * speed, mv);


        }
        // Leaves no animation active afterwards and releases the AI only if one is attached.
        action_intro.eventFin = new Pivot.Ievent() {
            @Override
            public void event(Pivot pivot) {
                pivot.active_animation = -1;
                if (myPivot.ia != null)
                    myPivot.iaRunningAction = false;
            }
        };
    }


}
