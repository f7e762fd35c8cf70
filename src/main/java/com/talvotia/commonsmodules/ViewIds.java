/*
 * Gives each view, and each key used for keyed view tags, a fixed int that code can use by name
 * instead of a literal number. The class has no state and no methods: every member is a public
 * static final int set to a literal, so it is a constant variable that the Java compiler copies
 * into each class that reads it, and a changed value reaches those classes only once they are
 * recompiled. There are 720 constants, all sharing the high bits 0x7f09. Their values rise with
 * the ASCII order of the names, which is not quite the order in which they are declared.
 */
package com.talvotia.commonsmodules;

/**
 * Resource ids of the "id" type (view ids and view tags).
 */
public final class ViewIds {

  /**
   * The fourteen upper-case names come first and hold the lowest values, 0x7f090000 through
   * 0x7f09000d, because upper-case letters come before lower-case ones in ASCII. ALT is 2131296256
   * in decimal (127 × 16777216 + 9 × 65536). That is how it appears when an id is logged as a
   * plain int rather than through Integer.toHexString.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTTOM_END is a separate constant from the lower-case bottom further down (0x7f090001 against
   * 0x7f090085). Java field names are case-sensitive, so choosing the wrong spelling still
   * compiles but produces a different id.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int CTRL = 0x7f090003;

  public static final int FUNCTION = 0x7f090004;

  public static final int META = 0x7f090005;

  public static final int NO_DEBUG = 0x7f090006;

  public static final int SHIFT = 0x7f090007;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 0x7f090008 to 0x7f09000a
   * only because their names sit next to each other in sort order. Refer to each by name rather
   * than deriving one from another by adding 1.
   */
  public static final int SHOW_ALL = 0x7f090008;

  public static final int SHOW_PATH = 0x7f090009;

  public static final int SHOW_PROGRESS = 0x7f09000a;

  public static final int SYM = 0x7f09000b;

  public static final int TOP_END = 0x7f09000c;

  public static final int TOP_START = 0x7f09000d;

  /**
   * abs_title at 0x7f09000e directly follows TOP_START at 0x7f09000d. 'T' is 0x54 and 'a' is 0x61,
   * so every upper-case name sorts ahead of every lower-case one.
   */
  public static final int abs_title = 0x7f09000e;

  public static final int accelerate = 0x7f09000f;

  public static final int accessibility_action_clickable_span = 0x7f090010;

  /**
   * The 32 custom-action ids, with suffixes 0 through 31, follow string order, not numeric order:
   * _1 is followed by _10, then _11 up to _19, and only then _2. The id for action n therefore
   * cannot be computed as accessibility_custom_action_0 + n. For n = 2 that sum is 0x7f090013,
   * which is _10, while _2 is 0x7f09001d.
   */
  public static final int accessibility_custom_action_0 = 0x7f090011;

  public static final int accessibility_custom_action_1 = 0x7f090012;

  public static final int accessibility_custom_action_10 = 0x7f090013;

  public static final int accessibility_custom_action_11 = 0x7f090014;

  public static final int accessibility_custom_action_12 = 0x7f090015;

  public static final int accessibility_custom_action_13 = 0x7f090016;

  public static final int accessibility_custom_action_14 = 0x7f090017;

  public static final int accessibility_custom_action_15 = 0x7f090018;

  public static final int accessibility_custom_action_16 = 0x7f090019;

  public static final int accessibility_custom_action_17 = 0x7f09001a;

  public static final int accessibility_custom_action_18 = 0x7f09001b;

  public static final int accessibility_custom_action_19 = 0x7f09001c;

  /**
   * _2 lands at 0x7f09001d, one past _19 at 0x7f09001c, because names are compared character by
   * character and "19" is decided at its first digit. For the same reason _3 follows _29, and _4
   * through _9 follow _31.
   */
  public static final int accessibility_custom_action_2 = 0x7f09001d;

  public static final int accessibility_custom_action_20 = 0x7f09001e;

  public static final int accessibility_custom_action_21 = 0x7f09001f;

  public static final int accessibility_custom_action_22 = 0x7f090020;

  public static final int accessibility_custom_action_23 = 0x7f090021;

  public static final int accessibility_custom_action_24 = 0x7f090022;

  public static final int accessibility_custom_action_25 = 0x7f090023;

  public static final int accessibility_custom_action_26 = 0x7f090024;

  public static final int accessibility_custom_action_27 = 0x7f090025;

  public static final int accessibility_custom_action_28 = 0x7f090026;

  public static final int accessibility_custom_action_29 = 0x7f090027;

  public static final int accessibility_custom_action_3 = 0x7f090028;

  public static final int accessibility_custom_action_30 = 0x7f090029;

  public static final int accessibility_custom_action_31 = 0x7f09002a;

  public static final int accessibility_custom_action_4 = 0x7f09002b;

  public static final int accessibility_custom_action_5 = 0x7f09002c;

  public static final int accessibility_custom_action_6 = 0x7f09002d;

  public static final int accessibility_custom_action_7 = 0x7f09002e;

  public static final int accessibility_custom_action_8 = 0x7f09002f;

  /**
   * _9 closes the block at 0x7f090030. Code that needs all 32 values should list the fields by
   * name, for example in an int array, because the values are not in suffix order.
   */
  public static final int accessibility_custom_action_9 = 0x7f090030;

  /**
   * action0 comes before action_bar (0x7f090031 before 0x7f090032) because '0' is 0x30 and '_' is
   * 0x5f, so a digit after a shared prefix sorts ahead of an underscore.
   */
  public static final int action0 = 0x7f090031;

  public static final int action_bar = 0x7f090032;

  public static final int action_bar_activity_content = 0x7f090033;

  public static final int action_bar_container = 0x7f090034;

  public static final int action_bar_root = 0x7f090035;

  public static final int action_bar_spinner = 0x7f090036;

  public static final int action_bar_subtitle = 0x7f090037;

