/*
 * Runs one fight of the stickman game, in arcade or training mode. show() builds the stage, the
 * HUD life and power bars, both MyPivot fighters with their move lists and, in training, the
 * tutorial arrows and text. onStepGame runs once per frame: it resizes the bars from live and
 * power, steps both fighters, zooms and clamps the camera, unlocks fighting after the start delay
 * and leaves for the menu once a winner has been shown long enough. onTouchGame turns touches into
 * gestures for player1, damagePlayer applies a hit and awards power to the attacker, and newMove
 * keeps a gesture history that executeMoveStickman checks for power combos. modeGamePlay must be
 * set before show(), and show() must run before the per-frame and touch methods, which dereference
 * the bars and fighters it creates.
 */
package com.valrivo.superstickmancombat.scene;

import android.graphics.Color;
import android.view.MotionEvent;

import com.valrivo.Common;
import com.valrivo.GameContext;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.Gesture;
import com.valrivo.superstickmancombat.Helper;
import com.valrivo.superstickmancombat.R;
import com.valrivo.superstickmancombat.character.MyPivot;
import com.valrivo.superstickmancombat.character.pivot.IA;
import com.valrivo.superstickmancombat.character.pivot.Moves;

import java.util.Calendar;
import java.util.Date;

public class SceneGamePlay {

    /**
     * Mode codes compared against modeGamePlay. They are static but not final, so every check
     * reads the current field value. Arcade gives the cpu an IA in show(); training builds the
     * tutorial HUD and refills life in damagePlayer instead of letting it reach zero.
     */
    public static int MODE_GAMEPLAY_ARCADE = 1;//1 arcade, 2 training
    public static int MODE_GAMEPLAY_TRAINING = 2;

    /**
     * Its left and right edges bound the camera in onStepGame, so the view never scrolls past the
     * picture chosen in stage().
     */
    public Sprite2D stageBackground;

    public MyPivot player1;
    public MyPivot cpu;

    //barras de vida y de poder con sus bases
    public Sprite2D player1LiveBase, player2LiveBase, player1Live, player2Live, player1Power, player2Power, player1PowerBase, player2PowerBase;
    /**
     * Full widths of the four fill bars, read right after they are built in show(). onStepGame
     * scales them by live/MAX_LIVE and power/MAX_POWER every frame, so the bars can only shrink or
     * grow relative to these captured values.
     */
    private float player1LiveMaxLength, player2LiveMaxLength, player1PowerMaxLength, player2PowerMaxLength;
    /**
     * Holds the start text until readyToFight turns true, then is hidden; endFight reuses it for
     * the winner text and moves it up to 20% of the height.
     */
    private Text2D textFight;

    /**
     * Stays null while the round is on. endFight stamps it once; onStepGame then counts from it
     * and, after more than 4, closes the scene and sets it back to null.
     */
    public Date timeGameOver;
    /**
     * Stamped in show() and again on each primary ACTION_DOWN in onTouchGame.
     */
    public Date startTouch1Down;
    /**
     * Set true by ACTION_UP or ACTION_CANCEL and false by ACTION_DOWN. onStepGame makes player1
     * stand up when it is still in action_bajarse after the finger has left.
     */
    public boolean touchDownLost;

    /**
     * Must hold MODE_GAMEPLAY_ARCADE or MODE_GAMEPLAY_TRAINING before show(); with any other value
     * neither the IA nor the training HUD is created.
     */
    public int modeGamePlay;//1 arcade, 2 entrenamiento
    /**
     * Static, so they are shared by every instance; onTouchGame sets this one on a primary
     * ACTION_DOWN and touchAction2 on a second pointer going down.
     */
    public static boolean touchAction=false;//si es falso significa que ya no hay touchs en la pantalla
    public static boolean touchAction2=false;//si es falso significa que ya no hay touchs en la pantalla
    /**
     * Incremented once per onStepGame call and reset to 0 once it passes 360, so it runs through
     * 0..360.
     */
    int angle=0;

    /**
     * Start of the round, stamped in show(); onStepGame measures the start delay from it.
     */
    private Date startGP;
    /**
     * Gate for every gesture action in onTouchGame. False from show() until the start delay has
     * passed, so early touches move nothing.
     */
    public boolean readyToFight;

    public float fpsX;

    /**
     * trainingStep is the tutorial step to show and trainingStepLast the step whose one-time setup
     * already ran; when they differ, onStepTraining repositions the arrows and changes the text
     * once. trainingStart sets them to 1 and 0 so step 1 sets up on the first frame.
     */
    public int trainingStep, trainingStepLast;
    /**
     * Tutorial arrows, created only by trainingStart, so they stay null in arcade and close()
     * checks each before removing it.
     */
    public Sprite2D arrow1, arrow2, arrow3;
    /**
     * Stamped when step 10 runs; the final state waits from it before returning to the menu.
     */
    private Date trainingTimeEnd;

    private Text2D trainingText;
    public Moves moves;

    /**
     * Static HUD text created hidden in show(); other code can reach it without a scene reference.
     */
    public static Text2D textDebug;
    /**
     * Minimum swipe length in percent of the screen height, fixed at 5 by the constructor and
     * converted to pixels when the Gesture detectors are made.
     */
    private float swipe_Min_Distance;

    /**
     * ges tracks the first pointer and ges2 the second; they keep separate state, so a two-finger
     * touch is read as two independent gestures.
     */
    public Gesture ges, ges2;

    /**
     * Set when the scene hands over to the menu; onStepGame does nothing once it is true, so the
     * closed objects are not updated again.
     */
    public boolean finalized;

    /**
     * Only sets the swipe threshold; all sprites, texts and fighters are created later in show().
     */
    public SceneGamePlay() {
        swipe_Min_Distance=5;
    }

