package com.calnotra.jibuplanb;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alphaEnable = 2130903085;
        public static final int gll_corner_radius = 2130903514;
        public static final int gll_gradient_center_color = 2130903515;
        public static final int gll_gradient_end_color = 2130903516;
        public static final int gll_gradient_start_color = 2130903517;
        public static final int gll_gradient_type = 2130903518;
        public static final int gll_has_background = 2130903519;
        public static final int gll_is_white = 2130903520;
        public static final int gll_solid_background = 2130903521;
        public static final int gll_stroke_color = 2130903522;
        public static final int gll_stroke_width = 2130903523;
        public static final int gtv_corner_position = 2130903525;
        public static final int gtv_corner_radius = 2130903526;
        public static final int gtv_gradient_by_primary_colors = 2130903527;
        public static final int gtv_gradient_center_color = 2130903528;
        public static final int gtv_gradient_end_color = 2130903529;
        public static final int gtv_gradient_start_color = 2130903530;
        public static final int gtv_gradient_type = 2130903531;
        public static final int gtv_has_background = 2130903532;
        public static final int gtv_is_white = 2130903533;
        public static final int gtv_same_color_with_text = 2130903534;
        public static final int gtv_solid_background = 2130903535;
        public static final int gtv_stroke_color = 2130903536;
        public static final int gtv_stroke_width = 2130903537;
        public static final int lineColor = 2130903703;
        public static final int lineMaxHeight = 2130903705;
        public static final int lineMidHeight = 2130903706;
        public static final int lineMinHeight = 2130903707;
        public static final int lineSpaceWidth = 2130903708;
        public static final int lineWidth = 2130903710;
        public static final int maxValue = 2130903784;
        public static final int minValue = 2130903796;
        public static final int perValue = 2130903889;
        public static final int selectorValue = 2130903951;
        public static final int textColor = 2130904112;
        public static final int textMarginTop = 2130904126;
        public static final int textSize = 2130904131;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_222222 = 2131034146;
        public static final int btn_color = 2131034153;
        public static final int colorAccent1 = 2131034160;
        public static final int colorPrimary1 = 2131034161;
        public static final int colorPrimaryDark1 = 2131034162;
        public static final int font_gray = 2131034207;
        public static final int gray_tran = 2131034219;
        public static final int item_color1 = 2131034222;
        public static final int item_color2 = 2131034223;
        public static final int out_gray_87888D = 2131034713;
        public static final int purple_200 = 2131034722;
        public static final int purple_500 = 2131034723;
        public static final int purple_700 = 2131034724;
        public static final int step_b_bg_color = 2131034747;
        public static final int teal_200 = 2131034754;
        public static final int teal_700 = 2131034755;
        public static final int textGray = 2131034756;
        public static final int text_black_333333 = 2131034757;
        public static final int text_pink = 2131034758;
        public static final int transparent = 2131034761;
        public static final int white = 2131034762;

        private color() {
        }
    }

    public static final class drawable {
        public static final int card_bg = 2131165311;
        public static final int corner_btn = 2131165312;
        public static final int corner_editext_bg = 2131165313;
        public static final int corner_orange = 2131165314;
        public static final int corner_purple = 2131165315;
        public static final int edit_bg = 2131165321;
        public static final int edit_bg2 = 2131165322;
        public static final int ic_launcher_background = 2131165337;
        public static final int item_memo_bg1 = 2131165349;
        public static final int item_memo_bg2 = 2131165350;
        public static final int list_bg = 2131165351;
        public static final int pink_bg = 2131165420;
        public static final int sleep_bg = 2131165421;
        public static final int theme_bg = 2131165423;
        public static final int white_corners_16 = 2131165426;
        public static final int white_corners_16_top = 2131165427;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BOTTOM = 2131230721;
        public static final int LEFT = 2131230726;
        public static final int LEFT_RIGHT = 2131230727;
        public static final int RIGHT = 2131230730;
        public static final int TOP = 2131230736;
        public static final int TOP_BOTTOM = 2131230737;
        public static final int btn_action = 2131230824;
        public static final int btn_item1 = 2131230825;
        public static final int btn_item2 = 2131230826;
        public static final int btn_item3 = 2131230827;
        public static final int btn_item4 = 2131230828;
        public static final int btn_start = 2131230829;
        public static final int card_sport_time = 2131230835;
        public static final int card_target = 2131230836;
        public static final int card_title = 2131230837;
        public static final int card_title1 = 2131230838;
        public static final int card_title2 = 2131230839;
        public static final int card_total_sport_time = 2131230840;
        public static final int card_weight = 2131230841;
        public static final int cl_content = 2131230857;
        public static final int dinner_layout = 2131230903;
        public static final int edit_target = 2131230925;
        public static final int edittext = 2131230926;
        public static final int edittext_content = 2131230927;
        public static final int img_add = 2131230976;
        public static final int img_back = 2131230977;
        public static final int img_check_dinner = 2131230978;
        public static final int img_check_morning = 2131230979;
        public static final int img_check_nooning = 2131230980;
        public static final int img_check_pink = 2131230981;
        public static final int img_check_sleep = 2131230982;
        public static final int img_check_wakeup = 2131230983;
        public static final int img_edit = 2131230984;
        public static final int item_img = 2131230992;
        public static final int item_txt_power = 2131230994;
        public static final int item_txt_time = 2131230995;
        public static final int item_txt_title = 2131230996;
        public static final int iv_logo = 2131230997;
        public static final int ll_logo = 2131231010;
        public static final int ll_main_container = 2131231011;
        public static final int main_view_pager = 2131231012;
        public static final int morning_layout = 2131231045;
        public static final int navAgreement = 2131231071;
        public static final int navPrivacy = 2131231072;
        public static final int navRights = 2131231073;
        public static final int nooning_layout = 2131231087;
        public static final int permission_setting = 2131231110;
        public static final int pink_layout = 2131231112;
        public static final int push_layout = 2131231118;
        public static final int recycler = 2131231122;
        public static final int recyclerView = 2131231123;
        public static final int ruler_target = 2131231131;
        public static final int sleep_layout = 2131231164;
        public static final int step_layout = 2131231189;
        public static final int tabCircle = 2131231195;
        public static final int tabIcon = 2131231196;
        public static final int tabText = 2131231198;
        public static final int tab_layout = 2131231199;
        public static final int txt_action = 2131231245;
        public static final int txt_card_total_sport_time = 2131231246;
        public static final int txt_conetnt = 2131231247;
        public static final int txt_dinner = 2131231248;
        public static final int txt_finish = 2131231249;
        public static final int txt_item1 = 2131231250;
        public static final int txt_item2 = 2131231251;
        public static final int txt_item3 = 2131231252;
        public static final int txt_item4 = 2131231253;
        public static final int txt_morning = 2131231254;
        public static final int txt_nooning = 2131231255;
        public static final int txt_pink = 2131231256;
        public static final int txt_sleep = 2131231258;
        public static final int txt_sport_time = 2131231259;
        public static final int txt_step = 2131231260;
        public static final int txt_subtitle = 2131231261;
        public static final int txt_temp = 2131231262;
        public static final int txt_temp1 = 2131231263;
        public static final int txt_temp2 = 2131231264;
        public static final int txt_temp3 = 2131231265;
        public static final int txt_tip = 2131231266;
        public static final int txt_tip2 = 2131231267;
        public static final int txt_tip3 = 2131231268;
        public static final int txt_title = 2131231269;
        public static final int txt_title2 = 2131231270;
        public static final int txt_total_sport_time = 2131231271;
        public static final int txt_wakeup = 2131231272;
        public static final int txt_weight = 2131231273;
        public static final int txt_weight_result = 2131231274;
        public static final int wakeup_layout = 2131231289;
        public static final int webview = 2131231290;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_cweb_step = 2131427356;
        public static final int dialog_edit = 2131427374;
        public static final int planb_fragment_me = 2131427434;
        public static final int planb_fragment_memo = 2131427435;
        public static final int planb_fragment_record = 2131427436;
        public static final int planb_fragment_step = 2131427437;
        public static final int planb_item_memo = 2131427438;
        public static final int planb_item_sport = 2131427439;
        public static final int planb_main_activity = 2131427440;
        public static final int planb_memo_detail = 2131427441;
        public static final int planb_sport_activity = 2131427442;
        public static final int planb_view_tabbar_item = 2131427443;
        public static final int planb_weight_dialog = 2131427444;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int add_fill = 2131558400;
        public static final int add_icon = 2131558401;
        public static final int back_icon = 2131558402;
        public static final int check_icon = 2131558404;
        public static final int color_bg = 2131558405;
        public static final int edit_icon = 2131558406;
        public static final int fire = 2131558407;
        public static final int huaduo_icon = 2131558408;
        public static final int ic_launcher = 2131558409;
        public static final int icon_agreement = 2131558413;
        public static final int icon_privacy = 2131558414;
        public static final int icon_questions = 2131558415;
        public static final int icon_rights = 2131558416;
        public static final int planb_item1 = 2131558417;
        public static final int planb_item2 = 2131558418;
        public static final int planb_item3 = 2131558419;
        public static final int planb_item4 = 2131558420;
        public static final int planb_item5 = 2131558421;
        public static final int planb_target_icon = 2131558422;
        public static final int right_icon = 2131558423;
        public static final int round_add = 2131558424;
        public static final int ruler_orange = 2131558425;
        public static final int step_b_progress = 2131558426;
        public static final int step_b_target_bg = 2131558427;
        public static final int step_b_top_bg = 2131558428;
        public static final int step_b_weight_bg = 2131558429;
        public static final int step_b_weight_icon = 2131558430;
        public static final int step_green_bg = 2131558431;
        public static final int step_icon = 2131558432;
        public static final int step_pink_bg = 2131558433;
        public static final int tab1_select_icon1 = 2131558434;
        public static final int tab1_unselect_icon1 = 2131558435;
        public static final int tab2_select_icon2 = 2131558436;
        public static final int tab2_unselect_icon2 = 2131558437;
        public static final int tab3_select_icon3 = 2131558438;
        public static final int tab3_unselect_icon3 = 2131558439;
        public static final int tab4_select_icon4 = 2131558440;
        public static final int tab4_unselect_icon4 = 2131558441;
        public static final int taiyang_icon = 2131558442;
        public static final int yueliang_icon = 2131558443;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int setting_agreement = 2131689616;
        public static final int setting_policy = 2131689617;
        public static final int setting_service = 2131689618;
        public static final int tab11 = 2131689620;
        public static final int tab21 = 2131689621;
        public static final int tab31 = 2131689622;
        public static final int tab41 = 2131689623;

        private string() {
        }
    }

    public static final class style {
        public static final int BAppTheme = 2131755016;

        private style() {
        }
    }

    public static final class styleable {
        public static final int GradientConstraintLayout_gll_corner_radius = 0;
        public static final int GradientConstraintLayout_gll_gradient_center_color = 1;
        public static final int GradientConstraintLayout_gll_gradient_end_color = 2;
        public static final int GradientConstraintLayout_gll_gradient_start_color = 3;
        public static final int GradientConstraintLayout_gll_gradient_type = 4;
        public static final int GradientConstraintLayout_gll_has_background = 5;
        public static final int GradientConstraintLayout_gll_is_white = 6;
        public static final int GradientConstraintLayout_gll_solid_background = 7;
        public static final int GradientConstraintLayout_gll_stroke_color = 8;
        public static final int GradientConstraintLayout_gll_stroke_width = 9;
        public static final int GradientTextView_gtv_corner_position = 0;
        public static final int GradientTextView_gtv_corner_radius = 1;
        public static final int GradientTextView_gtv_gradient_by_primary_colors = 2;
        public static final int GradientTextView_gtv_gradient_center_color = 3;
        public static final int GradientTextView_gtv_gradient_end_color = 4;
        public static final int GradientTextView_gtv_gradient_start_color = 5;
        public static final int GradientTextView_gtv_gradient_type = 6;
        public static final int GradientTextView_gtv_has_background = 7;
        public static final int GradientTextView_gtv_is_white = 8;
        public static final int GradientTextView_gtv_same_color_with_text = 9;
        public static final int GradientTextView_gtv_solid_background = 10;
        public static final int GradientTextView_gtv_stroke_color = 11;
        public static final int GradientTextView_gtv_stroke_width = 12;
        public static final int RulerView_alphaEnable = 0;
        public static final int RulerView_lineColor = 1;
        public static final int RulerView_lineMaxHeight = 2;
        public static final int RulerView_lineMidHeight = 3;
        public static final int RulerView_lineMinHeight = 4;
        public static final int RulerView_lineSpaceWidth = 5;
        public static final int RulerView_lineWidth = 6;
        public static final int RulerView_maxValue = 7;
        public static final int RulerView_minValue = 8;
        public static final int RulerView_perValue = 9;
        public static final int RulerView_selectorValue = 10;
        public static final int RulerView_textColor = 11;
        public static final int RulerView_textMarginTop = 12;
        public static final int RulerView_textSize = 13;
        public static final int[] GradientConstraintLayout = {R.attr.gll_corner_radius, R.attr.gll_gradient_center_color, R.attr.gll_gradient_end_color, R.attr.gll_gradient_start_color, R.attr.gll_gradient_type, R.attr.gll_has_background, R.attr.gll_is_white, R.attr.gll_solid_background, R.attr.gll_stroke_color, R.attr.gll_stroke_width};
        public static final int[] GradientTextView = {R.attr.gtv_corner_position, R.attr.gtv_corner_radius, R.attr.gtv_gradient_by_primary_colors, R.attr.gtv_gradient_center_color, R.attr.gtv_gradient_end_color, R.attr.gtv_gradient_start_color, R.attr.gtv_gradient_type, R.attr.gtv_has_background, R.attr.gtv_is_white, R.attr.gtv_same_color_with_text, R.attr.gtv_solid_background, R.attr.gtv_stroke_color, R.attr.gtv_stroke_width};
        public static final int[] RulerView = {R.attr.alphaEnable, R.attr.lineColor, R.attr.lineMaxHeight, R.attr.lineMidHeight, R.attr.lineMinHeight, R.attr.lineSpaceWidth, R.attr.lineWidth, R.attr.maxValue, R.attr.minValue, R.attr.perValue, R.attr.selectorValue, R.attr.textColor, R.attr.textMarginTop, R.attr.textSize};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