  public static final int action_bar_title = 0x7f090038;

  public static final int action_container = 0x7f090039;

  public static final int action_context_bar = 0x7f09003a;

  public static final int action_divider = 0x7f09003b;

  public static final int action_favori = 0x7f09003c;

  public static final int action_image = 0x7f09003d;

  public static final int action_menu_divider = 0x7f09003e;

  public static final int action_menu_presenter = 0x7f09003f;

  public static final int action_mode_bar = 0x7f090040;

  public static final int action_mode_bar_stub = 0x7f090041;

  public static final int action_mode_close_button = 0x7f090042;

  public static final int action_search = 0x7f090043;

  /**
   * Each of these is a constant variable, so it can be used directly as a case label in a switch
   * over an int id. Fields from this class can be mixed freely in one switch without a
   * duplicate-label error, because the values rise strictly in ASCII order and no two are equal.
   */
  public static final int action_settings = 0x7f090044;

  public static final int action_share = 0x7f090045;

  public static final int action_text = 0x7f090046;

  public static final int actions = 0x7f090047;

  public static final int activity_chooser_view_content = 0x7f090048;

  /**
   * adView has a lower value than adViewAfterContent because a name that is a prefix of another
   * sorts first. The whole adView group then comes before ad_app_icon at 0x7f090052, since 'V' is
   * 0x56 and '_' is 0x5f.
   */
  public static final int adView = 0x7f090049;

  public static final int adViewAfterContent = 0x7f09004a;

  public static final int adViewAfterRelatedPosts = 0x7f09004b;

  public static final int adViewAfterTilte = 0x7f09004c;

  public static final int adViewBeforeImage = 0x7f09004d;

  public static final int adViewBeforeTilte = 0x7f09004e;

  public static final int adViewContainer = 0x7f09004f;

  public static final int adViewImageFirst = 0x7f090050;

  public static final int adViewImageLast = 0x7f090051;

  public static final int ad_app_icon = 0x7f090052;

  public static final int ad_body = 0x7f090053;

  public static final int ad_call_to_action = 0x7f090054;

  public static final int ad_choices_container = 0x7f090055;

  public static final int ad_container = 0x7f090056;

  public static final int ad_headline = 0x7f090057;

  public static final int ad_headline_title = 0x7f090058;

  public static final int ad_media = 0x7f090059;

  public static final int ad_notification_view = 0x7f09005a;

  public static final int ad_stars = 0x7f09005b;

  public static final int ad_unit = 0x7f09005c;

  /**
   * add at 0x7f09005d follows ad_unit at 0x7f09005c: after the shared "ad", '_' (0x5f) sorts below
   * 'd' (0x64), so every ad_ name comes first.
   */
  public static final int add = 0x7f09005d;

  public static final int adjust_height = 0x7f09005e;

  public static final int adjust_width = 0x7f09005f;

  public static final int album_art = 0x7f090060;

  public static final int alertTitle = 0x7f090061;

  public static final int aligned = 0x7f090062;

  public static final int all = 0x7f090063;

  public static final int always = 0x7f090064;

  public static final int animateToEnd = 0x7f090065;

  public static final int animateToStart = 0x7f090066;

  public static final int anonymous_button = 0x7f090067;

  public static final int app_bar_layout = 0x7f090068;

  public static final int apropos = 0x7f090069;

  public static final int artist = 0x7f09006a;

  public static final int asConfigured = 0x7f09006b;

  public static final int async = 0x7f09006c;

  public static final int attachmentButton = 0x7f09006d;

  public static final int attachmentButtonSpace = 0x7f09006e;

  public static final int authLayout = 0x7f09006f;

  public static final int authorBox = 0x7f090070;

  public static final int auto = 0x7f090071;

  public static final int autoComplete = 0x7f090072;

  public static final int autoCompleteToEnd = 0x7f090073;

  public static final int autoCompleteToStart = 0x7f090074;

  public static final int automatic = 0x7f090075;

  public static final int background = 0x7f090076;

  public static final int badge_icon_button = 0x7f090077;

  public static final int badge_textView = 0x7f090078;

  public static final int banner_body = 0x7f090079;

  public static final int banner_content_root = 0x7f09007a;

  public static final int banner_image = 0x7f09007b;

  public static final int banner_root = 0x7f09007c;

  public static final int banner_title = 0x7f09007d;

  public static final int barrier = 0x7f09007e;

  public static final int baseline = 0x7f09007f;

  public static final int beginning = 0x7f090081;

  public static final int blocking = 0x7f090082;

  public static final int body_scroll = 0x7f090083;

  public static final int bottom = 0x7f090085;

  public static final int bottom_navigation = 0x7f090086;

  public static final int bounce = 0x7f090087;

  public static final int box_count = 0x7f090088;

  public static final int browser_actions_header_text = 0x7f090089;

  public static final int browser_actions_menu_item_icon = 0x7f09008a;

  public static final int browser_actions_menu_item_text = 0x7f09008b;

  public static final int browser_actions_menu_items = 0x7f09008c;

  public static final int browser_actions_menu_view = 0x7f09008d;

  public static final int btn_holder = 0x7f09008e;

  public static final int bubble = 0x7f09008f;

  /**
   * button, buttonPanel and button_create hold 0x7f090090, 0x7f090091 and 0x7f090092. The bare
   * name comes first because it is a prefix of the others, and 'P' (0x50) comes before '_' (0x5f).
   */
  public static final int button = 0x7f090090;

  public static final int buttonPanel = 0x7f090091;

  public static final int button_create = 0x7f090092;

  public static final int button_done = 0x7f090093;

  public static final int button_next = 0x7f090094;

  public static final int cancel_action = 0x7f090096;

  public static final int cancel_button = 0x7f090097;

  public static final int cardViewAd = 0x7f090098;

  public static final int cardViewFacebookAd = 0x7f090099;

