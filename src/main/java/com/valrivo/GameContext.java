/*
 * An Application subclass that saves the application Context in a static field during onCreate, so
 * code without its own Context can fetch it through getAppContext. It also holds the game's shared
 * constants: scene and view ids, layer indices, text sizes, asset paths, numbered animation frames
 * for powers and auras, tint and pivot-area codes, and mutable sound ids. getAppContext returns
 * whatever onCreate stored, so it yields null until Android has created this Application and run
 * onCreate. The sound fields start at 0 and nothing in this class writes them.
 */
package com.valrivo;

import android.app.Application;
import android.content.Context;

public class GameContext extends Application {

    //**************************************************************************
    // CONSTANTES
    //**************************************************************************

    // Vistas
    public static final int SCENE_VALRIVO_MENU   = 1;
    /**
     * The seven scene and view ids (1, 3, 4, 5, 999, 10 and 12) are all distinct, so a single int
     * can hold either kind and still be compared unambiguously against each constant.
     */
    public static final int SCENE_GAME_MENU     = 3;
    public static final int SCENE_CHARACTER     = 4;
    public static final int SCENE_CHARACTER_INFO= 5;
    public static final int SCENE_GAME_PLAY     = 999;
    public static final int VIEW_LOADING        = 10;
    public static final int VIEW_ABOUT          = 12;

    // Indices por capas
    public static final int INDEX_LEVEL_BG      = 1;
    /**
     * Layer indices rise strictly: background 1, levels 100 through 600 in steps of 100, pivot
     * 1000, text 2000. Comparing two of them ranks the layers, and the gaps leave room for values
     * between adjacent levels.
     */
    public static final int INDEX_LEVEL_1       = 100;
    public static final int INDEX_LEVEL_2       = 200;
    public static final int INDEX_LEVEL_3       = 300;
    public static final int INDEX_LEVEL_4       = 400;
    public static final int INDEX_LEVEL_5       = 500;
    public static final int INDEX_LEVEL_6       = 600;
    public static final int INDEX_LEVEL_PIVOT   = 1000;
    public static final int INDEX_LEVEL_TEXT    = 2000;

    // Tamaño de los textos
    public static final float TEXT_SIZE_MENU    = 0.5f;
    /**
     * Text sizes are fractions ordered CI_POWER 0.3 < MENU 0.5 < TITLES 0.7; their unit depends on
     * the code that reads them.
     */
    public static final float TEXT_SIZE_CI_POWER= 0.3f;
    public static final float TEXT_SIZE_TITLES  = 0.7f;

    // Recursos
    public static final String IMG_MNP_BG           = "images/bgpopupmenu.png";
    /**
     * Asset paths are relative strings under images/, with character/ and stage/ subfolders.
     * Covers and stages are .jpg and the rest are .png, so a file added to one of these must match
     * that extension.
     */
    public static final String IMG_MN_COVER         = "images/cover.jpg";
    public static final String IMG_MN_COVER_MENU    = "images/covermenu.jpg";
    public static final String IMG_MN_SHARE         = "images/menu_btn_share.png";
    public static final String IMG_MN_MENU          = "images/menu_btn_menu.png";
    public static final String IMG_MN_MENU2         = "images/menu_btn_menu2.png";
    public static final String IMG_MN_RANK          = "images/menu_btn_estrella.png";
    public static final String IMG_MN_RANK2         = "images/menu_btn_estrella2.png";
    public static final String IMG_MN_FB            = "images/menu_btn_fb.png";
    public static final String IMG_MN_TW            = "images/menu_btn_tw.png";
    public static final String IMG_MN_ABOUT         = "images/menu_btn_about.png";
    public static final String IMG_MN_CLOSE         = "images/menu_btn_close.png";
    public static final String IMG_MG_ARCADE        = "images/mg_arcade.png";
    public static final String IMG_NA_BACK          = "images/back.png";
    public static final String IMG_CS_START         = "images/character/start.png";
    public static final String IMG_SC_SELECTED      = "images/character/selected.png";
    public static final String IMG_SC_PLAYER1       = "images/character/player1.png";
    public static final String IMG_SC_PLAYER2       = "images/character/player2.png";
    public static final String IMG_SC_PLAYER3       = "images/character/player3.png";
    public static final String IMG_SC_PLAYER4       = "images/character/player4.png";
    public static final String IMG_CI_CEL           = "images/cel.png";
    public static final String IMG_CI_ARROW_MOVELEFT= "images/arrow_move_left.png";
    public static final String IMG_CI_ARROW_MOVERIGHT = "images/arrow_move_right.png";
    public static final String IMG_GM_BUTTON        = "images/button.png";
    public static final String IMG_STAGE_1          = "images/stage/stage1.jpg";
    public static final String IMG_STAGE_2          = "images/stage/stage2.jpg";
    public static final String IMG_ARROW            = "images/arrow.png";
    public static final String IMG_LINE             = "images/line.png";
    public static final String IMG_CIRCLE           = "images/circle.png";
    public static final String IMG_TILEPIVOT        = "images/tilepivot.png";

