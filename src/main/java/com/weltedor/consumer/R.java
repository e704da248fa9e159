package com.weltedor.consumer;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_down = 2130771980;
    public static int bottom_up = 2130771981;
    public static int bottom_up_banner = 2130771982;
    public static int bounce = 2130771983;
    public static int fade_in = 2130772000;
    public static int fade_out = 2130772001;
    public static int nothing = 2130772037;
    public static int push_left_in = 2130772038;
    public static int push_left_out = 2130772039;
    public static int scale_in_right = 2130772040;
    public static int scale_out_left = 2130772041;
    public static int slide_down_dialog = 2130772042;
    public static int slide_up_dialog = 2130772053;

    private anim() {}
  }

  public static final class attr {
    public static int aspectRatio_grid = 2130968644;

    public static int civ_border_color = 2130968817;

    public static int civ_border_overlay = 2130968818;

    public static int civ_border_width = 2130968819;

    public static int civ_circle_background_color = 2130968820;

    public static int colorNavigationItem = 2130968857;

    public static int colorNavigationItemSelected = 2130968858;

    public static int drawableNavigationItemBackground = 2130969041;

    public static int gapBetweenProgressBar = 2130969368;

    public static int pendingIndicatorColor = 2130969780;

    public static int visitedIndicatorColor = 2130970247;

    public static int progressBarHeight = 2130969830;

    public static int progressBarPrimaryColor = 2130969832;

    public static int progressBarSecondaryColor = 2130969833;

    public static int singleStoryDisplayTime = 2130969932;

    public static int spaceBetweenImageAndIndicator = 2130969938;

    public static int spanCount = 2130969939;

    public static int spb_animateToCurrentProgressState = 2130969940;

    public static int spb_animationDuration = 2130969941;

    public static int spb_animationStartDelay = 2130969942;

    public static int spb_checkStateCompleted = 2130969943;

    public static int spb_currentStateDescriptionColor = 2130969944;

    public static int spb_currentStateNumber = 2130969945;

    public static int spb_descriptionLinesSpacing = 2130969946;

    public static int spb_descriptionTopSpaceDecrementer = 2130969947;

    public static int spb_descriptionTopSpaceIncrementer = 2130969948;

    public static int spb_enableAllStatesCompleted = 2130969949;

    public static int spb_justifyMultilineDescription = 2130969950;

    public static int spb_maxDescriptionLines = 2130969951;

    public static int spb_maxStateNumber = 2130969952;

    public static int spb_stateBackgroundColor = 2130969953;

    public static int spb_stateDescriptionColor = 2130969954;

    public static int spb_stateDescriptionSize = 2130969955;

    public static int spb_stateForegroundColor = 2130969956;

    public static int spb_stateLineThickness = 2130969957;

    public static int spb_stateNumberBackgroundColor = 2130969958;

    public static int spb_stateNumberForegroundColor = 2130969959;

    public static int spb_stateNumberIsDescending = 2130969960;

    public static int spb_stateSize = 2130969961;

    public static int spb_stateTextSize = 2130969962;

    public static int piv_interactiveAnimation = 2130969793;
    public static int piv_dynamicCount = 2130969790;
    public static int piv_autoVisibility = 2130969788;
    public static int piv_scaleFactor = 2130969798;
    public static int piv_rtl_mode = 2130969797;
    public static int piv_selectedColor = 2130969800;
    public static int piv_orientation = 2130969794;
    public static int piv_animationDuration = 2130969786;
    public static int piv_fadeOnIdle = 2130969791;
    public static int piv_strokeWidth = 2130969801;
    public static int piv_padding = 2130969795;
    public static int piv_count = 2130969789;
    public static int piv_animationType = 2130969787;
    public static int piv_radius = 2130969796;
    public static int piv_idleDuration = 2130969792;
    public static int piv_viewPager = 2130969803;
    public static int piv_unselectedColor = 2130969802;
    public static int piv_select = 2130969799;

    public static int storyImageRadius = 2130970003;

    public static int storyItemIndicatorWidth = 2130970004;

    public static int sv_indicator_icon = 2130970023;

    public static int sv_indicator_icon_filled = 2130970024;

    public static int sv_indicator_size = 2130970025;

    public static int sv_indicator_stroke = 2130970026;

    public static int sv_max_indicators = 2130970027;

    public static int sv_max_steps = 2130970028;

    public static int sv_step_icon = 2130970029;

    public static int sv_step_icon_filled = 2130970030;

    public static int sv_step_size = 2130970031;

    public static int sv_step_stroke = 2130970032;

    private attr() {}
  }

  public static final class color {
    public static int accent_blue = 2131099673;

    public static int background = 2131099678;

    public static int background_color = 2131099679;

    public static int background_text_color = 2131099684;

    public static int black = 2131099685;

    public static int blackTransparent = 2131099686;

    public static int blackTransparent90 = 2131099687;

    public static int blonde = 2131099688;

    public static int category_color = 2131099707;

    public static int colorPrimary = 2131099709;

    public static int colorPrimaryPressed = 2131099711;

    public static int color_BF9B00 = 2131099712;

    public static int color_D6D6D6 = 2131099713;

    public static int color_discount = 2131099714;

    public static int color_self = 2131099715;

    public static int container = 2131099744;

    public static int dark_orange = 2131099745;

    public static int description = 2131099750;

    public static int dialog_bg = 2131099789;

    public static int discount_price = 2131099794;

    public static int divider1 = 2131099795;

    public static int error = 2131099796;

    public static int foreground_color = 2131099807;

    public static int foreground_text_color = 2131099810;

    public static int fugu_theme_color_primary = 2131099980;

    public static int green_status = 2131099981;

    public static int grey_disabled = 2131099982;

    public static int hint = 2131099985;

    public static int hippo_send_btn = 2131099986;

    public static int ic_launcher_background = 2131099987;

    public static int in_app_update_snack_bar_text_color = 2131099988;

    public static int indicator_deals_default = 2131099989;

    public static int kusColorAgentBubble = 2131099990;

    public static int kusColorBackground = 2131099991;

    public static int kusColorBottomNavigationRipple = 2131099992;

    public static int kusColorControlNormal = 2131099993;

    public static int kusColorCustomerBubble = 2131099994;

    public static int kusColorError = 2131099995;

    public static int kusColorHeader = 2131099996;

    public static int kusColorLightSurfaceVariant = 2131099997;

    public static int kusColorListDivider = 2131099998;

    public static int kusColorOnAgentBubble = 2131099999;

    public static int kusColorOnCustomerBubble = 2131100000;

    public static int kusColorOnHeader = 2131100001;

    public static int kusColorOnHeaderVariant = 2131100002;

    public static int kusColorOnPrimary = 2131100003;

    public static int kusColorOnSurface = 2131100004;

    public static int kusColorPrimary = 2131100005;

    public static int kusColorSurface = 2131100006;

    public static int kusColorSurfaceVariant = 2131100007;

    public static int kusColorUrlLinkOnAgentBubble = 2131100008;

    public static int kusColorUrlLinkOnCustomerBubble = 2131100009;

    public static int link = 2131100035;

    public static int location_edittext = 2131100036;

    public static int maximum_green = 2131100636;

    public static int out_of_stock = 2131100695;

    public static int oxford_blue = 2131100696;

    public static int primary = 2131100714;

    public static int product_container_color = 2131100723;

    public static int red_cancelled = 2131101067;

    public static int red_system = 2131101068;

    public static int screen_bg = 2131101071;

    public static int shadow = 2131101076;

    public static int simpletooltip_arrow = 2131101077;

    public static int simpletooltip_background = 2131101078;

    public static int simpletooltip_text = 2131101079;

    public static int status_green = 2131101080;

    public static int status_red = 2131101081;

    public static int tart_orange = 2131101088;

    public static int unselected = 2131101091;

    public static int white = 2131101094;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int add_new_btn_height = 2131165267;
    public static int app_btn1_height = 2131165268;
    public static int app_btn_height = 2131165269;
    public static int app_btn_height_medium = 2131165270;
    public static int category_list_item_height = 2131165277;
    public static int checkout_selection_height = 2131165278;
    public static int edit_divider_height = 2131165355;
    public static int edit_item_padding = 2131165356;
    public static int et_search_height = 2131165357;
    public static int font_size_10sp = 2131165396;
    public static int font_size_11sp = 2131165397;
    public static int font_size_12sp = 2131165398;
    public static int font_size_13sp = 2131165399;
    public static int font_size_14sp = 2131165400;
    public static int font_size_15sp = 2131165401;
    public static int font_size_16sp = 2131165402;
    public static int font_size_17sp = 2131165403;
    public static int font_size_18sp = 2131165404;
    public static int font_size_19sp = 2131165405;
    public static int font_size_1sp = 2131165406;
    public static int font_size_20sp = 2131165407;
    public static int font_size_21sp = 2131165408;
    public static int font_size_22sp = 2131165409;
    public static int font_size_23sp = 2131165410;
    public static int font_size_24sp = 2131165411;
    public static int font_size_25sp = 2131165412;
    public static int font_size_26sp = 2131165413;
    public static int font_size_27sp = 2131165414;
    public static int font_size_28sp = 2131165415;
    public static int font_size_29sp = 2131165416;
    public static int font_size_2sp = 2131165417;
    public static int font_size_30sp = 2131165418;
    public static int font_size_31sp = 2131165419;
    public static int font_size_32sp = 2131165420;
    public static int font_size_33sp = 2131165421;
    public static int font_size_34sp = 2131165422;
    public static int font_size_35sp = 2131165423;
    public static int font_size_36sp = 2131165424;
    public static int font_size_37sp = 2131165425;
    public static int font_size_38sp = 2131165426;
    public static int font_size_39sp = 2131165427;
    public static int font_size_3sp = 2131165428;
    public static int font_size_40sp = 2131165429;
    public static int font_size_41sp = 2131165430;
    public static int font_size_42sp = 2131165431;
    public static int font_size_43sp = 2131165432;
    public static int font_size_44sp = 2131165433;
    public static int font_size_45sp = 2131165434;
    public static int font_size_46sp = 2131165435;
    public static int font_size_47sp = 2131165436;
    public static int font_size_48sp = 2131165437;
    public static int font_size_49sp = 2131165438;
    public static int font_size_4sp = 2131165439;
    public static int font_size_50sp = 2131165440;
    public static int font_size_51sp = 2131165441;
    public static int font_size_52sp = 2131165442;
    public static int font_size_53sp = 2131165443;
    public static int font_size_54sp = 2131165444;
    public static int font_size_55sp = 2131165445;
    public static int font_size_56sp = 2131165446;
    public static int font_size_57sp = 2131165447;
    public static int font_size_58sp = 2131165448;
    public static int font_size_59sp = 2131165449;
    public static int font_size_5sp = 2131165450;
    public static int font_size_60sp = 2131165451;
    public static int font_size_6sp = 2131165452;
    public static int font_size_7sp = 2131165453;
    public static int font_size_8sp = 2131165454;
    public static int font_size_9sp = 2131165455;
    public static int pager_tab_divider_height = 2131166244;
    public static int pager_tab_height = 2131166245;
    public static int pager_tab_height_schedule_dates = 2131166246;
    public static int product_height_plus_20 = 2131166261;
    public static int product_swimlane_cell_height = 2131166262;
    public static int product_swimlane_cell_height_large = 2131166263;
    public static int product_swimlane_cell_width = 2131166264;
    public static int product_swimlane_cell_width_large = 2131166265;
    public static int product_width_height = 2131166266;
    public static int product_width_height_small = 2131166267;
    public static int product_width_height_smallest = 2131166268;
    public static int simpletooltip_animation_padding = 2131166269;
    public static int simpletooltip_arrow_height = 2131166270;
    public static int simpletooltip_arrow_width = 2131166271;
    public static int simpletooltip_margin = 2131166272;
    public static int simpletooltip_overlay_offset = 2131166273;
    public static int simpletooltip_padding = 2131166274;
    public static int subcategory_grid_item_height = 2131166283;
    public static int text_font_large = 2131166284;
    public static int text_font_medium = 2131166285;
    public static int text_font_small = 2131166286;
    public static int text_font_xlarge = 2131166287;
    public static int text_font_xmedium = 2131166288;
    public static int text_font_xsmall = 2131166289;
    public static int text_font_xxlarge = 2131166290;
    public static int text_font_xxsmall = 2131166291;
    public static int text_font_xxxlarge = 2131166292;
    public static int view_0_5dp = 2131166301;
    public static int view_0dp = 2131166302;
    public static int view_1000dp = 2131166304;
    public static int view_100dp = 2131166305;
    public static int view_105dp = 2131166306;
    public static int view_106dp = 2131166307;
    public static int view_10dp = 2131166308;
    public static int view_110dp = 2131166309;
    public static int view_115dp = 2131166310;
    public static int view_116dp = 2131166311;
    public static int view_117dp = 2131166312;
    public static int view_118dp = 2131166313;
    public static int view_11dp = 2131166314;
    public static int view_120dp = 2131166315;
    public static int view_122dp = 2131166316;
    public static int view_124dp = 2131166317;
    public static int view_125dp = 2131166318;
    public static int view_126dp = 2131166319;
    public static int view_128dp = 2131166320;
    public static int view_12dp = 2131166321;
    public static int view_130dp = 2131166322;
    public static int view_132dp = 2131166323;
    public static int view_133dp = 2131166324;
    public static int view_135dp = 2131166325;
    public static int view_13dp = 2131166326;
    public static int view_140dp = 2131166327;
    public static int view_145dp = 2131166328;
    public static int view_14dp = 2131166329;
    public static int view_150dp = 2131166330;
    public static int view_155dp = 2131166331;
    public static int view_15dp = 2131166332;
    public static int view_160dp = 2131166333;
    public static int view_165dp = 2131166334;
    public static int view_166dp = 2131166335;
    public static int view_16dp = 2131166336;
    public static int view_170dp = 2131166337;
    public static int view_174dp = 2131166338;
    public static int view_175dp = 2131166339;
    public static int view_17dp = 2131166340;
    public static int view_180dp = 2131166341;
    public static int view_184dp = 2131166342;
    public static int view_185dp = 2131166343;
    public static int view_186dp = 2131166344;
    public static int view_18dp = 2131166345;
    public static int view_190dp = 2131166346;
    public static int view_195dp = 2131166347;
    public static int view_19dp = 2131166348;
    public static int view_1_5dp = 2131166303;
    public static int view_1dp = 2131166349;
    public static int view_200dp = 2131166350;
    public static int view_205dp = 2131166351;
    public static int view_20dp = 2131166352;
    public static int view_210dp = 2131166353;
    public static int view_215dp = 2131166354;
    public static int view_21dp = 2131166355;
    public static int view_220dp = 2131166356;
    public static int view_225dp = 2131166357;
    public static int view_22dp = 2131166358;
    public static int view_230dp = 2131166359;
    public static int view_235dp = 2131166360;
    public static int view_23dp = 2131166361;
    public static int view_240dp = 2131166362;
    public static int view_245dp = 2131166363;
    public static int view_24dp = 2131166364;
    public static int view_250dp = 2131166365;
    public static int view_255dp = 2131166366;
    public static int view_256dp = 2131166367;
    public static int view_25dp = 2131166368;
    public static int view_260dp = 2131166369;
    public static int view_265dp = 2131166370;
    public static int view_26dp = 2131166371;
    public static int view_270dp = 2131166372;
    public static int view_275dp = 2131166373;
    public static int view_27dp = 2131166374;
    public static int view_280dp = 2131166375;
    public static int view_285dp = 2131166376;
    public static int view_28dp = 2131166377;
    public static int view_290dp = 2131166378;
    public static int view_295dp = 2131166379;
    public static int view_29dp = 2131166380;
    public static int view_2dp = 2131166381;
    public static int view_300dp = 2131166382;
    public static int view_305dp = 2131166383;
    public static int view_30dp = 2131166384;
    public static int view_310dp = 2131166385;
    public static int view_315dp = 2131166386;
    public static int view_31dp = 2131166387;
    public static int view_320dp = 2131166388;
    public static int view_325dp = 2131166389;
    public static int view_32dp = 2131166390;
    public static int view_330dp = 2131166391;
    public static int view_335dp = 2131166392;
    public static int view_33dp = 2131166393;
    public static int view_340dp = 2131166394;
    public static int view_345dp = 2131166395;
    public static int view_34dp = 2131166396;
    public static int view_350dp = 2131166397;
    public static int view_35dp = 2131166398;
    public static int view_36dp = 2131166399;
    public static int view_37dp = 2131166400;
    public static int view_38dp = 2131166401;
    public static int view_39dp = 2131166402;
    public static int view_3dp = 2131166403;
    public static int view_400dp = 2131166404;
    public static int view_40dp = 2131166405;
    public static int view_41dp = 2131166406;
    public static int view_42dp = 2131166407;
    public static int view_43dp = 2131166408;
    public static int view_44dp = 2131166409;
    public static int view_45dp = 2131166410;
    public static int view_460dp = 2131166411;
    public static int view_46dp = 2131166412;
    public static int view_47dp = 2131166413;
    public static int view_48dp = 2131166414;
    public static int view_49dp = 2131166415;
    public static int view_4dp = 2131166416;
    public static int view_500dp = 2131166417;
    public static int view_50dp = 2131166418;
    public static int view_51dp = 2131166419;
    public static int view_52dp = 2131166420;
    public static int view_53dp = 2131166421;
    public static int view_54dp = 2131166422;
    public static int view_55dp = 2131166423;
    public static int view_56dp = 2131166424;
    public static int view_57dp = 2131166425;
    public static int view_58dp = 2131166426;
    public static int view_59dp = 2131166427;
    public static int view_5dp = 2131166428;
    public static int view_60dp = 2131166429;
    public static int view_61dp = 2131166430;
    public static int view_62dp = 2131166431;
    public static int view_63dp = 2131166432;
    public static int view_64dp = 2131166433;
    public static int view_65dp = 2131166434;
    public static int view_66dp = 2131166435;
    public static int view_67dp = 2131166436;
    public static int view_68dp = 2131166437;
    public static int view_69dp = 2131166438;
    public static int view_6dp = 2131166439;
    public static int view_70dp = 2131166440;
    public static int view_71dp = 2131166441;
    public static int view_720dp = 2131166442;
    public static int view_72dp = 2131166443;
    public static int view_73dp = 2131166444;
    public static int view_74dp = 2131166445;
    public static int view_75dp = 2131166446;
    public static int view_76dp = 2131166447;
    public static int view_77dp = 2131166448;
    public static int view_78dp = 2131166449;
    public static int view_79dp = 2131166450;
    public static int view_7dp = 2131166451;
    public static int view_80dp = 2131166452;
    public static int view_81dp = 2131166453;
    public static int view_82dp = 2131166454;
    public static int view_83dp = 2131166455;
    public static int view_84dp = 2131166456;
    public static int view_85dp = 2131166457;
    public static int view_86dp = 2131166458;
    public static int view_87dp = 2131166459;
    public static int view_88dp = 2131166460;
    public static int view_89dp = 2131166461;
    public static int view_8dp = 2131166462;
    public static int view_90dp = 2131166463;
    public static int view_91dp = 2131166464;
    public static int view_92dp = 2131166465;
    public static int view_93dp = 2131166466;
    public static int view_94dp = 2131166467;
    public static int view_95dp = 2131166468;
    public static int view_96dp = 2131166469;
    public static int view_97dp = 2131166470;
    public static int view_98dp = 2131166471;
    public static int view_99dp = 2131166472;
    public static int view_9dp = 2131166473;
    public static int view_minus_10dp = 2131166474;
    public static int view_minus_12dp = 2131166475;
    public static int view_minus_14dp = 2131166476;
    public static int view_minus_15dp = 2131166477;
    public static int view_minus_16dp = 2131166478;
    public static int view_minus_1dp = 2131166479;
    public static int view_minus_20dp = 2131166480;
    public static int view_minus_2dp = 2131166481;
    public static int view_minus_30dp = 2131166482;
    public static int view_minus_3dp = 2131166483;
    public static int view_minus_4dp = 2131166484;
    public static int view_minus_5dp = 2131166485;
    public static int view_minus_6dp = 2131166486;
    public static int view_minus_8dp = 2131166487;

    private dimen() {}
  }

  public static final class drawable {
    public static int addtocart = 2131230841;

    public static int background_round_padded = 2131230860;

    public static int background_rounded_discount = 2131230861;

    public static int bg_address_selected = 2131230867;

    public static int bg_address_tag_selected = 2131230868;

    public static int bg_address_tag_unselected = 2131230869;

    public static int bg_address_unselected = 2131230870;

    public static int bg_app_btn_black = 2131230871;

    public static int bg_app_btn_grey_disabled = 2131230872;

    public static int bg_app_btn_yellow = 2131230873;

    public static int bg_app_btn_yellow_added_to_cart = 2131230874;

    public static int bg_app_btn_yellow_normal = 2131230875;

    public static int bg_app_btn_yellow_pressed = 2131230876;

    public static int bg_border_grey = 2131230877;

    public static int bg_bottom_dialog = 2131230878;

    public static int bg_bottom_dialog_white = 2131230879;

    public static int bg_btn_bordered = 2131230880;

    public static int bg_btn_filled = 2131230881;

    public static int bg_cart_btn = 2131230882;

    public static int bg_cart_counter = 2131230883;

    public static int bg_closure_message = 2131230884;

    public static int bg_closure_message_container = 2131230885;

    public static int bg_et_focus = 2131230886;

    public static int bg_et_normal = 2131230887;

    public static int bg_icon_grey = 2131230888;

    public static int bg_location_edittext = 2131230889;

    public static int bg_order_status_cancelled = 2131230890;

    public static int bg_order_status_delivered = 2131230891;

    public static int bg_order_status_inporcess = 2131230892;

    public static int bg_product_weight = 2131230893;

    public static int bg_reorder_btn = 2131230894;

    public static int bg_reorder_btn_outofstock = 2131230895;

    public static int bg_round_imagebutton_grey = 2131230896;

    public static int bg_selected = 2131230897;

    public static int bg_selected_dot = 2131230898;

    public static int bg_selector_et = 2131230899;

    public static int bg_splash = 2131230900;

    public static int bg_story = 2131230901;

    public static int bg_ticket_count = 2131230902;

    public static int bg_toolbar1 = 2131230903;

    public static int bg_unselected = 2131230904;

    public static int bg_unselected_dot = 2131230905;

    public static int bg_view_all_stories = 2131230906;

    public static int bg_view_more_categories = 2131230907;

    public static int bt_ic_amex = 2131230919;

    public static int bt_ic_card = 2131230920;

    public static int bt_ic_card_dark = 2131230921;

    public static int bt_ic_cardholder_name = 2131230922;

    public static int bt_ic_cardholder_name_dark = 2131230923;

    public static int bt_ic_diners_club = 2131230924;

    public static int bt_ic_discover = 2131230925;

    public static int bt_ic_hiper = 2131230926;

    public static int bt_ic_hipercard = 2131230927;

    public static int bt_ic_jcb = 2131230928;

    public static int bt_ic_maestro = 2131230929;

    public static int bt_ic_mastercard = 2131230930;

    public static int bt_ic_mobile_number = 2131230931;

    public static int bt_ic_mobile_number_dark = 2131230932;

    public static int bt_ic_postal_code = 2131230933;

    public static int bt_ic_postal_code_dark = 2131230934;

    public static int bt_ic_unionpay = 2131230935;

    public static int bt_ic_unknown = 2131230936;

    public static int bt_ic_visa = 2131230937;

    public static int btn_shopnow_bg = 2131230946;

    public static int card_view_cart_item_border = 2131230952;

    public static int cart_unchecked = 2131230953;

    public static int category_checked = 2131230954;

    public static int category_tab_selected = 2131230955;

    public static int category_tab_selector = 2131230956;

    public static int category_tab_unselected = 2131230957;

    public static int category_unchecked = 2131230958;

    public static int checkout_tab_selected = 2131230964;

    public static int checkout_tab_selector = 2131230965;

    public static int checkout_tab_unselected = 2131230966;

    public static int custom_thumb = 2131231019;

    public static int custom_track = 2131231020;

    public static int dalda = 2131231026;

    public static int deals_indicator_default = 2131231028;

    public static int deals_indicator_selected = 2131231029;

    public static int deals_indicator_selector = 2131231030;

    public static int glitch = 2131231251;

    public static int home_checked = 2131231267;

    public static int home_unchecked = 2131231268;

    public static int ic_ad_mute = 2131231272;

    public static int ic_ad_unmute = 2131231273;

    public static int ic_add_chc = 2131231274;

    public static int ic_address = 2131231275;

    public static int ic_ads_link = 2131231276;

    public static int ic_arrow_down_small = 2131231278;

    public static int ic_arrow_forward = 2131231279;

    public static int ic_arrow_stories_view_all = 2131231280;

    public static int ic_back_arrow = 2131231281;

    public static int ic_back_black_circle = 2131231282;

    public static int ic_back_grey_circle = 2131231283;

    public static int ic_bag = 2131231284;

    public static int ic_bg_voucher = 2131231285;

    public static int ic_bike = 2131231286;

    public static int ic_box = 2131231287;

    public static int ic_bro = 2131231288;

    public static int ic_call_circle = 2131231293;

    public static int ic_camera = 2131231296;

    public static int ic_cart = 2131231297;

    public static int ic_cart_btn = 2131231298;

    public static int ic_cart_live_video = 2131231299;

    public static int ic_check = 2131231300;

    public static int ic_check_black = 2131231301;

    public static int ic_circle_grey = 2131231302;

    public static int ic_clear = 2131231303;

    public static int ic_close = 2131231306;

    public static int ic_close_detail = 2131231307;

    public static int ic_close_search = 2131231308;

    public static int ic_close_yellow = 2131231309;

    public static int ic_closure = 2131231310;

    public static int ic_codeviacall = 2131231311;

    public static int ic_codeviasms = 2131231312;

    public static int ic_copy = 2131231313;

    public static int ic_credit_card = 2131231314;

    public static int ic_cross = 2131231315;

    public static int ic_cross_red = 2131231316;

    public static int ic_current_location = 2131231317;

    public static int ic_deals = 2131231318;

    public static int ic_delete = 2131231319;

    public static int ic_delete_address = 2131231320;

    public static int ic_delivered = 2131231321;

    public static int ic_delivery = 2131231322;

    public static int ic_edit_pencil = 2131231323;

    public static int ic_error_404 = 2131231324;

    public static int ic_error_no_connection = 2131231325;

    public static int ic_error_service_not_available = 2131231326;

    public static int ic_error_store_closed = 2131231327;

    public static int ic_favorite = 2131231328;

    public static int ic_find = 2131231329;

    public static int ic_go_to_current_location = 2131231334;

    public static int ic_hamburger = 2131231335;

    public static int ic_help = 2131231336;

    public static int ic_home_address = 2131231337;

    public static int ic_home_circle = 2131231338;

    public static int ic_image_upload = 2131231339;

    public static int ic_image_upload_chc = 2131231340;

    public static int ic_info = 2131231341;

    public static int ic_info_chc = 2131231342;

    public static int ic_kravegold = 2131231344;

    public static int ic_left_arrow_chc = 2131231405;

    public static int ic_live = 2131231406;

    public static int ic_live_users = 2131231407;

    public static int ic_location_et = 2131231408;

    public static int ic_logout = 2131231409;

    public static int ic_mastercard = 2131231413;

    public static int ic_minus = 2131231414;

    public static int ic_minus_button = 2131231415;

    public static int ic_minus_chc = 2131231416;

    public static int ic_notif_logo = 2131231421;

    public static int ic_notification = 2131231422;

    public static int ic_order = 2131231423;

    public static int ic_order_item_arrow = 2131231424;

    public static int ic_pin_location = 2131231425;

    public static int ic_plus = 2131231426;

    public static int ic_profile = 2131231427;

    public static int ic_red_cross_chc = 2131231428;

    public static int ic_right_arrow = 2131231429;

    public static int ic_right_arrow_chc = 2131231430;

    public static int ic_rightarrow_1 = 2131231431;

    public static int ic_search = 2131231432;

    public static int ic_search_et = 2131231434;

    public static int ic_store_circle = 2131231435;

    public static int ic_support_request = 2131231436;

    public static int ic_terms = 2131231437;

    public static int ic_thankyou = 2131231438;

    public static int ic_tick = 2131231439;

    public static int ic_tick_black = 2131231440;

    public static int ic_uncheck = 2131231441;

    public static int ic_vector = 2131231442;

    public static int ic_visa = 2131231443;

    public static int ic_voucher = 2131231444;

    public static int ic_wallet = 2131231445;

    public static int ic_wallet_list_item = 2131231446;

    public static int ic_work_address = 2131231447;

    public static int img_superstore_monthlygrocery = 2131231453;

    public static int img_superstore_supermarket = 2131231454;

    public static int lady_sitting = 2131231491;

    public static int loading_effect = 2131231496;

    public static int loadinggif = 2131231497;

    public static int location_box = 2131231498;

    public static int logo_gif = 2131231499;

    public static int logo_header = 2131231500;

    public static int menu_background_color_state = 2131231532;

    public static int menu_item_color_state = 2131231533;

    public static int message_unchecked = 2131231534;

    public static int minustocart = 2131231547;

    public static int navigation_item_background_color = 2131231604;

    public static int navigation_item_color = 2131231605;

    public static int no_internet = 2131231613;

    public static int order_status_indicator = 2131231632;

    public static int order_status_indicator_filled = 2131231633;

    public static int order_status_step_icon = 2131231634;

    public static int oval_shadow = 2131231635;

    public static int profile_placeholder = 2131231649;

    public static int round_circle_delivery_green = 2131231661;

    public static int round_circle_delivery_orange = 2131231662;

    public static int sampelogo_dawago = 2131231667;

    public static int selector_cart = 2131231672;

    public static int selector_category = 2131231673;

    public static int selector_home = 2131231674;

    public static int selector_message = 2131231675;

    public static int selector_profile = 2131231676;

    public static int splash_background = 2131231686;

    public static int splash_bg = 2131231687;

    public static int splash_new = 2131231688;

    public static int status_anim_list = 2131231694;

    public static int tab_indicator = 2131231699;

    public static int user_unchecked = 2131231723;

    public static int white_round_shape = 2131231734;

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_bold = 2131296256;

    public static int montserrat_bolditalic = 2131296257;

    public static int montserrat_italic = 2131296258;

    public static int montserrat_light = 2131296259;

    public static int montserrat_lightitalic = 2131296260;

    public static int montserrat_medium = 2131296261;

    public static int montserrat_mediumitalic = 2131296262;

    public static int montserrat_regular = 2131296263;

    public static int montserrat_semibold = 2131296264;

    public static int montserrat_semibolditalic = 2131296265;

    public static int nagoda = 2131296266;

    public static int opensans_bold = 2131296267;

    public static int opensans_italic = 2131296268;

    public static int opensans_regular = 2131296269;

    public static int opensans_semibold = 2131296270;

    public static int volkhov_bold = 2131296272;

    public static int volkhov_bolditalic = 2131296273;

    public static int volkhov_italic = 2131296274;

    public static int volkhov_regular = 2131296275;

    private font() {}
  }

  public static final class id {
    public static int a = 2131361806;

    public static int address = 2131361879;

    public static int ads_viewPager = 2131361882;

    public static int auto = 2131361904;

    public static int btn_Login = 2131361936;

    public static int card = 2131361950;

    public static int card_add = 2131361951;

    public static int card_ads_text = 2131361952;

    public static int card_minus = 2131361953;

    public static int card_order = 2131361954;

    public static int cart_btn = 2131361956;

    public static int cc = 2131361957;

    public static int cc_adView = 2131361958;

    public static int cc_address = 2131361959;

    public static int cc_back_to_home = 2131361960;

    public static int cc_bottom = 2131361961;

    public static int cc_bottom_navigation = 2131361962;

    public static int cc_button_container = 2131361963;

    public static int cc_card = 2131361964;

    public static int cc_cart = 2131361965;

    public static int cc_close = 2131361966;

    public static int cc_closure = 2131361967;

    public static int cc_collapse_view = 2131361968;

    public static int cc_confirm = 2131361969;

    public static int cc_container = 2131361970;

    public static int cc_cvv = 2131361971;

    public static int cc_date = 2131361972;

    public static int cc_delivery_address = 2131361973;

    public static int cc_delivery_dates = 2131361974;

    public static int cc_delivery_detail = 2131361975;

    public static int cc_delivery_fee = 2131361976;

    public static int cc_delivery_time = 2131361977;

    public static int cc_detail = 2131361978;

    public static int cc_detect_my_loc = 2131361979;

    public static int cc_discount = 2131361980;

    public static int cc_dots = 2131361981;

    public static int cc_first_time = 2131361982;

    public static int cc_happy_shopping = 2131361983;

    public static int cc_images = 2131361984;

    public static int cc_invoice = 2131361985;

    public static int cc_linear_banner = 2131361986;

    public static int cc_linear_bottom_banner = 2131361987;

    public static int cc_linear_brands = 2131361988;

    public static int cc_linear_categories = 2131361989;

    public static int cc_linear_category_groups = 2131361990;

    public static int cc_linear_could_not_find_your_product = 2131361991;

    public static int cc_linear_header = 2131361992;

    public static int cc_linear_lastpurchase_swimlane = 2131361993;

    public static int cc_linear_live_videos = 2131361994;

    public static int cc_linear_product_images = 2131361995;

    public static int cc_linear_products = 2131361996;

    public static int cc_linear_store_swimlanes = 2131361997;

    public static int cc_linear_stores = 2131361998;

    public static int cc_linear_views = 2131361999;

    public static int cc_live = 2131362000;

    public static int cc_location = 2131362001;

    public static int cc_login_Container = 2131362002;

    public static int cc_main = 2131362003;

    public static int cc_ns = 2131362004;

    public static int cc_ntn = 2131362005;

    public static int cc_orderId = 2131362006;

    public static int cc_order_details = 2131362007;

    public static int cc_order_id = 2131362008;

    public static int cc_order_summary = 2131362009;

    public static int cc_order_time = 2131362010;

    public static int cc_pay = 2131362011;

    public static int cc_payment = 2131362012;

    public static int cc_payment_method = 2131362013;

    public static int cc_payment_option = 2131362014;

    public static int cc_personal_info = 2131362015;

    public static int cc_plus_minus = 2131362016;

    public static int cc_popular_searches = 2131362017;

    public static int cc_price = 2131362018;

    public static int cc_price_detail = 2131362019;

    public static int cc_product_description = 2131362020;

    public static int cc_product_detail = 2131362021;

    public static int cc_product_heading = 2131362022;

    public static int cc_product_image = 2131362023;

    public static int cc_progress = 2131362024;

    public static int cc_quantity = 2131362025;

    public static int cc_resendOTP_container = 2131362026;

    public static int cc_root = 2131362027;

    public static int cc_service_fee = 2131362028;

    public static int cc_set_your_address = 2131362029;

    public static int cc_small_order_fee = 2131362030;

    public static int cc_status = 2131362031;

    public static int cc_step_view = 2131362032;

    public static int cc_store = 2131362033;

    public static int cc_store_logo_or_text = 2131362034;

    public static int cc_store_type = 2131362035;

    public static int cc_story = 2131362036;

    public static int cc_subtotal = 2131362037;

    public static int cc_tab = 2131362038;

    public static int cc_tag = 2131362039;

    public static int cc_time = 2131362040;

    public static int cc_title = 2131362041;

    public static int cc_toolbar = 2131362042;

    public static int cc_top = 2131362043;

    public static int cc_total = 2131362044;

    public static int cc_track_ordrer = 2131362045;

    public static int cc_transaction = 2131362046;

    public static int cc_upsell = 2131362047;

    public static int cc_validity = 2131362048;

    public static int cc_verifyOTP_Container = 2131362049;

    public static int cc_via_call = 2131362050;

    public static int cc_via_sms = 2131362051;

    public static int cc_view_all = 2131362052;

    public static int cc_voucher = 2131362053;

    public static int cc_voucher_et = 2131362054;

    public static int cc_voucher_input = 2131362055;

    public static int cc_voucher_remove = 2131362056;

    public static int cc_wallet = 2131362057;

    public static int chip = 2131362082;

    public static int chipGroup = 2131362083;

    public static int cl_card_location = 2131362088;

    public static int cl_product = 2131362089;

    public static int cl_product_padding = 2131362090;

    public static int close_img = 2131362097;

    public static int closure = 2131362099;

    public static int color = 2131362103;

    public static int countTextView = 2131362132;

    public static int custom_tabLayout = 2131362140;

    public static int cv_address = 2131362143;

    public static int cv_brand = 2131362144;

    public static int cv_cart = 2131362145;

    public static int cv_category = 2131362146;

    public static int cv_dvago = 2131362147;

    public static int cv_live_video = 2131362148;

    public static int cv_product = 2131362149;

    public static int cv_track_view = 2131362150;

    public static int ddd = 2131362154;

    public static int delivery_address = 2131362159;

    public static int delivery_fee = 2131362160;

    public static int discount = 2131362176;

    public static int divider = 2131362179;

    public static int divider1 = 2131362180;

    public static int divider3 = 2131362181;

    public static int divider4 = 2131362182;

    public static int divider5 = 2131362183;

    public static int divider6 = 2131362184;

    public static int drawerLayout = 2131362196;

    public static int drop = 2131362197;

    public static int dummyProgress = 2131362200;

    public static int eight = 2131362208;

    public static int et_PhoneNumber = 2131362234;

    public static int et_area = 2131362235;

    public static int et_card = 2131362236;

    public static int et_complete_address = 2131362237;

    public static int et_cvv = 2131362238;

    public static int et_email = 2131362239;

    public static int et_first_name = 2131362240;

    public static int et_landmark = 2131362241;

    public static int et_last_name = 2131362242;

    public static int et_mm_yy = 2131362243;

    public static int et_name = 2131362244;

    public static int et_otp = 2131362245;

    public static int et_search = 2131362246;

    public static int et_voucher = 2131362247;

    public static int exo_video_view = 2131362297;

    public static int fill = 2131362309;

    public static int five = 2131362319;

    public static int four = 2131362326;

    public static int group = 2131362539;

    public static int headerImage = 2131362544;

    public static int help_center = 2131362546;

    public static int horizontal = 2131362553;

    public static int ib_codeviacall = 2131362556;

    public static int ib_codeviasms = 2131362557;

    public static int ic_close = 2131362558;

    public static int image_banner = 2131362568;

    public static int image_product = 2131362569;

    public static int img1 = 2131362571;

    public static int img2 = 2131362572;

    public static int img3 = 2131362573;

    public static int img4 = 2131362574;

    public static int img_ad = 2131362575;

    public static int img_add = 2131362576;

    public static int img_addcart = 2131362577;

    public static int img_address = 2131362578;

    public static int img_ads_link = 2131362579;

    public static int img_arrow = 2131362580;

    public static int img_arrow_address = 2131362581;

    public static int img_arrow_payment_mode = 2131362582;

    public static int img_back = 2131362584;

    public static int img_banner = 2131362585;

    public static int img_call = 2131362586;

    public static int img_card = 2131362587;

    public static int img_cart = 2131362588;

    public static int img_category = 2131362589;

    public static int img_check = 2131362590;

    public static int img_circle = 2131362591;

    public static int img_closure_icon = 2131362592;

    public static int img_copy = 2131362593;

    public static int img_cross = 2131362594;

    public static int img_current_loc = 2131362595;

    public static int img_deals = 2131362596;

    public static int img_delete = 2131362597;

    public static int img_delete_voucher = 2131362598;

    public static int img_delivery_icon = 2131362599;

    public static int img_edit = 2131362600;

    public static int img_error = 2131362601;

    public static int img_favorite = 2131362602;

    public static int img_live = 2131362603;

    public static int img_minuscart = 2131362604;

    public static int img_muted = 2131362605;

    public static int img_open_close = 2131362606;

    public static int img_pager_product = 2131362607;

    public static int img_plus = 2131362608;

    public static int img_product = 2131362609;

    public static int img_round = 2131362610;

    public static int img_search = 2131362611;

    public static int img_selected_address = 2131362612;

    public static int img_selected_payment = 2131362613;

    public static int img_shimmer = 2131362614;

    public static int img_splash = 2131362615;

    public static int img_status = 2131362616;

    public static int img_store = 2131362617;

    public static int img_store_logo = 2131362618;

    public static int img_tick = 2131362619;

    public static int img_unmuted = 2131362620;

    public static int img_user = 2131362621;

    public static int img_video = 2131362622;

    public static int img_wallet = 2131362623;

    public static int iv_Logo = 2131362642;

    public static int iv_arrow = 2131362643;

    public static int iv_close_background = 2131362645;

    public static int iv_cross = 2131362646;

    public static int iv_delivery = 2131362647;

    public static int iv_icon_close = 2131362649;

    public static int iv_message = 2131362650;

    public static int iv_message_delivery_fee = 2131362651;

    public static int iv_ordersuccess = 2131362652;

    public static int iv_rightarrow = 2131362658;

    public static int iv_shimmer = 2131362659;

    public static int iv_sticker = 2131362660;

    public static int iv_store = 2131362661;

    public static int iv_video_thumb = 2131362662;

    public static int label_change_voucher = 2131362693;

    public static int lbl_1 = 2131362698;

    public static int lbl_2 = 2131362699;

    public static int lbl_area = 2131362700;

    public static int lbl_card_number = 2131362701;

    public static int lbl_change_address = 2131362702;

    public static int lbl_complete_address = 2131362703;

    public static int lbl_cost_price = 2131362704;

    public static int lbl_cost_title = 2131362705;

    public static int lbl_couldnt_find = 2131362706;

    public static int lbl_countrycode = 2131362707;

    public static int lbl_cvv = 2131362708;

    public static int lbl_deliver_to = 2131362709;

    public static int lbl_delivers_in = 2131362710;

    public static int lbl_delivery_address = 2131362711;

    public static int lbl_delivery_dates = 2131362712;

    public static int lbl_delivery_fee = 2131362713;

    public static int lbl_delivery_order_status = 2131362714;

    public static int lbl_description = 2131362715;

    public static int lbl_discount = 2131362716;

    public static int lbl_discount_code = 2131362717;

    public static int lbl_email = 2131362718;

    public static int lbl_empty = 2131362719;

    public static int lbl_expiry = 2131362720;

    public static int lbl_items = 2131362721;

    public static int lbl_landmark = 2131362722;

    public static int lbl_lets_signin = 2131362723;

    public static int lbl_mandatory = 2131362724;

    public static int lbl_mandatory2 = 2131362725;

    public static int lbl_mandatory_email = 2131362726;

    public static int lbl_max_discount = 2131362727;

    public static int lbl_min_order = 2131362728;

    public static int lbl_mm_yy = 2131362729;

    public static int lbl_name = 2131362730;

    public static int lbl_no_result_found = 2131362731;

    public static int lbl_ntn = 2131362732;

    public static int lbl_order_date = 2131362733;

    public static int lbl_order_id = 2131362734;

    public static int lbl_order_status = 2131362735;

    public static int lbl_order_summary = 2131362736;

    public static int lbl_order_time = 2131362737;

    public static int lbl_payment_details = 2131362738;

    public static int lbl_payment_method = 2131362739;

    public static int lbl_payment_option = 2131362740;

    public static int lbl_personal_info = 2131362741;

    public static int lbl_popular_searches = 2131362742;

    public static int lbl_price = 2131362743;

    public static int lbl_quantity = 2131362744;

    public static int lbl_remove = 2131362745;

    public static int lbl_schedule_delivery_time = 2131362746;

    public static int lbl_service_fee = 2131362747;

    public static int lbl_small_order_fee = 2131362748;

    public static int lbl_sorry = 2131362749;

    public static int lbl_store_name = 2131362750;

    public static int lbl_storename = 2131362751;

    public static int lbl_subtotal = 2131362752;

    public static int lbl_time = 2131362753;

    public static int lbl_title = 2131362754;

    public static int lbl_total = 2131362755;

    public static int lbl_total_item_price = 2131362756;

    public static int lbl_transactions = 2131362757;

    public static int lbl_voucher = 2131362758;

    public static int lbl_voucher_code = 2131362759;

    public static int lbl_wallet = 2131362760;

    public static int lbl_we_have_sent_code = 2131362761;

    public static int lbl_your_wallet_amount = 2131362762;

    public static int line = 2131362768;

    public static int line2 = 2131362770;

    public static int line3 = 2131362771;

    public static int linearLayout_orderid_storedetails = 2131362773;

    public static int linearlayout_ordeId_date_status = 2131362774;

    public static int linearlayout_orderId = 2131362775;

    public static int linearlayout_order_time = 2131362776;

    public static int linearlayout_storename = 2131362777;

    public static int listview = 2131362781;

    public static int ll = 2131362782;

    public static int ll_add_address_btn = 2131362783;

    public static int ll_add_btn = 2131362784;

    public static int ll_add_delete = 2131362785;

    public static int ll_address = 2131362786;

    public static int ll_app_btn = 2131362787;

    public static int ll_apply_btn = 2131362788;

    public static int ll_bottom = 2131362789;

    public static int ll_btn = 2131362790;

    public static int ll_btn_help = 2131362791;

    public static int ll_btn_invoice = 2131362792;

    public static int ll_btn_reorder = 2131362793;

    public static int ll_btn_track = 2131362794;

    public static int ll_cart_btn = 2131362795;

    public static int ll_category_img = 2131362796;

    public static int ll_chat = 2131362797;

    public static int ll_confirm_btn = 2131362798;

    public static int ll_continue_btn = 2131362799;

    public static int ll_continue_shopping_btn = 2131362800;

    public static int ll_cost = 2131362801;

    public static int ll_discount = 2131362802;

    public static int ll_error = 2131362803;

    public static int ll_go_to_cart = 2131362804;

    public static int ll_img_product = 2131362805;

    public static int ll_live_sticker = 2131362806;

    public static int ll_live_users2 = 2131362807;

    public static int ll_live_video = 2131362808;

    public static int ll_mainView = 2131362809;

    public static int ll_multi = 2131362810;

    public static int ll_multi_cart = 2131362811;

    public static int ll_multi_order = 2131362812;

    public static int ll_need_help = 2131362813;

    public static int ll_no_btn = 2131362814;

    public static int ll_no_internet = 2131362815;

    public static int ll_order_details = 2131362816;

    public static int ll_otp = 2131362817;

    public static int ll_phone_number = 2131362818;

    public static int ll_plus_minus = 2131362819;

    public static int ll_plus_minus_btn = 2131362820;

    public static int ll_product_item = 2131362821;

    public static int ll_progress = 2131362822;

    public static int ll_reason = 2131362823;

    public static int ll_reorder_all_items = 2131362824;

    public static int ll_save_btn = 2131362825;

    public static int ll_store_heading = 2131362826;

    public static int ll_store_selection = 2131362827;

    public static int ll_verify_otp = 2131362828;

    public static int ll_yes_btn = 2131362829;

    public static int loader = 2131362830;

    public static int logout = 2131362833;

    public static int lsr = 2131362834;

    public static int main_content = 2131362837;

    public static int map = 2131362838;

    public static int map_pin = 2131362839;

    public static int map_pin_text = 2131362840;

    public static int map_text = 2131362841;

    public static int map_text_bg = 2131362842;

    public static int navConstraint = 2131362911;

    public static int navView = 2131362912;

    public static int none = 2131362931;

    public static int notification = 2131362934;

    public static int ns = 2131362938;

    public static int ns_scrollview = 2131362939;

    public static int nscroll = 2131362940;

    public static int ntn = 2131362941;

    public static int nudge = 2131362942;

    public static int off = 2131362943;

    public static int on = 2131362946;

    public static int one = 2131362950;

    public static int order = 2131362970;

    public static int order_date = 2131362971;

    public static int order_id = 2131362972;

    public static int order_time = 2131362973;

    public static int orderid = 2131362974;

    public static int pageIndicatorView = 2131362980;

    public static int pagerImage = 2131362981;

    public static int pager_deals = 2131362982;

    public static int parent_layout = 2131362988;

    public static int payment = 2131362993;

    public static int payment_method = 2131362994;

    public static int privacy = 2131363020;

    public static int profile = 2131363021;

    public static int progressBarView = 2131363022;

    public static int progress_delivery_fee = 2131363025;

    public static int progressbar = 2131363028;

    public static int rcv_additonal_cost = 2131363039;

    public static int rcv_addresses = 2131363040;

    public static int rcv_cart = 2131363041;

    public static int rcv_categories = 2131363042;

    public static int rcv_checkout_items = 2131363043;

    public static int rcv_invoice = 2131363044;

    public static int rcv_items = 2131363045;

    public static int rcv_order_items = 2131363046;

    public static int rcv_orders = 2131363047;

    public static int rcv_payment_options = 2131363048;

    public static int rcv_product = 2131363049;

    public static int rcv_products = 2131363050;

    public static int rcv_search = 2131363051;

    public static int rcv_status = 2131363052;

    public static int rcv_tag = 2131363053;

    public static int rcv_videos = 2131363054;

    public static int rcv_voucher = 2131363055;

    public static int rcv_wallet_history = 2131363056;

    public static int rr_main = 2131363070;

    public static int scale = 2131363088;

    public static int scale_down = 2131363089;

    public static int schedule_delivery_view = 2131363090;

    public static int service_fee = 2131363116;

    public static int seven = 2131363117;

    public static int signin = 2131363131;

    public static int six = 2131363133;

    public static int slide = 2131363136;

    public static int small_order_fee = 2131363140;

    public static int status_view = 2131363168;

    public static int store_name = 2131363170;

    public static int storyImage = 2131363171;

    public static int storyTime = 2131363172;

    public static int storyUserName = 2131363173;

    public static int subcategory_title = 2131363175;

    public static int subtotal = 2131363180;

    public static int support_request = 2131363183;

    public static int svddd = 2131363185;

    public static int swap = 2131363186;

    public static int switch_cost = 2131363187;

    public static int switch_wallet = 2131363188;

    public static int tab = 2131363189;

    public static int tab_dots = 2131363191;

    public static int tab_schedule_dates = 2131363192;

    public static int tab_subcategories = 2131363193;

    public static int tab_title = 2131363194;

    public static int tablayout = 2131363195;

    public static int tb = 2131363210;

    public static int terms = 2131363212;

    public static int textView2 = 2131363223;

    public static int textViewVersion = 2131363224;

    public static int textViewYourItem = 2131363225;

    public static int textView_ResendOTP = 2131363226;

    public static int textView_countdown = 2131363227;

    public static int text_order_id = 2131363232;

    public static int thinWorm = 2131363241;

    public static int three = 2131363242;

    public static int til_discount_code = 2131363243;

    public static int til_email = 2131363244;

    public static int til_first_name = 2131363245;

    public static int til_last_name = 2131363246;

    public static int til_phone_number = 2131363247;

    public static int tit_phone_number = 2131363249;

    public static int toggleButton = 2131363254;

    public static int toggleButton2 = 2131363255;

    public static int toggleButton3 = 2131363256;

    public static int toolbar = 2131363257;

    public static int total = 2131363260;

    public static int tv_closure_message = 2131363281;

    public static int tv_phonenumber = 2131363291;

    public static int tv_pleaseEnterSMSCode = 2131363292;

    public static int tv_quantity = 2131363293;

    public static int tv_reason = 2131363295;

    public static int tv_salam = 2131363296;

    public static int tv_timer = 2131363297;

    public static int tv_video_title = 2131363300;

    public static int two = 2131363301;

    public static int txt_address = 2131363302;

    public static int txt_address_tag = 2131363303;

    public static int txt_address_type = 2131363304;

    public static int txt_ads_description = 2131363305;

    public static int txt_ads_title = 2131363306;

    public static int txt_all = 2131363307;

    public static int txt_amount = 2131363308;

    public static int txt_apply = 2131363309;

    public static int txt_back_to_home = 2131363310;

    public static int txt_browse_categories = 2131363311;

    public static int txt_date = 2131363312;

    public static int txt_delivery_fee = 2131363313;

    public static int txt_delivery_fee_description = 2131363314;

    public static int txt_delivery_time = 2131363315;

    public static int txt_description = 2131363316;

    public static int txt_description_1 = 2131363317;

    public static int txt_description_2 = 2131363318;

    public static int txt_description_3 = 2131363319;

    public static int txt_detect_my_loc = 2131363320;

    public static int txt_discount = 2131363321;

    public static int txt_discount_percent = 2131363322;

    public static int txt_discount_price = 2131363323;

    public static int txt_dvago_description = 2131363324;

    public static int txt_est_time = 2131363325;

    public static int txt_expiry = 2131363326;

    public static int txt_feed_title = 2131363327;

    public static int txt_item_info = 2131363328;

    public static int txt_item_quantity = 2131363329;

    public static int txt_items_count = 2131363330;

    public static int txt_max_discount = 2131363331;

    public static int txt_min_order_value = 2131363332;

    public static int txt_msg = 2131363333;

    public static int txt_order_id = 2131363334;

    public static int txt_order_quantity = 2131363335;

    public static int txt_order_status = 2131363336;

    public static int txt_order_time = 2131363337;

    public static int txt_payment_mode = 2131363338;

    public static int txt_payment_type = 2131363339;

    public static int txt_pm = 2131363340;

    public static int txt_price = 2131363341;

    public static int txt_price_original = 2131363342;

    public static int txt_product_name = 2131363343;

    public static int txt_product_price = 2131363344;

    public static int txt_promotion = 2131363345;

    public static int txt_refresh = 2131363346;

    public static int txt_reorder = 2131363347;

    public static int txt_response_time = 2131363348;

    public static int txt_set_your_address = 2131363349;

    public static int txt_sku_percent_off = 2131363350;

    public static int txt_status = 2131363351;

    public static int txt_status_msg = 2131363352;

    public static int txt_store_name = 2131363353;

    public static int txt_tag = 2131363354;

    public static int txt_thankyou = 2131363355;

    public static int txt_thankyou_detail = 2131363356;

    public static int txt_time = 2131363357;

    public static int txt_title = 2131363358;

    public static int txt_total_price = 2131363359;

    public static int txt_track_order = 2131363360;

    public static int txt_user_count = 2131363361;

    public static int txt_verification_required = 2131363362;

    public static int txt_view_all = 2131363363;

    public static int txt_view_cart = 2131363364;

    public static int txt_view_more = 2131363365;

    public static int txt_voucher_code = 2131363366;

    public static int txt_voucher_value = 2131363367;

    public static int txt_weight = 2131363368;

    public static int vertical = 2131363377;

    public static int view_seperator = 2131363381;

    public static int voucher = 2131363390;

    public static int voucher_discount = 2131363391;

    public static int vp_categories = 2131363392;

    public static int vp_details = 2131363393;

    public static int vp_orders = 2131363394;

    public static int vp_vouchers = 2131363395;

    public static int wallet = 2131363397;

    public static int wallet_amount = 2131363398;

    public static int webview = 2131363399;

    public static int webview_ads = 2131363400;

    public static int worm = 2131363407;

    public static int wv = 2131363413;

    public static int youtube_player_view = 2131363416;

    private id() {}
  }

  public static final class layout {
    public static int activity_address_list = 2131558428;

    public static int activity_all_categories = 2131558429;

    public static int activity_cart = 2131558430;

    public static int activity_categories_detail = 2131558431;

    public static int activity_checkout = 2131558432;

    public static int activity_dev_setting = 2131558433;

    public static int activity_edit_profile = 2131558434;

    public static int activity_live_commerce_fullscreen_video = 2131558435;

    public static int activity_live_video_list = 2131558436;

    public static int activity_location_disclosure = 2131558437;

    public static int activity_login = 2131558438;

    public static int activity_order_detail = 2131558440;

    public static int activity_order_detail_v2 = 2131558441;

    public static int activity_order_history = 2131558442;

    public static int activity_order_success = 2131558443;

    public static int activity_order_success_v2 = 2131558444;

    public static int activity_order_track = 2131558445;

    public static int activity_p3ds = 2131558446;

    public static int activity_payment_option = 2131558447;

    public static int activity_product_detail = 2131558448;

    public static int activity_search = 2131558449;

    public static int activity_set_location = 2131558450;

    public static int activity_signup = 2131558451;

    public static int activity_splash = 2131558452;

    public static int activity_store = 2131558453;

    public static int activity_store_selection = 2131558454;

    public static int activity_store_v2 = 2131558455;

    public static int activity_story_player = 2131558456;

    public static int activity_termsandconditions = 2131558457;

    public static int activity_track_order = 2131558458;

    public static int activity_verify_otp = 2131558459;

    public static int activity_voucher = 2131558460;

    public static int activity_voucher_v2 = 2131558461;

    public static int activity_wallet = 2131558462;

    public static int activity_web_help_center = 2131558463;

    public static int activity_web_help_center_tickets = 2131558464;

    public static int app_toolbar1 = 2131558465;

    public static int app_toolbar2 = 2131558466;

    public static int app_toolbar3 = 2131558467;

    public static int app_toolbar_deliverytime = 2131558468;

    public static int custom_tab_cagtegory = 2131558477;

    public static int custom_tab_checkout = 2131558478;

    public static int custom_tab_line_indicator_viewpager = 2131558479;

    public static int custom_tab_order_history = 2131558480;

    public static int dialog_add_card = 2131558496;

    public static int dialog_alert1 = 2131558497;

    public static int dialog_alert2 = 2131558498;

    public static int dialog_alert_checkout_18plus = 2131558499;

    public static int dialog_cart_validation = 2131558500;

    public static int dialog_confirm_location = 2131558501;

    public static int dialog_login = 2131558502;

    public static int dialog_product_image = 2131558503;

    public static int dialog_pulse = 2131558504;

    public static int dialog_select_address = 2131558505;

    public static int error_view_404 = 2131558507;

    public static int error_view_no_internet = 2131558508;

    public static int error_view_service_not_available = 2131558509;

    public static int error_view_store_closed = 2131558510;

    public static int fragment_available_voucher = 2131558522;

    public static int fragment_category_detail = 2131558523;

    public static int fragment_current_order = 2131558524;

    public static int fragment_invoice = 2131558525;

    public static int fragment_invoice_v2 = 2131558526;

    public static int fragment_order_detail = 2131558527;

    public static int fragment_order_summary_v2 = 2131558528;

    public static int fragment_store = 2131558529;

    public static int fragment_store_selection = 2131558530;

    public static int fragment_voucher_v2 = 2131558531;

    public static int grid_item_product = 2131558623;

    public static int home_feed_title = 2131558624;

    public static int item_checkout_multi_store = 2131558627;

    public static int item_invoice = 2131558628;

    public static int item_order_invoice = 2131558629;

    public static int item_pager_deals = 2131558630;

    public static int item_pager_validation_dialog = 2131558631;

    public static int layout_add_new_btn = 2131558688;

    public static int layout_app_btn1 = 2131558689;

    public static int layout_app_btn2 = 2131558690;

    public static int layout_app_btn3 = 2131558691;

    public static int layout_app_btn4_withrightarrow = 2131558692;

    public static int layout_banner_dots = 2131558693;

    public static int layout_brand_image = 2131558694;

    public static int layout_btn_bordered_black = 2131558695;

    public static int layout_btn_bottom_style = 2131558696;

    public static int layout_btn_filled_yellow = 2131558697;

    public static int layout_cart1 = 2131558698;

    public static int layout_cart2 = 2131558699;

    public static int layout_cart_add_delete_livevideo = 2131558700;

    public static int layout_cart_plus_minus = 2131558701;

    public static int layout_cart_validation = 2131558702;

    public static int layout_cart_validation_pager = 2131558703;

    public static int layout_category_image = 2131558704;

    public static int layout_category_view_more = 2131558705;

    public static int layout_checkout_multi_store = 2131558706;

    public static int layout_checkout_payment_method = 2131558707;

    public static int layout_closure_message = 2131558708;

    public static int layout_couldnt_find_product = 2131558710;

    public static int layout_discount_circle = 2131558711;

    public static int layout_divider = 2131558712;

    public static int layout_divider2 = 2131558713;

    public static int layout_error = 2131558714;

    public static int layout_live_users = 2131558715;

    public static int layout_live_video = 2131558716;

    public static int layout_live_video_list_title = 2131558717;

    public static int layout_live_video_sticker = 2131558718;

    public static int layout_multi_cart = 2131558719;

    public static int layout_order_history_multi_store = 2131558720;

    public static int layout_order_success_multi_store = 2131558721;

    public static int layout_order_track_multi_store = 2131558722;

    public static int layout_product_image_pager = 2131558723;

    public static int layout_product_item = 2131558724;

    public static int layout_product_weight = 2131558725;

    public static int layout_progress = 2131558726;

    public static int layout_progress_no_interaction = 2131558727;

    public static int layout_promotions_pager = 2131558728;

    public static int layout_reorder_all = 2131558729;

    public static int layout_search_chip = 2131558730;

    public static int layout_voucher = 2131558731;

    public static int list_item_additional_cost = 2131558732;

    public static int list_item_address = 2131558733;

    public static int list_item_address_checkout = 2131558734;

    public static int list_item_address_for_dialog = 2131558735;

    public static int list_item_address_tag = 2131558736;

    public static int list_item_brand = 2131558737;

    public static int list_item_browse_cat_search = 2131558738;

    public static int list_item_cart = 2131558739;

    public static int list_item_cart_multi = 2131558740;

    public static int list_item_category_page = 2131558741;

    public static int list_item_checkout_product = 2131558742;

    public static int list_item_current_order = 2131558743;

    public static int list_item_l1_cat_banner = 2131558744;

    public static int list_item_live_video_list = 2131558745;

    public static int list_item_multi_order_history = 2131558746;

    public static int list_item_order_history = 2131558747;

    public static int list_item_order_item = 2131558748;

    public static int list_item_order_status = 2131558749;

    public static int list_item_pager_image = 2131558750;

    public static int list_item_payment_option = 2131558751;

    public static int list_item_product = 2131558752;

    public static int list_item_product_detail = 2131558753;

    public static int list_item_product_live_video = 2131558754;

    public static int list_item_product_out_of_stock_dialog = 2131558755;

    public static int list_item_product_price_update_dialog = 2131558756;

    public static int list_item_round_video = 2131558757;

    public static int list_item_search_places = 2131558758;

    public static int list_item_store_tile = 2131558759;

    public static int list_item_subcat_pagination = 2131558760;

    public static int list_item_view_all_stories = 2131558761;

    public static int list_item_voucher = 2131558762;

    public static int list_item_voucher_v2 = 2131558763;

    public static int list_item_wallet_history = 2131558764;

    public static int menu_item_ticket_count = 2131558784;

    public static int nav_header = 2131558823;

    public static int subcategory_title = 2131558852;

    public static int viewpager_item_ad = 2131558854;

    private layout() {}
  }

  public static final class menu {
    public static int drawer_list = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    public static int loadinggif = 2131755011;

    private mipmap() {}
  }

  public static final class raw {
    public static int bike = 2131951617;

    public static int cartempty = 2131951618;

    public static int door_bell = 2131951619;

    public static int error_404 = 2131951620;

    public static int error_no_connection = 2131951621;

    public static int final_logo = 2131951622;

    public static int find_location = 2131951623;

    public static int goat = 2131951626;

    public static int loading_effect = 2131951628;

    public static int order_placed = 2131951630;

    public static int service_not_available = 2131951632;

    public static int splash = 2131951633;

    public static int store_closed = 2131951634;

    public static int swoosh = 2131951635;

    public static int thankyou = 2131951636;

    private raw() {}
  }

  public static final class string {
    public static int Delivery_Dates = 2132017152;

    public static int _star = 2132017153;

    public static int add_address = 2132017182;

    public static int add_new_card = 2132017183;

    public static int address = 2132017184;

    public static int addresses = 2132017185;

    public static int app_name = 2132017187;

    public static int applied = 2132017189;

    public static int apply = 2132017190;

    public static int apt_info_floor = 2132017191;

    public static int arrives_in = 2132017192;

    public static int arrives_on = 2132017193;

    public static int available = 2132017194;

    public static int back = 2132017195;

    public static int bt_card_number_invalid = 2132017202;

    public static int bt_card_number_required = 2132017203;

    public static int bt_cardholder_name_required = 2132017204;

    public static int bt_cid = 2132017205;

    public static int bt_cvc = 2132017206;

    public static int bt_cvn = 2132017207;

    public static int bt_cvv = 2132017208;

    public static int bt_cvv_invalid = 2132017209;

    public static int bt_cvv_required = 2132017210;

    public static int bt_expiration_invalid = 2132017211;

    public static int bt_expiration_required = 2132017212;

    public static int bt_month = 2132017213;

    public static int bt_year = 2132017214;

    public static int btn_activity_locationdisclosure_use_my_location = 2132017215;

    public static int btn_add_debit_credit_card = 2132017216;

    public static int btn_add_new_address = 2132017217;

    public static int btn_add_payment_method = 2132017218;

    public static int btn_continue_shopping = 2132017219;

    public static int btn_current_order_details = 2132017220;

    public static int btn_error_view_404 = 2132017221;

    public static int btn_error_view_no_internet = 2132017222;

    public static int btn_error_view_service_not_available = 2132017223;

    public static int btn_error_view_store_is_closed = 2132017224;

    public static int btn_history_reorder = 2132017225;

    public static int btn_history_reorder_all_item = 2132017226;

    public static int btn_history_reorder_item = 2132017227;

    public static int btn_proceed_to_checkout = 2132017228;

    public static int btn_view_cart = 2132017229;

    public static int btn_voucher_refresh = 2132017230;

    public static int btn_write_complain = 2132017231;

    public static int card = 2132017239;

    public static int card_hint = 2132017240;

    public static int card_number = 2132017241;

    public static int cart = 2132017242;

    public static int cash_on_delivery = 2132017243;

    public static int categories = 2132017244;

    public static int change_address = 2132017245;

    public static int chc_cancel_order_description = 2132017249;

    public static int chc_cancel_order_reason_heading = 2132017250;

    public static int chc_cancel_order_text = 2132017251;

    public static int chc_cancel_order_title = 2132017252;

    public static int chc_order_status_late_description = 2132017253;

    public static int chc_order_status_late_title = 2132017254;

    public static int chc_order_status_ontime_description = 2132017255;

    public static int chc_order_status_ontime_title = 2132017256;

    public static int chc_past_order_note_description = 2132017257;

    public static int chc_past_order_note_title = 2132017258;

    public static int check_icon = 2132017259;

    public static int check_out = 2132017260;

    public static int click_from_camera = 2132017262;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017265;

    public static int confirm = 2132017307;

    public static int confirm_location = 2132017308;

    public static int continue_txt = 2132017309;

    public static int credit_card = 2132017310;

    public static int current = 2132017311;

    public static int cvv = 2132017312;

    public static int cvv_label = 2132017313;

    public static int date = 2132017314;

    public static int default_notification_channel_id = 2132017316;

    public static int default_web_client_id = 2132017318;

    public static int deliver_to = 2132017319;

    public static int delivers_in = 2132017320;

    public static int delivery = 2132017321;

    public static int delivery_address = 2132017322;

    public static int delivery_fees = 2132017323;

    public static int delivery_fees_description_in_cart_view = 2132017324;

    public static int delivery_fees_str = 2132017325;

    public static int delivery_from = 2132017326;

    public static int delivery_on = 2132017327;

    public static int delivery_tracking = 2132017328;

    public static int description = 2132017329;

    public static int dialog_18_plus_btn_no = 2132017330;

    public static int dialog_18_plus_btn_yes = 2132017331;

    public static int dialog_18_plus_popup_message = 2132017332;

    public static int dialog_18plus_checkout_description_1 = 2132017333;

    public static int dialog_18plus_checkout_description_2 = 2132017334;

    public static int dialog_18plus_checkout_description_3 = 2132017335;

    public static int dialog_address = 2132017336;

    public static int dialog_area = 2132017337;

    public static int dialog_area_hint = 2132017338;

    public static int dialog_cart_will_lost = 2132017339;

    public static int dialog_checkout_screen_msg_your_cart_updated = 2132017340;

    public static int dialog_checkout_title_price_updated = 2132017341;

    public static int dialog_checkout_title_price_updated_description = 2132017342;

    public static int dialog_checkout_title_quantity_update = 2132017343;

    public static int dialog_checkout_title_quantity_update_description = 2132017344;

    public static int dialog_delete_card_title = 2132017345;

    public static int dialog_description_access_location = 2132017346;

    public static int dialog_in_app_update_button_Cancel = 2132017347;

    public static int dialog_in_app_update_button_Ok = 2132017348;

    public static int dialog_in_app_update_message = 2132017349;

    public static int dialog_landmark_hint = 2132017350;

    public static int dialog_nearest_landmark = 2132017351;

    public static int dialog_otp_get_code_via_call = 2132017352;

    public static int dialog_otp_get_code_via_sms = 2132017353;

    public static int dialog_please_allow_location_permission = 2132017354;

    public static int dialog_please_turn_gps_on = 2132017355;

    public static int dialog_title_location_feature = 2132017356;

    public static int dialog_update_cart_btn_text_next = 2132017357;

    public static int dialog_update_cart_btn_text_update = 2132017358;

    public static int dialog_update_profile_button_Ok = 2132017359;

    public static int dialog_update_profile_message = 2132017360;

    public static int dialog_your_complete_address = 2132017361;

    public static int disclaimer_18_plus = 2132017362;

    public static int disclaimer_18_plus_accept = 2132017363;

    public static int disclaimer_18_plus_decline = 2132017364;

    public static int discount = 2132017365;

    public static int discount_code = 2132017366;

    public static int drawer_close = 2132017367;

    public static int drawer_open = 2132017368;

    public static int dvago = 2132017370;

    public static int dvago_help_line = 2132017371;

    public static int dvago_invoice_details = 2132017372;

    public static int edit_profile = 2132017373;

    public static int email = 2132017374;

    public static int enter_code_here = 2132017375;

    public static int error_msg = 2132017380;

    public static int error_msg_bad_response = 2132017381;

    public static int error_msg_card_invalid_card_expiry = 2132017382;

    public static int error_msg_card_invalid_card_number = 2132017383;

    public static int error_msg_card_invalid_cvv = 2132017384;

    public static int error_msg_card_please_enter_card = 2132017385;

    public static int error_msg_card_please_enter_card_expiry = 2132017386;

    public static int error_msg_card_please_enter_cvv = 2132017387;

    public static int error_msg_card_please_enter_name_on_card = 2132017388;

    public static int error_msg_card_unable_to_save_the_card = 2132017389;

    public static int error_msg_checkout_please_enter_schedule_date = 2132017390;

    public static int error_msg_empty_response = 2132017391;

    public static int error_msg_insufficent_wallet = 2132017392;

    public static int error_msg_internal_server_error = 2132017393;

    public static int error_msg_invalid_email_address = 2132017394;

    public static int error_msg_location_setting_inadequate = 2132017395;

    public static int error_msg_maximum_order_value_is = 2132017396;

    public static int error_msg_minimum_order_value_is = 2132017397;

    public static int error_msg_no_internet_connection = 2132017398;

    public static int error_msg_not_defined = 2132017399;

    public static int error_msg_order_quantity_exceed = 2132017400;

    public static int error_msg_please_enter_voucher_code = 2132017401;

    public static int error_msg_please_select_the_location = 2132017402;

    public static int error_msg_store_closed = 2132017403;

    public static int error_msg_store_not_available = 2132017404;

    public static int error_msg_time_out = 2132017405;

    public static int error_msg_unable_to_process_the_order = 2132017406;

    public static int error_msg_unable_to_process_the_payment = 2132017407;

    public static int error_msg_unauthorized = 2132017408;

    public static int error_msg_validation = 2132017409;

    public static int error_msg_voucher_code_invalid = 2132017410;

    public static int error_msg_voucher_not_valid = 2132017411;

    public static int error_msg_we_could_not_find_this_page = 2132017412;

    public static int error_msg_web_network_not_available = 2132017413;

    public static int expiry = 2132017468;

    public static int facebook_app_id = 2132017472;

    public static int facebook_client_token = 2132017473;

    public static int firebase_database_url = 2132017475;

    public static int first_name = 2132017476;

    public static int freshchat_file_provider_authority = 2132017613;

    public static int gcm_defaultSenderId = 2132017677;

    public static int get_help = 2132017678;

    public static int go_to_settings = 2132017679;

    public static int google_api_key = 2132017680;

    public static int google_app_id = 2132017681;

    public static int google_crash_reporting_api_key = 2132017682;

    public static int google_storage_bucket = 2132017683;

    public static int hello_blank_fragment = 2132017684;

    public static int hint_cvv = 2132017686;

    public static int hint_mm_yy = 2132017687;

    public static int history = 2132017688;

    public static int home = 2132017689;

    public static int invoice = 2132017693;

    public static int invoice_details = 2132017694;

    public static int invoice_was_not_created = 2132017695;

    public static int item_s = 2132017696;

    public static int item_suggestion_dialog_btn_txt = 2132017697;

    public static int item_suggestion_dialog_txt = 2132017698;

    public static int items = 2132017700;

    public static int items_s = 2132017701;

    public static int items_total = 2132017702;

    public static int krave_gold = 2132017703;

    public static int krave_live = 2132017704;

    public static int lbl_back_to_home = 2132017814;

    public static int lbl_brands = 2132017815;

    public static int lbl_browse_categroies = 2132017816;

    public static int lbl_cart_view_congrats_free_delivery = 2132017817;

    public static int lbl_chc_current_orders_empty = 2132017818;

    public static int lbl_chc_past_orders_empty = 2132017819;

    public static int lbl_delivery_order_status = 2132017820;

    public static int lbl_detect_my_location = 2132017821;

    public static int lbl_enter_another_location = 2132017822;

    public static int lbl_error_internet_connectivity_lost = 2132017823;

    public static int lbl_error_no_voucher_available = 2132017824;

    public static int lbl_error_not_find_your_product = 2132017825;

    public static int lbl_error_search_item_not_available = 2132017826;

    public static int lbl_error_sorry = 2132017827;

    public static int lbl_error_store_is_closed = 2132017828;

    public static int lbl_error_store_not_available = 2132017829;

    public static int lbl_error_time_out = 2132017830;

    public static int lbl_error_we_do_not_serve_in_your_area = 2132017831;

    public static int lbl_estimated_delivery_time = 2132017832;

    public static int lbl_just_for_you = 2132017833;

    public static int lbl_msg_lets_sign_you_in = 2132017834;

    public static int lbl_msg_thankyou_detail = 2132017835;

    public static int lbl_msg_thankyou_detail_v2 = 2132017836;

    public static int lbl_msg_we_have_sent_code_to = 2132017837;

    public static int lbl_need_help = 2132017838;

    public static int lbl_next_day = 2132017839;

    public static int lbl_order_id = 2132017840;

    public static int lbl_order_succes_delivery_date = 2132017841;

    public static int lbl_order_time = 2132017842;

    public static int lbl_past_purchases_swimlane = 2132017843;

    public static int lbl_payment_method = 2132017844;

    public static int lbl_please_enter_sms_code_sent_on = 2132017845;

    public static int lbl_popular_searches = 2132017846;

    public static int lbl_search_for_area_street_name = 2132017847;

    public static int lbl_still_looking = 2132017848;

    public static int lbl_store_name = 2132017849;

    public static int lbl_success_happy_shopping = 2132017850;

    public static int lbl_success_happy_shopping_v2 = 2132017851;

    public static int lbl_view_all = 2132017852;

    public static int lbl_view_more_categories = 2132017853;

    public static int lbl_welcome_text = 2132017854;

    public static int lbl_your_cart = 2132017855;

    public static int lbl_your_items = 2132017856;

    public static int lbl_your_wallet = 2132017857;

    public static int lbl_your_wallet_amount = 2132017858;

    public static int login = 2132017859;

    public static int maximum_discount = 2132017954;

    public static int min_order = 2132017958;

    public static int mm_yy = 2132017959;

    public static int msg_cart_is_empty = 2132017961;

    public static int msg_enter_3_digit_security_code = 2132017962;

    public static int msg_order_placed_successfully = 2132017963;

    public static int msg_please_enter_your_email_address = 2132017964;

    public static int msg_please_enter_your_name = 2132017965;

    public static int msg_status_order_success_screen_order_cancel = 2132017966;

    public static int msg_status_order_success_screen_order_picked_up = 2132017967;

    public static int msg_status_order_success_screen_order_placed = 2132017968;

    public static int msg_status_order_success_screen_rider_around_corner = 2132017969;

    public static int msg_voucher_is_already_applied = 2132017970;

    public static int name = 2132018033;

    public static int name_on_card = 2132018034;

    public static int no = 2132018038;

    public static int no_current_orders = 2132018039;

    public static int no_past_orders = 2132018041;

    public static int notification = 2132018043;

    public static int notification_permission_required = 2132018044;

    public static int ntn_strn = 2132018045;

    public static int office = 2132018047;

    public static int ok = 2132018048;

    public static int oops = 2132018050;

    public static int or = 2132018051;

    public static int order = 2132018052;

    public static int order_details = 2132018053;

    public static int order_status = 2132018054;

    public static int order_status_onRoute_message = 2132018055;

    public static int order_status_onRoute_title = 2132018056;

    public static int order_status_orderDelivered_message = 2132018057;

    public static int order_status_orderDelivered_title = 2132018058;

    public static int order_status_orderPacked_message = 2132018059;

    public static int order_status_orderPacked_title = 2132018060;

    public static int order_status_orderPlaced_message = 2132018061;

    public static int order_status_orderPlaced_title = 2132018062;

    public static int order_status_orderPreparing_message = 2132018063;

    public static int order_status_orderPreparing_title = 2132018064;

    public static int order_status_riderFinding_message = 2132018065;

    public static int order_status_riderFinding_title = 2132018066;

    public static int order_status_riderFound_message = 2132018067;

    public static int order_status_riderFound_title = 2132018068;

    public static int order_success_screen_image = 2132018069;

    public static int order_summary = 2132018070;

    public static int orders = 2132018071;

    public static int orders_and_reordering = 2132018072;

    public static int orders_tracking = 2132018073;

    public static int other = 2132018074;

    public static int out_of_stock = 2132018075;

    public static int payment = 2132018081;

    public static int payment_Method = 2132018082;

    public static int payment_details = 2132018083;

    public static int payment_method = 2132018084;

    public static int payment_options = 2132018085;

    public static int personal_information = 2132018086;

    public static int phone_format = 2132018087;

    public static int place_order = 2132018088;

    public static int popular_searches_hint_search_for_anything = 2132018097;

    public static int popular_searches_hint_search_for_anything_monthlygroccery = 2132018098;

    public static int popular_searches_hint_search_for_anything_superstore = 2132018099;

    public static int popular_searches_items = 2132018100;

    public static int popular_searches_items_superstore = 2132018101;

    public static int price = 2132018102;

    public static int privacy_policy = 2132018103;

    public static int product_detail = 2132018104;

    public static int product_detail_description = 2132018105;

    public static int profile = 2132018106;

    public static int project_id = 2132018107;

    public static int qty = 2132018108;

    public static int remove = 2132018113;

    public static int reorder = 2132018114;

    public static int reorder_items = 2132018115;

    public static int resend_code = 2132018116;

    public static int runtime_permission = 2132018117;

    public static int save = 2132018118;

    public static int select_location = 2132018123;

    public static int select_voucher = 2132018124;

    public static int server_glitch = 2132018126;

    public static int service_fee = 2132018127;

    public static int set_your_address = 2132018128;

    public static int small_order_fee = 2132018131;

    public static int splash_error_no_internet = 2132018132;

    public static int splash_server_error = 2132018133;

    public static int store_name = 2132018135;

    public static int store_selection_screen_darkstore_card = 2132018136;

    public static int store_selection_screen_superstore_card = 2132018137;

    public static int store_type_krave_express = 2132018138;

    public static int store_type_supermarket = 2132018139;

    public static int subtotal = 2132018140;

    public static int summary = 2132018141;

    public static int tag = 2132018144;

    public static int terms_and_conditions_privacy = 2132018149;

    public static int time = 2132018150;

    public static int total = 2132018155;

    public static int total_item_price = 2132018156;

    public static int total_order_summary = 2132018157;

    public static int total_price = 2132018158;

    public static int track_order = 2132018159;

    public static int transactions = 2132018160;

    public static int txt_cart_view_x_remaining_to_avail_free_delivery = 2132018161;

    public static int txt_cart_view_x_remaining_y_off = 2132018162;

    public static int txt_cart_you_got_amount_off_on_your_oder = 2132018163;

    public static int txt_dvago_description1 = 2132018164;

    public static int txt_dvago_description2 = 2132018165;

    public static int txt_new_price = 2132018166;

    public static int upload_from_gallery = 2132018167;

    public static int used = 2132018168;

    public static int var_number = 2132018169;

    public static int verification_required = 2132018170;

    public static int view_invoice = 2132018171;

    public static int voucher = 2132018172;

    public static int voucher_code = 2132018173;

    public static int wallet = 2132018174;

    public static int we_will_deliver_your_order_here = 2132018175;

    public static int yes = 2132018176;

    public static int you_are_offline = 2132018177;

    public static int you_got_amount_off_on_your_oder = 2132018178;

    public static int your_location = 2132018179;

    public static int your_name = 2132018180;

    private string() {}
  }

  public static final class style {
    public static int AppButton = 2132082699;

    public static int KusAppTheme_Overlay = 2132083028;

    public static int Main = 2132083053;

    public static int ShapeAppearanceOverlay_Nav = 2132083188;

    public static int SplashTheme = 2132083189;

    public static int ThemeHomeScreen = 2132083432;

    public static int ThemeLocationScreen = 2132083433;

    public static int Theme_Dialog = 2132083548;

    public static int Theme_KraveCustomerApp = 2132083350;

    public static int Widget_Custom_NavigationView = 2132083625;

    public static int appBtnBlack = 2132084097;

    public static int appBtnYellow = 2132084098;

    public static int appBtnYellowNoMargin = 2132084099;

    public static int bold10_os_oxford_blue = 2132084100;

    public static int bold12_montserrat_maximum_green = 2132084101;

    public static int bold12_os_oxford_blue = 2132084102;

    public static int bold14_montserrat_oxford_blue = 2132084103;

    public static int bold14_os_black = 2132084104;

    public static int bold14_os_oxford_blue = 2132084105;

    public static int bold18_mont_serrat_hint = 2132084106;

    public static int bold18_mont_serrat_oxford_blue = 2132084107;

    public static int bold18_montserrat_oxford_blue = 2132084108;

    public static int bold22_mont_serrat_black = 2132084109;

    public static int bold24_mont_serrat_black = 2132084110;

    public static int cartBtnDeliveryFee = 2132084111;

    public static int cartBtnTitle = 2132084112;

    public static int cart_btn1 = 2132084113;

    public static int detail_white = 2132084122;

    public static int et_app = 2132084123;

    public static int heading1_black = 2132084124;

    public static int heading1_white = 2132084125;

    public static int italic10_os_oxford_blue = 2132084126;

    public static int location_edittext = 2132084127;

    public static int postSplashScreenTheme = 2132084128;

    public static int regular10_nagoda_hint = 2132084129;

    public static int regular10_os_black = 2132084130;

    public static int regular10_os_hint = 2132084131;

    public static int regular10_os_oxford_blue = 2132084132;

    public static int regular12_nagoda_color_BF9B00 = 2132084133;

    public static int regular12_nagoda_hint = 2132084134;

    public static int regular12_nagoda_oxford_blue = 2132084135;

    public static int regular12_os_hint = 2132084136;

    public static int regular12_os_link = 2132084137;

    public static int regular12_os_oxford_blue = 2132084138;

    public static int regular14_nagoda_black = 2132084139;

    public static int regular14_nagoda_color_BF9B00 = 2132084140;

    public static int regular14_nagoda_oxford_blue = 2132084141;

    public static int regular14_nagoda_status_green = 2132084142;

    public static int regular14_os_black = 2132084143;

    public static int regular14_os_link = 2132084144;

    public static int regular14_os_oxford_blue = 2132084145;

    public static int regular16_nagoda_black = 2132084146;

    public static int regular16_nagoda_hint = 2132084147;

    public static int regular16_nagoda_oxford_blue = 2132084148;

    public static int regular16_os_link = 2132084149;

    public static int regular18_nagoda_black = 2132084150;

    public static int regular18_nagoda_oxford_blue = 2132084151;

    public static int regular18_os_oxford_blue = 2132084152;

    public static int regular22_nagoda_black = 2132084153;

    public static int regular22_nagoda_oxford_blue = 2132084154;

    public static int regular32_nagoda_black = 2132084155;

    public static int regular34_os_oxford_blue = 2132084156;

    public static int semiBold10_montserrat_white = 2132084157;

    public static int semiBold10_os_black = 2132084158;

    public static int semiBold10_os_oxford_blue = 2132084159;

    public static int semiBold12_montserrat_hint = 2132084160;

    public static int semiBold12_montserrat_oxford_blue = 2132084161;

    public static int semiBold12_montserrat_white = 2132084162;

    public static int semiBold12_os_hint = 2132084163;

    public static int semiBold12_os_oxford_blue = 2132084164;

    public static int semiBold12_os_white = 2132084165;

    public static int semiBold14_montserrat_hint = 2132084166;

    public static int semiBold14_montserrat_link = 2132084167;

    public static int semiBold14_montserrat_oxford_blue = 2132084168;

    public static int semiBold14_os_accent_blue = 2132084169;

    public static int semiBold14_os_black = 2132084170;

    public static int semiBold14_os_hint = 2132084171;

    public static int semiBold14_os_link = 2132084172;

    public static int semiBold14_os_oxford_blue = 2132084173;

    public static int semiBold16_os_oxford_blue = 2132084174;

    public static int semiBold18_black = 2132084175;

    public static int semiBold32_os_black = 2132084176;

    public static int simpletooltip_default = 2132084177;

    public static int tabCategory = 2132084178;

    public static int tabLayoutStyle = 2132084179;

    public static int theme_bottom_dialog = 2132084180;

    public static int txtBoldBlack14 = 2132084182;

    public static int txtBoldBlack16 = 2132084183;

    public static int txtBoldBlack18 = 2132084184;

    public static int txtBoldBlack22 = 2132084185;

    public static int txtDiscountPrice = 2132084186;

    public static int txtItalicGrey14 = 2132084187;

    public static int txtPrice = 2132084188;

    public static int txtRegularBlack10 = 2132084189;

    public static int txtRegularBlack12 = 2132084190;

    public static int txtRegularBlack14 = 2132084191;

    public static int txtRegularBlack16 = 2132084192;

    public static int txtRegularLightGrey16 = 2132084193;

    public static int txtRegularLightGrey18 = 2132084194;

    public static int txtRegularLightGrey20 = 2132084195;

    public static int txtRegularLightrGey22 = 2132084196;

    public static int txtRegularPrimary16 = 2132084197;

    public static int txtRegularWhite16 = 2132084198;

    public static int txtSemiBoldBlack10 = 2132084199;

    public static int txtSemiBoldBlack14 = 2132084200;

    public static int txtSemiBoldBlack16 = 2132084201;

    public static int txtSemiBoldBlack18 = 2132084202;

    public static int txtSemiBoldBlack20 = 2132084203;

    public static int txtSemiBoldWhite16 = 2132084204;

    public static int txtSemiBoldWhite20 = 2132084205;

    public static int txt_appbtn = 2132084206;

    public static int txt_appbtn2 = 2132084207;

    public static int txt_category = 2132084208;

    public static int txt_description = 2132084209;

    public static int txt_product_item = 2132084210;

    private style() {}
  }

  public static final class styleable {
    public static int[] CircleImageView;

    public static int[] OrderStatusStepView;

    public static int[] PageIndicatorView;

    public static int[] SpannedGridLayoutManager;

    public static int[] StateProgressBar;

    public static int[] StoryPlayerProgressView;

    public static int[] StoryView;

    public static int CircleImageView_civ_border_color;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    public static int OrderStatusStepView_sv_indicator_icon;
    public static int OrderStatusStepView_sv_indicator_icon_filled = 1;
    public static int OrderStatusStepView_sv_indicator_size = 2;
    public static int OrderStatusStepView_sv_indicator_stroke = 3;
    public static int OrderStatusStepView_sv_max_indicators = 4;
    public static int OrderStatusStepView_sv_max_steps = 5;
    public static int OrderStatusStepView_sv_step_icon = 6;
    public static int OrderStatusStepView_sv_step_icon_filled = 7;
    public static int OrderStatusStepView_sv_step_size = 8;
    public static int OrderStatusStepView_sv_step_stroke = 9;
    public static int SpannedGridLayoutManager_android_orientation;
    public static int SpannedGridLayoutManager_aspectRatio_grid = 1;
    public static int SpannedGridLayoutManager_spanCount = 2;
    public static int StateProgressBar_spb_animateToCurrentProgressState;
    public static int StateProgressBar_spb_animationDuration = 1;
    public static int StateProgressBar_spb_animationStartDelay = 2;
    public static int StateProgressBar_spb_checkStateCompleted = 3;
    public static int StateProgressBar_spb_currentStateDescriptionColor = 4;
    public static int StateProgressBar_spb_currentStateNumber = 5;
    public static int StateProgressBar_spb_descriptionLinesSpacing = 6;
    public static int StateProgressBar_spb_descriptionTopSpaceDecrementer = 7;
    public static int StateProgressBar_spb_descriptionTopSpaceIncrementer = 8;
    public static int StateProgressBar_spb_enableAllStatesCompleted = 9;
    public static int StateProgressBar_spb_justifyMultilineDescription = 10;
    public static int StateProgressBar_spb_maxDescriptionLines = 11;
    public static int StateProgressBar_spb_maxStateNumber = 12;
    public static int StateProgressBar_spb_stateBackgroundColor = 13;
    public static int StateProgressBar_spb_stateDescriptionColor = 14;
    public static int StateProgressBar_spb_stateDescriptionSize = 15;
    public static int StateProgressBar_spb_stateForegroundColor = 16;
    public static int StateProgressBar_spb_stateLineThickness = 17;
    public static int StateProgressBar_spb_stateNumberBackgroundColor = 18;
    public static int StateProgressBar_spb_stateNumberForegroundColor = 19;
    public static int StateProgressBar_spb_stateNumberIsDescending = 20;
    public static int StateProgressBar_spb_stateSize = 21;
    public static int StateProgressBar_spb_stateTextSize = 22;
    public static int StoryPlayerProgressView_gapBetweenProgressBar;
    public static int StoryPlayerProgressView_progressBarHeight = 1;
    public static int StoryPlayerProgressView_progressBarPrimaryColor = 2;
    public static int StoryPlayerProgressView_progressBarSecondaryColor = 3;
    public static int StoryPlayerProgressView_singleStoryDisplayTime = 4;
    public static int StoryView_pendingIndicatorColor;
    public static int StoryView_spaceBetweenImageAndIndicator = 1;
    public static int StoryView_storyImageRadius = 2;
    public static int StoryView_storyItemIndicatorWidth = 3;
    public static int StoryView_visitedIndicatorColor = 4;
    public static int PageIndicatorView_piv_interactiveAnimation = 7;
    public static int PageIndicatorView_piv_dynamicCount = 4;
    public static int PageIndicatorView_piv_autoVisibility = 2;
    public static int PageIndicatorView_piv_scaleFactor = 12;
    public static int PageIndicatorView_piv_rtl_mode = 11;
    public static int PageIndicatorView_piv_selectedColor = 14;
    public static int PageIndicatorView_piv_orientation = 8;
    public static int PageIndicatorView_piv_animationDuration;
    public static int PageIndicatorView_piv_fadeOnIdle = 5;
    public static int PageIndicatorView_piv_strokeWidth = 15;
    public static int PageIndicatorView_piv_count = 3;
    public static int PageIndicatorView_piv_animationType = 1;
    public static int PageIndicatorView_piv_idleDuration = 6;
    public static int PageIndicatorView_piv_viewPager = 17;
    public static int PageIndicatorView_piv_unselectedColor = 16;
    public static int PageIndicatorView_piv_padding = 9;
    public static int PageIndicatorView_piv_radius = 10;
    public static int PageIndicatorView_piv_select = 13;

    static {
      CircleImageView =
          new int[] {
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
          };
      OrderStatusStepView =
          new int[] {
            R.attr.sv_indicator_icon,
            R.attr.sv_indicator_icon_filled,
            R.attr.sv_indicator_size,
            R.attr.sv_indicator_stroke,
            R.attr.sv_max_indicators,
            R.attr.sv_max_steps,
            R.attr.sv_step_icon,
            R.attr.sv_step_icon_filled,
            R.attr.sv_step_size,
            R.attr.sv_step_stroke
          };
      PageIndicatorView =
          new int[] {
            R.attr.piv_animationDuration,
            R.attr.piv_animationType,
            R.attr.piv_autoVisibility,
            R.attr.piv_count,
            R.attr.piv_dynamicCount,
            R.attr.piv_fadeOnIdle,
            R.attr.piv_idleDuration,
            R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation,
            R.attr.piv_padding,
            R.attr.piv_radius,
            R.attr.piv_rtl_mode,
            R.attr.piv_scaleFactor,
            R.attr.piv_select,
            R.attr.piv_selectedColor,
            R.attr.piv_strokeWidth,
            R.attr.piv_unselectedColor,
            R.attr.piv_viewPager
          };
      SpannedGridLayoutManager =
          new int[] {
            android.R.attr.orientation, R.attr.aspectRatio_grid, R.attr.spanCount,
          };
      StateProgressBar =
          new int[] {
            R.attr.spb_animateToCurrentProgressState,
            R.attr.spb_animationDuration,
            R.attr.spb_animationStartDelay,
            R.attr.spb_checkStateCompleted,
            R.attr.spb_currentStateDescriptionColor,
            R.attr.spb_currentStateNumber,
            R.attr.spb_descriptionLinesSpacing,
            R.attr.spb_descriptionTopSpaceDecrementer,
            R.attr.spb_descriptionTopSpaceIncrementer,
            R.attr.spb_enableAllStatesCompleted,
            R.attr.spb_justifyMultilineDescription,
            R.attr.spb_maxDescriptionLines,
            R.attr.spb_maxStateNumber,
            R.attr.spb_stateBackgroundColor,
            R.attr.spb_stateDescriptionColor,
            R.attr.spb_stateDescriptionSize,
            R.attr.spb_stateForegroundColor,
            R.attr.spb_stateLineThickness,
            R.attr.spb_stateNumberBackgroundColor,
            R.attr.spb_stateNumberForegroundColor,
            R.attr.spb_stateNumberIsDescending,
            R.attr.spb_stateSize,
            R.attr.spb_stateTextSize
          };
      StoryPlayerProgressView =
          new int[] {
            R.attr.gapBetweenProgressBar,
            R.attr.progressBarHeight,
            R.attr.progressBarPrimaryColor,
            R.attr.progressBarSecondaryColor,
            R.attr.singleStoryDisplayTime
          };
      StoryView =
          new int[] {
            R.attr.pendingIndicatorColor,
            R.attr.spaceBetweenImageAndIndicator,
            R.attr.storyImageRadius,
            R.attr.storyItemIndicatorWidth,
            R.attr.visitedIndicatorColor
          };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int moenage_backup_descriptor = 2132213771;

    public static int moengage_data_extraction_rules_for_31_and_above = 2132213772;

    public static int provider_paths = 2132213774;

    private xml() {}
  }
}