  public static final int cardViewGoogleAds = 0x7f09009a;

  public static final int card_content_root = 0x7f09009b;

  public static final int card_root = 0x7f09009c;

  /**
   * card_view and carview are unrelated constants (0x7f09009d and 0x7f09009e). Using one in place
   * of the other compiles without complaint but refers to a different id.
   */
  public static final int card_view = 0x7f09009d;

  public static final int carview = 0x7f09009e;

  public static final int category = 0x7f09009f;

  public static final int center = 0x7f0900a0;

  public static final int center_horizontal = 0x7f0900a1;

  public static final int center_vertical = 0x7f0900a2;

  public static final int chain = 0x7f0900a3;

  public static final int chains = 0x7f0900a4;

  public static final int checkbox = 0x7f0900a5;

  public static final int checked = 0x7f0900a6;

  public static final int chip = 0x7f0900a7;

  /**
   * chip1 to chip3 follow chip and come before chip_group, because the digits 0x31 to 0x33 sort
   * below '_' at 0x5f.
   */
  public static final int chip1 = 0x7f0900a8;

  public static final int chip2 = 0x7f0900a9;

  public static final int chip3 = 0x7f0900aa;

  public static final int chip_group = 0x7f0900ab;

  public static final int chronometer = 0x7f0900ac;

  public static final int circle = 0x7f0900ad;

  public static final int circle_center = 0x7f0900ae;

  public static final int circular = 0x7f0900af;

  public static final int clear_text = 0x7f0900b0;

  public static final int clip_horizontal = 0x7f0900b1;

  public static final int clip_vertical = 0x7f0900b2;

  public static final int clockwise = 0x7f0900b3;

  public static final int collapseActionView = 0x7f0900b4;

  public static final int collapse_button = 0x7f0900b5;

  public static final int color = 0x7f0900b6;

  public static final int column = 0x7f0900b7;

  public static final int column_reverse = 0x7f0900b8;

  public static final int com_facebook_body_frame = 0x7f0900b9;

  public static final int com_facebook_button_xout = 0x7f0900ba;

  public static final int com_facebook_device_auth_instructions = 0x7f0900bb;

  public static final int com_facebook_fragment_container = 0x7f0900bc;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0900bd;

  public static final int com_facebook_smart_instructions_0 = 0x7f0900be;

  public static final int com_facebook_smart_instructions_or = 0x7f0900bf;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0900c0;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0900c1;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0900c2;

  public static final int com_line = 0x7f0900c3;

  public static final int commentImage = 0x7f0900c4;

  /**
   * commentLayout (0x7f0901c5) and comment_layout (0x7f0901c6) differ only by case and an
   * underscore, yet they are two ids. A view given one of them is not matched by a lookup for the
   * other.
   */
  public static final int commentLayout = 0x7f0900c5;

  public static final int comment_layout = 0x7f0900c6;

  public static final int commentaire = 0x7f0900c7;

  public static final int commentaire_edt = 0x7f0900c8;

  public static final int confirm_button = 0x7f0900c9;

  public static final int confirmation_code = 0x7f0900ca;

  public static final int confirmation_code_layout = 0x7f0900cb;

  public static final int contact = 0x7f0900cc;

  public static final int container = 0x7f0900cd;

  public static final int content = 0x7f0900ce;

  public static final int contentPanel = 0x7f0900cf;

  public static final int contiguous = 0x7f0900d0;

  public static final int coordinator = 0x7f0900d1;

  public static final int cos = 0x7f0900d2;

  public static final int counterclockwise = 0x7f0900d3;

  public static final int country_list = 0x7f0900d4;

  public static final int custom = 0x7f0900d5;

  public static final int customPanel = 0x7f0900d6;

  public static final int cut = 0x7f0900d7;

  public static final int dark = 0x7f0900d8;

  public static final int dataBinding = 0x7f0900d9;

  public static final int date = 0x7f0900da;

  public static final int date_picker_actions = 0x7f0900db;

  public static final int decelerate = 0x7f0900dc;

  public static final int decelerateAndComplete = 0x7f0900dd;

  public static final int decor_content_parent = 0x7f0900de;

  public static final int default_activity_button = 0x7f0900df;

  public static final int deltaRelative = 0x7f0900e0;

  public static final int demote_common_words = 0x7f0900e1;

  public static final int demote_rfc822_hostnames = 0x7f0900e2;

  public static final int desc = 0x7f0900e4;

  public static final int design_bottom_sheet = 0x7f0900e5;

  public static final int design_menu_item_action_area = 0x7f0900e6;

  public static final int design_menu_item_action_area_stub = 0x7f0900e7;

  public static final int design_menu_item_text = 0x7f0900e8;

  public static final int design_navigation_view = 0x7f0900e9;

  public static final int detail_post = 0x7f0900ea;

  public static final int dialogAvatar = 0x7f0900eb;

  public static final int dialogContainer = 0x7f0900ec;

  public static final int dialogDate = 0x7f0900ed;

  public static final int dialogDivider = 0x7f0900ee;

  public static final int dialogDividerContainer = 0x7f0900ef;

  public static final int dialogInfoMessageTextView = 0x7f0900f0;

  public static final int dialogInfoNegativeButton = 0x7f0900f1;

  public static final int dialogInfoPositiveButton = 0x7f0900f2;

  public static final int dialogInfoTitleTextView = 0x7f0900f3;

  public static final int dialogLastMessage = 0x7f0900f4;

  public static final int dialogLastMessageUserAvatar = 0x7f0900f5;

  public static final int dialogName = 0x7f0900f6;

  public static final int dialogRootLayout = 0x7f0900f7;

  public static final int dialogUnreadBubble = 0x7f0900f8;

  /**
   * dialog_button at 0x7f0900f9 comes after every dialogX name, ending with dialogUnreadBubble at
   * 0x7f0900f8, because any upper-case letter after "dialog" sorts below '_'.
   */
  public static final int dialog_button = 0x7f0900f9;