    // POWER
    public static final String IMG_POWER_1_BUBBLE_1 = "images/bp10020.png";
    /**
     * Seventeen frames per power effect: the file suffix rises by 5 from 10020 to 10100, so frame
     * n maps to 10015 + 5n (frame 1 is 10020, frame 17 is 10100).
     */
    public static final String IMG_POWER_1_BUBBLE_2 = "images/bp10025.png";
    public static final String IMG_POWER_1_BUBBLE_3 = "images/bp10030.png";
    public static final String IMG_POWER_1_BUBBLE_4 = "images/bp10035.png";
    public static final String IMG_POWER_1_BUBBLE_5 = "images/bp10040.png";
    public static final String IMG_POWER_1_BUBBLE_6 = "images/bp10045.png";
    public static final String IMG_POWER_1_BUBBLE_7 = "images/bp10050.png";
    public static final String IMG_POWER_1_BUBBLE_8 = "images/bp10055.png";
    public static final String IMG_POWER_1_BUBBLE_9 = "images/bp10060.png";
    public static final String IMG_POWER_1_BUBBLE_10= "images/bp10065.png";
    public static final String IMG_POWER_1_BUBBLE_11= "images/bp10070.png";
    public static final String IMG_POWER_1_BUBBLE_12= "images/bp10075.png";
    public static final String IMG_POWER_1_BUBBLE_13= "images/bp10080.png";
    public static final String IMG_POWER_1_BUBBLE_14= "images/bp10085.png";
    public static final String IMG_POWER_1_BUBBLE_15= "images/bp10090.png";
    public static final String IMG_POWER_1_BUBBLE_16= "images/bp10095.png";
    public static final String IMG_POWER_1_BUBBLE_17= "images/bp10100.png";

    /**
     * The dark frames reuse the bubble numbering exactly; only the leading letter of the file name
     * differs, so each frame index points to the same step in every set.
     */
    public static final String IMG_POWER_1_DARK_1   = "images/dp10020.png";
    public static final String IMG_POWER_1_DARK_2   = "images/dp10025.png";
    public static final String IMG_POWER_1_DARK_3   = "images/dp10030.png";
    public static final String IMG_POWER_1_DARK_4   = "images/dp10035.png";
    public static final String IMG_POWER_1_DARK_5   = "images/dp10040.png";
    public static final String IMG_POWER_1_DARK_6   = "images/dp10045.png";
    public static final String IMG_POWER_1_DARK_7   = "images/dp10050.png";
    public static final String IMG_POWER_1_DARK_8   = "images/dp10055.png";
    public static final String IMG_POWER_1_DARK_9   = "images/dp10060.png";
    public static final String IMG_POWER_1_DARK_10  = "images/dp10065.png";
    public static final String IMG_POWER_1_DARK_11  = "images/dp10070.png";
    public static final String IMG_POWER_1_DARK_12  = "images/dp10075.png";
    public static final String IMG_POWER_1_DARK_13  = "images/dp10080.png";
    public static final String IMG_POWER_1_DARK_14  = "images/dp10085.png";
    public static final String IMG_POWER_1_DARK_15  = "images/dp10090.png";
    public static final String IMG_POWER_1_DARK_16  = "images/dp10095.png";
    public static final String IMG_POWER_1_DARK_17  = "images/dp10100.png";