    /**
     * Builds the whole round. Called once per fight after modeGamePlay is set; each call makes new
     * objects and resets the timers and flags, so a previous round must be closed first.
     */
    public void show() {
        // A fresh Moves object empties the combo history, so gestures from an earlier fight cannot
        // complete a combo here.
        moves = new Moves();
        fpsX = 50;

        // In training the arrows and trainingText exist before anything else, so onStepGame can
        // place trainingText from the first frame.
        if(modeGamePlay==MODE_GAMEPLAY_TRAINING) {
            trainingStart();
        }

        SoundTool.getMe().playMusicRandom(Helper.musicsGP);

        // Both timestamps share the same instant, giving the start delay and the touch timer a
        // common origin.
        startGP = Calendar.getInstance().getTime();
        startTouch1Down = startGP;
        // Reset here so a re-shown scene starts locked and with no winner, which also lets
        // endFight and the start-delay check run again.
        readyToFight = false;
        timeGameOver = null;

        // Centred on screen with alignment 2 and drawn on the text layer as HUD, so it does not
        // scroll with the camera.
        textFight = new Text2D("F_SYSTEM");
        textFight.setAlignX(2);
        textFight.setX(Tool.percentToPixelWidth(50));
        textFight.setY(Tool.percentToPixelHeight(50));
        textFight.setzIndex(GameContext.INDEX_LEVEL_TEXT);
        textFight.setSizeScaleFont(0.8f);
        textFight.changeColor(Color.RED);
        textFight.setHUD(true);
        textFight.setText(Game.getMe().getString(R.string.gp_startFightText));

        // Placed near the bottom at 92% of the height and created invisible.
        textDebug = new Text2D("F_SYSTEM");
        textDebug.setAlignX(2);
        textDebug.setX(Tool.percentToPixelWidth(50));
        textDebug.setY(Tool.percentToPixelHeight(92));
        textDebug.setzIndex(GameContext.INDEX_LEVEL_TEXT);
        textDebug.setSizeScaleFont(2);
        textDebug.changeColor(Color.RED);
        textDebug.setHUD(true);
        textDebug.setVisible(false);

        //es la clase encargada de captura el gesto realizato por el dedo
        ges = new Gesture((int)(Tool.percentToPixelHeight(swipe_Min_Distance)));
        // Both detectors get the same threshold: 5% of the screen height in pixels, truncated to
        // int by the cast.
        ges2 = new Gesture((int)(Tool.percentToPixelHeight(swipe_Min_Distance)));

        // The stage is built before the HUD so stageBackground exists for the camera clamp on the
        // first step.
        stage();
        Common.hideAdmobBanner();

        //la base de la barra de vida
        /////////////////////////////////
        player1LiveBase = new Sprite2D();
        // The white base is 44.5 by 5 and the blue fill drawn over it is 44 by 4 on the same
        // centre, with zIndex 400 under the fill's 500, so a thin white edge frames the fill.
        // Player 1 sits at 24% and player 2 at 76% of the width, both 10% down.
        player1LiveBase.setX(Tool.percentToPixelWidth(24));
        player1LiveBase.setY(Tool.percentToPixelHeight(10));
        player1LiveBase.setWidth(44.5f);
        player1LiveBase.setHeight(5);
        player1LiveBase.setzIndex(400);
        player1LiveBase.setHUD(true);

        SpriteTool.getInstance().convertToRect(player1LiveBase, Color.WHITE);

        player2LiveBase = new Sprite2D();
        player2LiveBase.setX(Tool.percentToPixelWidth(76));
        player2LiveBase.setY(Tool.percentToPixelHeight(10));
        player2LiveBase.setWidth(44.5f);
        player2LiveBase.setHeight(5);
        player2LiveBase.setzIndex(400);
        player2LiveBase.setHUD(true);

        SpriteTool.getInstance().convertToRect(player2LiveBase, Color.WHITE);

        //la base de donde se pondra el power meter
        ////////////////////////////
        player1PowerBase = new Sprite2D();
        // The grey power base is 25.5 wide; the x set below is its left edge plus half its width,
        // so its centre sits half a width inside and its left edge lines up with the life base's
        // left edge.
        player1PowerBase.setWidth(25.5f);
        player1PowerBase.setHeight(5);
        //alineado con el borde izquierdo de la barra de vida
        player1PowerBase.setX(player1LiveBase.getLeft() + player1PowerBase.getWidth()/2f);
        player1PowerBase.setY(Tool.percentToPixelHeight(15));
        SpriteTool.getInstance().convertToRect(player1PowerBase, Color.GRAY);
        player1PowerBase.setHUD(true);
        player1PowerBase.setzIndex(400);

        player2PowerBase = new Sprite2D();
        player2PowerBase.setWidth(25.5f);
        player2PowerBase.setHeight(5);
        //alineado con el borde derecho de la barra de vida
        player2PowerBase.setX(player2LiveBase.getRight() - player2PowerBase.getWidth()/2f);
        player2PowerBase.setY(Tool.percentToPixelHeight(15));
        SpriteTool.getInstance().convertToRect(player2PowerBase, Color.GRAY);
        player2PowerBase.setzIndex(400);
        player2PowerBase.setHUD(true);


        // The fill bars are the sprites onStepGame resizes. Player 1's bars use
        // setFixedPositionModeX(1) and player 2's use 3, which is how the two sides differ in the
        // way a width change is applied to their position.
        player1Live = new Sprite2D();
        player1Live.setX(Tool.percentToPixelWidth(24));
        player1Live.setY(Tool.percentToPixelHeight(10));
        player1Live.setWidth(44);
        player1Live.setHeight(4);
        SpriteTool.getInstance().convertToRect(player1Live, Color.BLUE);
        player1Live.setFixedPositionModeX(1);
        player1Live.setzIndex(500);
        player1Live.setHUD(true);

        player2Live = new Sprite2D();
        player2Live.setX(Tool.percentToPixelWidth(76));
        player2Live.setY(Tool.percentToPixelHeight(10));
        player2Live.setWidth(44);
        player2Live.setHeight(4);
        SpriteTool.getInstance().convertToRect(player2Live, Color.BLUE);
        player2Live.setFixedPositionModeX(3);
        player2Live.setzIndex(500);
        player2Live.setHUD(true);

        player1Power = new Sprite2D();
        player1Power.setWidth(25);
        player1Power.setHeight(5);
        //alineado con el borde izquierdo de la barra de vida
        player1Power.setX(player1LiveBase.getLeft() + player1PowerBase.getWidth()/2f);
        player1Power.setY(Tool.percentToPixelHeight(15));
        SpriteTool.getInstance().convertToRect(player1Power, Color.YELLOW);
        player1Power.setFixedPositionModeX(1);
        player1Power.setzIndex(500);
        player1Power.setHUD(true);

        player2Power = new Sprite2D();
        player2Power.setWidth(25);
        player2Power.setHeight(5);
        //alineado con el borde derecho de la barra de vida
        player2Power.setX(player2LiveBase.getRight() - player2PowerBase.getWidth()/2f);
        player2Power.setY(Tool.percentToPixelHeight(15));
        player2Power.setFixedPositionModeX(3);
        SpriteTool.getInstance().convertToRect(player2Power, Color.YELLOW);
        player2Power.setzIndex(500);
        player2Power.setHUD(true);

        // Read only after all bars exist; onStepGame turns the scaled values back into the unit
        // setWidth takes through Tool.pixelToPercentWidth.
        player1LiveMaxLength=player1Live.getWidth();
        player2LiveMaxLength=player2Live.getWidth();

        player1PowerMaxLength=player1Power.getWidth();
        player2PowerMaxLength=player2Power.getWidth();

        // Each fighter's colour comes from the character number selected for it, through
        // selectColorPlayer.
        int colorPlayer1 = selectColorPlayer(Game.getMe().c.player1Selected);
        int colorCPU = selectColorPlayer(Game.getMe().c.cpuSelected);
        // player1 starts at 40% and the cpu at 60% of the width, both at 95% of the height;
        // player1 gets -1 and the cpu 1 in the argument that executeMoveStickman later reads back
        // as orientacion.
        player1 = new MyPivot(MyPivot.P1_ID,Game.getMe().c.player1Selected, Tool.percentToPixelWidth(40), Tool.percentToPixelHeight(95), -1, colorPlayer1, 18,0.2f, Game.getMe(), GameContext.INDEX_LEVEL_PIVOT);
        for(int i=0;i<7;i++) {
        }
        cpu = new MyPivot(MyPivot.CPU_ID,Game.getMe().c.cpuSelected, Tool.percentToPixelWidth(60), Tool.percentToPixelHeight(95), 1, colorCPU, 18,0.2f, Game.getMe(), GameContext.INDEX_LEVEL_PIVOT);
        // Only in arcade does the cpu get an IA built with itself and player1; in training this
        // code attaches none.
        if(modeGamePlay==MODE_GAMEPLAY_ARCADE) {
            cpu.createIA(new IA(cpu,player1));
        }


        // Both fighters get the same list of moves in the same order, including actionIntro
        // between the air moves and the four power moves, so the two sides can play every move
        // that damagePlayer and executeMoveStickman refer to.
        player1.listMoves.createAction_normal();
        player1.listMoves.createAction_levantarse();
        player1.listMoves.createAction_fist();
        player1.listMoves.createAction_fistX();
        player1.listMoves.createAction_fistZ();
        player1.listMoves.createAction_walk();
        player1.listMoves.createAction_leg();
        player1.listMoves.createAction_legX();
        player1.listMoves.createAction_legZ();
        player1.listMoves.createAction_damage1();
        player1.listMoves.createAction_damage2();
        player1.listMoves.createAction_damage3();
        player1.listMoves.createAction_bajarse();
        player1.listMoves.createAction_opk();
        player1.listMoves.createAction_opk_damage_up();
        player1.listMoves.createAction_opk_damage_down();
        player1.listMoves.createAction_opk_damage_levantarse();
        player1.listMoves.createAction_jump();
        player1.listMoves.createAction_jump_normal();
        player1.listMoves.createAction_shield();
        player1.listMoves.createAction_barredora();
        player1.listMoves.createAction_barredora_caer();
        player1.listMoves.createAction_barredora_levantarse();
        player1.listMoves.createAction_opk_damage_levantarse_end();
        player1.listMoves.createAction_opk_damage_levantarse_end2();
        player1.listMoves.createAction_opk_damage_levantarse_gameover();
        player1.listMoves.createAction_drain_energy();
        player1.listMoves.createAction_intro();
        player1.listMoves.createAction_legSuper();
        player1.listMoves.createAction_dead1();
        player1.listMoves.createAction_win1();
        player1.listMoves.createAction_air_leg();
        player1.listMoves.createAction_air_fist();
        player1.actionIntro();
        player1.listMoves.createAction_green_power_1();
        player1.listMoves.createAction_yellow_power_1();
        player1.listMoves.createAction_white_power_1();
        player1.listMoves.createAction_dark_power_1();


        //CPU
        cpu.listMoves.createAction_normal();
        // The cpu's move list below repeats player1's calls one for one.
        cpu.listMoves.createAction_levantarse();
        cpu.listMoves.createAction_fist();
        cpu.listMoves.createAction_fistX();
        cpu.listMoves.createAction_fistZ();
        cpu.listMoves.createAction_walk();
        cpu.listMoves.createAction_leg();
        cpu.listMoves.createAction_legX();
        cpu.listMoves.createAction_legZ();
        cpu.listMoves.createAction_damage1();
        cpu.listMoves.createAction_damage2();
        cpu.listMoves.createAction_damage3();
        cpu.listMoves.createAction_bajarse();
        cpu.listMoves.createAction_opk();
        cpu.listMoves.createAction_opk_damage_up();
        cpu.listMoves.createAction_opk_damage_down();
        cpu.listMoves.createAction_opk_damage_levantarse();
        cpu.listMoves.createAction_jump();
        cpu.listMoves.createAction_jump_normal();
        cpu.listMoves.createAction_shield();
        cpu.listMoves.createAction_barredora();
        cpu.listMoves.createAction_barredora_caer();
        cpu.listMoves.createAction_barredora_levantarse();
        cpu.listMoves.createAction_opk_damage_levantarse_end();
        cpu.listMoves.createAction_opk_damage_levantarse_end2();
        cpu.listMoves.createAction_opk_damage_levantarse_gameover();
        cpu.listMoves.createAction_drain_energy();
        cpu.listMoves.createAction_intro();
        cpu.listMoves.createAction_legSuper();
        cpu.listMoves.createAction_dead1();
        cpu.listMoves.createAction_win1();
        cpu.listMoves.createAction_air_leg();
        cpu.listMoves.createAction_air_fist();
        cpu.actionIntro();
        cpu.listMoves.createAction_green_power_1();
        cpu.listMoves.createAction_yellow_power_1();
        cpu.listMoves.createAction_white_power_1();
        cpu.listMoves.createAction_dark_power_1();

        // The fight voice plays last, once everything it announces has been created.
        SoundTool.getMe().playSoundSP(GameContext.SND_VOICE_FIGHT);


    }