  public static final int dimensions = 0x7f0900fa;

  public static final int direct = 0x7f0900fb;

  public static final int disableHome = 0x7f0900fc;

  public static final int disjoint = 0x7f0900ff;

  public static final int display_always = 0x7f090100;

  public static final int dragDown = 0x7f090101;

  public static final int dragEnd = 0x7f090102;

  public static final int dragLeft = 0x7f090103;

  public static final int dragRight = 0x7f090104;

  public static final int dragStart = 0x7f090105;

  public static final int dragUp = 0x7f090106;

  public static final int drop = 0x7f090107;

  public static final int dropdown_menu = 0x7f090108;

  public static final int dynamic = 0x7f090109;

  public static final int easeIn = 0x7f09010a;

  public static final int easeInOut = 0x7f09010b;

  public static final int easeOut = 0x7f09010c;

  public static final int edit_phone_number = 0x7f09010d;

  public static final int edit_query = 0x7f09010e;

  public static final int elastic = 0x7f09010f;

  public static final int email = 0x7f090110;

  /**
   * email, emailEditText and email_button (0x7f090110 to 0x7f090112) are three distinct ids. An ==
   * test against a view's id matches exactly one of them.
   */
  public static final int emailEditText = 0x7f090111;

  public static final int email_button = 0x7f090112;

  public static final int email_footer_tos_and_pp_text = 0x7f090113;

  public static final int email_layout = 0x7f090114;

  public static final int email_tos_and_pp_text = 0x7f090115;

  public static final int end = 0x7f090116;

  public static final int endToStart = 0x7f090117;

  public static final int end_padder = 0x7f090118;

  public static final int error_description = 0x7f09011b;

  public static final int errorview = 0x7f09011c;

  public static final int errorview_new = 0x7f09011d;

  public static final int evaluerApp = 0x7f09011e;

  public static final int expand_activities_button = 0x7f090120;

  public static final int expanded_menu = 0x7f090121;

  public static final int facebook = 0x7f090122;

  public static final int facebookLoginButton = 0x7f090123;

  public static final int facebookPlayer = 0x7f090124;

  public static final int fade = 0x7f090125;

  public static final int fill = 0x7f090126;

  public static final int fill_horizontal = 0x7f090127;

  public static final int fill_vertical = 0x7f090128;

  public static final int filled = 0x7f090129;

  public static final int fixed = 0x7f09012b;

  public static final int flex_end = 0x7f09012c;

  public static final int flex_start = 0x7f09012d;

  public static final int flip = 0x7f09012e;

  public static final int floating = 0x7f09012f;

  public static final int forever = 0x7f090130;

  /**
   * fragment_container_view_tag, like the other names ending in _tag or starting with tag_, fits
   * the key argument of View.setTag(int, Object) and View.getTag(int). That platform call throws
   * IllegalArgumentException when the key is not an application resource id, so such keys have to
   * come from a table like this one rather than from a hand-picked int.
   */
  public static final int fragment_container_view_tag = 0x7f090131;

  public static final int fragment_phone = 0x7f090132;

  public static final int fragment_register_email = 0x7f090133;

  public static final int frame_container = 0x7f090134;

  public static final int ghost_view = 0x7f090135;

  public static final int ghost_view_holder = 0x7f090136;

  /**
   * A keyed tag is matched by exact int. getTag with this value returns only what setTag stored
   * under this same value, and it is independent of the single untyped tag set with
   * setTag(Object).
   */
  public static final int glide_custom_view_target_tag = 0x7f090137;

  public static final int gone = 0x7f090138;

  public static final int googleSignInButton = 0x7f090139;

  public static final int group_divider = 0x7f09013c;

  public static final int guideline = 0x7f09013f;

  public static final int header = 0x7f090140;

  public static final int header_title = 0x7f090141;

  public static final int heading = 0x7f090142;

  public static final int home = 0x7f090144;

  public static final int homeAsUp = 0x7f090145;

  public static final int honorRequest = 0x7f090146;

  public static final int horizontal = 0x7f090147;

  public static final int html = 0x7f090148;

  public static final int ic_conversation = 0x7f090149;

  public static final int icon = 0x7f09014a;

  public static final int icon_group = 0x7f09014b;

  public static final int icon_only = 0x7f09014c;

  public static final int icon_uri = 0x7f09014d;

  public static final int ifRoom = 0x7f09014e;

  public static final int ignore = 0x7f09014f;

  public static final int ignoreRequest = 0x7f090150;

  public static final int imag_lay = 0x7f090151;

  public static final int image = 0x7f090152;

  public static final int imageOverlay = 0x7f090153;

  /**
   * image (0x7f090152), imageView (0x7f090154) and image_view (0x7f09015a) are three different ids
   * despite the similar names. Each must be used exactly as spelled.
   */
  public static final int imageView = 0x7f090154;

  public static final int image_content_root = 0x7f090155;

  public static final int image_detail = 0x7f090156;

  public static final int image_item = 0x7f090157;

  public static final int image_load = 0x7f090158;

  public static final int image_root = 0x7f090159;

  public static final int image_view = 0x7f09015a;

  public static final int index_entity_types = 0x7f09015b;

  public static final int indicator = 0x7f09015c;

  public static final int info = 0x7f09015d;

  public static final int inline = 0x7f09015e;

  public static final int input = 0x7f09015f;

  public static final int instagram = 0x7f090160;

  public static final int instant_message = 0x7f090161;

  public static final int intent_action = 0x7f090162;

  public static final int intent_activity = 0x7f090163;

  public static final int intent_data = 0x7f090164;

  public static final int intent_data_id = 0x7f090165;

  public static final int intent_extra_data = 0x7f090166;

  public static final int invisible = 0x7f090167;

  public static final int invisible_frame = 0x7f090168;

  public static final int inward = 0x7f090169;