    /**
     * The fairy power frames follow the same 17-step numbering, 10020 to 10100 in fives.
     */
    public static final String IMG_POWER_1_FAIRY_1  = "images/fp10020.png";
    public static final String IMG_POWER_1_FAIRY_2  = "images/fp10025.png";
    public static final String IMG_POWER_1_FAIRY_3  = "images/fp10030.png";
    public static final String IMG_POWER_1_FAIRY_4  = "images/fp10035.png";
    public static final String IMG_POWER_1_FAIRY_5  = "images/fp10040.png";
    public static final String IMG_POWER_1_FAIRY_6  = "images/fp10045.png";
    public static final String IMG_POWER_1_FAIRY_7  = "images/fp10050.png";
    public static final String IMG_POWER_1_FAIRY_8  = "images/fp10055.png";
    public static final String IMG_POWER_1_FAIRY_9  = "images/fp10060.png";
    public static final String IMG_POWER_1_FAIRY_10 = "images/fp10065.png";
    public static final String IMG_POWER_1_FAIRY_11 = "images/fp10070.png";
    public static final String IMG_POWER_1_FAIRY_12 = "images/fp10075.png";
    public static final String IMG_POWER_1_FAIRY_13 = "images/fp10080.png";
    public static final String IMG_POWER_1_FAIRY_14 = "images/fp10085.png";
    public static final String IMG_POWER_1_FAIRY_15 = "images/fp10090.png";
    public static final String IMG_POWER_1_FAIRY_16 = "images/fp10095.png";
    public static final String IMG_POWER_1_FAIRY_17 = "images/fp10100.png";

    /**
     * The light power frames complete the four power sets, each with 17 frames on identical
     * suffixes.
     */
    public static final String IMG_POWER_1_LIGHT_1  = "images/lp10020.png";
    public static final String IMG_POWER_1_LIGHT_2  = "images/lp10025.png";
    public static final String IMG_POWER_1_LIGHT_3  = "images/lp10030.png";
    public static final String IMG_POWER_1_LIGHT_4  = "images/lp10035.png";
    public static final String IMG_POWER_1_LIGHT_5  = "images/lp10040.png";
    public static final String IMG_POWER_1_LIGHT_6  = "images/lp10045.png";
    public static final String IMG_POWER_1_LIGHT_7  = "images/lp10050.png";
    public static final String IMG_POWER_1_LIGHT_8  = "images/lp10055.png";
    public static final String IMG_POWER_1_LIGHT_9  = "images/lp10060.png";
    public static final String IMG_POWER_1_LIGHT_10 = "images/lp10065.png";
    public static final String IMG_POWER_1_LIGHT_11 = "images/lp10070.png";
    public static final String IMG_POWER_1_LIGHT_12 = "images/lp10075.png";
    public static final String IMG_POWER_1_LIGHT_13 = "images/lp10080.png";
    public static final String IMG_POWER_1_LIGHT_14 = "images/lp10085.png";
    public static final String IMG_POWER_1_LIGHT_15 = "images/lp10090.png";
    public static final String IMG_POWER_1_LIGHT_16 = "images/lp10095.png";
    public static final String IMG_POWER_1_LIGHT_17 = "images/lp10100.png";