    /**
     * Maps a character number to its fighter colour: 1 green, 2 yellow, 3 white, 4 dark grey
     * rgb(42,42,42). Any other number keeps the default, so for example 7 gives black.
     */
    private int selectColorPlayer(int player) {
        int color = Color.BLACK;
        switch (player) {
            case 1:
                color = Color.GREEN;
                break;
            case 2:
                color = Color.YELLOW;
                break;
            case 3:
                color = Color.WHITE;
                break;
            case 4:
                color = Color.rgb(42,42,42);
                break;
        }
        return color;
    }

    /**
     * Starts the tutorial at step 1 with trainingStepLast at 0, which forces the step-1 setup on
     * the first onStepTraining call, and creates the three arrow sprites and the tutorial text.
     */
    private void trainingStart() {
        trainingStep=1;
        trainingStepLast=0;
        arrow1 = new Sprite2D();
        // Integer.MAX_VALUE as zIndex keeps the arrows above every other sprite, including the
        // bars at 500.
        arrow1.setzIndex(Integer.MAX_VALUE);
        arrow1.setY(Tool.percentToPixelHeight(70));
        arrow1.setX(Tool.percentToPixelWidth(5));
        arrow1.setWidth(30);
        arrow1.setHeight(20);
        arrow1.setHUD(true);
        SpriteTool.getInstance().convertToBitmap(arrow1, "images/arrow.png");

        arrow2 = new Sprite2D();
        arrow2.setzIndex(Integer.MAX_VALUE);
        arrow2.setY(Tool.percentToPixelHeight(70));
        arrow2.setX(Tool.percentToPixelWidth(35));
        arrow2.setWidth(30);
        arrow2.setHeight(20);
        // arrow2 uses the same bitmap as arrow1 turned 180 degrees, so the two point in opposite
        // directions.
        arrow2.setAngle(180);
        arrow2.setHUD(true);
        SpriteTool.getInstance().convertToBitmap(arrow2, "images/arrow.png");

        // arrow3 gets no position; onStepTraining only ever sets it invisible.
        arrow3 = new Sprite2D();
        arrow3.setzIndex(Integer.MAX_VALUE);
        arrow3.setWidth(30);
        arrow3.setHeight(20);
        arrow3.setHUD(true);
        SpriteTool.getInstance().convertToBitmap(arrow3, "images/arrow.png");

        trainingText = new Text2D("F_SYSTEM");
        trainingText.setAlignX(2);
        trainingText.setX(Tool.percentToPixelWidth(50));
        trainingText.setY(Tool.percentToPixelHeight(20));
        trainingText.setzIndex(GameContext.INDEX_LEVEL_TEXT);
        trainingText.setSizeScaleFont(0.7f);
        trainingText.changeColor(Color.WHITE);
        trainingText.setHUD(true);
    }