  public static final int italic = 0x7f09016a;

  public static final int item_adview = 0x7f09016b;

  public static final int item_buzz = 0x7f09016c;

  public static final int item_touch_helper_previous_elevation = 0x7f09016d;

  public static final int jumpToEnd = 0x7f09016e;

  public static final int jumpToStart = 0x7f09016f;

  public static final int labelGroup = 0x7f090170;

  public static final int labeled = 0x7f090171;

  public static final int large = 0x7f090172;

  public static final int largeLabel = 0x7f090173;

  public static final int large_icon_uri = 0x7f090174;

  public static final int lay = 0x7f090175;

  public static final int layout = 0x7f090176;

  public static final int layoutList = 0x7f090177;

  public static final int left = 0x7f090178;

  public static final int leftToRight = 0x7f090179;

  public static final int light = 0x7f09017a;

  public static final int line1 = 0x7f09017b;

  public static final int line3 = 0x7f09017c;

  public static final int linear = 0x7f09017d;

  public static final int linearLayout = 0x7f09017e;

  public static final int listMode = 0x7f09017f;

  public static final int list_item = 0x7f090180;

  public static final int ll_contentExercicios_LayoutVideoGif = 0x7f090181;

  public static final int logo = 0x7f090182;

  public static final int main_tos_and_pp = 0x7f090183;

  public static final int masked = 0x7f090185;

  public static final int match_global_nicknames = 0x7f090186;

  public static final int material_clock_display = 0x7f090187;

  public static final int material_clock_face = 0x7f090188;

  public static final int material_clock_hand = 0x7f090189;

  public static final int material_clock_period_am_button = 0x7f09018a;

  public static final int material_clock_period_pm_button = 0x7f09018b;

  public static final int material_clock_period_toggle = 0x7f09018c;

  public static final int material_hour_text_input = 0x7f09018d;

  public static final int material_hour_tv = 0x7f09018e;

  public static final int material_icon = 0x7f09018f;

  public static final int material_label = 0x7f090190;

  public static final int material_minute_text_input = 0x7f090191;

  public static final int material_minute_tv = 0x7f090192;

  public static final int material_textinput_timepicker = 0x7f090193;

  public static final int material_timepicker_cancel_button = 0x7f090194;

  public static final int material_timepicker_container = 0x7f090195;

  public static final int material_timepicker_edit_text = 0x7f090196;

  public static final int material_timepicker_mode_button = 0x7f090197;

  public static final int material_timepicker_ok_button = 0x7f090198;

  public static final int material_timepicker_view = 0x7f090199;

  public static final int material_value_index = 0x7f09019a;

  public static final int mediaView = 0x7f09019b;

  public static final int media_actions = 0x7f09019c;

  public static final int message = 0x7f09019d;

  public static final int messageAuthor = 0x7f09019e;

  public static final int messageInput = 0x7f09019f;

  public static final int messageSendButton = 0x7f0901a0;

  public static final int messageText = 0x7f0901a1;

  public static final int messageTime = 0x7f0901a2;

  public static final int messageUserAvatar = 0x7f0901a3;

  /**
   * messagesList is declared before message_body but holds a higher value (0x7f0901a6 against
   * 0x7f0901a4). In ASCII, "message_" sorts below "messages" because '_' is 0x5f and 's' is 0x73.
   * The values follow that byte order, not the order in which the fields appear.
   */
  public static final int messagesList = 0x7f0901a6;

  /**
   * message_body and message_title take 0x7f0901a4 and 0x7f0901a5. Together with messagesList they
   * fill 0x7f0901a4 to 0x7f0901a6 between messageUserAvatar at 0x7f0901a3 and
   * messenger_send_button at 0x7f0901a7.
   */
  public static final int message_body = 0x7f0901a4;

  public static final int message_title = 0x7f0901a5;

  public static final int messenger_send_button = 0x7f0901a7;

  public static final int middle = 0x7f0901a8;

  public static final int mini = 0x7f0901a9;

  public static final int modal_content_root = 0x7f0901aa;

  public static final int modal_root = 0x7f0901ab;

  public static final int month_grid = 0x7f0901ac;

  public static final int month_navigation_bar = 0x7f0901ad;

  public static final int month_navigation_fragment_toggle = 0x7f0901ae;

  public static final int month_navigation_next = 0x7f0901af;

  public static final int month_navigation_previous = 0x7f0901b0;

  public static final int month_title = 0x7f0901b1;

  public static final int motion_base = 0x7f0901b2;

  public static final int mtrl_anchor_parent = 0x7f0901b3;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0901b4;

  public static final int mtrl_calendar_days_of_week = 0x7f0901b5;

  public static final int mtrl_calendar_frame = 0x7f0901b6;

  public static final int mtrl_calendar_main_pane = 0x7f0901b7;

  public static final int mtrl_calendar_months = 0x7f0901b8;

  public static final int mtrl_calendar_selection_frame = 0x7f0901b9;

  public static final int mtrl_calendar_text_input_frame = 0x7f0901ba;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0901bb;

  public static final int mtrl_card_checked_layer_id = 0x7f0901bc;

  public static final int mtrl_child_content_container = 0x7f0901bd;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0901be;

  public static final int mtrl_motion_snapshot_view = 0x7f0901bf;

  public static final int mtrl_picker_fullscreen = 0x7f0901c0;

  public static final int mtrl_picker_header = 0x7f0901c1;

  public static final int mtrl_picker_header_selection_text = 0x7f0901c2;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0901c3;

  public static final int mtrl_picker_header_toggle = 0x7f0901c4;

  public static final int mtrl_picker_text_input_date = 0x7f0901c5;

  public static final int mtrl_picker_text_input_range_end = 0x7f0901c6;

  public static final int mtrl_picker_text_input_range_start = 0x7f0901c7;

  public static final int mtrl_picker_title_text = 0x7f0901c8;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0901c9;

