/*
 * Drives one stick-figure fighter: it builds a sixteen-vector body, its collision areas and an
 * aura, turns touch gestures into actions, and advances motion, power, life and facing on every
 * game step. Each actionX method checks active_animation, then sets it, starts the matching move
 * from listMoves and arms or clears attack areas through activeAreaAtk. onStepGame reads
 * active_animation and the jump flags to move the body, keep the fighters apart and inside the
 * stage, trigger automatic shields, and end the fight when live reaches 0. The player and the CPU
 * are both instances of this class and reach each other through Game.getMe().gp, told apart by the
 * object mark P1_ID or CPU_ID. The four EXECUTE methods launch projectile objects that move,
 * shield-check and deal damage on their own.
 */
package com.valrivo.superstickmancombat.character;

import android.view.MotionEvent;

import com.valrivo.GameContext;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.animation.Animator;
import com.valrivo.enginex.animation.Frame;
import com.valrivo.enginex.object.Area2D;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.character.pivot.IA;
import com.valrivo.superstickmancombat.character.pivot.Pivot;
import com.valrivo.superstickmancombat.character.pivot.PivotVector;
import com.valrivo.superstickmancombat.character.pivot.UtilPivot;
import com.valrivo.superstickmancombat.scene.SceneGamePlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The player and the CPU fighter behave differently only through the object mark, positionPlayer
 * and whether an ia object is attached through createIA.
 */
public class MyPivot extends Pivot {
    /**
     * These ids index the inherited vectores list. Ids 0 to 13 also select area_v0 to area_v13 in
     * activeAreaAtk. Ids 14 and 15 have no case there, so passing a hand id arms nothing for that
     * id.
     */
    public static final int ID_VECTOR_HIDE = 0;
    public static final int ID_VECTOR_SHOULDER_LEFT = 1;
    public static final int ID_VECTOR_ARM_LEFT = 2;
    public static final int ID_VECTOR_CHEST = 3;
    public static final int ID_VECTOR_WAIST = 4;
    public static final int ID_VECTOR_THIGH_LEFT = 5;
    public static final int ID_VECTOR_LEG_LEFT = 6;
    public static final int ID_VECTOR_FEET_LEFT = 7;
    public static final int ID_VECTOR_HEAD = 8;
    public static final int ID_VECTOR_THIGH_RIGHT = 9;
    public static final int ID_VECTOR_LEG_RIGHT = 10;
    public static final int ID_VECTOR_FEET_RIGHT = 11;
    public static final int ID_VECTOR_SHOULDER_RIGHT = 12;
    public static final int ID_VECTOR_ARM_RIGHT = 13;
    public static final int ID_VECTOR_HAND_RIGHT = 14;
    public static final int ID_VECTOR_HAND_LEFT = 15;

    /**
     * These are the values given to myObject.setMark. Every collision handler acts only when the
     * two marks differ, and projectiles copy their caster's mark, so a fighter's own projectile
     * never damages its own body.
     */
    public static final int P1_ID = 1;
    public static final int CPU_ID = 2;

    /**
     * Every action code must stay distinct because active_animation holds exactly one. The power
     * codes are also passed to damagePlayer.
     */
    public static final int action_normal = 0, action_fist = 1, action_walk = 2, action_leg = 3, action_legX = 4,
            action_test = 5,
            action_fistX = 11, action_fistZ = 12;

    public static final int action_legZ = 40;
    public static final int action_bajarse = 100, action_levantarse = 200, action_jumpf = 300, action_jump_normal = 400;
    public static final int action_damage1 = 600, action_damage2 = 601, action_damage3 = 602, action_opk = 700;
    public static final int action_opk_damage_up = 701, action_opk_damage_down = 702,
            action_opk_damage_levantarse = 703, action_opk_damage_levantarse_end = 704,
            action_opk_damage_levantarse_end2 = 705;
    public static final int action_opk_damage_levantarse_gameover = 706;

    public static final int action_shield = 800;
    public static final int action_barredora = 1234;
    public static final int action_barredora_caer = 1235, action_barredora_levantarse = 1236;
    public static final int action_drain_energy = 1000;
    public static final int action_intro = 2000;

    public static final int action_leg_super = 3000;

    /**
     * These four codes are spaced 100 apart and are what the EXECUTE collision handlers pass to
     * damagePlayer. actionBlackPower1 uses action_dark_power1.
     */
    public static final int action_green_power1 = 10000;
    public static final int action_yellow_power1 = 10100;
    public static final int action_white_power1 = 10200;
    public static final int action_dark_power1 = 10300;

    public static final int action_dead1 = 4000;
    public static final int action_win1 = 4100;

    public static final int action_air_leg = 4300;
    public static final int action_air_fist = 4400;

    public static final int action_na = -2;
    /**
     * actionBajarse clears this flag. actionFistZ, actionLegZ and actionOPK accept input only
     * while active_animation is action_bajarse and this flag is true.
     */
    public boolean bajarseEnd;
    public static final int STATUS_NORMAL = 0;
    public static final int POS_LEFT = 0;
    public static final int POS_RIGHT = 1;

    /**
     * live starts at MAX_LIVE, and a value at or below 0 starts the defeat sequence in onStepGame.
     * power is clamped to 0..MAX_POWER on every gameplay step.
     */
    public static final float MAX_LIVE = 300f;
    public static final float MAX_POWER = 100f;


    /**
     * The aura is visible only during action_drain_energy. onStepGame hides it in every other
     * state and keeps it 30 percent of screen height above the body.
     */
    public Sprite2D aura;

    public int characterID;
    /**
     * ia is non-null only after createIA. While it is set, every input action sets iaRunningAction
     * and onStepGame may call ia.runStep.
     */
    IA ia;
    /**
     * The input actions set this to true whenever ia is attached, even when their state check then
     * refuses the move. Nothing in this class sets it back to false.
     */
    public boolean iaRunningAction;
    /**
     * These are the body collision boxes, one for each of vectors 0 to 13, all created as type 2.
     * moveArea refits each box to its vector every step. activeAreaAtk switches chosen boxes to
     * type 1, the only type the collision handlers treat as attacking.
     */
    public Area2D area_v0;
    public Area2D area_v1;

    public Area2D area_v2;
    public Area2D area_v3;
    public Area2D area_v4;
    public Area2D area_v5;
    public Area2D area_v6;
    public Area2D area_v7;
    public Area2D area_v8;
    public Area2D area_v9;
    public Area2D area_v10;
    public Area2D area_v11;
    public Area2D area_v12;
    public Area2D area_v13;
    /**
     * size_c is the pixel scale for limb lengths: half of p_tamano taken as a fraction of screen
     * height in landscape, or of screen width otherwise.
     */
    public float size_c;
    public Game game;
    /**
     * caminando is true while a walk is in progress, which lets actionWalk accept a change of
     * direction mid-walk. Every ACTION_UP clears it.
     */
    public boolean caminando;
    public ListMoves listMoves;
    /**
     * This is the screen split as a percent of width. Touches left of it steer movement and
     * touches right of it attack. With 55 on a 1080 px wide screen, the line sits at 594 px.
     */
    public int areaTouchPercent = 55;

    public float live= MAX_LIVE;
    public float power = MAX_POWER;
    public float shield = 0f;

    public UtilPivot utils;
    /**
     * actualDirection starts at -999, which matches neither walk direction (-1 or 1), so the first
     * actionWalk always counts as a change of direction.
     */
    public int actualDirection = -999;
    /**
     * Only fighters at POS_LEFT react to any gesture in the two gesture handlers.
     */
    public int positionPlayer;
    public int status;
    /**
     * A jump start sets this flag and landing clears it. While it is set, the gesture handlers
     * skip movement and swap ground attacks for their air variants.
     */
    protected boolean blockUserTouch;
    /**
     * activeAreaAtk sets this to true for any non-null argument and to false for a literal null.
     * The opponent's onStepGame reads it to decide on an automatic shield.
     */
    public boolean attacking;

    /**
     * A jump runs in two phases. While jumping, the pivot rises each step until a height limit,
     * then falling takes over until the landing height is reached.
     */
    private boolean jumping;
    protected boolean falling;
    /**
     * jumpingModeMove is the horizontal drift during a jump: 1 subtracts and 2 adds 1 percent of
     * width to x per step, and 0 means no drift. Landing resets it to 0.
     */
    protected int jumpingModeMove;


    /**
     * actionShield sets this and only actionNormal clears it. While it is true, actionShield
     * refuses to run again.
     */
    public boolean shielding;
    /**
     * These are the sixteen limbs, numbered like the ID_VECTOR constants. Vectors 0 to 13 each
     * drive the area_v field with the same number.
     */
    public PivotVector vector_0;
    public PivotVector vector_1;
    public PivotVector vector_2;
    public PivotVector vector_3;
    public PivotVector vector_4;
    public PivotVector vector_5;
    public PivotVector vector_6;
    public PivotVector vector_7;
    public PivotVector vector_8;
    public PivotVector vector_9;
    public PivotVector vector_10;
    public PivotVector vector_11;
    public PivotVector vector_12;
    public PivotVector vector_13;
    public PivotVector vector_14;
    public PivotVector vector_15;
    /**
     * power1 holds the sprite of the most recently cast projectile.
     */
    public Sprite2D power1;
    /**
     * A first-pointer crouch (gesture 4 on the left side) arms this flag. The second pointer's
     * gesture 4 clears it only when it actually starts actionDrainEnergy.
     */
    public boolean readyForDrain;
    /**
     * yOriginal is the ground height, captured once in the constructor. Jumps land on it, and the
     * normal pose snaps y back to it every step.
     */
    float yOriginal;
    /**
     * This is the closest horizontal distance kept between the fighters while walking: 16 percent
     * of screen height, for example 160 px on a 1000 px tall screen.
     */
    private float distanceMinBetweenPlayer;

