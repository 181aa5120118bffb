package com.valrivo.superstickmancombat;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099664;
        public static final int common_google_signin_btn_text_dark_default = 2131099648;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099649;
        public static final int common_google_signin_btn_text_dark_focused = 2131099650;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099651;
        public static final int common_google_signin_btn_text_light = 2131099665;
        public static final int common_google_signin_btn_text_light_default = 2131099652;
        public static final int common_google_signin_btn_text_light_disabled = 2131099653;
        public static final int common_google_signin_btn_text_light_focused = 2131099654;
        public static final int common_google_signin_btn_text_light_pressed = 2131099655;
        public static final int common_plus_signin_btn_text_dark = 2131099666;
        public static final int common_plus_signin_btn_text_dark_default = 2131099656;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099657;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099658;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099659;
        public static final int common_plus_signin_btn_text_light = 2131099667;
        public static final int common_plus_signin_btn_text_light_default = 2131099660;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099661;
        public static final int common_plus_signin_btn_text_light_focused = 2131099662;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099663;
    }

    public static final class drawable {
        public static final int btn_music = 2130837504;
        public static final int btn_music2 = 2130837505;
        public static final int btn_sound = 2130837506;
        public static final int btn_sound2 = 2130837507;
        public static final int common_full_open_on_phone = 2130837508;
        public static final int common_google_signin_btn_icon_dark = 2130837509;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837510;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837511;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837512;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837513;
        public static final int common_google_signin_btn_icon_light = 2130837514;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837515;
        public static final int common_google_signin_btn_icon_light_focused = 2130837516;
        public static final int common_google_signin_btn_icon_light_normal = 2130837517;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837518;
        public static final int common_google_signin_btn_text_dark = 2130837519;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837520;
        public static final int common_google_signin_btn_text_dark_focused = 2130837521;
        public static final int common_google_signin_btn_text_dark_normal = 2130837522;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837523;
        public static final int common_google_signin_btn_text_light = 2130837524;
        public static final int common_google_signin_btn_text_light_disabled = 2130837525;
        public static final int common_google_signin_btn_text_light_focused = 2130837526;
        public static final int common_google_signin_btn_text_light_normal = 2130837527;
        public static final int common_google_signin_btn_text_light_pressed = 2130837528;
        public static final int common_ic_googleplayservices = 2130837529;
        public static final int common_plus_signin_btn_icon_dark = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837531;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837532;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837533;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837534;
        public static final int common_plus_signin_btn_icon_light = 2130837535;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837536;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837537;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837538;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837539;
        public static final int common_plus_signin_btn_text_dark = 2130837540;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837541;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837542;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837543;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837544;
        public static final int common_plus_signin_btn_text_light = 2130837545;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837546;
        public static final int common_plus_signin_btn_text_light_focused = 2130837547;
        public static final int common_plus_signin_btn_text_light_normal = 2130837548;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837549;
        public static final int common_signout_btn_text_focus_dark = 2130837550;
        public static final int common_signout_btn_text_normal_dark = 2130837551;
        public static final int common_signout_btn_text_pressed_dark = 2130837552;
        public static final int dra_bar_blue = 2130837553;
        public static final int dra_bar_blue2 = 2130837554;
        public static final int dra_btn = 2130837555;
        public static final int dra_btn_play = 2130837556;
        public static final int dra_mc_barra_b = 2130837557;
        public static final int dra_mc_barra_t = 2130837558;
        public static final int dra_mc_bg = 2130837559;
        public static final int dra_mc_boton = 2130837560;
        public static final int dra_mc_btn = 2130837561;
        public static final int dra_mc_txt = 2130837562;
        public static final int dra_menu_float = 2130837563;
        public static final int dra_popup = 2130837564;
        public static final int dra_text = 2130837565;
        public static final int ic_launcher = 2130837566;
        public static final int ic_plusone_medium_off_client = 2130837567;
        public static final int ic_plusone_small_off_client = 2130837568;
        public static final int ic_plusone_standard_off_client = 2130837569;
        public static final int ic_plusone_tall_off_client = 2130837570;
        public static final int menu_btn_close = 2130837571;
        public static final int play = 2130837572;
        public static final int play2 = 2130837573;
        public static final int signout_btn_text_dark = 2130837574;
        public static final int valrivo = 2130837575;
    }

    public static final class id {
        public static final int Layout_acordeon = 2131296281;
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int auto = 2131296262;
        public static final int btn_continuar = 2131296285;
        public static final int btn_menu = 2131296286;
        public static final int btn_musica = 2131296284;
        public static final int btn_sonido = 2131296283;
        public static final int dark = 2131296263;
        public static final int game_layout = 2131296265;
        public static final int icon_only = 2131296259;
        public static final int iv_close = 2131296268;
        public static final int layoutAdmobGame = 2131296266;
        public static final int layout_menu = 2131296280;
        public static final int light = 2131296264;
        public static final int linearLayout3 = 2131296282;
        public static final int ll_game_text = 2131296271;
        public static final int mcp_bottom = 2131296277;
        public static final int mcp_btn_no = 2131296279;
        public static final int mcp_btn_yes = 2131296278;
        public static final int mcp_list_view = 2131296276;
        public static final int mcp_msg = 2131296275;
        public static final int mcp_root = 2131296273;
        public static final int none = 2131296258;
        public static final int rl_game_text = 2131296267;
        public static final int standard = 2131296260;
        public static final int sv_game_text = 2131296269;
        public static final int tv_game_text = 2131296272;
        public static final int tv_title = 2131296274;
        public static final int v_invisible = 2131296270;
        public static final int wide = 2131296261;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int engine_game_layout = 2130903040;
        public static final int loading = 2130903041;
        public static final int mc_popup = 2130903042;
        public static final int popup_pausa = 2130903043;
    }

    public static final class raw {
        public static final int dst_cyberium = 2130968576;
        public static final int music1 = 2130968577;
    }

    public static final class string {
        public static final int about_text = 2131034149;
        public static final int accept = 2131034112;
        public static final int achievement_beginner = 2131034193;
        public static final int app_id = 2131034194;
        public static final int app_like_facebook = 2131034150;
        public static final int app_name = 2131034151;
        public static final int app_web_market = 2131034195;
        public static final int app_web_market2 = 2131034196;
        public static final int app_web_profile = 2131034197;
        public static final int ci_name_p1 = 2131034198;
        public static final int ci_name_p2 = 2131034199;
        public static final int ci_name_p3 = 2131034200;
        public static final int ci_name_p4 = 2131034201;
        public static final int ci_pw1 = 2131034202;
        public static final int ci_pw2 = 2131034203;
        public static final int ci_pw3 = 2131034204;
        public static final int ci_pw4 = 2131034205;
        public static final int ci_pw5 = 2131034206;
        public static final int ci_tittle = 2131034207;
        public static final int common_google_play_services_api_unavailable_text = 2131034113;
        public static final int common_google_play_services_enable_button = 2131034114;
        public static final int common_google_play_services_enable_text = 2131034115;
        public static final int common_google_play_services_enable_title = 2131034116;
        public static final int common_google_play_services_install_button = 2131034117;
        public static final int common_google_play_services_install_text_phone = 2131034118;
        public static final int common_google_play_services_install_text_tablet = 2131034119;
        public static final int common_google_play_services_install_title = 2131034120;
        public static final int common_google_play_services_invalid_account_text = 2131034121;
        public static final int common_google_play_services_invalid_account_title = 2131034122;
        public static final int common_google_play_services_network_error_text = 2131034123;
        public static final int common_google_play_services_network_error_title = 2131034124;
        public static final int common_google_play_services_notification_ticker = 2131034125;
        public static final int common_google_play_services_resolution_required_text = 2131034126;
        public static final int common_google_play_services_resolution_required_title = 2131034127;
        public static final int common_google_play_services_restricted_profile_text = 2131034128;
        public static final int common_google_play_services_restricted_profile_title = 2131034129;
        public static final int common_google_play_services_sign_in_failed_text = 2131034130;
        public static final int common_google_play_services_sign_in_failed_title = 2131034131;
        public static final int common_google_play_services_unknown_issue = 2131034132;
        public static final int common_google_play_services_unsupported_text = 2131034133;
        public static final int common_google_play_services_unsupported_title = 2131034134;
        public static final int common_google_play_services_update_button = 2131034135;
        public static final int common_google_play_services_update_text = 2131034136;
        public static final int common_google_play_services_update_title = 2131034137;
        public static final int common_google_play_services_updating_text = 2131034138;
        public static final int common_google_play_services_updating_title = 2131034139;
        public static final int common_google_play_services_wear_update_text = 2131034140;
        public static final int common_open_on_phone = 2131034141;
        public static final int common_signin_button_text = 2131034142;
        public static final int common_signin_button_text_long = 2131034143;
        public static final int context_closeApp = 2131034152;
        public static final int context_download = 2131034153;
        public static final int context_leave = 2131034154;
        public static final int context_moreApps = 2131034155;
        public static final int context_new = 2131034156;
        public static final int context_no = 2131034157;
        public static final int context_rate = 2131034158;
        public static final int context_yes = 2131034159;
        public static final int create_calendar_message = 2131034144;
        public static final int create_calendar_title = 2131034145;
        public static final int decline = 2131034146;
        public static final int gamehelper_app_misconfigured = 2131034160;
        public static final int gamehelper_license_failed = 2131034161;
        public static final int gamehelper_sign_in_failed = 2131034162;
        public static final int gamehelper_unknown_error = 2131034163;
        public static final int gm_play = 2131034164;
        public static final int gp_startFightText = 2131034165;
        public static final int gp_training_ms_first_training = 2131034166;
        public static final int gp_training_step_1 = 2131034167;
        public static final int gp_training_step_2 = 2131034168;
        public static final int gp_training_step_3 = 2131034169;
        public static final int gp_training_step_4 = 2131034170;
        public static final int gp_training_step_5 = 2131034171;
        public static final int gp_training_step_6 = 2131034172;
        public static final int gp_training_step_7 = 2131034173;
        public static final int gp_training_step_8 = 2131034174;
        public static final int gp_training_step_9 = 2131034175;
        public static final int gp_training_step_end = 2131034176;
        public static final int gp_win_cpu = 2131034177;
        public static final int gp_win_p1 = 2131034178;
        public static final int leaderboard_highest_score = 2131034208;
        public static final int pm_continue = 2131034179;
        public static final int pm_menu = 2131034180;
        public static final int pm_next_level = 2131034181;
        public static final int pm_restar = 2131034182;
        public static final int pm_select_level = 2131034183;
        public static final int pm_title = 2131034184;
        public static final int pm_title_lost = 2131034185;
        public static final int pm_title_win = 2131034186;
        public static final int sc_select = 2131034187;
        public static final int sc_start = 2131034188;
        public static final int sgm_arcade = 2131034189;
        public static final int sgm_characters = 2131034209;
        public static final int sgm_training = 2131034190;
        public static final int share = 2131034191;
        public static final int share_text = 2131034192;
        public static final int store_picture_message = 2131034147;
        public static final int store_picture_title = 2131034148;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int Theme_IAPTheme = 2131230722;
        public static final int btn_style = 2131230723;
        public static final int mc_button = 2131230724;
        public static final int mc_text = 2131230725;
        public static final int mydialogstyle = 2131230726;
        public static final int text_style_normal = 2131230727;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