  public static final int multiply = 0x7f0901ca;

  public static final int name = 0x7f0901cb;

  public static final int name_layout = 0x7f0901cc;

  public static final int native_ad_body = 0x7f0901cd;

  public static final int native_ad_call_to_action = 0x7f0901ce;

  public static final int native_ad_icon = 0x7f0901cf;

  public static final int native_ad_social_context = 0x7f0901d0;

  public static final int native_ad_sponsored_label = 0x7f0901d1;

  public static final int native_ad_title = 0x7f0901d2;

  public static final int native_ad_view = 0x7f0901d3;

  /**
   * Every value is positive. 0x7f0901d4 is 2131296724, below Integer.MAX_VALUE (2147483647),
   * because the leading hex digit 7 leaves the sign bit clear. The same holds up to the largest
   * constant here, 0x7f0902ed, so sorting or comparing these ids as signed ints gives the same
   * result as comparing them unsigned.
   */
  public static final int nav_controller_view_tag = 0x7f0901d4;

  public static final int navigation_header_container = 0x7f0901d5;

  public static final int nbComment = 0x7f0901d6;

  public static final int never = 0x7f0901d7;

  public static final int never_display = 0x7f0901d8;

  public static final int nocomment = 0x7f0901da;

  /**
   * none is a real id with a nonzero value (0x7f0901db). It cannot serve as an "unset" marker; the
   * platform's View.NO_ID is -1.
   */
  public static final int none = 0x7f0901db;

  public static final int normal = 0x7f0901dc;

  public static final int notification_background = 0x7f0901dd;

  public static final int notification_icon = 0x7f0901de;

  public static final int notification_main_column = 0x7f0901df;

  public static final int notification_main_column_container = 0x7f0901e0;

  public static final int notification_main_image_view = 0x7f0901e1;

  public static final int notification_subtitle = 0x7f0901e2;

  public static final int notification_title = 0x7f0901e3;

  public static final int notification_upper_layout = 0x7f0901e4;

  public static final int nouscontacter = 0x7f0901e5;

  public static final int nowrap = 0x7f0901e6;

  public static final int number_comment = 0x7f0901e7;

  public static final int off = 0x7f0901e8;

  public static final int omnibox_title_section = 0x7f0901e9;

  public static final int omnibox_url_section = 0x7f0901ea;

  public static final int on = 0x7f0901eb;

  public static final int onAttachStateChangeListener = 0x7f0901ec;

  public static final int onDateChanged = 0x7f0901ed;

  public static final int open_graph = 0x7f0901ee;

  public static final int outline = 0x7f0901ef;

  public static final int outward = 0x7f0901f0;

  public static final int packed = 0x7f0901f1;

  public static final int page = 0x7f0901f2;

  public static final int pageIndicatorView = 0x7f0901f3;

  public static final int pager = 0x7f0901f4;

  public static final int pager_most_read = 0x7f0901f5;

  public static final int parallax = 0x7f0901f6;

  public static final int parent = 0x7f0901f7;

  public static final int parentPanel = 0x7f0901f8;

  public static final int parentRelative = 0x7f0901f9;

  public static final int parent_matrix = 0x7f0901fa;

  public static final int partager = 0x7f0901fb;

  public static final int partager_l_application_avec_vos_amis = 0x7f0901fc;

  public static final int password = 0x7f0901fd;

  public static final int password_layout = 0x7f0901fe;

  public static final int password_toggle = 0x7f0901ff;

  public static final int path = 0x7f090200;

  public static final int pathRelative = 0x7f090201;

  public static final int percent = 0x7f090203;

  public static final int phone_button = 0x7f090205;

  public static final int phone_layout = 0x7f090206;

  public static final int phone_number = 0x7f090207;

  public static final int pin = 0x7f090208;

  public static final int plain = 0x7f090209;

  public static final int play_eq = 0x7f09020a;

  public static final int play_pause = 0x7f09020b;

  public static final int playback_controls = 0x7f09020c;

  public static final int politiqueConfidentialite = 0x7f09020d;

  /**
   * position is an id, not an index. Its value, 0x7f09020e, is 2131296782, so passing it where a
   * list position is expected compiles, because both are plain int, but it points far past any
   * real entry.
   */
  public static final int position = 0x7f09020e;

  public static final int postLayout = 0x7f09020f;

  public static final int post_comment = 0x7f090210;

  public static final int post_content = 0x7f090211;

  public static final int posts_container = 0x7f090212;

  public static final int posts_date = 0x7f090213;

  public static final int posts_title = 0x7f090214;

  public static final int primary_button = 0x7f090215;

  /**
   * progressBar (0x7f090216), progress_bar (0x7f090219) and progressbar (0x7f09021c) are three
   * separate ids. Each one matches only a view given that exact id.
   */
  public static final int progressBar = 0x7f090216;

  public static final int progressBarLayout = 0x7f090217;

  public static final int progressState = 0x7f090218;

  public static final int progress_bar = 0x7f090219;

  public static final int progress_circular = 0x7f09021a;

  public static final int progress_horizontal = 0x7f09021b;

  public static final int progressbar = 0x7f09021c;

  public static final int progressbar_image = 0x7f09021d;

  public static final int radio = 0x7f09021e;

  public static final int radio_row = 0x7f09021f;

  public static final int radios_videos = 0x7f090220;

  public static final int rect = 0x7f090222;

  public static final int rectangles = 0x7f090223;

  public static final int recyclerView = 0x7f090224;

  public static final int rel = 0x7f090225;

  public static final int rel_img = 0x7f090226;

  public static final int relativeLayout = 0x7f090227;

  public static final int relativeLayout2 = 0x7f090228;

  public static final int relay_mostread = 0x7f090229;

  public static final int resend_barrier = 0x7f09022a;

  public static final int resend_code = 0x7f09022b;

  public static final int retry = 0x7f09022c;

  public static final int reverseSawtooth = 0x7f09022d;