    /**
     * The constructor sets the minimum spacing, then the aura and its per-character animation, the
     * melee collision handler, fourteen body areas, the scale, the position and the sixteen
     * vectors. It then lays the vectors out once. listMoves is created only after game is assigned
     * because it takes game as an argument.
     */
    public MyPivot(int id, int characterID, float p_x, float p_y, int p_orientacion,
              int p_color, float p_tamano, float p_borde_grosor, Game p_game,
              int zIndex) {
        super();
        this.characterID = characterID;
        distanceMinBetweenPlayer = Tool.percentToPixelHeight(16f);
        // myObject carries the side mark and all the body areas, and the engine reports their
        // collisions to it.
        myObject = new Object2D();

        // The aura starts hidden and gets the largest z-index. onStepGame shows it only while the
        // fighter drains energy.
        aura = new Sprite2D();
        aura.setWidth(80f);
        aura.setHeight(100f);
        aura.setzIndex(Integer.MAX_VALUE);
        aura.setVisible(false);
        SpriteTool.getInstance().convertToBitmap(aura, "images/fbe0013.png");


            // characterID values 1 to 4 each get their own looping aura frame list, registered
            // under an animation id equal to the characterID. Any other id leaves the aura on its
            // single starting bitmap.
            if(characterID ==1){
            List<Frame> auraFairy = new ArrayList<>();
            auraFairy.add(new Frame("images/fbe0006.png", 5));
            auraFairy.add(new Frame("images/fbe0007.png", 10));
            auraFairy.add(new Frame("images/fbe0008.png", 15));
            auraFairy.add(new Frame("images/fbe0009.png", 20));
            auraFairy.add(new Frame("images/fbe0010.png", 25));
            auraFairy.add(new Frame("images/fbe0011.png", 30));
            auraFairy.add(new Frame("images/fbe0012.png", 35));
            auraFairy.add(new Frame("images/fbe0013.png", 40));
            auraFairy.add(new Frame("images/fbe0014.png", 45));
            auraFairy.add(new Frame("images/fbe0015.png", 50));
            auraFairy.add(new Frame("images/fbe0016.png", 55));
            auraFairy.add(new Frame("images/fbe0017.png", 60));
            auraFairy.add(new Frame("images/fbe0018.png", 65));
            auraFairy.add(new Frame("images/fbe0019.png", 70));
            auraFairy.add(new Frame("images/fbe0020.png", 75));
            Animator.getInstance().addAnimation(1, null, aura, auraFairy, 0, true);
        }else if(characterID ==2){
                List<Frame> auraBubble = new ArrayList<>();
                auraBubble.add(new Frame("images/bbe0020.png", 5));
                auraBubble.add(new Frame("images/bbe0040.png", 10));
                auraBubble.add(new Frame("images/bbe0045.png", 15));
                auraBubble.add(new Frame("images/bbe0050.png", 20));
                auraBubble.add(new Frame("images/bbe0055.png", 25));
                auraBubble.add(new Frame("images/bbe0060.png", 30));
                auraBubble.add(new Frame("images/bbe0065.png", 35));
                auraBubble.add(new Frame("images/bbe0070.png", 40));
                auraBubble.add(new Frame("images/bbe0075.png", 45));
                auraBubble.add(new Frame("images/bbe0080.png", 50));
                auraBubble.add(new Frame("images/bbe0085.png", 55));
                auraBubble.add(new Frame("images/bbe0090.png", 60));
                auraBubble.add(new Frame("images/bbe0095.png", 65));
                auraBubble.add(new Frame("images/bbe0100.png", 70));
                auraBubble.add(new Frame("images/bbe0105.png", 75));
                auraBubble.add(new Frame("images/bbe0110.png", 80));
                auraBubble.add(new Frame("images/bbe0115.png", 85));
                Animator.getInstance().addAnimation(2, null, aura, auraBubble, 0, true);
        }else if(characterID ==3){
            List<Frame> auraBubble = new ArrayList<>();
            auraBubble.add(new Frame("images/lbe0030.png", 5));
            auraBubble.add(new Frame("images/lbe0034.png", 10));
            auraBubble.add(new Frame("images/lbe0035.png", 15));
            auraBubble.add(new Frame("images/lbe0036.png", 20));
            auraBubble.add(new Frame("images/lbe0037.png", 25));
            auraBubble.add(new Frame("images/lbe0038.png", 30));
            auraBubble.add(new Frame("images/lbe0039.png", 35));
            auraBubble.add(new Frame("images/lbe0040.png", 40));
            Animator.getInstance().addAnimation(3, null, aura, auraBubble, 0, true);
        } else if(characterID ==4){
            List<Frame> auraBubble = new ArrayList<>();
            auraBubble.add(new Frame("images/dbe0030.png", 5));
            auraBubble.add(new Frame("images/dbe0031.png", 10));
            auraBubble.add(new Frame("images/dbe0032.png", 15));
            auraBubble.add(new Frame("images/dbe0033.png", 20));
            auraBubble.add(new Frame("images/dbe0034.png", 25));
            auraBubble.add(new Frame("images/dbe0035.png", 30));
            auraBubble.add(new Frame("images/dbe0036.png", 35));
            auraBubble.add(new Frame("images/dbe0037.png", 40));
            auraBubble.add(new Frame("images/dbe0038.png", 45));
            auraBubble.add(new Frame("images/dbe0039.png", 50));
            auraBubble.add(new Frame("images/dbe0040.png", 55));
            Animator.getInstance().addAnimation(4, null, aura, auraBubble, 0, true);
        }


        // The mark decides the side: P1_ID (1) or CPU_ID (2).
        myObject.setMark(id);
        // This is the melee hit handler. When the first reported area is an attack area (type 1)
        // and the two areas belong to opposite sides, the side owning that area damages the other
        // side, passing -1 instead of a power code.
        myObject.setEventCollisionArea(new Object2D.EventCollisionArea() {
            @Override
            public void action(Area2D area1, Area2D area2) {
                if (area1.object != null && area2.object != null) {
                    if (area1.object.getMark() != area2.object.getMark()
                            && (area1.type == 1)
                            ) {
                        // activeAreaAtk(null) resets this pivot's areas to type 2 and clears
                        // attacking before damagePlayer runs. As a result, a type 1 area of this
                        // pivot stops qualifying as area1 until an action arms it again.
                        if (area1.object.getMark() == P1_ID) {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(CPU_ID, -1);
                        } else {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(P1_ID, -1);
                        }
                    }
                }
            }
        });

        // All fourteen body areas start as type 2 with no bounds; moveArea sets their bounds on
        // the first gameplay step.
        area_v0 = new Area2D(2, myObject);
        area_v1 = new Area2D(2, myObject);
        area_v2 = new Area2D(2, myObject);
        area_v3 = new Area2D(2, myObject);
        area_v4 = new Area2D(2, myObject);
        area_v5 = new Area2D(2, myObject);
        area_v6 = new Area2D(2, myObject);
        area_v7 = new Area2D(2, myObject);
        area_v8 = new Area2D(2, myObject);
        area_v9 = new Area2D(2, myObject);
        area_v10 = new Area2D(2, myObject);
        area_v11 = new Area2D(2, myObject);
        area_v12 = new Area2D(2, myObject);
        area_v13 = new Area2D(2, myObject);
        game = p_game;
        listMoves = new ListMoves(game, this);
        // p_tamano is halved before both scales are derived. Example: p_tamano 20 becomes 10, so
        // size_c is percentToPixelHeight(0.1) in landscape, and size_c_circle is 10 / 90, about
        // 0.111.
        p_tamano = p_tamano / 2f;


        if (EngineX.getInstance().isLandscapeMode()) {
            size_c = Tool.percentToPixelHeight(p_tamano / 100f);
        } else {
            size_c = Tool.percentToPixelWidth(p_tamano / 100f);
        }
        // size_c_circle is a plain ratio and is not converted to pixels, so every value scaled by
        // it stays the same whatever the screen size.
        float size_c_circle = p_tamano / (90f);


        setX(p_x);
        setY(p_y);
        // yOriginal is read back through getY after setY, so it holds whatever value the pivot
        // actually stored.
        yOriginal =  getY();
        myObject.setX(getX());
        myObject.setY(getY());
        orientacion = p_orientacion;
        // borde_grosor is the outline width in pixels: size_c times the requested thickness.
        borde_grosor = size_c * p_borde_grosor;
        // Each vector is added with zIndex plus its own number, so every limb of this fighter gets
        // its own layer, ordered by vector number.
        vector_0 = game.utilPivot.setVector(
                1, size_c * 428.48f, 90, size_c_circle * 10.40f,
                0, 1);
        vector_0.tipo = -1;
        agregarVector(vector_0, p_color, borde_grosor, -10329502, zIndex + 0);

        vector_1 = game.utilPivot.setVector(
                1, size_c * 113.36f, 286.287f, size_c_circle * 26f,
                0, 2);
        agregarVector(vector_1, p_color, borde_grosor, -10329502, zIndex + 1);

        vector_2 = game.utilPivot.setVector(
                1, size_c * 89.44f, 294, size_c_circle * 24.96f,
                1, 2);
        agregarVector(vector_2, p_color, borde_grosor, -10329502, zIndex + 2);
        vector_3 = game.utilPivot.setVector(
                1, size_c * 93.6f, 270f, size_c_circle * 26f,
                0, 2);
        agregarVector(vector_3, p_color, borde_grosor, -10329502, zIndex + 3);

        vector_4 = game.utilPivot.setVector(
                1, size_c * 93.6f, 270f, size_c_circle * 24.96f,
                3, 2);
        agregarVector(vector_4, p_color, borde_grosor, -10329502, zIndex + 4);

        vector_5 = game.utilPivot.setVector(
                1, size_c * 124.8f, 284f, size_c_circle * 26f,
                4, 2);
        agregarVector(vector_5, p_color, borde_grosor, -10329502, zIndex + 5);

        vector_6 = game.utilPivot.setVector(
                1, size_c * 119.6f, 287f, size_c_circle * 22.88f,
                5, 2);
        agregarVector(vector_6, p_color, borde_grosor, -10329502, zIndex + 6);

        vector_7 = game.utilPivot.setVector(
                1, size_c * 20.8f, 1.00003f, size_c_circle * 20.8f,
                6, 2);
        agregarVector(vector_7, p_color, borde_grosor, -10329502, zIndex + 7);

        // vector_8 takes size_c_circle rather than size_c for its second argument, so that value
        // does not follow the screen size the way the limbs above do.
        vector_8 = game.utilPivot.setVector(
                0, size_c_circle * 90.48f, 93, size_c_circle * 17.68f,
                0, 2);
        agregarVector(vector_8, p_color, borde_grosor, -10329502, zIndex + 8);

        vector_9 = game.utilPivot.setVector(
                1, size_c * 124.8f, 257f, size_c_circle * 26f,
                4, 2);
        agregarVector(vector_9, p_color, borde_grosor, -10329502, zIndex + 9);

        vector_10 = game.utilPivot.setVector(
                1, size_c * 119.6f, 255f, size_c_circle * 22.88f,
                9, 2);
        agregarVector(vector_10, p_color, borde_grosor, -10329502, zIndex + 10);

        vector_11 = game.utilPivot.setVector(
                1, size_c * 20.80f, 358f, size_c_circle * 20.80f,
                10, 2);
        agregarVector(vector_11, p_color, borde_grosor, -10329502, zIndex + 11);

        vector_12 = game.utilPivot.setVector(
                1, size_c * 113.36f, 245f, size_c_circle * 26f,
                0, 2);
        agregarVector(vector_12, p_color, borde_grosor, -10329502, zIndex + 12);

        vector_13 = game.utilPivot.setVector(
                1, size_c * 89.44f, 263f, size_c_circle * 24.96f,
                12, 2);
        agregarVector(vector_13, p_color, borde_grosor, -10329502, zIndex + 13);


        // Vectors 14 and 15 use a different colour value from the other limbs and scale their
        // second argument with size_c_circle. They have no collision area.
        vector_14 = game.utilPivot.setVector(
                0, size_c_circle * 28f, 0, size_c_circle * 1.773311f,
                13, 2);
        agregarVector(vector_14, p_color, borde_grosor, -14540254, zIndex + 14);

        vector_15 = game.utilPivot.setVector(
                0, size_c_circle * 28f, 40, size_c_circle * 1.560259f,
                2, 2);
        agregarVector(vector_15, p_color, borde_grosor, -14540254, zIndex + 15);

        // One layout pass gives the vectors positions before the first game step runs.
        actualizarVectores();
    }

