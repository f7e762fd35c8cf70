/*
 * Maps 330 names to fixed int values, one public static final field each, with no methods and no
 * instance state. Values rise strictly as names rise in ASCII order, where underscore sorts before
 * lowercase letters and digits sort before letters, so no two fields share a value. The span runs
 * from 2131820544 to 2131820895, 352 integers, of which 22 are held by no field here. Each field
 * is a constant variable, so Java copies its value into every class that reads it, and a changed
 * value reaches those classes only once they are recompiled.
 */
package com.talvotia.commonsmodules;

/**
 * Only static fields are declared, so callers read StringResources.name directly without an
 * instance. Each field can also serve as a switch case label or an annotation element, because its
 * initializer is a constant expression.
 */
public final class StringResources {
   /**
    * Holds the lowest value, 2131820544, because a_ sorts ahead of abc_: at the second character
    * the underscore (95) comes before b (98) in ASCII.
    */
   public static final int a_propos = 2131820544;
   /**
    * Starts the abc_ run, 27 fields with the consecutive values 2131820545 through 2131820571, so
    * no integer is free between any two of them.
    */
   public static final int abc_action_bar_home_description = 2131820545;
   public static final int abc_action_bar_up_description = 2131820546;
   public static final int abc_action_menu_overflow_description = 2131820547;
   public static final int abc_action_mode_done = 2131820548;
   public static final int abc_activity_chooser_view_see_all = 2131820549;
   /**
    * Comes after abc_activity_chooser_view_see_all because the two names first differ right after
    * activity, where the underscore comes before c, so this field gets the next value, 2131820550.
    */
   public static final int abc_activitychooserview_choose_application = 2131820550;
   public static final int abc_capital_off = 2131820551;
   public static final int abc_capital_on = 2131820552;
   public static final int abc_menu_alt_shortcut_label = 2131820553;
   public static final int abc_menu_ctrl_shortcut_label = 2131820554;
   public static final int abc_menu_delete_shortcut_label = 2131820555;
   public static final int abc_menu_enter_shortcut_label = 2131820556;
   public static final int abc_menu_function_shortcut_label = 2131820557;
   public static final int abc_menu_meta_shortcut_label = 2131820558;
   public static final int abc_menu_shift_shortcut_label = 2131820559;
   public static final int abc_menu_space_shortcut_label = 2131820560;
   public static final int abc_menu_sym_shortcut_label = 2131820561;
   public static final int abc_prepend_shortcut_label = 2131820562;
   public static final int abc_search_hint = 2131820563;
   public static final int abc_searchview_description_clear = 2131820564;
   public static final int abc_searchview_description_query = 2131820565;
   public static final int abc_searchview_description_search = 2131820566;
   public static final int abc_searchview_description_submit = 2131820567;
   public static final int abc_searchview_description_voice = 2131820568;
   public static final int abc_shareactionprovider_share_with = 2131820569;
   public static final int abc_shareactionprovider_share_with_application = 2131820570;
   public static final int abc_toolbar_collapse_description = 2131820571;
   /**
    * Follows the whole abc_ run at 2131820572 because acc sorts after abc at the third character.
    */
   public static final int accueil = 2131820572;
   public static final int ad_attribution = 2131820573;
   public static final int affichage_des_images = 2131820574;
   public static final int androidx_startup = 2131820575;
   public static final int app_name = 2131820576;
   /**
    * app_update comes before app_update_title because a name sorts before any longer name it is a
    * prefix of, and both come before appbar_scrolling_view_behavior because the underscore (95) is
    * below b (98).
    */
   public static final int app_update = 2131820577;
   public static final int app_update_title = 2131820578;
   public static final int appbar_scrolling_view_behavior = 2131820579;
   /**
    * Holds 2131820581 while the field above holds 2131820579, so 2131820580 belongs to no field in
    * this class.
    */
   public static final int articles = 2131820581;
   public static final int articles_associ_s = 2131820582;
   /**
    * The values jump from 2131820582 to 2131820584, which leaves 2131820583 unassigned here.
    */
   public static final int aucun_commentaire_pour_le_moment_soyez_le_premier_r_agir = 2131820584;
   public static final int aucun_commentaire_soyez_le_premier_r_agir_sur_cet_article = 2131820585;
   public static final int aujourdhui = 2131820586;
   public static final int bottom_sheet_behavior = 2131820587;
   /**
    * Follows bottom_sheet_behavior because at the seventh character the underscore in that name
    * sorts below s.
    */
   public static final int bottomsheet_action_expand_halfway = 2131820588;
   public static final int card_content_descriptor = 2131820589;
   /**
    * The capital E is part of the identifier, so every reference must spell it exactly. Its place
    * is fixed earlier in the name, where chan sorts before char.
    */
   public static final int changement_imagE_load = 2131820590;
   public static final int character_counter_content_description = 2131820591;
   public static final int character_counter_overflowed_content_description = 2131820592;
   public static final int character_counter_pattern = 2131820593;
   public static final int chargement_en_cours = 2131820594;
   public static final int chip_text = 2131820595;
   public static final int clear_text_end_icon_content_description = 2131820596;
   public static final int cliques_ici_pour_essayer_nouveau = 2131820597;
   public static final int cliques_ici_pour_te_connecter = 2131820598;
   /**
    * Comes before commentaires and the common_ fields because at the fourth character the
    * underscore (95) is below m (109).
    */
   public static final int com_crashlytics_android_build_id = 2131820599;
   /**
    * Begins the com_facebook_ run, 23 consecutive values from 2131820600 to 2131820622.
    */
   public static final int com_facebook_device_auth_instructions = 2131820600;
   public static final int com_facebook_image_download_unknown_error = 2131820601;
   public static final int com_facebook_internet_permission_error_message = 2131820602;
   public static final int com_facebook_internet_permission_error_title = 2131820603;
   public static final int com_facebook_like_button_liked = 2131820604;
   public static final int com_facebook_like_button_not_liked = 2131820605;
   public static final int com_facebook_loading = 2131820606;
   public static final int com_facebook_loginview_cancel_action = 2131820607;
   public static final int com_facebook_loginview_log_in_button = 2131820608;
   public static final int com_facebook_loginview_log_in_button_continue = 2131820609;
   public static final int com_facebook_loginview_log_in_button_long = 2131820610;
   public static final int com_facebook_loginview_log_out_action = 2131820611;
   public static final int com_facebook_loginview_log_out_button = 2131820612;
   public static final int com_facebook_loginview_logged_in_as = 2131820613;
   public static final int com_facebook_loginview_logged_in_using_facebook = 2131820614;
   public static final int com_facebook_send_button_text = 2131820615;
   public static final int com_facebook_share_button_text = 2131820616;
   public static final int com_facebook_smart_device_instructions = 2131820617;
   public static final int com_facebook_smart_device_instructions_or = 2131820618;
   public static final int com_facebook_smart_login_confirmation_cancel = 2131820619;
   public static final int com_facebook_smart_login_confirmation_continue_as = 2131820620;
   public static final int com_facebook_smart_login_confirmation_title = 2131820621;
   public static final int com_facebook_tooltip_default = 2131820622;
   public static final int commentaires = 2131820623;
   /**
    * Begins the common_google_play_services_ run, 15 consecutive values from 2131820624 to
    * 2131820638, after which common_open_on_phone follows at 2131820639.
    */
   public static final int common_google_play_services_enable_button = 2131820624;
   public static final int common_google_play_services_enable_text = 2131820625;
   public static final int common_google_play_services_enable_title = 2131820626;
   public static final int common_google_play_services_install_button = 2131820627;
   public static final int common_google_play_services_install_text = 2131820628;
   public static final int common_google_play_services_install_title = 2131820629;
   public static final int common_google_play_services_notification_channel_name = 2131820630;
   public static final int common_google_play_services_notification_ticker = 2131820631;
   public static final int common_google_play_services_unknown_issue = 2131820632;
   public static final int common_google_play_services_unsupported_text = 2131820633;
   public static final int common_google_play_services_update_button = 2131820634;
   public static final int common_google_play_services_update_text = 2131820635;
   public static final int common_google_play_services_update_title = 2131820636;
   public static final int common_google_play_services_updating_text = 2131820637;
   public static final int common_google_play_services_wear_update_text = 2131820638;
   public static final int common_open_on_phone = 2131820639;
   public static final int common_signin_button_text = 2131820640;
   public static final int common_signin_button_text_long = 2131820641;
   public static final int communications_et_avis = 2131820642;
   /**
    * contact comes before contact_nous because it is its prefix, and contact_nous comes before
    * contactez_nous because the underscore (95) is below e (101).
    */
   public static final int contact = 2131820643;
   public static final int contact_nous = 2131820644;
   public static final int contactez_nous = 2131820645;
   public static final int copy_toast_msg = 2131820646;
   public static final int daccord = 2131820647;
   public static final int default_notification_channel_id = 2131820648;
   public static final int default_notification_channel_name = 2131820649;
   public static final int default_web_client_id = 2131820650;
   public static final int deja_des_avis = 2131820651;
   public static final int desc_before_comment = 2131820652;
   public static final int discussions = 2131820653;
   public static final int discussions_du_mois = 2131820654;
   public static final int donnes_ton_avis_en_commenttant_cet_article = 2131820655;
   public static final int empty = 2131820656;
   public static final int error_icon_content_description = 2131820657;
   public static final int evaluer_l_application = 2131820658;
   public static final int exposed_dropdown_menu_content_description = 2131820659;
   public static final int fab_transformation_scrim_behavior = 2131820660;
   public static final int fab_transformation_sheet_behavior = 2131820661;
   /**
    * Holds 2131820663, one step past a gap: the field above holds 2131820661, so 2131820662 is
    * held by no field here.
    */
   public static final int facebook_application_id = 2131820663;
   public static final int facebook_live = 2131820664;
   public static final int facebook_login_protocol_scheme = 2131820665;
   /**
    * After 2131820665 the next value is 2131820668, so 2131820666 and 2131820667 are both
    * unassigned in this class.
    */
   public static final int fallback_menu_item_copy_link = 2131820668;
   public static final int fallback_menu_item_open_in_browser = 2131820669;
   public static final int fallback_menu_item_share_link = 2131820670;
   public static final int favori = 2131820671;
   /**
    * Skips 2131820672, since favori above holds 2131820671.
    */
   public static final int fcm_fallback_notification_channel_label = 2131820673;
   public static final int feacture_not_supported = 2131820674;
   /**
    * Skips 2131820675, since the field above holds 2131820674.
    */
   public static final int firebase_web_host = 2131820676;
   public static final int font_fontFamily_medium = 2131820677;
   /**
    * Begins the fui_ run, the longest unbroken one here: 67 fields holding 2131820678 through
    * 2131820744 with no integer skipped.
    */
   public static final int fui_accessibility_logo = 2131820678;
   public static final int fui_auto_verified = 2131820679;
   public static final int fui_button_text_save = 2131820680;
   public static final int fui_button_text_send = 2131820681;
   public static final int fui_confirm_recovery_body = 2131820682;
   public static final int fui_continue_phone_login = 2131820683;
   public static final int fui_default_toolbar_title = 2131820684;
   public static final int fui_email_account_creation_error = 2131820685;
   public static final int fui_email_field_name = 2131820686;
   public static final int fui_email_hint = 2131820687;
   public static final int fui_enter_confirmation_code = 2131820688;
   public static final int fui_error_email_does_not_exist = 2131820689;
   public static final int fui_error_invalid_password = 2131820690;
   public static final int fui_error_quota_exceeded = 2131820691;
   public static final int fui_error_session_expired = 2131820692;
   public static final int fui_error_too_many_attempts = 2131820693;
   public static final int fui_error_unknown = 2131820694;
   /**
    * The four fui_idp_name_ fields keep name order (facebook, github, google, twitter) on the
    * consecutive values 2131820695 to 2131820698.
    */
   public static final int fui_idp_name_facebook = 2131820695;
   public static final int fui_idp_name_github = 2131820696;
   public static final int fui_idp_name_google = 2131820697;
   public static final int fui_idp_name_twitter = 2131820698;
   public static final int fui_incorrect_code_dialog_body = 2131820699;
   public static final int fui_invalid_email_address = 2131820700;
   public static final int fui_invalid_phone_number = 2131820701;
   public static final int fui_missing_email_address = 2131820702;
   public static final int fui_name_hint = 2131820703;
   public static final int fui_next_default = 2131820704;
   public static final int fui_password_hint = 2131820705;
   public static final int fui_password_recovery_body = 2131820706;
   public static final int fui_phone_hint = 2131820707;
   public static final int fui_privacy_policy = 2131820708;
   public static final int fui_progress_dialog_checking_accounts = 2131820709;
   public static final int fui_progress_dialog_loading = 2131820710;
   public static final int fui_progress_dialog_sending = 2131820711;
   public static final int fui_progress_dialog_signing_in = 2131820712;
   public static final int fui_progress_dialog_signing_up = 2131820713;
   public static final int fui_required_field = 2131820714;
   public static final int fui_resend_code = 2131820715;
   public static final int fui_resend_code_in = 2131820716;
   public static final int fui_sign_in_anonymously = 2131820717;
   public static final int fui_sign_in_default = 2131820718;
   public static final int fui_sign_in_with_email = 2131820719;
   public static final int fui_sign_in_with_facebook = 2131820720;
   public static final int fui_sign_in_with_github = 2131820721;
   public static final int fui_sign_in_with_google = 2131820722;
   public static final int fui_sign_in_with_phone = 2131820723;
   public static final int fui_sign_in_with_phone_number = 2131820724;
   public static final int fui_sign_in_with_twitter = 2131820725;
   public static final int fui_sms_terms_of_service = 2131820726;
   public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 2131820727;
   public static final int fui_terms_of_service = 2131820728;
   public static final int fui_title_confirm_recover_password = 2131820729;
   public static final int fui_title_recover_password_activity = 2131820730;
   public static final int fui_title_register_email = 2131820731;
   public static final int fui_title_welcome_back_idp_prompt = 2131820732;
   public static final int fui_title_welcome_back_password_prompt = 2131820733;
   public static final int fui_tos_and_pp = 2131820734;
   public static final int fui_tos_and_pp_footer = 2131820735;
   public static final int fui_trouble_signing_in = 2131820736;
   public static final int fui_verify_phone_number = 2131820737;
   public static final int fui_verify_phone_number_title = 2131820738;
   public static final int fui_verify_your_phone_title = 2131820739;
   public static final int fui_verifying = 2131820740;
   public static final int fui_welcome_back_email_header = 2131820741;
   public static final int fui_welcome_back_idp_header = 2131820742;
   public static final int fui_welcome_back_idp_prompt = 2131820743;
   public static final int fui_welcome_back_password_prompt_body = 2131820744;
   /**
    * Holds 2131820746, so 2131820745, which lies between the end of the fui_ run and this field,
    * is held by none.
    */
   public static final int github_client_id = 2131820746;
   public static final int github_client_secret = 2131820747;
   /**
    * This is the widest gap in the class: from 2131820747 above to 2131820752 here, the four
    * integers 2131820748 to 2131820751 belong to no field.
    */
   public static final int hello_blank_fragment = 2131820752;
   public static final int hide_bottom_view_on_scroll_behavior = 2131820753;
   public static final int hier = 2131820754;
   public static final int icon_content_description = 2131820755;
   /**
    * Skips 2131820756, since the field above holds 2131820755.
    */
   public static final int impossible_d_acc_der_aux_articles_v_rifies_tes_param_tres_de_connexion = 2131820757;
   public static final int informations = 2131820758;
   public static final int instagram_install = 2131820759;
   public static final int item_view_role_description = 2131820760;
   public static final int l_ouverture_de_l_application_en_cours_elle_d_pend_de_la_qualit_de_votre_connexion = 2131820761;
   /**
    * Follows l_ouverture_de_l_application_en_cours_elle_d_pend_de_la_qualit_de_votre_connexion
    * because l_ sorts before la: the underscore (95) is below a (97).
    */
   public static final int label_next = 2131820762;
   public static final int label_pause = 2131820763;
   public static final int label_play = 2131820764;
   public static final int label_previous = 2131820765;
   /**
    * After label_previous at 2131820765 the values resume at 2131820768, which leaves two
    * unassigned. This field begins the material_ run of 15 consecutive values up to 2131820782.
    */
   public static final int material_clock_display_divider = 2131820768;
   public static final int material_clock_toggle_content_description = 2131820769;
   public static final int material_hour_selection = 2131820770;
   public static final int material_hour_suffix = 2131820771;
   public static final int material_minute_selection = 2131820772;
   public static final int material_minute_suffix = 2131820773;
   public static final int material_slider_range_end = 2131820774;
   public static final int material_slider_range_start = 2131820775;
   public static final int material_timepicker_am = 2131820776;
   public static final int material_timepicker_clock_mode_description = 2131820777;
   public static final int material_timepicker_hour = 2131820778;
   public static final int material_timepicker_minute = 2131820779;
   public static final int material_timepicker_pm = 2131820780;
   public static final int material_timepicker_select_time = 2131820781;
   public static final int material_timepicker_text_input_mode_description = 2131820782;
   public static final int messenger_send_button_text = 2131820783;
   public static final int modal_content_descriptor = 2131820784;
   public static final int modal_inner_content_descriptor = 2131820785;
   /**
    * Begins the mtrl_ run, 35 consecutive values from 2131820786 to 2131820820. These names sort
    * after modal_ because o comes before t.
    */
   public static final int mtrl_badge_numberless_content_description = 2131820786;
   public static final int mtrl_chip_close_icon_content_description = 2131820787;
   public static final int mtrl_exceed_max_badge_number_content_description = 2131820788;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131820789;
   public static final int mtrl_picker_a11y_next_month = 2131820790;
   public static final int mtrl_picker_a11y_prev_month = 2131820791;
   public static final int mtrl_picker_announce_current_selection = 2131820792;
   public static final int mtrl_picker_cancel = 2131820793;
   public static final int mtrl_picker_confirm = 2131820794;
   public static final int mtrl_picker_date_header_selected = 2131820795;
   public static final int mtrl_picker_date_header_title = 2131820796;
   public static final int mtrl_picker_date_header_unselected = 2131820797;
   public static final int mtrl_picker_day_of_week_column_header = 2131820798;
   public static final int mtrl_picker_invalid_format = 2131820799;
   public static final int mtrl_picker_invalid_format_example = 2131820800;
   public static final int mtrl_picker_invalid_format_use = 2131820801;
   public static final int mtrl_picker_invalid_range = 2131820802;
   public static final int mtrl_picker_navigate_to_year_description = 2131820803;
   public static final int mtrl_picker_out_of_range = 2131820804;
   public static final int mtrl_picker_range_header_only_end_selected = 2131820805;
   public static final int mtrl_picker_range_header_only_start_selected = 2131820806;
   public static final int mtrl_picker_range_header_selected = 2131820807;
   public static final int mtrl_picker_range_header_title = 2131820808;
   public static final int mtrl_picker_range_header_unselected = 2131820809;
   public static final int mtrl_picker_save = 2131820810;
   public static final int mtrl_picker_text_input_date_hint = 2131820811;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131820812;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131820813;
   public static final int mtrl_picker_text_input_day_abbr = 2131820814;
   public static final int mtrl_picker_text_input_month_abbr = 2131820815;
   public static final int mtrl_picker_text_input_year_abbr = 2131820816;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820817;
   public static final int mtrl_picker_toggle_to_day_selection = 2131820818;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131820819;
   public static final int mtrl_picker_toggle_to_year_selection = 2131820820;
   public static final int nav_app_bar_navigate_up_description = 2131820821;
   public static final int nav_app_bar_open_drawer_description = 2131820822;
   public static final int non = 2131820823;
   /**
    * non, noter and nous follow the character-by-character comparison: non ranks first since n
    * comes before t, and noter comes before nous since t comes before u.
    */
   public static final int noter_cette_application = 2131820824;
   public static final int nous_contacter = 2131820825;
   /**
    * Begins seven offline_ fields with the consecutive values 2131820826 through 2131820832.
    */
   public static final int offline_notification_text = 2131820826;
   public static final int offline_notification_title = 2131820827;
   public static final int offline_opt_in_confirm = 2131820828;
   public static final int offline_opt_in_confirmation = 2131820829;
   public static final int offline_opt_in_decline = 2131820830;
   public static final int offline_opt_in_message = 2131820831;
   public static final int offline_opt_in_title = 2131820832;
   public static final int oui = 2131820833;
   /**
    * oui comes before oups at the third character, i before p, so this field takes the higher
    * value, 2131820834.
    */
   public static final int oups_pour_couter_les_radios_il_vous_faut_une_connexion_internet = 2131820834;
   public static final int param_tres = 2131820835;
   /**
    * Differs from param_tres only at the sixth character, and the underscore (95) being below e
    * (101) gives param_tres the lower value.
    */
   public static final int parametres = 2131820836;
   public static final int partager_cet_article_sur = 2131820837;
   public static final int partager_l_application = 2131820838;
   public static final int partager_l_application_avec_vos_amis = 2131820839;
   public static final int partager_l_article = 2131820840;
   public static final int password_toggle_content_description = 2131820841;
   /**
    * The path_ fields follow password_toggle_content_description because pat sorts after pas, and
    * they keep the consecutive values 2131820842 to 2131820845.
    */
   public static final int path_password_eye = 2131820842;
   public static final int path_password_eye_mask_strike_through = 2131820843;
   public static final int path_password_eye_mask_visible = 2131820844;
   public static final int path_password_strike_through = 2131820845;
   public static final int plus = 2131820846;
   public static final int politique_de_confidentialit = 2131820847;
   public static final int poste_ton_commentaire_ici = 2131820848;
   /**
    * Sits between two double gaps: 2131820849 and 2131820850 lie below it and 2131820852 and
    * 2131820853 lie above it, and no field holds any of them.
    */
   public static final int publi_par = 2131820851;
   public static final int quitter_lapp = 2131820854;
   public static final int r_seaux_sociaux = 2131820855;
   public static final int radios = 2131820856;
   public static final int radios_vid_os = 2131820857;
   public static final int rating = 2131820858;
   public static final int rechercher = 2131820859;
   public static final int revue_de_presse = 2131820860;
   /**
    * The five rta_dialog_ fields run in name order (cancel, message, no, ok, title) over the
    * consecutive values 2131820861 to 2131820865.
    */
   public static final int rta_dialog_cancel = 2131820861;
   public static final int rta_dialog_message = 2131820862;
   public static final int rta_dialog_no = 2131820863;
   public static final int rta_dialog_ok = 2131820864;
   public static final int rta_dialog_title = 2131820865;
   /**
    * s1 through s7 hold 2131820866 to 2131820872 in digit order. Digits (48 to 57) sort below
    * letters, so these fields come before search_menu_title.
    */
   public static final int s1 = 2131820866;
   public static final int s2 = 2131820867;
   public static final int s3 = 2131820868;
   public static final int s4 = 2131820869;
   public static final int s5 = 2131820870;
   public static final int s6 = 2131820871;
   public static final int s7 = 2131820872;
   /**
    * Holds 2131820874, which leaves 2131820873, the value after s7, unassigned.
    */
   public static final int search_menu_title = 2131820874;
   /**
    * settings follows search_menu_title at the second character, a before e, and site_web and
    * status_bar_notification_info_overflow then continue upward one value at a time.
    */
   public static final int settings = 2131820875;
   public static final int site_web = 2131820876;
   public static final int status_bar_notification_info_overflow = 2131820877;
   /**
    * The four suivez_nous fields hold the consecutive values 2131820878 to 2131820881, with the
    * bare name first because it is a prefix of the other three.
    */
   public static final int suivez_nous = 2131820878;
   public static final int suivez_nous_sur_facebook = 2131820879;
   public static final int suivez_nous_sur_twitter = 2131820880;
   public static final int suivez_nous_sur_youtube = 2131820881;
   /**
    * title_dynamic_discussion, tous_les_articles and the twitter_ fields follow the
    * second-character order i, o, w.
    */
   public static final int title_dynamic_discussion = 2131820882;
   public static final int tous_les_articles = 2131820883;
   public static final int twitter_consumer_key = 2131820884;
   public static final int twitter_consumer_secret = 2131820885;
   /**
    * Resumes at 2131820888 after 2131820885, so 2131820886 and 2131820887 are held by none; these
    * are the last of the 22 unassigned values.
    */
   public static final int version_de_l_application = 2131820888;
   public static final int viafacebook = 2131820889;
   /**
    * viafacebook and viagmail come before videos because via sorts before vid, a before d.
    */
   public static final int viagmail = 2131820890;
   public static final int videos = 2131820891;
   public static final int votre_commentaire = 2131820892;
   public static final int vous_devez_vous_connecter = 2131820893;
   public static final int whatapps_install = 2131820894;
   /**
    * Holds the highest value, 2131820895, because y is the greatest leading letter among the
    * names; whatapps_install just above holds 2131820894.
    */
   public static final int youtube_not_install = 2131820895;
}