    /**
     * Records the end of the round and shows the result. winner 1 selects the player-1 text and 2
     * the cpu text; any other value keeps the current text but still stamps the time and shows it.
     */
    public void endFight(int winner) {
        // The guard reads timeGameOver through Game.getMe().gp; only while that is null does the
        // time get stamped and the text change.
        if(Game.getMe().gp.timeGameOver==null) {
            timeGameOver = Calendar.getInstance().getTime();
            // The result is raised to 20% of the height, above the fighters, instead of the centre
            // used for the start text.
            textFight.setY(Tool.percentToPixelHeight(20));

            switch (winner) {
                case 1:
                    textFight.setText(Game.getMe().getString(R.string.gp_win_p1));
                    break;
                case 2:
                    textFight.setText(Game.getMe().getString(R.string.gp_win_cpu));
                    break;
            }

            textFight.setVisible(true);
        }
    }

    /**
     * Creates the background for this round: one of two stage pictures chosen at random, scaled to
     * the full height with its width from the picture's ratio, centred and drawn at zIndex 100
     * under the HUD.
     */
    public void stage() {
        stageBackground = new Sprite2D();
        // Picks stage1 or stage2 from the value Tool.genRandom(1,2) returns; other values match
        // neither case and load no bitmap.
        int img = Tool.genRandom(1,2);
        switch(img) {
            case 1:
                SpriteTool.getInstance().convertToBitmap(stageBackground, "images/stage/stage1.jpg");
                break;
            case 2:
                SpriteTool.getInstance().convertToBitmap(stageBackground,"images/stage/stage2.jpg");
                break;
        }
        stageBackground.setHeight(100);//el 100 representa todo lo vertical que existe el mundo pero se puede cambiar
        // Width is derived after the height is fixed, so the stage keeps the picture's proportions
        // and may be wider than the screen, which is what lets the camera scroll.
        SpriteTool.getInstance().setWidthForRatio(stageBackground);
        stageBackground.setX(Tool.percentToPixelWidth(50));
        stageBackground.setY(Tool.percentToPixelHeight(50));
        stageBackground.setzIndex(100);
    }

    /**
     * Per-frame update. Runs only while the current scene is game play and finalized is false; the
     * order is training, bars, fighters, camera, start delay, stand-up and finally the game-over
     * countdown that may close everything.
     */
    public void onStepGame(long step) {
        if(Game.getMe().currentScene==GameContext.SCENE_GAME_PLAY && finalized==false) {
            // Re-placed every frame at 50% and 20% because step 4 sets its x again, and the text
            // stays null in arcade.
            if (trainingText!=null) {
                trainingText.setX(Tool.percentToPixelWidth(50));
                trainingText.setY(Tool.percentToPixelHeight(20));
            }

            if (modeGamePlay == MODE_GAMEPLAY_TRAINING) {
                onStepTraining(step);
            }

            // Bar width follows the ratio of current to maximum value; for example a fighter at
            // half of MAX_LIVE gets half of player1LiveMaxLength. The same formula serves both
            // life bars and both power bars.
            float newWidth = player1LiveMaxLength / MyPivot.MAX_LIVE * player1.live;
            player1Live.setWidth(Tool.pixelToPercentWidth(newWidth));

            newWidth = (player2LiveMaxLength / MyPivot.MAX_LIVE) * cpu.live;
            player2Live.setWidth(Tool.pixelToPercentWidth(newWidth));

            newWidth = (player1PowerMaxLength / MyPivot.MAX_POWER) * player1.power;
            player1Power.setWidth(Tool.pixelToPercentWidth(newWidth));

            newWidth = (player2PowerMaxLength / MyPivot.MAX_POWER) * cpu.power;
            player2Power.setWidth(Tool.pixelToPercentWidth(newWidth));

            // Advances the frame counter kept in angle.
            angle += 1;

            if (angle > 360) {
                angle = 0;
            }

            // Each fighter steps its own logic first and then updates its animation.
            if (player1 != null) {
                player1.onStepGame(step);
                player1.actualizarAnimacion();
            }

            if (cpu != null) {
                cpu.onStepGame(step);
                cpu.actualizarAnimacion();
            }

            //esto para aumentar el zoom
            float distanciaEntrePlayers = Tool.pixelToPercentWidth(cpu.getX())-Tool.pixelToPercentWidth(player1.getX());
            // Zoom only starts once the fighters are more than 100 percent of the width apart.
            // Example: 150 apart gives extraDistance 50, resultX 100*50/100 = 50 and a camera
            // distance of 1 + 0.01*50 = 1.5; at 100 or closer the distance is 1.
            float limitDistance = 100;
            if(distanciaEntrePlayers>limitDistance) {
                float extraDistance = distanciaEntrePlayers - limitDistance;
                float resultX = 100 * extraDistance/limitDistance;
                EngineX.getInstance().mainCamera.setDistance(1+(0.01f) * resultX);
            } else {
                EngineX.getInstance().mainCamera.setDistance(1);
            }

            // The camera is centred on the midpoint of the two fighters, then kept on the stage below.
            EngineX.getInstance().mainCamera.setWorldX(Tool.pixelToPercentWidth((cpu.getX() + player1.getX()) / 2) * EngineX.getInstance().getRatioWidth());

            // After centring, each camera edge that passes the matching stage edge makes the
            // camera move back by the overshoot distFail, right for the left edge and left for the
            // right edge.
            float distFail;
            if(EngineX.getInstance().mainCamera.getWorldLeft(true)<stageBackground.getLeft()) {
                distFail = stageBackground.getLeft() - EngineX.getInstance().mainCamera.getWorldLeft(true);
                EngineX.getInstance().mainCamera.setWorldX((Tool.pixelToPercentHeight(EngineX.getInstance().mainCamera.getWorldX()) + Tool.pixelToPercentHeight(distFail)));
            }

            if(EngineX.getInstance().mainCamera.getWorldRight(true)>stageBackground.getRight()) {
                distFail = EngineX.getInstance().mainCamera.getWorldRight(true) - stageBackground.getRight();
                EngineX.getInstance().mainCamera.setWorldX((Tool.pixelToPercentHeight(EngineX.getInstance().mainCamera.getWorldX()) - Tool.pixelToPercentHeight(distFail)));
            }

            // readyToFight turns true once the elapsed value since startGP is at least 1, also when
            // no step ran for a while (a pause), and only while no winner is set. Until then
            // onTouchGame tracks gestures but makes no moves.
            if (!readyToFight && timeGameOver == null) {
                // Measured in the unit Tool.calculateDifInDates uses for mode 1; once it reaches
                // 1, the start text is hidden and gestures begin to act.
                long time = Tool.calculateDifInDates(Calendar.getInstance().getTime(), startGP, 1);
                if (time >= 1) {
                    readyToFight = true;
                    textFight.setVisible(false);
                }
            }

            // If the finger has been lifted while player1 is still in action_bajarse, it is made
            // to stand up, so releasing the screen ends that move.
            if (player1.active_animation==MyPivot.action_bajarse && touchDownLost) {
                player1.actionLevantarse();
            }


            // Game-over countdown: after more than 4 in the same unit, the scene's objects are
            // removed, sound stops, finalized is set and the menu scene starts. At exactly 4 it
            // waits one more frame.
            if (timeGameOver != null) {
                long time = Tool.calculateDifInDates(Calendar.getInstance().getTime(), timeGameOver, 1);
                if (time > 4) {
                    close();
                    Game.getMe().gm.mp = null;
                    SoundTool.getMe().stopAllSound();
                    // finalized is set before changeScene, so any later onStepGame call returns at
                    // once without touching the removed objects.
                    finalized = true;
                    Game.getMe().changeScene(GameContext.SCENE_GAME_MENU);
                    timeGameOver = null;
                }
            }
        }
    }