    /**
     * The crouch starts only from action_normal and clears bajarseEnd. bajarseEnd must become true
     * before the crouch attacks are accepted. For the player, it moves the tutorial from step 3 to
     * 4.
     */
    public void actionBajarse() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==3){
                    Game.getMe().gp.trainingStep =4;
                }
                SceneGamePlay.textDebug.setText("actionBajarse");
            }
            active_animation = action_bajarse;
            iniciarAnimacion(listMoves.action_bajarse);
            activeAreaAtk(null);
            bajarseEnd = false;
        }
    }

    /**
     * This method has no state check, so it always restarts the move, even over itself.
     */
    public void actionBarredoraLevantarse() {
        active_animation = action_barredora_levantarse;
        iniciarAnimacion(listMoves.action_barredora_levantarse);
        activeAreaAtk(null);
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionBarredoraLevantarse");
        }
    }

    /**
     * The only guard prevents restarting this move, so it can interrupt any other action.
     */
    public void actionLevantarse() {
        if (active_animation != action_levantarse) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionLevantarse");
            }
            active_animation = action_levantarse;
            iniciarAnimacion(listMoves.action_levantarse);
            activeAreaAtk(null);
        }
    }

    /**
     * The forward jump is accepted only from action_normal while not already jumping. It sets
     * jumping, stores the drift mode for onStepGame and blocks user touch until landing. The
     * gesture handler passes mode 2 for gesture 8 and mode 1 for gesture 3.
     */
    public void actionJumpF(int mode) {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (!isJumping() && active_animation == action_normal) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==2){
                    Game.getMe().gp.trainingStep =3;
                }
                SceneGamePlay.textDebug.setText("actionJumpF");
            }
            active_animation = action_jumpf;
            iniciarAnimacion(listMoves.action_jump);
            activeAreaAtk(null);
            setJumping(true);
            jumpingModeMove = mode;
            blockUserTouch = true;
        }
    }

    /**
     * This works like actionJumpF but starts listMoves.action_jump_normal. The gesture handler
     * passes mode 0, so the jump rises and falls without drift.
     */
    public void actionJumpNormal(int mode) {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (!isJumping() && active_animation == action_normal) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==2){
                    Game.getMe().gp.trainingStep =3;
                }
                SceneGamePlay.textDebug.setText("actionJumpNormal");
            }
            active_animation = action_jump_normal;
            iniciarAnimacion(listMoves.action_jump_normal);
            activeAreaAtk(null);
            setJumping(true);
            blockUserTouch = true;
            jumpingModeMove = mode;
        }
    }

    /**
     * Each damage reaction only guards against restarting itself, so a hit can interrupt any
     * action, including an attack. The activeAreaAtk(null) call then disarms that attack.
     */
    public void actionDamage1() {
        if (active_animation != action_damage1) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionDamage1");
            }
            active_animation = action_damage1;
            iniciarAnimacion(listMoves.action_damage1);
            activeAreaAtk(null);
        }
    }

    public void actionDamage2() {
        if (active_animation != action_damage2) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionDamage2");
            }
            active_animation = action_damage2;
            iniciarAnimacion(listMoves.action_damage2);
            activeAreaAtk(null);
        }
    }

    public void actionDamage3() {
        if (active_animation != action_damage3) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionDamage3");
            }
            active_animation = action_damage3;
            iniciarAnimacion(listMoves.action_damage3);
            activeAreaAtk(null);
        }
    }

    public void actionBarredoraCaer() {
        if (active_animation != action_barredora_caer) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionBarredoraCaer");
            }
            active_animation = action_barredora_caer;
            iniciarAnimacion(listMoves.action_barredora_caer);
            activeAreaAtk(null);
        }
    }

    /**
     * Most states return through this method. It resets listMoves.stepForAbajarse, drops shielding
     * and disarms every area. When the fighter is already normal it does nothing, so repeated
     * calls never restart the idle move.
     */
    public void actionNormal() {
        if (active_animation != action_normal) {
            listMoves.stepForAbajarse =0;
            if (myObject.getMark() == P1_ID && Game.getMe().currentScene==GameContext.SCENE_GAME_PLAY) {
                SceneGamePlay.textDebug.setText("actionNormal");
            }
            shielding = false;
            active_animation = action_normal;
            iniciarAnimacion(listMoves.action_normal);
            activeAreaAtk(null);
        }
    }

    /**
     * The kick is accepted from normal or walk. It arms area_v11 and area_v10 (right foot and
     * right leg), so only those boxes deal damage during the move.
     */
    public void actionLeg() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal
                || active_animation == action_walk) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==5){
                    Game.getMe().gp.trainingStep =6;
                }
                SceneGamePlay.textDebug.setText("actionLeg");
            }
            iniciarAnimacion(listMoves.action_leg);
            active_animation = action_leg;
            activeAreaAtk(ID_VECTOR_FEET_RIGHT, ID_VECTOR_LEG_RIGHT);
        }
    }

    /**
     * This mirrors actionLeg with the left foot and leg boxes (area_v7 and area_v6). It shares
     * tutorial step 5 to 6 with actionLeg.
     */
    public void actionLegX() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal || active_animation == action_walk
        ) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==5){
                    Game.getMe().gp.trainingStep =6;
                }
                SceneGamePlay.textDebug.setText("actionLegX");
            }
            active_animation = action_legX;
            iniciarAnimacion(listMoves.action_legX);
            activeAreaAtk(ID_VECTOR_FEET_LEFT, ID_VECTOR_LEG_LEFT);
        }
    }

    /**
     * The CPU may sweep from normal or walk. The player must be walking with actualDirection equal
     * to orientacion. For example, orientacion -1 with a walk in direction -1 qualifies, but a
     * walk in direction 1 does not. For the player, the tutorial moves from step 7 to 8.
     */
    public void actionBarredora() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (myObject.getMark() == CPU_ID && (active_animation == action_normal || active_animation == action_walk)) {
            active_animation = action_barredora;
            iniciarAnimacion(listMoves.action_barredora);
            activeAreaAtk(ID_VECTOR_FEET_RIGHT, ID_VECTOR_LEG_RIGHT);
        } else if (active_animation == action_walk && ((orientacion == -1 && actualDirection == -1) || (orientacion == 1 && actualDirection == 1))) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==7){
                    Game.getMe().gp.trainingStep =8;
                }
                SceneGamePlay.textDebug.setText("actionBarredora");
            }
            active_animation = action_barredora;
            iniciarAnimacion(listMoves.action_barredora);
            activeAreaAtk(ID_VECTOR_FEET_RIGHT, ID_VECTOR_LEG_RIGHT);
        }
    }

    /**
     * ID_VECTOR_HAND_RIGHT has no case in activeAreaAtk, so only area_v13, the right arm box,
     * becomes an attack area.
     */
    public void actionFist() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal || active_animation == action_walk
        ) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==4){
                    Game.getMe().gp.trainingStep =5;
                }
                SceneGamePlay.textDebug.setText("actionFist");
            }
            active_animation = action_fist;
            iniciarAnimacion(listMoves.action_fist);
            activeAreaAtk(ID_VECTOR_ARM_RIGHT, ID_VECTOR_HAND_RIGHT);
        }
    }

    /**
     * This is accepted only from action_normal. When live reaches 0 during another action, the
     * death pose waits until the fighter is back to normal, because onStepGame keeps calling this
     * method every step.
     */
    public void actionDead1() {
        if (active_animation == action_normal) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionDead1");
            }
            active_animation = action_dead1;
            iniciarAnimacion(listMoves.action_dead1);
            activeAreaAtk(null);
        }
    }

    /**
     * This has the same normal-only guard as actionDead1. onStepGame calls it on the opponent of a
     * fighter whose live has reached 0.
     */
    public void actionWin1() {
        if (active_animation == action_normal) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionWin1");
            }
            active_animation = action_win1;
            iniciarAnimacion(listMoves.action_win1);
            activeAreaAtk(null);
        }
    }


    /**
     * This is allowed from normal or from either jump state. It replaces the jump's
     * active_animation while jumping stays true, so onStepGame continues the vertical arc, and
     * landing ends it with actionNormal.
     */
    public void actionAirLeg() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal || active_animation == action_jump_normal
                || active_animation == action_jumpf
        ) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionAirLeg");
            }
            active_animation = action_air_leg;
            iniciarAnimacion(listMoves.action_air_leg);
            activeAreaAtk(ID_VECTOR_LEG_RIGHT, ID_VECTOR_FEET_RIGHT);
        }
    }

    /**
     * Like the ground fists, this arms only area_v13.
     */
    public void actionAirFist() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal || active_animation == action_jump_normal
                || active_animation == action_jumpf
        ) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionAirFist");
            }
            active_animation = action_air_fist;
            iniciarAnimacion(listMoves.action_air_fist);
            activeAreaAtk(ID_VECTOR_ARM_RIGHT, ID_VECTOR_HAND_RIGHT);
        }
    }

    /**
     * This is refused while already shielding or already in the shield pose, and the refusal is
     * reported through EngineX.show together with the shielding value. On success, it rearms the
     * opponent's areas so that only the opponent's two feet boxes (area_v7 and area_v11) are
     * attacking. That also sets the opponent's attacking to true. It then disarms its own areas.
     */
    public void actionShield() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation != action_shield && !shielding) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionShield");
            }
            if (myObject.getMark() == CPU_ID) {
                game.gp.player1.activeAreaAtk(ID_VECTOR_FEET_LEFT, ID_VECTOR_FEET_RIGHT);
            } else {
                game.gp.cpu.activeAreaAtk(ID_VECTOR_FEET_LEFT, ID_VECTOR_FEET_RIGHT);
            }
            shielding = true;
            active_animation = action_shield;
            iniciarAnimacion(listMoves.action_shield);
            activeAreaAtk(null);
        }else{
            EngineX.show("Error [actionShield]: "+shielding);
        }
    }

    /**
     * This has the same gate and tutorial step (4 to 5) as actionFist but starts
     * listMoves.action_fistX. The animation starts before active_animation is updated.
     */
    public void actionFistX() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_normal
                || active_animation == action_walk) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==4){
                    Game.getMe().gp.trainingStep =5;
                }
                SceneGamePlay.textDebug.setText("actionFistX");
            }
            iniciarAnimacion(listMoves.action_fistX);
            active_animation = action_fistX;
            activeAreaAtk(ID_VECTOR_ARM_RIGHT, ID_VECTOR_HAND_RIGHT);
        }
    }

    /**
     * The crouch punch is accepted only after a finished crouch, that is, action_bajarse with
     * bajarseEnd true.
     */
    public void actionFistZ() {
        if (ia != null) {
            iaRunningAction = true;
        }

        if (active_animation == action_bajarse && bajarseEnd) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionFistZ");
            }
            active_animation = action_fistZ;
            iniciarAnimacion(listMoves.action_fistZ);
            activeAreaAtk(ID_VECTOR_ARM_RIGHT, ID_VECTOR_HAND_RIGHT);
        }
    }

    /**
     * The crouch kick is accepted from a finished crouch and arms the left leg and left foot boxes
     * (area_v6 and area_v7).
     */
    public void actionLegZ() {
        if (ia != null) {
            iaRunningAction = true;
        }

        if (active_animation == action_bajarse && bajarseEnd) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionLegZ");
            }
            active_animation = action_legZ;
            iniciarAnimacion(listMoves.action_legZ);
            activeAreaAtk(ID_VECTOR_LEG_LEFT, ID_VECTOR_FEET_LEFT);
        }
    }

    /**
     * This is accepted from a finished crouch and arms only area_v13. For the player, it moves the
     * tutorial from step 8 to 9.
     */
    public void actionOPK() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (active_animation == action_bajarse && bajarseEnd) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==8){
                    Game.getMe().gp.trainingStep =9;
                }
                SceneGamePlay.textDebug.setText("actionOPK");
            }
            active_animation = action_opk;
            iniciarAnimacion(listMoves.action_opk);
            activeAreaAtk(ID_VECTOR_ARM_RIGHT, ID_VECTOR_HAND_RIGHT);
        }
    }

    /**
     * This launch reaction has no state check. Setting jumping makes onStepGame raise the pivot 3
     * percent of height per step and push it 0.8 percent of width away from the opponent, until y
     * is at most 60 percent of the screen height. At that point falling takes over.
     */
    public void actionOPKdamageUp() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionOPKdamageUp");
        }
        setJumping(true);
        active_animation = action_opk_damage_up;
        iniciarAnimacion(listMoves.action_opk_damage_up);
        activeAreaAtk(null);
    }

    /**
     * While falling in this state, onStepGame drops the pivot 3 percent of height per step and
     * pushes it 0.2 percent sideways. Once y passes yOriginal plus 0.9 of vector 0's
     * tamano_original, it switches to actionOPKdamageLevantarse.
     */
    public void actionOPKdamageDown() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionOPKdamageDown");
        }

        active_animation = action_opk_damage_down;
        iniciarAnimacion(listMoves.action_opk_damage_down);
        activeAreaAtk(null);
    }

    /**
     * This plays the groan sound every time it runs. onStepGame calls it when the OPK fall ends.
     */
    public void actionOPKdamageLevantarse() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionOPKdamageLevantarse");
        }

        active_animation = action_opk_damage_levantarse;
        iniciarAnimacion(listMoves.action_opk_damage_levantarse);
        activeAreaAtk(null);
        SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F4);

    }

    /**
     * In this state, onStepGame raises the pivot 0.8 percent of height per step while y is at
     * least yOriginal plus 0.6 of vector 0's tamano_original.
     */
    public void actionOPKdamageLevantarseEnd() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionOPKdamageLevantarseEnd");
        }

        active_animation = action_opk_damage_levantarse_end;
        iniciarAnimacion(listMoves.action_opk_damage_levantarse_end);
        activeAreaAtk(null);

    }

    /**
     * This starts its own move, and onStepGame has no movement rule for this state.
     */
    public void actionLevantarseGameover() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionLevantarseGameover");
        }

        active_animation = action_opk_damage_levantarse_gameover;
        iniciarAnimacion(listMoves.action_opk_damage_levantarse_gameover);
        activeAreaAtk(null);

    }

    /**
     * In this state, onStepGame raises the pivot 2 percent of height per step while y is at least
     * yOriginal.
     */
    public void actionOPKdamageLevantarseEnd2() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionOPKdamageLevantarseEnd2");
        }

        active_animation = action_opk_damage_levantarse_end2;
        iniciarAnimacion(listMoves.action_opk_damage_levantarse_end2);
        activeAreaAtk(null);

    }

    /**
     * The drain is accepted from normal, walk or the crouch. It shows the aura and forces the move
     * to loop. onStepGame then adds 0.2 power per step, so a refill from 0 to MAX_POWER takes 500
     * steps. Lifting the touch returns to normal through the ACTION_UP handling.
     */
    public void actionDrainEnergy() {
        if (active_animation == action_normal
                || active_animation == action_walk || active_animation == action_bajarse) {
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionDrainEnergy");
            }
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==9){
                    Game.getMe().gp.trainingStep =10;
                }
                SceneGamePlay.textDebug.setText("actionDrainEnergy");
            }

            active_animation = action_drain_energy;
            aura.setVisible(true);
            listMoves.action_drain_energy.loop =true;
            iniciarAnimacion(listMoves.action_drain_energy);
            activeAreaAtk(null);
        }
    }

    /**
     * There is no guard, so this always restarts the intro move.
     */
    public void actionIntro() {
        if (myObject.getMark() == P1_ID) {
            SceneGamePlay.textDebug.setText("actionIntro");
        }
        active_animation = action_intro;
        iniciarAnimacion(listMoves.action_intro);
        activeAreaAtk(null);
    }

    /**
     * The pose needs strictly more than 30 power and costs 30. From a full 100, three casts are
     * possible (100, 70 and 40 leave 10), and exactly 30 is not enough. The projectile itself is
     * created separately by actionYellowPower1EXECUTE.
     */
    public void actionYellowPower1() {
        if (power > 30f && ((active_animation == action_normal
                || active_animation == action_walk
        ))) {
            power = power - 30f;
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionyellowpower1");
            }
            active_animation = action_yellow_power1;
            iniciarAnimacion(listMoves.action_yellow_power1);
            activeAreaAtk(null);
        }
    }

    /**
     * This uses the same cost rule as actionYellowPower1 and starts the white pose.
     */
    public void actionWhitePower1() {
        if (power > 30f && ((active_animation == action_normal
                || active_animation == action_walk
        ))) {
            power = power - 30f;
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionWhitePower1");
            }
            active_animation = action_white_power1;
            iniciarAnimacion(listMoves.action_white_power1);
            activeAreaAtk(null);
        }
    }
    /**
     * This starts the action_dark_power1 pose. The method name differs from the action code, but
     * the cost rules are the same as in actionYellowPower1.
     */
    public void actionBlackPower1() {
        if (power > 30f && ((active_animation == action_normal
                || active_animation == action_walk
        ))) {
            power = power - 30f;
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionBlackPower1");
            }
            active_animation = action_dark_power1;
            iniciarAnimacion(listMoves.action_dark_power1);
            activeAreaAtk(null);
        }
    }

    /**
     * This creates a 30 by 40 projectile object carrying the caster's mark. It starts at the left
     * arm's y1 and 7 percent of width in front of the caster. Its step handler shields, moves and
     * expires it, and its collision handler deals the damage.
     */
    public void actionYellowPower1EXECUTE(int orientation) {
        final Object2D power1Obj = new Object2D();
        power1Obj.setWidth(30f);
        power1Obj.setHeight(40f);
        power1Obj.setMark(myObject.getMark());
        power1Obj.setY(vectores.get(MyPivot.ID_VECTOR_ARM_LEFT).y1);
        final Area2D areATK = new Area2D(1, power1Obj);
        final int orientationF = orientation;
        // An orientation of -1 launches the projectile toward larger x, matching the step handler,
        // which adds to x in that case. Any other value launches it toward smaller x.
        if (orientationF == -1) {
            power1Obj.setX(getX() + Tool.percentToPixelWidth(7f));
        } else {
            power1Obj.setX(getX() - Tool.percentToPixelWidth(7f));
        }
        // power1 is overwritten on every cast. Earlier projectiles keep their sprite through
        // connectSprite, and each removes itself when it hits, is blocked or leaves the stage.
        power1 = new Sprite2D();
        power1.setzIndex(Integer.MAX_VALUE);
        SpriteTool.getInstance().convertToBitmap(power1, "images/bp10020.png");
        power1Obj.connectSprite(power1);
        power1Obj.setEventStep(new Object2D.EventStep() {
            @Override
            public void action(Object2D myself, long step) {


                // When the caster is the CPU and the player is walking within 20 percent of screen
                // width of the projectile, the player shields automatically and the projectile is
                // removed without damage. areATK.type is set to 2 first, which also takes it out
                // of the type 1 collision check.
                if (myObject.getMark() == CPU_ID) {
                    if (game.gp.player1.active_animation == action_walk) {
                        float xOpponentP = Tool.pixelToPercentWidth(game.gp.player1.getX());
                        float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                        float dis;
                        if (xOpponentP > xPowerP) {
                            dis = xOpponentP - xPowerP;
                        } else {
                            dis = xPowerP - xOpponentP;
                        }

                        if (dis <= 20f) {
                            game.gp.player1.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }
                    }
                } else {
                    // For the player's projectiles, the CPU gets a fresh roll on every step it is
                    // within 20 percent and shields only when genRandom(1, 100) returns more than
                    // 80. A shield therefore becomes more likely over several close steps.
                    // Example: a projectile at 40 percent and the CPU at 55 percent give dis 15,
                    // so the roll happens.
                    float xOpponentP = Tool.pixelToPercentWidth(game.gp.cpu.getX());
                    float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                    float dis;
                    if (xOpponentP > xPowerP) {
                        dis = xOpponentP - xPowerP;
                    } else {
                        dis = xPowerP - xOpponentP;
                    }

                    if (dis <= 20f) {
                        if (Tool.genRandom(1, 100) > 80) {
                            game.gp.cpu.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }

                    }
                }

                // The hit box is the middle of the sprite: a third of the width is trimmed from
                // each side and a quarter of the height from top and bottom. For the 30 by 40 size
                // set above, that leaves a 10 by 20 box.
                float nWidth = myself.getWidth() / 3f;
                float nHeight = myself.getHeight() / 4f;
                areATK.left = myself.getLeft() + nWidth;
                areATK.right = myself.getRight() - nWidth;
                areATK.top = myself.getTop() + nHeight;
                areATK.bottom = myself.getBottom() - nHeight;

                // The projectile moves 2.5 percent of screen width per step, for example 27 px on
                // a 1080 px wide screen.
                if (orientationF == -1) {
                    myself.setX(myself.getX() + Tool.percentToPixelWidth(2.5f));
                } else {
                    myself.setX(myself.getX() - Tool.percentToPixelWidth(2.5f));
                }
                // A projectile that has left the stage has missed and is removed.
                if (myself.getRight() < game.gp.stageBackground.getLeft() || myself.getLeft() > game.gp.stageBackground.getRight()) {
                    power1Obj.remove();
                    areATK.remove();
                }


            }
        });
        // Damage is dealt once. area1.active is switched off before damagePlayer, so later reports
        // for the same area are ignored. Then the object and its area are removed. The damage code
        // passed is this power's action code.
        power1Obj.setEventCollisionArea(new Object2D.EventCollisionArea() {
            @Override
            public void action(Area2D area1, Area2D area2) {
                if (area1.object != null && area2.object != null) {
                    if ((area1.object.getMark() != area2.object.getMark())
                            && area1.active && (area1.type == 1)) {
                        area1.active = false;
                        if (area1.object.getMark() == P1_ID) {
                            // activeAreaAtk(null) here also disarms the caster's own body areas
                            // and clears its attacking flag.
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(CPU_ID, MyPivot.action_yellow_power1);
                        } else {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(P1_ID, MyPivot.action_yellow_power1);
                        }
                        power1Obj.remove();
                        areATK.remove();
                    }
                }
            }
        });

        // The 17 frames get second values 8, 16 and so on up to 136 from the running sec counter.
        // They are registered as a looping animation under id 5, which is fixed for this power.
        List<Frame> frames = new ArrayList<Frame>();
        int sec = 1;
        frames.add(new Frame("images/bp10020.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10025.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10030.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10035.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10040.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10045.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10050.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10055.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10060.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10065.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10070.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10075.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10080.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10085.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10090.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10095.png", 8 * (sec++)));
        frames.add(new Frame("images/bp10100.png", 8 * (sec++)));
        Animator.getInstance().addAnimation(5, null, power1, frames, 0, true);

    }

    /**
     * This matches actionYellowPower1EXECUTE, with its own bitmaps, the damage code
     * action_white_power1 and animation id 6.
     */
    public void actionWhitePower1EXECUTE(int orientation) {
        final Object2D power1Obj = new Object2D();
        power1Obj.setWidth(30f);
        power1Obj.setHeight(40f);
        power1Obj.setMark(myObject.getMark());
        power1Obj.setY(vectores.get(MyPivot.ID_VECTOR_ARM_LEFT).y1);
        final Area2D areATK = new Area2D(1, power1Obj);
        final int orientationF = orientation;
        if (orientationF == -1) {
            power1Obj.setX(getX() + Tool.percentToPixelWidth(7f));
        } else {
            power1Obj.setX(getX() - Tool.percentToPixelWidth(7f));
        }
        power1 = new Sprite2D();
        power1.setzIndex(Integer.MAX_VALUE);
        SpriteTool.getInstance().convertToBitmap(power1, "images/lp10020.png");
        power1Obj.connectSprite(power1);
        power1Obj.setEventStep(new Object2D.EventStep() {
            @Override
            public void action(Object2D myself, long step) {


                if (myObject.getMark() == CPU_ID) {
                    if (game.gp.player1.active_animation == action_walk) {
                        float xOpponentP = Tool.pixelToPercentWidth(game.gp.player1.getX());
                        float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                        float dis;
                        if (xOpponentP > xPowerP) {
                            dis = xOpponentP - xPowerP;
                        } else {
                            dis = xPowerP - xOpponentP;
                        }

                        if (dis <= 20f) {
                            game.gp.player1.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }
                    }
                } else {
                    float xOpponentP = Tool.pixelToPercentWidth(game.gp.cpu.getX());
                    float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                    float dis;
                    if (xOpponentP > xPowerP) {
                        dis = xOpponentP - xPowerP;
                    } else {
                        dis = xPowerP - xOpponentP;
                    }

                    if (dis <= 20f) {
                        if (Tool.genRandom(1, 100) > 80) {
                            game.gp.cpu.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }

                    }
                }

                float nWidth = myself.getWidth() / 3f;
                float nHeight = myself.getHeight() / 4f;
                areATK.left = myself.getLeft() + nWidth;
                areATK.right = myself.getRight() - nWidth;
                areATK.top = myself.getTop() + nHeight;
                areATK.bottom = myself.getBottom() - nHeight;

                if (orientationF == -1) {
                    myself.setX(myself.getX() + Tool.percentToPixelWidth(2.5f));
                } else {
                    myself.setX(myself.getX() - Tool.percentToPixelWidth(2.5f));
                }
                // A projectile that has left the stage has missed and is removed.
                if (myself.getRight() < game.gp.stageBackground.getLeft() || myself.getLeft() > game.gp.stageBackground.getRight()) {
                    power1Obj.remove();
                    areATK.remove();
                }


            }
        });
        power1Obj.setEventCollisionArea(new Object2D.EventCollisionArea() {
            @Override
            public void action(Area2D area1, Area2D area2) {
                if (area1.object != null && area2.object != null) {
                    if ((area1.object.getMark() != area2.object.getMark())
                            && area1.active && (area1.type == 1)) {
                        area1.active = false;
                        if (area1.object.getMark() == P1_ID) {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(CPU_ID, MyPivot.action_white_power1);
                        } else {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(P1_ID, MyPivot.action_white_power1);
                        }
                        power1Obj.remove();
                        areATK.remove();
                    }
                }
            }
        });

        List<Frame> frames = new ArrayList<Frame>();
        int sec = 1;
        frames.add(new Frame("images/lp10020.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10025.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10030.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10035.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10040.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10045.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10050.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10055.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10060.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10065.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10070.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10075.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10080.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10085.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10090.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10095.png", 8 * (sec++)));
        frames.add(new Frame("images/lp10100.png", 8 * (sec++)));
        Animator.getInstance().addAnimation(6, null, power1, frames, 0, true);

    }

    /**
     * This matches actionYellowPower1EXECUTE, with its own bitmaps, the damage code
     * action_dark_power1 and animation id 7.
     */
    public void actionDarkPower1EXECUTE(int orientation) {
        final Object2D power1Obj = new Object2D();
        power1Obj.setWidth(30f);
        power1Obj.setHeight(40f);
        power1Obj.setMark(myObject.getMark());
        power1Obj.setY(vectores.get(MyPivot.ID_VECTOR_ARM_LEFT).y1);
        final Area2D areATK = new Area2D(1, power1Obj);
        final int orientationF = orientation;
        if (orientationF == -1) {
            power1Obj.setX(getX() + Tool.percentToPixelWidth(7f));
        } else {
            power1Obj.setX(getX() - Tool.percentToPixelWidth(7f));
        }
        power1 = new Sprite2D();
        power1.setzIndex(Integer.MAX_VALUE);
        SpriteTool.getInstance().convertToBitmap(power1, "images/dp10020.png");
        power1Obj.connectSprite(power1);
        power1Obj.setEventStep(new Object2D.EventStep() {
            @Override
            public void action(Object2D myself, long step) {


                if (myObject.getMark() == CPU_ID) {
                    if (game.gp.player1.active_animation == action_walk) {
                        float xOpponentP = Tool.pixelToPercentWidth(game.gp.player1.getX());
                        float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                        float dis;
                        if (xOpponentP > xPowerP) {
                            dis = xOpponentP - xPowerP;
                        } else {
                            dis = xPowerP - xOpponentP;
                        }

                        if (dis <= 20f) {
                            game.gp.player1.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }
                    }
                } else {
                    float xOpponentP = Tool.pixelToPercentWidth(game.gp.cpu.getX());
                    float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                    float dis;
                    if (xOpponentP > xPowerP) {
                        dis = xOpponentP - xPowerP;
                    } else {
                        dis = xPowerP - xOpponentP;
                    }

                    if (dis <= 20f) {
                        if (Tool.genRandom(1, 100) > 80) {
                            game.gp.cpu.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }

                    }
                }

                float nWidth = myself.getWidth() / 3f;
                float nHeight = myself.getHeight() / 4f;
                areATK.left = myself.getLeft() + nWidth;
                areATK.right = myself.getRight() - nWidth;
                areATK.top = myself.getTop() + nHeight;
                areATK.bottom = myself.getBottom() - nHeight;

                if (orientationF == -1) {
                    myself.setX(myself.getX() + Tool.percentToPixelWidth(2.5f));
                } else {
                    myself.setX(myself.getX() - Tool.percentToPixelWidth(2.5f));
                }
                // A projectile that has left the stage has missed and is removed.
                if (myself.getRight() < game.gp.stageBackground.getLeft() || myself.getLeft() > game.gp.stageBackground.getRight()) {
                    power1Obj.remove();
                    areATK.remove();
                }


            }
        });
        power1Obj.setEventCollisionArea(new Object2D.EventCollisionArea() {
            @Override
            public void action(Area2D area1, Area2D area2) {
                if (area1.object != null && area2.object != null) {
                    if ((area1.object.getMark() != area2.object.getMark())
                            && area1.active && (area1.type == 1)) {
                        area1.active = false;
                        if (area1.object.getMark() == P1_ID) {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(CPU_ID, MyPivot.action_dark_power1);
                        } else {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(P1_ID, MyPivot.action_dark_power1);
                        }
                        power1Obj.remove();
                        areATK.remove();
                    }
                }
            }
        });

        List<Frame> frames = new ArrayList<Frame>();
        int sec = 1;
        frames.add(new Frame("images/dp10020.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10025.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10030.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10035.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10040.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10045.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10050.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10055.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10060.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10065.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10070.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10075.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10080.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10085.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10090.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10095.png", 8 * (sec++)));
        frames.add(new Frame("images/dp10100.png", 8 * (sec++)));
        Animator.getInstance().addAnimation(7, null, power1, frames, 0, true);

    }

    /**
     * Besides the shared cost rule, this pose makes onStepGame move the caster 0.1 percent of
     * width toward larger x on every step while it lasts, whatever its orientation.
     */
    public void actionGreenPower1() {
        if (power > 30f && ((active_animation == action_normal
                || active_animation == action_walk
        ))) {
            power = power - 30f;
            if (myObject.getMark() == P1_ID) {
                SceneGamePlay.textDebug.setText("actionGreenPower1");
            }
            active_animation = action_green_power1;
            iniciarAnimacion(listMoves.action_green_power1);
            activeAreaAtk(null);
        }
    }

    /**
     * This matches actionYellowPower1EXECUTE, with its own bitmaps, the damage code
     * action_green_power1 and animation id 8.
     */
    public void actionGreenPower1EXECUTE(int orientation) {
        final Object2D power1Obj = new Object2D();
        power1Obj.setWidth(30f);
        power1Obj.setHeight(40f);
        power1Obj.setMark(myObject.getMark());
        power1Obj.setY(vectores.get(MyPivot.ID_VECTOR_ARM_LEFT).y1);
        final Area2D areATK = new Area2D(1, power1Obj);
        final int orientationF = orientation;
        if (orientationF == -1) {
            power1Obj.setX(getX() + Tool.percentToPixelWidth(7f));
        } else {
            power1Obj.setX(getX() - Tool.percentToPixelWidth(7f));
        }
        power1 = new Sprite2D();
        power1.setzIndex(Integer.MAX_VALUE);
        SpriteTool.getInstance().convertToBitmap(power1, "images/fp10020.png");
        power1Obj.connectSprite(power1);
        power1Obj.setEventStep(new Object2D.EventStep() {
            @Override
            public void action(Object2D myself, long step) {


                if (myObject.getMark() == CPU_ID) {
                    if (game.gp.player1.active_animation == action_walk) {
                        float xOpponentP = Tool.pixelToPercentWidth(game.gp.player1.getX());
                        float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                        float dis;
                        if (xOpponentP > xPowerP) {
                            dis = xOpponentP - xPowerP;
                        } else {
                            dis = xPowerP - xOpponentP;
                        }

                        if (dis <= 20f) {
                            game.gp.player1.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }
                    }
                } else {
                    float xOpponentP = Tool.pixelToPercentWidth(game.gp.cpu.getX());
                    float xPowerP = Tool.pixelToPercentWidth(power1Obj.getX());

                    float dis;
                    if (xOpponentP > xPowerP) {
                        dis = xOpponentP - xPowerP;
                    } else {
                        dis = xPowerP - xOpponentP;
                    }

                    if (dis <= 20f) {
                        if (Tool.genRandom(1, 100) > 80) {
                            game.gp.cpu.actionShield();
                            areATK.type = 2;
                            power1Obj.remove();
                            areATK.remove();
                        }

                    }
                }

                float nWidth = myself.getWidth() / 3f;
                float nHeight = myself.getHeight() / 4f;
                areATK.left = myself.getLeft() + nWidth;
                areATK.right = myself.getRight() - nWidth;
                areATK.top = myself.getTop() + nHeight;
                areATK.bottom = myself.getBottom() - nHeight;

                if (orientationF == -1) {
                    myself.setX(myself.getX() + Tool.percentToPixelWidth(2.5f));
                } else {
                    myself.setX(myself.getX() - Tool.percentToPixelWidth(2.5f));
                }
                // A projectile that has left the stage has missed and is removed.
                if (myself.getRight() < game.gp.stageBackground.getLeft() || myself.getLeft() > game.gp.stageBackground.getRight()) {
                    power1Obj.remove();
                    areATK.remove();
                }


            }
        });
        power1Obj.setEventCollisionArea(new Object2D.EventCollisionArea() {
            @Override
            public void action(Area2D area1, Area2D area2) {
                if (area1.object != null && area2.object != null) {
                    if ((area1.object.getMark() != area2.object.getMark())
                            && area1.active && (area1.type == 1)) {
                        area1.active = false;
                        if (area1.object.getMark() == P1_ID) {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(CPU_ID, MyPivot.action_green_power1);
                        } else {
                            activeAreaAtk(null);
                            Game.getMe().gp.damagePlayer(P1_ID, MyPivot.action_green_power1);
                        }
                        power1Obj.remove();
                        areATK.remove();
                    }
                }
            }
        });

        List<Frame> frames = new ArrayList<Frame>();
        int sec = 1;
        frames.add(new Frame("images/fp10020.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10025.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10030.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10035.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10040.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10045.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10050.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10055.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10060.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10065.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10070.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10075.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10080.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10085.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10090.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10095.png", 8 * (sec++)));
        frames.add(new Frame("images/fp10100.png", 8 * (sec++)));
        Animator.getInstance().addAnimation(8, null, power1, frames, 0, true);

    }

    /**
     * The CPU may use this from normal or walk, and the player only while walking. It arms
     * area_v10 and area_v11. For the player, the tutorial moves from step 6 to 7.
     */
    public void actionLegSuper() {
        if (ia != null) {
            iaRunningAction = true;
        }
        if (myObject.getMark() == CPU_ID && (active_animation == action_normal || active_animation == action_walk)) {
            active_animation = action_leg_super;
            iniciarAnimacion(listMoves.action_legsuper);
            activeAreaAtk(ID_VECTOR_LEG_RIGHT, ID_VECTOR_FEET_RIGHT);
        } else if (myObject.getMark() == P1_ID && active_animation == action_walk) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==6){
                    Game.getMe().gp.trainingStep =7;
                }
                SceneGamePlay.textDebug.setText("actionLegSuper");
            }
            active_animation = action_leg_super;
            iniciarAnimacion(listMoves.action_legsuper);
            activeAreaAtk(ID_VECTOR_LEG_RIGHT, ID_VECTOR_FEET_RIGHT);
        }
    }

    /**
     * This starts a walk from normal, or restarts it mid-walk when the direction changes. && binds
     * tighter than ||, so an ongoing walk restarts only when direction differs from
     * actualDirection. Tutorial steps advance only from their own predecessor: walk 1 to 2, jumps
     * 2 to 3, crouch 3 to 4, fists 4 to 5, kicks 5 to 6, actionLegSuper 6 to 7, actionBarredora 7
     * to 8, actionOPK 8 to 9, and actionDrainEnergy 9 to 10.
     */
    public void actionWalk(float x, float y, int direction) {
        if (ia != null) {
            iaRunningAction = true;
        }

        if (active_animation == action_normal || caminando && direction != actualDirection) {
            if (myObject.getMark() == P1_ID) {
                if(Game.getMe().gp.trainingStep ==1){
                    Game.getMe().gp.trainingStep =2;
                }
                SceneGamePlay.textDebug.setText("actionWalk");
            }

            // On a change of direction, the player's touch point goes to gp.ges.touchDown with
            // true. This also happens on the first walk, because actualDirection starts at -999.
            if (direction != actualDirection) {
                if (myObject.getMark() == P1_ID) {
                    game.gp.ges.touchDown(x, y, true);
                }
            }
            active_animation = action_walk;
            SceneGamePlay.touchAction = true;
            caminando = true;
            actualDirection = direction;
            if (myObject.getMark() == P1_ID) {
                // Only the player's walk is forced to loop.
                listMoves.action_walk.loop = true;
            }
            iniciarAnimacion(listMoves.action_walk, orientacion, direction, 99999f, Tool.percentToPixelWidth(0.8f));
        }
    }

    /**
     * This handles the first pointer. It always reports the gesture to gp.newMove with areaX,
     * which tells whether the touch lies past areaTouchPercent. It then maps gesture codes by
     * screen side: the left side moves (walk, jump, crouch) and the right side attacks.
     * blockUserTouch swaps ground attacks for air attacks.
     */
    public void actionPivotGesture(int gestureValues, MotionEvent event) {
        boolean areaX = false;
        if (event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {
            areaX = true;
        }
        Game.getMe().gp.newMove(gestureValues, characterID, true, this, areaX);


        // Gestures 1 and 6 follow the same pattern. On the left side they walk in direction -1 and
        // 1. On the right side they throw actionFistX and actionFist, or actionAirFist while touch
        // is blocked.
        switch (gestureValues) {
            case 1: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch){

                        actionWalk(event.getX(), event.getY(), -1);
                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {

                }

                if (positionPlayer == POS_LEFT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionFistX();
                    }else{
                        actionAirFist();

                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }
                break;
            }
            // On the right side this kicks with actionLegX, or actionAirLeg in the air. On the
            // left side it jumps in place with mode 0.
            case 2: {
                if (positionPlayer == POS_LEFT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionLegX();
                    }else{
                        actionAirLeg();

                    }
                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }

                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionJumpNormal(0);
                    }
                }
                break;
            }
            // On the left side this crouches and arms readyForDrain, so a quick second-pointer
            // gesture 4 can start the drain. On the right side it kicks with actionLeg, or
            // actionAirLeg in the air.
            case 4: {
                if (positionPlayer == POS_LEFT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionLeg();
                    }else{
                        actionAirLeg();

                    }
                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }

                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        readyForDrain = true;
                        actionBajarse();
                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }
                break;
            }

            // This only crouches and does not arm readyForDrain.
            case 5: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionBajarse();
                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }
                break;
            }
            case 6: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch){
                        actionWalk(event.getX(), event.getY(), 1);
                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {

                }

                if (positionPlayer == POS_LEFT && event.getX() > Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionFist();
                    }else{
                        actionAirFist();

                    }

                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }
                break;
            }
            // Gestures 8 and 3 are forward jumps with modes 2 and 1. Unlike actionJumpF itself,
            // this path also refuses to start while falling.
            case 8: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!isJumping() && !falling && !blockUserTouch) {
                        actionJumpF(2);
                    }
                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {

                }

                break;
            }
            case 3: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!isJumping() && !falling && !blockUserTouch) {
                        actionJumpF(1);
                    }
                } else if (positionPlayer == POS_RIGHT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                }
                break;
            }

            // This crouches without arming readyForDrain.
            case 10: {
                if (positionPlayer == POS_LEFT && event.getX() < Tool.percentToPixelWidth(areaTouchPercent)) {
                    if(!blockUserTouch) {
                        actionBajarse();
                    }
                }
                break;
            }

            // Any unlisted gesture, including 0, sets SceneGamePlay.touchAction.
            default: {
                SceneGamePlay.touchAction = true;
                break;
            }

        }

        // On release, a walk or drain ends in the normal pose unless blockUserTouch is set.
        // caminando is cleared in every case, so the next walk needs action_normal or a new
        // direction.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (active_animation == action_walk || active_animation == action_drain_energy) {
                if(!blockUserTouch) {
                    actionNormal();
                }
            }
            caminando = false;
        }
    }

    /**
     * This handles the second pointer through getX(1). It acts only while
     * SceneGamePlay.touchAction2 is true and consumes that flag, and unlisted gestures set it back
     * to true. Several cases call two actions in a row, and their guards let at most the one
     * matching the current state start.
     */
    public void actionPivotGesture2(int gestureValues, MotionEvent event) {
        boolean areaX = false;
        if (event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {
            areaX = true;
        }
        // 100 is added to the gesture code so newMove can tell second-pointer gestures (101, 102,
        // ...) from first-pointer ones. No gesture stays 0, which newMove ignores.
        Game.getMe().gp.newMove(gestureValues == 0 ? 0 : gestureValues + 100, characterID, false, this, areaX);
        if (SceneGamePlay.touchAction2) {
            SceneGamePlay.touchAction2 = false;

            switch (gestureValues) {
                case 1: {
                    if (positionPlayer == POS_LEFT && event.getX(1) < Tool.percentToPixelWidth(areaTouchPercent)) {

                    } else if (positionPlayer == POS_LEFT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {
                        // actionFistX needs normal or walk, and actionFistZ needs a finished
                        // crouch. After actionFistX succeeds, active_animation is action_fistX, so
                        // actionFistZ refuses.
                        if (active_animation == action_normal
                                || active_animation == action_walk) {
                            actionFistX();
                        }
                        actionFistZ();
                    }


                    break;
                }
                case 2: {
                    // This leg check runs wherever the pointer is. It kicks with actionLegX when
                    // orientacion and actualDirection have opposite signs, for example orientacion
                    // -1 while walking in direction 1.
                    if (active_animation == action_normal || active_animation == action_walk) {

                        if (orientacion == -1 && actualDirection == 1) {
                            actionLegX();
                        } else if (orientacion == 1 && actualDirection == -1) {
                            actionLegX();
                        }

                    }
                    if (positionPlayer == POS_LEFT && event.getX(1) < Tool.percentToPixelWidth(areaTouchPercent)) {

                    } else if (positionPlayer == POS_LEFT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {
                        // After a successful actionLegX, actionLegSuper sees action_legX and does
                        // nothing, so it fires only for a walk in the same-sign direction.
                        // actionOPK then needs a finished crouch.
                        actionLegSuper();
                        actionOPK();
                    }
                    break;
                }
                case 4: {
                    if (positionPlayer == POS_LEFT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {
                        if (active_animation == action_normal || active_animation == action_walk) {

                            // actionLeg takes the opposite-sign walk, and actionBarredora below
                            // needs the same-sign walk, so the two never both start.
                            if (orientacion == -1 && actualDirection == 1) {
                                actionLeg();
                            } else if (orientacion == 1 && actualDirection == -1) {
                                actionLeg();
                            }

                        }
                        // The drain needs readyForDrain from a first-pointer crouch and a
                        // calculateDifInDates result of at most 500 between gp.startTouch1Down and
                        // Tool.getTime. actionDrainEnergy also needs normal, walk or crouch. After
                        // a successful actionLeg it refuses, but readyForDrain is still cleared.
                        if(readyForDrain && Tool.calculateDifInDates(game.gp.startTouch1Down, Tool.getTime(), 0) <= 500L){
                            actionDrainEnergy();
                            readyForDrain = false;
                        }else{
                            // Otherwise actionOPK is tried first and then actionBarredora, and
                            // readyForDrain keeps its value.
                            actionOPK();
                            actionBarredora();
                        }

                    }

                    if (positionPlayer == POS_LEFT && event.getX(1) < Tool.percentToPixelWidth(areaTouchPercent)) {

                    } else if (positionPlayer == POS_RIGHT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {

                    }

                    break;
                }
                case 6: {

                    if (positionPlayer == POS_LEFT && event.getX(1) < Tool.percentToPixelWidth(areaTouchPercent)) {

                    } else if (positionPlayer == POS_RIGHT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {

                    }

                    // This is the same pair as gesture 1, with actionFist for the standing punch.
                    if (positionPlayer == POS_LEFT && event.getX(1) > Tool.percentToPixelWidth(areaTouchPercent)) {
                        if (active_animation == action_normal
                                || active_animation == action_walk) {
                            actionFist();
                        }
                        actionFistZ();
                    } else if (positionPlayer == POS_RIGHT && event.getX(1) < Tool.percentToPixelWidth(areaTouchPercent)) {

                    }

                    break;
                }
                default: {
                    SceneGamePlay.touchAction2 = true;
                    break;
                }

            }
        }
        // Release handling matches actionPivotGesture, so lifting the second pointer also ends a
        // walk or drain.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (active_animation == action_walk || active_animation == action_drain_energy) {
                if(!blockUserTouch) {
                    actionNormal();
                }
            }
            caminando = false;
        }
    }

    /**
     * In the gameplay scene, after the inherited step, the order is: state-driven drift, power
     * clamp, jump and fall motion, aura placement, area refit, spacing and stage clamps, automatic
     * shields, defeat handling, facing update, ground snap, then the ia step.
     */
    @Override
    public void onStepGame(long step) {
        super.onStepGame(step);
        if (Game.getMe().currentScene == GameContext.SCENE_GAME_PLAY) {
            if(active_animation == action_green_power1){
                setX(getX() + Tool.percentToPixelWidth(0.1f));
            }
            // The aura is hidden on every step outside the drain. During the drain, power grows by
            // 0.2 per step and is capped at MAX_POWER.
            if(active_animation != action_drain_energy){
                aura.setVisible(false);
            }else{
                power+=0.2f;
                if(power > MAX_POWER){
                    power = MAX_POWER;
                }
            }
            // This second clamp also catches power pushed below 0 or past the cap elsewhere.
            if(power > MAX_POWER){
                power = MAX_POWER;
            }else if(power  < 0){
                power = 0;
            }


            // The knockback states move the pivot away from its opponent. orientacion -1 means the
            // opponent is at equal or larger x (see the facing update below), so x decreases.
            // barredora_caer and opk_damage_down move 0.2 percent of width per step, and
            // opk_damage_up moves 0.8.
            if (orientacion == -1 && active_animation == action_barredora_caer) {
                setX(getX() - Tool.percentToPixelWidth(0.2f));
            } else if (orientacion == 1 && active_animation == action_barredora_caer) {
                setX(getX() + Tool.percentToPixelWidth(0.2f));
            }

            if (orientacion == -1 && active_animation == action_opk_damage_up) {
                setX(getX() - Tool.percentToPixelWidth(0.8f));
            } else if (orientacion == 1 && active_animation == action_opk_damage_up) {
                setX(getX() + Tool.percentToPixelWidth(0.8f));
            }

            if (orientacion == -1 && active_animation == action_opk_damage_down) {
                setX(getX() - Tool.percentToPixelWidth(0.2f));
            } else if (orientacion == 1 && active_animation == action_opk_damage_down) {
                setX(getX() + Tool.percentToPixelWidth(0.2f));
            }
            // Jump drift keeps applying until landing resets jumpingModeMove to 0. It moves 1
            // percent of width per step, about 11 px on a 1080 px wide screen.
            if (jumpingModeMove == 1) {
                setX(getX() - Tool.percentToPixelWidth(1f));
            } else if (jumpingModeMove == 2) {
                setX(getX() + Tool.percentToPixelWidth(1f));
            }

            // Getting up after the OPK fall comes in two stages. The end state climbs 0.8 percent
            // per step until y is within 0.6 of vector 0's tamano_original of yOriginal. end2 then
            // climbs 2 percent per step until it passes yOriginal.
            if (active_animation == action_opk_damage_levantarse_end) {
                if(getY() >= yOriginal + (vectores.get(ID_VECTOR_HIDE).tamano_original * 0.6f)){
                    setY(getY() - Tool.percentToPixelHeight(0.8f));
                }
            }
            if (active_animation == action_opk_damage_levantarse_end2) {
                if(getY() >= yOriginal){
                    setY(getY() - Tool.percentToPixelHeight(2f));
                }
            }

            // Falling has two branches. In the OPK state the pivot drops 3 percent of height per
            // step until it passes yOriginal by 0.9 of vector 0's tamano_original, then gets up
            // through actionOPKdamageLevantarse. Otherwise it drops 2 percent per step until y
            // reaches yOriginal, then returns to normal. Both branches reset falling,
            // blockUserTouch and jumpingModeMove.
            if (falling) {
                if (active_animation == action_opk_damage_down) {
                    setY(getY() + Tool.percentToPixelHeight(3f));
                    actualizarVectores();
                    if (getY() >= yOriginal + (vectores.get(ID_VECTOR_HIDE).tamano_original * 0.9f)) {
                        falling = false;
                        blockUserTouch = false;
                        jumpingModeMove = 0;
                        actionOPKdamageLevantarse();
                    }
                }else {
                    setY(getY() + Tool.percentToPixelHeight(2f));
                    actualizarVectores();
                    if (getY() >= yOriginal) {
                        falling = false;
                        blockUserTouch = false;
                        jumpingModeMove = 0;
                        actionNormal();
                    }
                }
            }

            // The rise is 2 percent of screen height per step until y is at most 55 percent of the
            // height, or 3 percent until 60 for the OPK launch. Example on a 1000 px tall screen
            // with yOriginal 700: y goes 680, 660 and so on to 540 after 8 steps. Falling then
            // brings it back to 700 in another 8 steps.
            if(isJumping()){
                if (active_animation == action_opk_damage_up) {
                    setY(getY() - Tool.percentToPixelHeight(3f));
                    if(getY() <= Tool.percentToPixelHeight(60f)){
                        setJumping(false);
                        falling = true;
                    }
                }else{
                    setY(getY() - Tool.percentToPixelHeight(2f));
                    if(getY() <= Tool.percentToPixelHeight(55f)){
                        setJumping(false);
                        falling = true;
                    }
                }
            }

            // The aura follows the body horizontally and sits 30 percent of screen height above
            // it.
            aura.setX(getX());
            aura.setY(getY() - Tool.percentToPixelHeight(30f));

            // The areas are refitted from the vectors' current endpoints. The spacing and stage
            // clamps below move x afterwards.
            moveArea(orientacion);
            // An active_animation of -1 is turned back into the normal pose.
            if (active_animation == -1) {
                actionNormal();
            }
            // While walking, the player cannot come closer to the CPU than
            // distanceMinBetweenPlayer on the side it faces. Example: orientacion -1, CPU at x
            // 900, spacing 160. An x of 760 gives 920, which is more than 900, so x is pulled back
            // to 740.
            if (myObject.getMark() == P1_ID) {
                if (orientacion == -1 && getX() + distanceMinBetweenPlayer > Game.getMe().gp.cpu.getX()
                        && active_animation == action_walk) {
                    setX(Game.getMe().gp.cpu.getX() - distanceMinBetweenPlayer);
                }
                if (orientacion == 1 && getX() - distanceMinBetweenPlayer < Game.getMe().gp.cpu.getX()
                        && active_animation == action_walk) {
                    setX(Game.getMe().gp.cpu.getX() + distanceMinBetweenPlayer);
                }
                // In any state, the player is kept 5 percent of screen height inside each stage
                // edge.
                if (getX() - Tool.percentToPixelHeight(5f) < Game.getMe().gp.stageBackground.getLeft()) {
                    setX(Game.getMe().gp.stageBackground.getLeft() + Tool.percentToPixelHeight(5f));
                }
                if (getX() + Tool.percentToPixelHeight(5f) > Game.getMe().gp.stageBackground.getRight()) {
                    setX(Game.getMe().gp.stageBackground.getRight() - Tool.percentToPixelHeight(5f));
                }
            }
            // The CPU gets the same spacing rule against the player and the same stage clamps.
            if (myObject.getMark() == CPU_ID) {
                if (orientacion == -1 && getX() + distanceMinBetweenPlayer > Game.getMe().gp.player1.getX()
                        && active_animation == action_walk) {
                    setX(Game.getMe().gp.player1.getX() - distanceMinBetweenPlayer);
                }
                if (orientacion == 1 && getX() - distanceMinBetweenPlayer < Game.getMe().gp.player1.getX()
                        && active_animation == action_walk) {
                    setX(Game.getMe().gp.player1.getX() + distanceMinBetweenPlayer);
                }

                if (getX() - Tool.percentToPixelHeight(5f) < Game.getMe().gp.stageBackground.getLeft()) {
                    setX(Game.getMe().gp.stageBackground.getLeft() + Tool.percentToPixelHeight(5f));
                }

                if (getX() + Tool.percentToPixelHeight(5f) > Game.getMe().gp.stageBackground.getRight()) {
                    setX(Game.getMe().gp.stageBackground.getRight() - Tool.percentToPixelHeight(5f));
                }


            }


            // In arcade mode, the CPU shields when it is idle or walking within 20 percent of
            // width of an attacking player and genRandom(1, 100) returns more than 80. The roll
            // repeats on every such step.
            if (Game.getMe().gp.modeGamePlay == SceneGamePlay.MODE_GAMEPLAY_ARCADE && game.gp.player1.attacking
                    && myObject.getMark() == CPU_ID
                    && (active_animation == action_normal
                    || active_animation == action_walk
            )) {
                float xOpponentP = Tool.pixelToPercentWidth(game.gp.player1.getX());
                float xSelfP = Tool.pixelToPercentWidth(getX());

                float dis;
                if(xOpponentP > xSelfP){
                    dis = xOpponentP - xSelfP;
                }else{
                    dis = xSelfP - xOpponentP;
                }
                if (dis <= 20f) {
                    if (Tool.genRandom(1, 100) > 80) {
                        actionShield();
                    }

                }
            }
            // In any mode, the player shields automatically, with no roll, when walking within 20
            // percent of an attacking CPU.
            if (game.gp.cpu.attacking
                    && myObject.getMark() == P1_ID && active_animation == action_walk) {
                float xOpponentP = Tool.pixelToPercentWidth(game.gp.cpu.getX());
                float xSelfP = Tool.pixelToPercentWidth(getX());
                float dis;
                if(xOpponentP > xSelfP){
                    dis = xOpponentP - xSelfP;
                }else{
                    dis = xSelfP - xOpponentP;
                }

                if (dis <= 20f) {
                    actionShield();
                }
            }
            // Each step with live at or below 0 slows the game down. fpsX drops from 50 to 25 on
            // the first such step, then loses 0.4 per step, stopping at 15. For example, 50
            // becomes 24.6, then 24.2, and reaches 15 after about 25 steps. The death, win and
            // endFight calls repeat on every step while live stays at or below 0.
            if(live<=0){
                if(Game.getMe().gp.fpsX == 50){
                    Game.getMe().gp.fpsX  =25;
                }
                Game.getMe().gp.fpsX -=0.4f;
                if(Game.getMe().gp.fpsX  < 15){
                    Game.getMe().gp.fpsX = 15;
                }
                    EngineX.getInstance().changeFPS(Game.getMe().gp.fpsX);
                    actionDead1();
                    Game.getMe().gp.readyToFight = false;
                    if (myObject.getMark() == P1_ID) {
                        Game.getMe().gp.cpu.actionWin1();
                        Game.getMe().gp.endFight(CPU_ID);
                    } else {
                        Game.getMe().gp.player1.actionWin1();
                        Game.getMe().gp.endFight(P1_ID);
                    }


            }
            // Facing is recomputed last, from the final x: 1 when this fighter is at larger x than
            // its opponent, otherwise -1. The rules earlier in the next step read this value.
            if (myObject.getMark() == P1_ID) {
                if (getX() > Game.getMe().gp.cpu.getX()) {
                    orientacion = 1;
                } else {
                    orientacion = -1;
                }
            } else {
                if (getX() > Game.getMe().gp.player1.getX()) {
                    orientacion = 1;
                } else {
                    orientacion = -1;
                }
            }

            // In the normal pose, y is forced back to yOriginal every step.
            if(active_animation == action_normal){
                setY(yOriginal);
            }

            // ia runs only while both this fighter and ia.target have live above 0.
            if (ia != null && live > 0 && ia.target.live>0) {
                ia.runStep();
            }
        } else {
            // Outside the gameplay scene, the fighter is only redrawn: no movement, power, shield
            // or defeat rule runs.
            actualizarVectores();
            actualizarAnimacion();
        }


    }

    /**
     * This refits area_v0 to area_v13 to vectors 0 to 13. Vectors 14 and 15 have no area.
     */
    private void moveArea(int orientation) {
        moveAreaA(orientation, area_v0, vector_0);
        moveAreaA(orientation, area_v1, vector_1);
        moveAreaA(orientation, area_v2, vector_2);
        moveAreaA(orientation, area_v3, vector_3);
        moveAreaA(orientation, area_v4, vector_4);
        moveAreaA(orientation, area_v5, vector_5);
        moveAreaA(orientation, area_v6, vector_6);
        moveAreaA(orientation, area_v7, vector_7);
        moveAreaA(orientation, area_v8, vector_8);
        moveAreaA(orientation, area_v9, vector_9);
        moveAreaA(orientation, area_v10, vector_10);
        moveAreaA(orientation, area_v11, vector_11);
        moveAreaA(orientation, area_v12, vector_12);
        moveAreaA(orientation, area_v13, vector_13);
    }

    @Override
    public void setX(float x) {
        super.setX(x);
    }

    @Override
    public void setY(float y) {
        super.setY(y);
    }

    /**
     * The box spans the vector's two endpoints, with each axis ordered so left ≤ right and top ≤
     * bottom whichever way the limb points. Example: x1 120 and x2 80 give left 80 and right 120.
     */
    private void moveAreaA(int orientation, Area2D area, PivotVector vector) {
            if (vector.x1 < vector.x2) {
                area.left = vector.x1;
                area.right = vector.x2;
            } else {
                area.left = vector.x2;
                area.right = vector.x1;
            }
        if (vector.y1 < vector.y2) {
            area.top = vector.y1;
            area.bottom = vector.y2;
        } else {
            area.top = vector.y2;
            area.bottom = vector.y1;
        }
    }

    // Resets all areas to normal (type 2) and marks the given vector areas as attack areas (type 1).
    private void activeAreaAtk(int... vectorIds) {
        area_v0.type = 2;
        area_v1.type = 2;
        area_v2.type = 2;
        area_v3.type = 2;
        area_v4.type = 2;
        area_v5.type = 2;
        area_v6.type = 2;
        area_v7.type = 2;
        area_v8.type = 2;
        area_v9.type = 2;
        area_v10.type = 2;
        area_v11.type = 2;
        area_v12.type = 2;
        area_v13.type = 2;
        // Only a literal activeAreaAtk(null) reaches the else branch. A call with no arguments
        // passes an empty array, which still sets attacking to true while arming no area.
        if (vectorIds != null) {
            attacking = true;
            for (int i = 0; i < vectorIds.length; i++) {
                // Ids without a case, such as the hand ids 14 and 15, fall through the switch and
                // arm nothing.
                switch (vectorIds[i]) {
                    case 0: {
                        area_v0.type = 1;
                        break;
                    }
                    case 1: {
                        area_v1.type = 1;
                        break;
                    }
                    case 2: {
                        area_v2.type = 1;
                        break;
                    }
                    case 3: {
                        area_v3.type = 1;
                        break;
                    }
                    case 4: {
                        area_v4.type = 1;
                        break;
                    }
                    case 5: {
                        area_v5.type = 1;
                        break;
                    }
                    case 6: {
                        area_v6.type = 1;
                        break;
                    }
                    case 7: {
                        area_v7.type = 1;
                        break;
                    }
                    case 8: {
                        area_v8.type = 1;
                        break;
                    }
                    case 9: {
                        area_v9.type = 1;
                        break;
                    }
                    case 10: {
                        area_v10.type = 1;
                        break;
                    }
                    case 11: {
                        area_v11.type = 1;
                        break;
                    }
                    case 12: {
                        area_v12.type = 1;
                        break;
                    }
                    case 13: {
                        area_v13.type = 1;
                        break;
                    }
                }
            }
        } else {
            attacking = false;
        }
    }

    /**
     * This tears down every vector's sprites, all fourteen areas, the aura with its animation, and
     * myObject, checking each for null first. Projectile objects from the EXECUTE methods are
     * separate and are not touched here.
     */
    public void remove() {
        if (vectores != null) {
            for (int i = 0; i < vectores.size(); i++) {
                if (vectores.get(i).sprite != null) {
                    vectores.get(i).sprite.remove();
                }
                if (vectores.get(i).sprite_extremo_circular != null) {
                    vectores.get(i).sprite_extremo_circular.remove();
                }
            }
        }
        if (area_v0 != null) {
            area_v0.remove();
        }
        if (area_v1 != null) {
            area_v1.remove();
        }
        if (area_v2 != null) {
            area_v2.remove();
        }
        if (area_v3 != null) {
            area_v3.remove();
        }
        if (area_v4 != null) {
            area_v4.remove();
        }
        if (area_v5 != null) {
            area_v5.remove();
        }
        if (area_v6 != null) {
            area_v6.remove();
        }
        if (area_v7 != null) {
            area_v7.remove();
        }
        if (area_v8 != null) {
            area_v8.remove();
        }
        if (area_v9 != null) {
            area_v9.remove();
        }
        if (area_v10 != null) {
            area_v10.remove();
        }
        if (area_v11 != null) {
            area_v11.remove();
        }
        if (area_v12 != null) {
            area_v12.remove();
        }
        if (area_v13 != null) {
            area_v13.remove();
        }
        if(aura != null){
            Animator.getInstance().clearAnimation(aura);
            aura.remove();
        }
        if (myObject != null) {
            myObject.remove();
        }
    }

    /**
     * This attaches the ia object. From then on, input actions set iaRunningAction and onStepGame
     * calls ia.runStep while both fighters are alive.
     */
    public void createIA(IA ia) {
        this.ia = ia;
    }


    public boolean isJumping() {
        return jumping;
    }
    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }
}