  public static final int revue_de_presse = 0x7f09022e;

  public static final int rfc822 = 0x7f09022f;

  public static final int right = 0x7f090230;

  public static final int rightToLeft = 0x7f090231;

  public static final int right_icon = 0x7f090232;

  public static final int right_side = 0x7f090233;

  public static final int root = 0x7f090234;

  public static final int round_rect = 0x7f090235;

  public static final int rounded = 0x7f090236;

  public static final int row = 0x7f090237;

  public static final int row_index_key = 0x7f090238;

  public static final int row_reverse = 0x7f090239;

  public static final int row_two = 0x7f09023a;

  public static final int save_non_transition_alpha = 0x7f09023b;

  public static final int save_overlay_view = 0x7f09023c;

  public static final int sawtooth = 0x7f09023d;

  public static final int scale = 0x7f09023e;

  public static final int scale_down = 0x7f09023f;

  public static final int screen = 0x7f090240;

  public static final int scroll = 0x7f090241;

  public static final int scrollIndicatorDown = 0x7f090242;

  public static final int scrollIndicatorUp = 0x7f090243;

  public static final int scrollView = 0x7f090244;

  public static final int scrollable = 0x7f090245;

  public static final int search_badge = 0x7f090246;

  public static final int search_bar = 0x7f090247;

  public static final int search_button = 0x7f090248;

  public static final int search_close_btn = 0x7f090249;

  public static final int search_edit_frame = 0x7f09024a;

  public static final int search_go_btn = 0x7f09024b;

  public static final int search_mag_icon = 0x7f09024c;

  public static final int search_plate = 0x7f09024d;

  public static final int search_src_text = 0x7f09024e;

  public static final int search_voice_btn = 0x7f09024f;

  public static final int secondary = 0x7f090250;

  public static final int secondary_button = 0x7f090251;

  public static final int select_dialog_listview = 0x7f090252;

  public static final int selected = 0x7f090253;

  public static final int selection_type = 0x7f090254;

  public static final int sendButtonSpace = 0x7f090255;

  public static final int send_code = 0x7f090256;

  public static final int send_sms_tos = 0x7f090257;

  public static final int settings = 0x7f090258;

  public static final int share = 0x7f090259;

  public static final int sharePost = 0x7f09025a;

  public static final int share_layout = 0x7f09025b;

  public static final int shortcut = 0x7f09025c;

  public static final int showCustom = 0x7f09025d;

  public static final int showHome = 0x7f09025e;

  public static final int showTitle = 0x7f09025f;

  public static final int sin = 0x7f090260;

  public static final int slide = 0x7f090262;

  public static final int small = 0x7f090263;

  public static final int smallLabel = 0x7f090264;

  public static final int snackbar_action = 0x7f090265;

  public static final int snackbar_text = 0x7f090266;

  public static final int sociallaout = 0x7f090269;

  public static final int space_around = 0x7f09026a;

  public static final int space_between = 0x7f09026b;

  public static final int space_evenly = 0x7f09026c;

  public static final int spacer = 0x7f09026d;

  public static final int special_effects_controller_view_tag = 0x7f09026e;

  public static final int spline = 0x7f09026f;

  public static final int split_action_bar = 0x7f090270;

  public static final int spread = 0x7f090271;

  public static final int spread_inside = 0x7f090272;

  public static final int square = 0x7f090273;

  public static final int src_atop = 0x7f090274;

  public static final int src_in = 0x7f090275;

  public static final int src_over = 0x7f090276;

  public static final int standard = 0x7f090277;

  public static final int start = 0x7f090278;

  public static final int startHorizontal = 0x7f090279;

  public static final int startToEnd = 0x7f09027a;

  public static final int startVertical = 0x7f09027b;

  public static final int staticLayout = 0x7f09027c;

  public static final int staticPostLayout = 0x7f09027d;

  public static final int status_bar_latest_event_content = 0x7f09027e;

  public static final int stop = 0x7f09027f;

  public static final int stretch = 0x7f090280;

  public static final int submenuarrow = 0x7f090281;

  public static final int submit_area = 0x7f090282;

  public static final int submit_confirmation_code = 0x7f090283;

  public static final int suivez_nous_sur_facebook = 0x7f090284;

  public static final int suivez_nous_sur_twitter = 0x7f090285;

  public static final int suivez_nous_sur_youtube = 0x7f090286;

  public static final int swap = 0x7f090287;

  public static final int switch_image_load = 0x7f090288;

  public static final int tabMode = 0x7f090289;

  public static final int tabs = 0x7f09028a;

  /**
   * The thirteen tag_ names hold 0x7f09028b through 0x7f090297. As keys for View.setTag(int,
   * Object), each one has its own slot on a view, so storing under one key leaves the others
   * unchanged.
   */
  public static final int tag_accessibility_actions = 0x7f09028b;

  public static final int tag_accessibility_clickable_spans = 0x7f09028c;

  public static final int tag_accessibility_heading = 0x7f09028d;

  public static final int tag_accessibility_pane_title = 0x7f09028e;

  public static final int tag_on_apply_window_listener = 0x7f09028f;

  public static final int tag_on_receive_content_listener = 0x7f090290;

  public static final int tag_on_receive_content_mime_types = 0x7f090291;

  public static final int tag_screen_reader_focusable = 0x7f090292;

  public static final int tag_state_description = 0x7f090293;

  public static final int tag_transition_group = 0x7f090294;

  public static final int tag_unhandled_key_event_manager = 0x7f090295;

  public static final int tag_unhandled_key_listeners = 0x7f090296;

  public static final int tag_window_insets_animation_callback = 0x7f090297;

  public static final int test_checkbox_android_button_tint = 0x7f090298;

  public static final int test_checkbox_app_button_tint = 0x7f090299;

  public static final int test_radiobutton_android_button_tint = 0x7f09029a;

  public static final int test_radiobutton_app_button_tint = 0x7f09029b;