    /**
     * Drives the tutorial. Each step from 1 to 9 does a one-time setup when trainingStepLast
     * differs from trainingStep (arrows shown, placed and turned, text changed) and then slides
     * the arrows every frame, sending them back to a start point once they pass a limit.
     */
    private void onStepTraining(long step) {
        if(trainingStep==1) {
            // Step 1: the setup runs once because trainingStepLast is set to 1 in the same block.
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_1));
            }
            // arrow1 moves left and arrow2 right by 0.5% of the width per frame. Example: arrow1
            // at 5.2% goes to 4.7%, is now under 5% and jumps back to 25%; arrow2 wraps from past
            // 55% back to 35%.
            arrow1.setX(arrow1.getX()-Tool.percentToPixelWidth(0.5f));
            arrow2.setX(arrow2.getX()+Tool.percentToPixelWidth(0.5f));
            if(arrow1.getX()<Tool.percentToPixelWidth(5)) {
                arrow1.setX(Tool.percentToPixelWidth(5+20));
            }

            if(arrow2.getX()>Tool.percentToPixelWidth(35+20)) {
                arrow2.setX(Tool.percentToPixelWidth(35));
            }
        }else if(trainingStep==2) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(false);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setAngle(270);
                arrow1.setY(Tool.percentToPixelHeight(80));
                arrow1.setX(Tool.percentToPixelWidth(25));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_2));
            }
            // Step 2: arrow1, turned to 270, has its y lowered by 1% of the height each frame from
            // 80%; once under 15% it returns to 80%.
            arrow1.setY(arrow1.getY()-Tool.percentToPixelHeight(1));
            if(arrow1.getY()<Tool.percentToPixelHeight(15)) {
                arrow1.setY(Tool.percentToPixelHeight(80));
            }
        }else if(trainingStep==3) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(false);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(25));
                arrow1.setAngle(90);
                arrow1.setY(Tool.percentToPixelHeight(20));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_3));
            }
            // Step 3: arrow1, turned to 90, has its y raised by 1% per frame from 20%; past 90% it
            // returns to 30%, not to its setup position.
            arrow1.setY(arrow1.getY()+Tool.percentToPixelHeight(1));
            if(arrow1.getY()>Tool.percentToPixelHeight(90)) {
                arrow1.setY(Tool.percentToPixelHeight(30));
            }
        }else if(trainingStep==4) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(75));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(70));
                arrow2.setY(Tool.percentToPixelHeight(70));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_4));
                trainingText.setX(Tool.percentToPixelWidth(50));
                arrow1.setAngle(0);
                arrow2.setAngle(180);
            }
            // Step 4: the two arrows slide apart on the right side, arrow1 left from 75% and back
            // once under 60%, arrow2 right from 80% and back once past 95%.
            arrow1.setX(arrow1.getX()-Tool.percentToPixelWidth(0.5f));
            if(arrow1.getX()<Tool.percentToPixelWidth(60)) {
                arrow1.setX(Tool.percentToPixelWidth(75));
            }
            arrow2.setX(arrow2.getX()+Tool.percentToPixelWidth(0.5f));
            if(arrow2.getX()>Tool.percentToPixelWidth(95)) {
                arrow2.setX(Tool.percentToPixelWidth(80));
            }
        }else if(trainingStep==5) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(80));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(50));
                arrow2.setY(Tool.percentToPixelHeight(50));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_5));
                arrow1.setAngle(90);
                arrow2.setAngle(270);
            }
            // Step 5: arrow1 moves down from 50% and wraps to 60% past 85%; arrow2 moves up and
            // wraps to 40% once under 15%.
            arrow1.setY(arrow1.getY()+Tool.percentToPixelHeight(1));
            if(arrow1.getY()>Tool.percentToPixelHeight(85)) {
                arrow1.setY(Tool.percentToPixelHeight(60));
            }
            arrow2.setY(arrow2.getY()-Tool.percentToPixelHeight(1));
            if(arrow2.getY()<Tool.percentToPixelHeight(15)) {
                arrow2.setY(Tool.percentToPixelHeight(40));
            }
        }else if(trainingStep==6) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(20));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(70));
                arrow2.setY(Tool.percentToPixelHeight(90));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_6));
                arrow1.setAngle(0);
                arrow2.setAngle(270);
            }
            // Step 6: only arrow2 moves, its y falling 2% of the height per frame from 90% and
            // returning to 90% once under 30%; arrow1 stays still.
            arrow2.setY(arrow2.getY()-Tool.percentToPixelHeight(2));
            if(arrow2.getY()<Tool.percentToPixelHeight(30)) {
                arrow2.setY(Tool.percentToPixelHeight(90));
            }
        }else if(trainingStep==7) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(20));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(70));
                arrow2.setY(Tool.percentToPixelHeight(30));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_7));
                arrow1.setAngle(0);
                arrow2.setAngle(90);
            }
            // Step 7: arrow2's y rises 2% per frame from 30% and returns to 30% once past 90%.
            arrow2.setY(arrow2.getY()+Tool.percentToPixelHeight(2));
            if(arrow2.getY()>Tool.percentToPixelHeight(90)) {
                arrow2.setY(Tool.percentToPixelHeight(30));
            }
        }else if(trainingStep==8) {
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                Game.getMe().gp.arrow3.setVisible(false);
                arrow1.setX(Tool.percentToPixelWidth(20));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(70));
                arrow2.setY(Tool.percentToPixelHeight(30));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_8));
                arrow1.setAngle(90);
                arrow2.setAngle(270);
            }
            // Step 8: arrow2 is set up at 30%, so the first frame takes it to 28%, which is under
            // 30% and sends it to 80%; from then on it runs from 80% down to 30%.
            arrow2.setY(arrow2.getY()-Tool.percentToPixelHeight(2));
            if(arrow2.getY()<Tool.percentToPixelHeight(30)) {
                arrow2.setY(Tool.percentToPixelHeight(80));
            }
        }else if(trainingStep==9) {
            // Step 9 does not touch arrow3's visibility, so it keeps the hidden state earlier
            // steps gave it.
            if(trainingStepLast!=trainingStep) {
                Game.getMe().gp.arrow1.setVisible(true);
                Game.getMe().gp.arrow2.setVisible(true);
                arrow1.setX(Tool.percentToPixelWidth(20));
                arrow2.setX(Tool.percentToPixelWidth(80));
                arrow1.setY(Tool.percentToPixelHeight(70));
                arrow2.setY(Tool.percentToPixelHeight(70));
                trainingStepLast=trainingStep;
                trainingText.setText(Game.getMe().getString(R.string.gp_training_step_9));
                arrow1.setAngle(90);
                arrow2.setAngle(90);
            }
            // Both arrows move down 1% per frame together and each returns to 60% once past 85%.
            arrow1.setY(arrow1.getY()+Tool.percentToPixelHeight(1));
            arrow2.setY(arrow2.getY()+Tool.percentToPixelHeight(1));
            if(arrow1.getY()>Tool.percentToPixelHeight(85)) {
                arrow1.setY(Tool.percentToPixelHeight(60));
            }
            if(arrow2.getY()>Tool.percentToPixelHeight(85)) {
                arrow2.setY(Tool.percentToPixelHeight(60));
            }
        } else if(trainingStep==10) {
            // Step 10 hides all arrows, shows the closing text and moves straight to the waiting
            // state, so this block runs a single time with no trainingStepLast check.
            Game.getMe().gp.arrow1.setVisible(false);
            Game.getMe().gp.arrow2.setVisible(false);
            Game.getMe().gp.arrow3.setVisible(false);
            trainingText.setText(Game.getMe().getString(R.string.gp_training_step_end));
            // 999999999 is the waiting state handled by the last branch; no branch ever moves on
            // from it.
            trainingStep = 999999999;
            trainingTimeEnd=Calendar.getInstance().getTime();
        } else if(trainingStep==999999999) {
            // After more than 2 in the unit of Tool.calculateDifInDates mode 1, the tutorial sets
            // finalized and switches to the menu with music stopped.
            long time = Tool.calculateDifInDates(Calendar.getInstance().getTime(),trainingTimeEnd,1);
            if(time>2) {
                finalized = true;
                Game.getMe().gm.mp = null;
                SoundTool.getMe().stopAllSound();
                Game.getMe().changeScene(GameContext.SCENE_GAME_MENU);
            }
        }
    }

    /**
     * Applies one hit. player is the fighter taking damage; the move id comes from the other
     * fighter's active_animation unless actionX is 0 or more, which overrides it. Damage is the
     * move's base value minus the victim's shield; move ids not in the table change nothing.
     */
    public void damagePlayer(int player, int actionX) {
        float liveP1Ori = player1.live;
        float liveCPUOri = cpu.live;
        // Share of lost life given to the attacker as power; see the award after the switch.
        float percentDamagePower = 0.25f;//es la cantidad de poder que se añadira desde el golpeo
        if(player==MyPivot.P1_ID) {
            int moveId = cpu.active_animation;
            // actionX of -1 or less keeps the attacker's current animation as the move id.
            if(actionX>-1) {
                moveId = actionX;
            }
            // Example: a move with id 4 against a shield of 2 removes 12.5 - 2 = 10.5 life and
            // plays damage animation 1 with the second groan.
            switch(moveId) {
                case 1://pata suave
                    player1.live = player1.live - (4 - player1.shield);
                    player1.actionDamage2();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 3://pata media
                    player1.live = player1.live - (10 - player1.shield);
                    player1.actionDamage3();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 4://pata fuerte
                    player1.live = player1.live - (12.5f - player1.shield);
                    player1.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 11://puño suave
                    player1.live = player1.live - (5 - player1.shield);
                    player1.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 12://puño medio
                    player1.live = player1.live - (4 - player1.shield);
                    player1.actionDamage3();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10000://opk
                    player1.live = player1.live - (30 - player1.shield);
                    player1.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10100://opk
                    player1.live = player1.live - (30 - player1.shield);
                    player1.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10200://opk
                    player1.live = player1.live - (30 - player1.shield);
                    player1.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10300://opk
                    player1.live = player1.live - (30 - player1.shield);
                    player1.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 700://atacarlo en superjump
                    player1.live = player1.live - (15 - player1.shield);
                    player1.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 4300://legSuper
                    player1.live = (float) (player1.live - (12.5 - player1.shield));
                    player1.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 4400://legSuper air
                    player1.live = player1.live - (13 - player1.shield);
                    player1.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 1234://bajarse
                    player1.live = player1.live - (15 - player1.shield);
                    player1.actionBarredoraCaer();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 3000://drain_energy
                    player1.live = player1.live - (16 - player1.shield);
                    player1.actionBarredoraCaer();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
            }
        }
        // The same table with the roles swapped: the cpu loses life from player1's move, reduced
        // by the cpu's own shield.
        if(player==MyPivot.CPU_ID) {
            int moveId = player1.active_animation;
            if(actionX>-1) {
                moveId = actionX;
            }
            switch(moveId) {
                case 1://pata suave
                    cpu.live = cpu.live - (4 - cpu.shield);
                    cpu.actionDamage2();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 3://pata media
                    cpu.live = cpu.live - (10 - cpu.shield);
                    cpu.actionDamage3();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 4://pata fuerte
                    cpu.live = cpu.live - (12.5f - cpu.shield);
                    cpu.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 11://puño suave
                    cpu.live = cpu.live - (5 - cpu.shield);
                    cpu.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 12://puño medio
                    cpu.live = cpu.live - (4 - cpu.shield);
                    cpu.actionDamage3();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10000://opk
                    cpu.live = cpu.live - (30 - cpu.shield);
                    cpu.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10100://opk
                    cpu.live = cpu.live - (30 - cpu.shield);
                    cpu.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10200://opk
                    cpu.live = cpu.live - (30 - cpu.shield);
                    cpu.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 10300://opk
                    cpu.live = cpu.live - (30 - cpu.shield);
                    cpu.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 700://atacarlo en superjump
                    cpu.live = cpu.live - (15 - cpu.shield);
                    cpu.actionOPKdamageUp();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 4300://legSuper
                    cpu.live = (float) (cpu.live - (12.5 - cpu.shield));
                    cpu.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F2);
                    break;
                case 4400://legSuper air
                    cpu.live = cpu.live - (13 - cpu.shield);
                    cpu.actionDamage1();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
                case 1234://bajarse
                    cpu.live = cpu.live - (15 - cpu.shield);
                    cpu.actionBarredoraCaer();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F1);
                    break;
                case 3000://drain energy
                    cpu.live = cpu.live - (16 - cpu.shield);
                    cpu.actionBarredoraCaer();
                    SoundTool.getMe().playSoundSP(GameContext.SND_GROAN_F3);
                    break;
            }
        }

        // The attacker gains 0.25 of the life the victim actually lost. Example: 10.5 lost gives
        // the other fighter 2.625 power. An id outside the table loses no life and so gives no
        // power. Power is not capped here.
        if(player==MyPivot.P1_ID) {
            float lifeLost = (liveP1Ori - player1.live);
            cpu.power = (cpu.power + (percentDamagePower*lifeLost));//es la cantidad de puntos que se le sumara a este jugador
        } else {
            float lifeLost = (liveCPUOri - cpu.live);
            player1.power = (player1.power + (percentDamagePower*lifeLost));//es la cantidad de puntos que se le sumara a este jugador
        }

        // Values of zero and below are clamped. In training the life refills to 100 instead, so the
        // round goes on, even after a hit that lands exactly on 0.
        if(player1.live<=0) {
            // Only zero and below are handled here; life above the maximum is not limited.
            player1.live=0;
            // Training refills the life to 100 so the round never ends through damage.
            if (modeGamePlay == MODE_GAMEPLAY_TRAINING) {
                player1.live = 100;
            }
        }
        if(cpu.live<=0) {
            cpu.live=0;
            if (modeGamePlay == MODE_GAMEPLAY_TRAINING) {
                cpu.live = 100;
            }
        }
    }

    /**
     * Removes every HUD sprite, text, fighter and arrow this scene created. Each is checked for
     * null because the arrows and training text exist only in training and close may run before
     * show has built everything.
     */
    public void close() {
        if(player1Live!=null) {
            player1Live.remove();
        }
        if(player2Live!=null) {
            player2Live.remove();
        }
        if(player1LiveBase !=null) {
            player1LiveBase.remove();
        }
        if(player2LiveBase!=null) {
            player2LiveBase.remove();
        }
        if(player1Power!=null) {
            player1Power.remove();
        }
        if(player2Power!=null) {
            player2Power.remove();
        }
        if(player1PowerBase!=null) {
            player1PowerBase.remove();
        }
        if(player2PowerBase!=null) {
            player2PowerBase.remove();
        }
        if(player1 !=null) {
            player1.remove();
        }
        if(cpu !=null) {
            cpu.remove();
        }
        if(stageBackground!=null) {
            stageBackground.remove();
        }
        if(textFight!=null) {
            textFight.remove();
        }
        if(textDebug!=null) {
            textDebug.remove();
        }
        if(trainingText!=null) {
            trainingText.remove();
        }
        if(arrow1!=null) {
            arrow1.remove();
        }
        if(arrow2!=null) {
            arrow2.remove();
        }
        if(arrow3!=null) {
            arrow3.remove();
        }
    }

    /**
     * Turns a touch event into player1 gestures. Ignores events outside the game-play scene or
     * before player1 exists, and returns false on every path.
     */
    public boolean onTouchGame(MotionEvent event) {
        if(Game.getMe().currentScene!=GameContext.SCENE_GAME_PLAY) {
            return false;
        }
        if(player1==null) {
            return false;
        }
        // These coordinates belong to the first pointer of the event.
        float x = event.getX(), y=event.getY();
        // getAction keeps the pointer index bits, so this switch only matches the plain primary
        // down, up and cancel; lifting the finger also clears player1.readyForDrain.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouch1Down = Tool.getTime();
                touchDownLost = false;
                ges.touchDown(x, y, true);
                touchAction=true;
                break;
            case MotionEvent.ACTION_UP:
                touchDownLost = true;
                player1.readyForDrain=false;
                break;

            case MotionEvent.ACTION_CANCEL:
                touchDownLost = true;
                player1.readyForDrain=false;
                break;
        }

        // getActionMasked strips the pointer index, so a second finger going down is seen here;
        // its position is read at pointer index 1 and fed to ges2.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: { // A non-primary pointer has gone down.
                ges2.touchDown(event.getX(1), event.getY(1), false);
                touchAction2=true;
            }
            break;
        }

        // One finger: in the left touch area (player1.areaTouchPercent of the width) the swipe
        // detector runs even before readyToFight and its first value is passed on; elsewhere only
        // the angle is used. Two fingers: the second finger counts only outside the left area and
        // goes to actionPivotGesture2.
        try {
            if (event.getPointerCount() == 1) {
                if (event.getX() < Tool.percentToPixelWidth(player1.areaTouchPercent)) {
                    // The detector is updated on every event, so the swipe keeps tracking the
                    // finger during the start delay.
                    int[] valueG = ges.detectar(event.getX(), event.getY());//es 0 no ha hecho ningun gesto, es 1 si ha tocado la barra y es mayor o menor de 2 si se ha hecho un gesto
                    if (readyToFight) {
                        player1.actionPivotGesture(valueG[0], event);
                    }
                } else {
                    if (readyToFight) {//es para áreas que no son la izquierda
                        player1.actionPivotGesture(ges.detectAngle(event.getX(), event.getY()), event);
                    }
                }
            }

            if (event.getPointerCount() == 2) {
                if (!(event.getX(1) < Tool.percentToPixelWidth(player1.areaTouchPercent))) {
                    if (readyToFight) {//es para áreas que no son la izquierda
                        player1.actionPivotGesture2(ges2.detectAngle(event.getX(1), event.getY(1)), event);
                    }
                }
            }
        } catch(Exception e) {
            // Any exception from gesture handling is logged with EngineX.show and the event is
            // still answered with false.
            EngineX.show("Error:SceneGamePlay:onTouchGame: "+e);
        }
        // Returning false tells the caller the event was not consumed.
        return false;
    }

    /**
     * Per-finger locks for newMove: have covers the finger selected by isHave1 and have2 the
     * other. newMove sets them and nothing in this class clears them; while one is true, gestures
     * from that finger are dropped.
     */
    public boolean have;
    public boolean have2;

    /**
     * Appends a gesture to the eight-slot history in moves, oldest in slot 1 and newest in slot 8,
     * then checks for combos. A value of 0 means no gesture and is ignored. The guard reads the
     * flag of the finger that isHave1 selects.
     */
    public void newMove(int gestureValues, int idStickman, boolean isHave1, MyPivot pivot, boolean touchAreaX) {
        if(gestureValues!=0 && (isHave1 ? have : have2)==false) {
            if(isHave1) {
                have = true;
            } else {
                have2 = true;
            }
            // Every slot takes the value of the next one, with its time, before the new gesture
            // enters slot 8. Example: with A, B, C in slots 6 to 8, gesture D leaves B, C, D there
            // and A moves to slot 5.
            moves.moveID1=moves.moveID2;
            moves.time1=moves.time2;
            moves.moveID2=moves.moveID3;
            moves.time2=moves.time3;
            moves.moveID3=moves.moveID4;
            moves.time3=moves.time4;
            moves.moveID4=moves.moveID5;
            moves.time4=moves.time5;
            moves.moveID5=moves.moveID6;
            moves.time5=moves.time6;
            moves.moveID6=moves.moveID7;
            moves.time6=moves.time7;
            moves.moveID7=moves.moveID8;
            moves.time7=moves.time8;
            moves.moveID8=gestureValues;
            moves.time8=Calendar.getInstance().getTime();

            // The combo check runs after every accepted gesture, so a combo fires on the gesture
            // that completes it.
            executeMoveStickman(idStickman,pivot,touchAreaX);
        }
    }


    /**
     * Checks the newest gestures against the combo of the chosen idStickman (1 to 4) and fires
     * that power on a match. Combos are mirrored by pivot.orientacion: -1 uses one set of
     * directions, every other value the opposite. Cases 3 and 4 also need touchAreaX true; any
     * other idStickman does nothing.
     */
    private void executeMoveStickman(int idStickman, MyPivot pivot, boolean touchAreaX) {
        // Logs the three newest slots, the only ones any combo reads.
        EngineX.show("-----POWER 1-----"+moves.moveID6+"-"+moves.moveID7+"-"+moves.moveID8);
        switch(idStickman) {
            case 1://quemar
                // Case 1, orientation -1: slots 6 and 7 SWIPE_LEFT and slot 8 SWIPE_DOWN or
                // XSWIPE_DOWN fire actionGreenPower1. Example: after LEFT, LEFT, DOWN the power
                // fires and the history is cleared.
                if(pivot.orientacion==-1) {
                    if (moves.moveID6 == Gesture.SWIPE_LEFT && moves.moveID7 == Gesture.SWIPE_LEFT && (moves.moveID8 == Gesture.SWIPE_DOWN || moves.moveID8 == Gesture.XSWIPE_DOWN)) {
                        pivot.actionGreenPower1();
                        actionExecuted();
                    }
                } else {//para ORIENTACION DERECHA
                    if (moves.moveID6 == Gesture.SWIPE_RIGHT && moves.moveID7 == Gesture.SWIPE_RIGHT && (moves.moveID8 == Gesture.SWIPE_DOWN || moves.moveID8 == Gesture.XSWIPE_DOWN)) {
                        pivot.actionGreenPower1();
                        actionExecuted();
                    }
                }
                break;
            // Case 2 uses the mirror of case 1: two right swipes and a down for orientation -1,
            // two left swipes and a down otherwise, firing actionYellowPower1.
            case 2://quemar va en opuesto
                if(pivot.orientacion==-1) {
                    if (moves.moveID6 == Gesture.SWIPE_RIGHT && moves.moveID7 == Gesture.SWIPE_RIGHT && (moves.moveID8 == Gesture.SWIPE_DOWN || moves.moveID8 == Gesture.XSWIPE_DOWN)) {
                        pivot.actionYellowPower1();
                        actionExecuted();
                    }
                } else {//para ORIENTACION DERECHA
                    if (moves.moveID6 == Gesture.SWIPE_LEFT && moves.moveID7 == Gesture.SWIPE_LEFT && (moves.moveID8 == Gesture.SWIPE_DOWN || moves.moveID8 == Gesture.XSWIPE_DOWN)) {
                        pivot.actionYellowPower1();
                        actionExecuted();
                    }
                }
                break;
            //////////////////////////////////////
            //AHORA VAN LOS QUE IMPLICAN X SCREEN
            case 3:
                // Case 3 reads only two slots: slot 7 must point right for orientation -1 or left
                // otherwise, and slot 8 must be SWIPE_RIGHT or XSWIPE_RIGHT in both orientations.
                if(pivot.orientacion==-1) {
                    if (moves.moveID7 == Gesture.SWIPE_RIGHT && (moves.moveID8==Gesture.SWIPE_RIGHT || moves.moveID8==Gesture.XSWIPE_RIGHT) && touchAreaX==true) {
                        pivot.actionWhitePower1();
                        actionExecuted();
                    }
                } else {//para ORIENTACION DERECHA
                    if (moves.moveID7 == Gesture.SWIPE_LEFT && (moves.moveID8==Gesture.SWIPE_RIGHT || moves.moveID8==Gesture.XSWIPE_RIGHT) && touchAreaX==true) {
                        pivot.actionWhitePower1();
                        actionExecuted();
                    }
                }
                break;
            // Case 4 is case 3 with directions swapped: slot 8 must be SWIPE_LEFT or XSWIPE_LEFT,
            // and slot 7 is left for orientation -1 or right otherwise.
            case 4:
                if(pivot.orientacion==-1) {
                    if (moves.moveID7 == Gesture.SWIPE_LEFT && (moves.moveID8==Gesture.SWIPE_LEFT || moves.moveID8==Gesture.XSWIPE_LEFT) && touchAreaX==true) {
                        pivot.actionBlackPower1();
                        actionExecuted();
                    }
                } else {//para ORIENTACION DERECHA
                    if (moves.moveID7 == Gesture.SWIPE_RIGHT && (moves.moveID8==Gesture.SWIPE_LEFT || moves.moveID8==Gesture.XSWIPE_LEFT) && touchAreaX==true) {
                        pivot.actionBlackPower1();
                        actionExecuted();
                    }
                }
                break;
        }
    }

    /**
     * Clears slots 4 to 8 to -1 after a combo fires, so the gestures that made it cannot fire it
     * again. Slots 1 to 3 and all times are kept; since combos read only slots 6 to 8, a
     * three-gesture combo needs three new gestures and a case 3 or 4 combo two.
     */
    public void actionExecuted() {
        moves.moveID8=-1;
        moves.moveID7=-1;
        moves.moveID6=-1;
        moves.moveID5=-1;
        moves.moveID4=-1;
    }

}