    // AURAS
    public static final String IMG_AURA_BUBBLE_1 = "images/bbe0020.png";
    /**
     * The bubble aura has 21 frames: suffixes 0020 to 0120 in steps of 5, so frame n maps to 15 +
     * 5n (frame 21 is 0120).
     */
    public static final String IMG_AURA_BUBBLE_2 = "images/bbe0025.png";
    public static final String IMG_AURA_BUBBLE_3 = "images/bbe0030.png";
    public static final String IMG_AURA_BUBBLE_4 = "images/bbe0035.png";
    public static final String IMG_AURA_BUBBLE_5 = "images/bbe0040.png";
    public static final String IMG_AURA_BUBBLE_6 = "images/bbe0045.png";
    public static final String IMG_AURA_BUBBLE_7 = "images/bbe0050.png";
    public static final String IMG_AURA_BUBBLE_8 = "images/bbe0055.png";
    public static final String IMG_AURA_BUBBLE_9 = "images/bbe0060.png";
    public static final String IMG_AURA_BUBBLE_10 = "images/bbe0065.png";
    public static final String IMG_AURA_BUBBLE_11 = "images/bbe0070.png";
    public static final String IMG_AURA_BUBBLE_12 = "images/bbe0075.png";
    public static final String IMG_AURA_BUBBLE_13 = "images/bbe0080.png";
    public static final String IMG_AURA_BUBBLE_14 = "images/bbe0085.png";
    public static final String IMG_AURA_BUBBLE_15 = "images/bbe0090.png";
    public static final String IMG_AURA_BUBBLE_16 = "images/bbe0095.png";
    public static final String IMG_AURA_BUBBLE_17 = "images/bbe0100.png";
    public static final String IMG_AURA_BUBBLE_18 = "images/bbe0105.png";
    public static final String IMG_AURA_BUBBLE_19 = "images/bbe0110.png";
    public static final String IMG_AURA_BUBBLE_20 = "images/bbe0115.png";
    public static final String IMG_AURA_BUBBLE_21 = "images/bbe0120.png";

    /**
     * Fairy aura numbering starts at 6 and runs to 20, 15 frames in all, and each constant's index
     * equals the number in its file name (index 6 is 0006). Code that loops over these must start
     * at 6.
     */
    public static final String IMG_AURA_FAIRY_6 = "images/fbe0006.png";
    public static final String IMG_AURA_FAIRY_7 = "images/fbe0007.png";
    public static final String IMG_AURA_FAIRY_8 = "images/fbe0008.png";
    public static final String IMG_AURA_FAIRY_9 = "images/fbe0009.png";
    public static final String IMG_AURA_FAIRY_10 = "images/fbe0010.png";
    public static final String IMG_AURA_FAIRY_11 = "images/fbe0011.png";
    public static final String IMG_AURA_FAIRY_12 = "images/fbe0012.png";
    public static final String IMG_AURA_FAIRY_13 = "images/fbe0013.png";
    public static final String IMG_AURA_FAIRY_14 = "images/fbe0014.png";
    public static final String IMG_AURA_FAIRY_15 = "images/fbe0015.png";
    public static final String IMG_AURA_FAIRY_16 = "images/fbe0016.png";
    public static final String IMG_AURA_FAIRY_17 = "images/fbe0017.png";
    public static final String IMG_AURA_FAIRY_18 = "images/fbe0018.png";
    public static final String IMG_AURA_FAIRY_19 = "images/fbe0019.png";
    public static final String IMG_AURA_FAIRY_20 = "images/fbe0020.png";

    /**
     * Eleven dark aura frames with consecutive suffixes 0030 to 0040, so frame n maps to 29 + n.
     */
    public static final String IMG_AURA_DARK_1 = "images/dbe0030.png";
    public static final String IMG_AURA_DARK_2 = "images/dbe0031.png";
    public static final String IMG_AURA_DARK_3 = "images/dbe0032.png";
    public static final String IMG_AURA_DARK_4 = "images/dbe0033.png";
    public static final String IMG_AURA_DARK_5 = "images/dbe0034.png";
    public static final String IMG_AURA_DARK_6 = "images/dbe0035.png";
    public static final String IMG_AURA_DARK_7 = "images/dbe0036.png";
    public static final String IMG_AURA_DARK_8 = "images/dbe0037.png";
    public static final String IMG_AURA_DARK_9 = "images/dbe0038.png";
    public static final String IMG_AURA_DARK_10 = "images/dbe0039.png";
    public static final String IMG_AURA_DARK_11 = "images/dbe0040.png";