  /**
   * text, text1 and text2 run 0x7f09029c to 0x7f09029e. The bare name sorts first as a prefix of
   * the others, and the digits follow in order.
   */
  public static final int text = 0x7f09029c;

  public static final int text1 = 0x7f09029d;

  public static final int text2 = 0x7f09029e;

  public static final int textSpacerNoButtons = 0x7f0902a0;

  public static final int textSpacerNoTitle = 0x7f0902a1;

  /**
   * textView (0x7f0902a4) and textview (0x7f0902b0) are different constants twelve values apart.
   * The capital 'V' (0x56) places textView before the text_ and textinput_ names, while the
   * lower-case 'v' (0x76) places textview after them.
   */
  public static final int textView = 0x7f0902a4;

  public static final int textWatcher = 0x7f0902a5;

  public static final int text_buzz = 0x7f0902a6;

  public static final int text_input_end_icon = 0x7f0902a7;

  public static final int text_input_error_icon = 0x7f0902a8;

  public static final int text_input_start_icon = 0x7f0902a9;

  public static final int textinput_counter = 0x7f0902aa;

  public static final int textinput_error = 0x7f0902ab;

  public static final int textinput_helper_text = 0x7f0902ac;

  public static final int textinput_placeholder = 0x7f0902ad;

  public static final int textinput_prefix_text = 0x7f0902ae;

  public static final int textinput_suffix_text = 0x7f0902af;

  public static final int textview = 0x7f0902b0;

  public static final int thinWorm = 0x7f0902b1;

  public static final int thing_proto = 0x7f0902b2;

  public static final int thumbImage = 0x7f0902b3;

  public static final int ticker = 0x7f0902b4;

  public static final int time = 0x7f0902b5;

  public static final int title = 0x7f0902b6;

  public static final int titleDividerNoCustom = 0x7f0902b7;

  public static final int title_template = 0x7f0902b8;

  public static final int titre_detail = 0x7f0902b9;

  public static final int toolbar = 0x7f0902bb;

  public static final int top = 0x7f0902bc;

  public static final int topPanel = 0x7f0902bd;

  public static final int top_progress_bar = 0x7f0902be;

  public static final int touch_outside = 0x7f0902bf;

  public static final int transition_current_scene = 0x7f0902c2;

  public static final int transition_layout_save = 0x7f0902c3;

  public static final int transition_position = 0x7f0902c4;

  public static final int transition_scene_layoutid_cache = 0x7f0902c5;

  public static final int transition_transform = 0x7f0902c6;

  public static final int triangle = 0x7f0902c7;

  public static final int triste = 0x7f0902c8;

  public static final int trouble_signing_in = 0x7f0902c9;

  public static final int twitter = 0x7f0902ca;

  public static final int type_reseau = 0x7f0902cb;

  public static final int unchecked = 0x7f0902cc;

  public static final int uniform = 0x7f0902cd;

  public static final int unknown = 0x7f0902ce;

  public static final int unlabeled = 0x7f0902cf;

  public static final int up = 0x7f0902d0;

  public static final int url = 0x7f0902d1;

  public static final int useLogo = 0x7f0902d2;

  public static final int versionApp = 0x7f0902d3;

  public static final int vertical = 0x7f0902d4;

  public static final int videos = 0x7f0902d5;

  /**
   * viewPager (0x7f0902d6) and viewpager (0x7f0902dc) are distinct ids. viewTransparent and the
   * view_ names fall between them for the same reason: 'P' and 'T' sort below '_', which sorts
   * below 'p'.
   */
  public static final int viewPager = 0x7f0902d6;

  public static final int viewTransparent = 0x7f0902d7;

  public static final int view_offset_helper = 0x7f0902d8;

  /**
   * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
   * view_tree_view_model_store_owner are consecutive (0x7f0902d9 to 0x7f0902db). Only their sort
   * order, not any link between their names, places them next to each other.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0902d9;

  public static final int view_tree_saved_state_registry_owner = 0x7f0902da;

  public static final int view_tree_view_model_store_owner = 0x7f0902db;

  public static final int viewpager = 0x7f0902dc;

  /**
   * visible is 0x7f0902dd and cannot be used in place of View.VISIBLE, which is 0. Both are int,
   * so mixing them compiles, and only the name separates an id from a visibility value.
   */
  public static final int visible = 0x7f0902dd;

  /**
   * visible_removing_fragment_view_tag directly follows visible because the shorter name is a
   * prefix of the longer one. Like the other _tag names, it fits the key argument of the keyed
   * setTag and getTag calls.
   */
  public static final int visible_removing_fragment_view_tag = 0x7f0902de;

  public static final int website = 0x7f0902e0;

  public static final int welcome_back_idp_button = 0x7f0902e1;

  public static final int welcome_back_idp_prompt = 0x7f0902e2;

  public static final int welcome_back_password_body = 0x7f0902e3;

  public static final int whatapp = 0x7f0902e4;

  public static final int wide = 0x7f0902e5;

  public static final int withText = 0x7f0902e6;

  public static final int withinBounds = 0x7f0902e7;

  public static final int worm = 0x7f0902e8;

  public static final int wrap = 0x7f0902e9;

  /**
   * wrap_content here is 0x7f0902ea, a positive id. It is not ViewGroup.LayoutParams.WRAP_CONTENT
   * (-2), so using it where a layout size is expected supplies an ordinary positive number rather
   * than that platform constant.
   */
  public static final int wrap_content = 0x7f0902ea;

  public static final int wrap_reverse = 0x7f0902eb;

  public static final int youtube_player_view = 0x7f0902ec;

  /**
   * zero_corner_chip holds the highest value, 0x7f0902ed, which is 2131297005 in decimal. That is
   * 749 above ALT at 2131296256, so every id in the class lies in that closed range.
   */
  public static final int zero_corner_chip = 0x7f0902ed;
}