    /**
     * The light aura mirrors the dark aura: 11 frames, suffix 29 + n, with only the leading letter
     * changed.
     */
    public static final String IMG_AURA_LIGHT_1 = "images/lbe0030.png";
    public static final String IMG_AURA_LIGHT_2 = "images/lbe0031.png";
    public static final String IMG_AURA_LIGHT_3 = "images/lbe0032.png";
    public static final String IMG_AURA_LIGHT_4 = "images/lbe0033.png";
    public static final String IMG_AURA_LIGHT_5 = "images/lbe0034.png";
    public static final String IMG_AURA_LIGHT_6 = "images/lbe0035.png";
    public static final String IMG_AURA_LIGHT_7 = "images/lbe0036.png";
    public static final String IMG_AURA_LIGHT_8 = "images/lbe0037.png";
    public static final String IMG_AURA_LIGHT_9 = "images/lbe0038.png";
    public static final String IMG_AURA_LIGHT_10 = "images/lbe0039.png";
    public static final String IMG_AURA_LIGHT_11 = "images/lbe0040.png";

    // Colores (tinte)
    public static final int CR_GREEN  = 1;
    /**
     * Tint codes 1 to 4 are distinct, so each colour can be told apart by a plain int comparison.
     */
    public static final int CR_YELLOW = 2;
    public static final int CR_WHITE  = 3;
    public static final int CR_BLACK  = 4;

    // Index para el pivot de tiles
    public static final int IMG_TILEPIVOT_AREA_CIRCLE_1    = 1;
    /**
     * Pivot area codes run 1 to 5. CIRCLE and LINE are aliases of CIRCLE_1 and CIRCLE_2, so a
     * value stored under an alias compares equal to the numbered constant.
     */
    public static final int IMG_TILEPIVOT_AREA_CIRCLE_2    = 2;
    public static final int IMG_TILEPIVOT_AREA_CIRCLE_3    = 3;
    public static final int IMG_TILEPIVOT_AREA_CIRCLE_4    = 4;
    public static final int IMG_TILEPIVOT_AREA_CIRCLE_FULL = 5;
    public static final int IMG_TILEPIVOT_AREA_CIRCLE      = IMG_TILEPIVOT_AREA_CIRCLE_1;
    public static final int IMG_TILEPIVOT_AREA_LINE        = IMG_TILEPIVOT_AREA_CIRCLE_2;

    // FPS
    public static final float FPS = 50.0f;

    // Para el modo entrenamiento
    public static final String TRAINING_END     = "training_end";

    // Sonidos FX
    public static int SND_BUTTON        = 0;
    /**
     * These are non-final statics that start at 0. Nothing in this class assigns them, so they
     * read 0 until something outside it writes them.
     */
    public static int SND_VOICE_FIGHT   = 0;
    public static int SND_GROAN_F1      = 0;
    public static int SND_GROAN_F2      = 0;
    public static int SND_GROAN_F3      = 0;
    public static int SND_GROAN_F4      = 0;

    /**
     * A compile-time constant equal to 18; the compiler inlines it into any class that reads it,
     * so changing it requires recompiling those readers.
     */
    public static final int myId = 3 * 3 * 2;

    /**
     * Static so it can be reached without an instance; it is written only in onCreate.
     */
    private static Context context;

    //**************************************************************************
    // Guarda el contexto de la aplicacion
    //**************************************************************************
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any Activity.
        GameContext.context = getApplicationContext();
    }

    //**************************************************************************
    // @return  context
    //**************************************************************************
    public static Context getAppContext() {
        // Returns null if called before onCreate has run on this Application.
        return GameContext.context;
    }
}
