package com.calmerel.timchat;

/**
 * Holds only integer constants grouped in nested classes, so code refers to a value as
 * R2.drawable.name. Each field is static, final and set from a literal, which makes it a
 * compile-time constant. Java copies the number itself into every class that reads it, so a class
 * compiled against an old value keeps that old value until it is recompiled too.
 */
public final class R2 {

    /**
     * The lowercase name is part of every reference, as in R2.drawable.icon_my_info. Renaming this
     * class breaks all of those references, and so does making it non-static, because then it
     * could not be reached through R2 without an instance.
     */
    public static final class drawable {
        /**
         * Entries are sorted by name, and each value is exactly one more than the value above it.
         * They run from 0xd3d here to 0xf07 on the last entry, which gives 0xf07 - 0xd3d + 1 = 459
         * distinct values for 459 names, so no two names share a value. Adding a name in the
         * middle while keeping this pattern shifts every later value by one. For example, the
         * entry after icon_my_info would become 0xd3f instead of 0xd3e, and every class that
         * copied an old number would then disagree with this file until it is recompiled.
         */
        public static final int icon_my_info = 0xd3d;
        public static final int icon_my_location = 0xd3e;
        public static final int icon_my_project = 0xd3f;
        public static final int icon_my_resume = 0xd40;
        public static final int icon_my_team_title = 0xd41;
        public static final int icon_my_zcode = 0xd42;
        public static final int icon_name_list = 0xd43;
        public static final int icon_nearby = 0xd44;
        public static final int icon_no_acceptance = 0xd45;
        public static final int icon_no_approcal = 0xd46;
        public static final int icon_no_bill = 0xd47;
        public static final int icon_no_cooperation_team = 0xd48;
        public static final int icon_no_data = 0xd49;
        public static final int icon_no_deleted_manager = 0xd4a;
        public static final int icon_no_message = 0xd4b;
        public static final int icon_no_project_performance = 0xd4c;
        public static final int icon_no_resume_list = 0xd4d;
        public static final int icon_no_select_team_work = 0xd4e;
        /**
         * This name differs from the entry above only by the trailing digits and has its own
         * value. The two names are not aliases, so code that picks one of them gets that entry's
         * number only.
         */
        public static final int icon_no_select_team_work60 = 0xd4f;
        public static final int icon_no_select_worker = 0xd50;
        public static final int icon_no_settlement_list = 0xd51;
        public static final int icon_no_sign = 0xd52;
        public static final int icon_no_statement = 0xd53;
        public static final int icon_no_team = 0xd54;
        public static final int icon_no_verify = 0xd55;
        public static final int icon_no_work = 0xd56;
        public static final int icon_node_delete = 0xd57;
        public static final int icon_notify = 0xd58;
        public static final int icon_notify_blue = 0xd59;
        public static final int icon_now_level = 0xd5a;
        public static final int icon_one = 0xd5b;
        public static final int icon_one_select = 0xd5c;
        public static final int icon_open_close_arrow = 0xd5d;
        public static final int icon_order_empty = 0xd5e;
        public static final int icon_own_team = 0xd5f;
        public static final int icon_pass = 0xd60;
        public static final int icon_pay_dialog_button_bg = 0xd61;
        public static final int icon_pay_dialog_left = 0xd62;
        public static final int icon_pay_dialog_right = 0xd63;
        public static final int icon_pay_off = 0xd64;
        public static final int icon_pay_roll = 0xd65;
        public static final int icon_pay_success_logo = 0xd66;
        public static final int icon_point = 0xd67;
        public static final int icon_postion = 0xd68;
        public static final int icon_power = 0xd69;
        public static final int icon_pro_bottom_log = 0xd6a;
        public static final int icon_project_blue = 0xd6b;
        public static final int icon_project_check_pass = 0xd6c;
        public static final int icon_project_entrust = 0xd6d;
        public static final int icon_project_number = 0xd6e;
        public static final int icon_project_performance = 0xd6f;
        public static final int icon_project_progress = 0xd70;
        public static final int icon_project_salary_approve = 0xd71;
        public static final int icon_project_sanction = 0xd72;
        public static final int icon_project_setting = 0xd73;
        public static final int icon_project_user_head = 0xd74;
        public static final int icon_project_work_group = 0xd75;
        public static final int icon_projectinfo_message = 0xd76;
        public static final int icon_pwd = 0xd77;
        /**
         * This name and qgcbhgl further down hold different values, 0xd78 here and 0xe97 there.
         * Code has to use the exact name it means, because one does not stand in for the other.
         */
        public static final int icon_qgcbhgl = 0xd78;
        public static final int icon_qiye = 0xd79;
        public static final int icon_qualification = 0xd7a;
        public static final int icon_quality = 0xd7b;
        public static final int icon_qun = 0xd7c;
        public static final int icon_quotation = 0xd7d;
        public static final int icon_qyslzs = 0xd7e;
        public static final int icon_recruit = 0xd7f;
        public static final int icon_recruit_weixin = 0xd80;
        public static final int icon_refuse = 0xd81;
        public static final int icon_register_gender = 0xd82;
        public static final int icon_register_name = 0xd83;
        public static final int icon_report_from_contract = 0xd84;
        public static final int icon_report_from_kaoqin = 0xd85;
        public static final int icon_report_log = 0xd86;
        public static final int icon_revoke = 0xd87;
        public static final int icon_right = 0xd88;
        public static final int icon_right_blue_arrow = 0xd89;
        public static final int icon_right_edit = 0xd8a;
        public static final int icon_right_switch = 0xd8b;
        /**
         * Same as above: this entry and rlzyzx further down are separate names with separate
         * values, 0xd8c here and 0xef4 there.
         */
        public static final int icon_rlzyzx = 0xd8c;
        public static final int icon_rmzygx = 0xd8d;
        public static final int icon_roll_delete = 0xd8e;
        public static final int icon_roster = 0xd8f;
        public static final int icon_ru = 0xd90;
        public static final int icon_rwzbhzzx = 0xd91;
        public static final int icon_salary_giving_apply = 0xd92;
        public static final int icon_salary_report = 0xd93;
        public static final int icon_sanction_message = 0xd94;
        public static final int icon_sanjiao = 0xd95;
        public static final int icon_sbhy = 0xd96;
        public static final int icon_select_point = 0xd97;
        public static final int icon_setting = 0xd98;
        public static final int icon_setting_company = 0xd99;
        public static final int icon_setting_white = 0xd9a;
        public static final int icon_settlement_application = 0xd9b;
        public static final int icon_settlement_audit = 0xd9c;
        public static final int icon_settlement_export = 0xd9d;
        public static final int icon_shadow_line = 0xd9e;
        public static final int icon_share_logo = 0xd9f;
        public static final int icon_share_mini = 0xda0;
        public static final int icon_share_resume = 0xda1;
        public static final int icon_star = 0xda2;
        public static final int icon_statement_info_bg = 0xda3;
        public static final int icon_swhy = 0xda4;
        public static final int icon_switch = 0xda5;
        public static final int icon_sxlwzy = 0xda6;
        public static final int icon_talk = 0xda7;
        public static final int icon_team_contract = 0xda8;
        public static final int icon_team_home_recruit = 0xda9;
        public static final int icon_team_no_vip = 0xdaa;
        public static final int icon_tendering = 0xdab;
        public static final int icon_tendering_for_team = 0xdac;
        public static final int icon_thhz = 0xdad;
        public static final int icon_tie = 0xdae;
        public static final int icon_tips = 0xdaf;
        public static final int icon_treated = 0xdb0;
        public static final int icon_two = 0xdb1;
        public static final int icon_two_select = 0xdb2;
        public static final int icon_union_logo = 0xdb3;
        public static final int icon_untreated = 0xdb4;
        public static final int icon_update_call_phone = 0xdb5;
        public static final int icon_veladate_code = 0xdb6;
        public static final int icon_verify = 0xdb7;
        public static final int icon_vip = 0xdb8;
        public static final int icon_vip_arrow = 0xdb9;
        public static final int icon_vip_hg = 0xdba;
        public static final int icon_vip_name = 0xdbb;
        public static final int icon_wage_payment = 0xdbc;
        public static final int icon_wan = 0xdbd;
        public static final int icon_want_job = 0xdbe;
        public static final int icon_weixin = 0xdbf;
        public static final int icon_weixin_pay = 0xdc0;
        public static final int icon_white_phone = 0xdc1;
        public static final int icon_withdraw = 0xdc2;
        public static final int icon_work_group = 0xdc3;
        public static final int icon_work_item_message = 0xdc4;
        public static final int icon_work_set = 0xdc5;
        public static final int icon_workmate = 0xdc6;
        public static final int icon_workmate_blue = 0xdc7;
        public static final int icon_wx_bid_share = 0xdc8;
        public static final int icon_xcxgzt = 0xdc9;
        public static final int icon_xjpjtx = 0xdca;
        public static final int icon_xsyjyg = 0xdcb;
        public static final int icon_zhifubao_pay = 0xdcc;
        public static final int icon_zjgl = 0xdcd;
        public static final int icon_znbbdc = 0xdce;
        public static final int icon_zoomout = 0xdcf;
        public static final int icon_zz_pay = 0xdd0;
        public static final int icon_zzhdfx = 0xdd1;
        /**
         * The order is case-sensitive by name, not grouped by prefix. Entries starting with
         * "icon_" end here, and the following names continue in plain alphabetical order
         * regardless of prefix.
         */
        public static final int indicator_point_nomal = 0xdd2;
        public static final int indicator_point_select = 0xdd3;
        public static final int item_approval_bg = 0xdd4;
        public static final int item_wallet_append_icon = 0xdd5;
        public static final int item_work_white = 0xdd6;
        public static final int jdblsp = 0xdd7;
        public static final int jiaru = 0xdd8;
        public static final int jinpai = 0xdd9;
        public static final int jinrikaoqin = 0xdda;
        public static final int junior = 0xddb;
        public static final int landiao = 0xddc;
        public static final int langman = 0xddd;
        public static final int layer_live_rating_bar = 0xdde;
        public static final int layer_progress = 0xddf;
        public static final int lbgj_service_invite = 0xde0;
        public static final int lbgj_ui_btn_gray = 0xde1;
        public static final int lbgj_ui_btn_nor = 0xde2;
        public static final int lbgj_ui_btn_nor_down = 0xde3;
        public static final int lbgj_ui_btn_white = 0xde4;
        public static final int lbgj_ui_selected_btn_orange = 0xde5;
        public static final int lianhehui = 0xde6;
        public static final int line = 0xde7;
        public static final int line_point = 0xde8;
        public static final int lingxing = 0xde9;
        public static final int liuyan = 0xdea;
        public static final int living_top_bg = 0xdeb;
        /**
         * These four names differ only in the final digit and take consecutive values 0xdec
         * through 0xdef. Code that steps from one to the next by adding 1 depends on that
         * adjacency, and on no other name being sorted between them.
         */
        public static final int loading1 = 0xdec;
        public static final int loading2 = 0xded;
        public static final int loading3 = 0xdee;
        public static final int loading4 = 0xdef;
        public static final int login_code_icon_selector = 0xdf0;
        public static final int login_top = 0xdf1;
        public static final int logo_h = 0xdf2;
        public static final int material_cursor_drawable = 0xdf3;
        public static final int material_ic_calendar_black_24dp = 0xdf4;
        public static final int material_ic_clear_black_24dp = 0xdf5;
        public static final int material_ic_edit_black_24dp = 0xdf6;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0xdf7;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0xdf8;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0xdf9;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0xdfa;
        public static final int material_ic_menu_arrow_down_black_24dp = 0xdfb;
        public static final int material_ic_menu_arrow_up_black_24dp = 0xdfc;
        public static final int member_top_bg = 0xdfd;
        public static final int menu_retrieve_password_icon = 0xdfe;
        public static final int menu_updata_password_icon = 0xdff;
        public static final int message_assign = 0xe00;
        public static final int message_empty = 0xe01;
        public static final int message_heropost_icon = 0xe02;
        public static final int message_recruit = 0xe03;
        public static final int message_send_border = 0xe04;
        public static final int message_send_fail = 0xe05;
        public static final int message_statement = 0xe06;
        public static final int message_system = 0xe07;
        public static final int message_tesk = 0xe08;
        public static final int minimalist_switch_thumb = 0xe09;
        public static final int minimalist_switch_track = 0xe0a;
        public static final int move = 0xe0b;
        public static final int move_press = 0xe0c;
        public static final int msg_editor_border = 0xe0d;
        public static final int mtrl_dialog_background = 0xe0e;
        public static final int mtrl_dropdown_arrow = 0xe0f;
        public static final int mtrl_ic_arrow_drop_down = 0xe10;
        public static final int mtrl_ic_arrow_drop_up = 0xe11;
        public static final int mtrl_ic_cancel = 0xe12;
        public static final int mtrl_ic_error = 0xe13;
        public static final int mtrl_navigation_bar_item_background = 0xe14;
        public static final int mtrl_popupmenu_background = 0xe15;
        public static final int mtrl_popupmenu_background_dark = 0xe16;
        public static final int mtrl_tabs_default_indicator = 0xe17;
        public static final int multi_select_delete = 0xe18;
        public static final int multi_select_forward_merge = 0xe19;
        public static final int multi_select_forward_one = 0xe1a;
        public static final int my_cursor = 0xe1b;
        public static final int my_power_blue_bg = 0xe1c;
        public static final int my_power_white_line = 0xe1d;
        public static final int my_top_bg = 0xe1e;
        public static final int my_vip_bg = 0xe1f;
        public static final int navigation_empty_icon = 0xe20;
        public static final int news_check = 0xe21;
        public static final int news_daiban = 0xe22;
        public static final int news_hero_post = 0xe23;
        public static final int news_invitation = 0xe24;
        public static final int news_jiangfa = 0xe25;
        public static final int news_recruit = 0xe26;
        public static final int news_renwu = 0xe27;
        public static final int news_tendering = 0xe28;
        public static final int news_xitong = 0xe29;
        public static final int no_statistics_bg = 0xe2a;
        public static final int noentry_red_icon = 0xe2b;
        public static final int normal = 0xe2c;
        public static final int normal_no_data = 0xe2d;
        public static final int not_alreadysend_heropost = 0xe2e;
        public static final int not_network_image = 0xe2f;
        public static final int notification_action_background = 0xe30;
        public static final int notification_bg = 0xe31;
        public static final int notification_bg_low = 0xe32;
        public static final int notification_bg_low_normal = 0xe33;
        public static final int notification_bg_low_pressed = 0xe34;
        public static final int notification_bg_normal = 0xe35;
        public static final int notification_bg_normal_pressed = 0xe36;
        public static final int notification_icon_background = 0xe37;
        public static final int notification_template_icon_bg = 0xe38;
        public static final int notification_template_icon_low_bg = 0xe39;
        public static final int notification_tile_bg = 0xe3a;
        public static final int notify_panel_notification_icon_bg = 0xe3b;
        public static final int order_by = 0xe3c;
        public static final int order_close_bg = 0xe3d;
        public static final int order_pay_bg = 0xe3e;
        public static final int orginal = 0xe3f;
        public static final int pay_success_dialog_bg = 0xe40;
        public static final int play_seekbar_icon = 0xe41;
        public static final int play_voice_message = 0xe42;
        public static final int poi_marker_pressed = 0xe43;
        public static final int point_banner_bg = 0xe44;
        public static final int pop_menu_copy = 0xe45;
        public static final int pop_menu_delete = 0xe46;
        public static final int pop_menu_forward = 0xe47;
        public static final int pop_menu_hide = 0xe48;
        public static final int pop_menu_multi_select = 0xe49;
        public static final int pop_menu_quote = 0xe4a;
        public static final int pop_menu_reply = 0xe4b;
        public static final int pop_menu_revoke = 0xe4c;
        public static final int pop_menu_translate = 0xe4d;
        public static final int popup_card_bg = 0xe4e;
        public static final int popwin_menu_add_project = 0xe4f;
        public static final int popwin_menu_bg = 0xe50;
        public static final int popwin_menu_bg_fan = 0xe51;
        public static final int popwin_menu_delete_project = 0xe52;
        public static final int popwin_menu_insert_project = 0xe53;
        public static final int project_head_bg = 0xe54;
        public static final int project_index_bg = 0xe55;
        public static final int project_list_no_icon = 0xe56;
        public static final int ps_album_bg = 0xe57;
        public static final int ps_anim_progress = 0xe58;
        public static final int ps_audio_placeholder = 0xe59;
        public static final int ps_btn_left_bottom_selector = 0xe5a;
        public static final int ps_btn_left_normal = 0xe5b;
        public static final int ps_btn_left_select = 0xe5c;
        public static final int ps_btn_right_bottom_selector = 0xe5d;
        public static final int ps_btn_right_normal = 0xe5e;
        public static final int ps_btn_right_select = 0xe5f;
        public static final int ps_btn_selector = 0xe60;
        public static final int ps_cancel_default_bg = 0xe61;
        public static final int ps_checkbox_selector = 0xe62;
        public static final int ps_default_num_oval_normal = 0xe63;
        public static final int ps_default_num_oval_selected = 0xe64;
        public static final int ps_default_num_selector = 0xe65;
        public static final int ps_dialog_loading_bg = 0xe66;
        public static final int ps_dialog_shadow = 0xe67;
        public static final int ps_gif_tag = 0xe68;
        public static final int ps_ic_audio = 0xe69;
        public static final int ps_ic_audio_placeholder = 0xe6a;
        public static final int ps_ic_audio_play = 0xe6b;
        public static final int ps_ic_audio_play_cover = 0xe6c;
        public static final int ps_ic_audio_stop = 0xe6d;
        public static final int ps_ic_back = 0xe6e;
        public static final int ps_ic_black_back = 0xe6f;
        public static final int ps_ic_camera = 0xe70;
        public static final int ps_ic_default_arrow = 0xe71;
        public static final int ps_ic_delete = 0xe72;
        public static final int ps_ic_editor = 0xe73;
        public static final int ps_ic_fast_play = 0xe74;
        public static final int ps_ic_grey_arrow = 0xe75;
        public static final int ps_ic_no_data = 0xe76;
        public static final int ps_ic_normal = 0xe77;
        public static final int ps_ic_normal_back = 0xe78;
        public static final int ps_ic_placeholder = 0xe79;
        public static final int ps_ic_preview_selected = 0xe7a;
        public static final int ps_ic_progress = 0xe7b;
        public static final int ps_ic_seek_bar_thumb = 0xe7c;
        public static final int ps_ic_selected = 0xe7d;
        public static final int ps_ic_shadow_bg = 0xe7e;
        public static final int ps_ic_slow_audio = 0xe7f;
        public static final int ps_ic_trans_1px = 0xe80;
        public static final int ps_ic_video = 0xe81;
        public static final int ps_ic_video_play = 0xe82;
        public static final int ps_image_placeholder = 0xe83;
        public static final int ps_item_select_bg = 0xe84;
        public static final int ps_layer_progress = 0xe85;
        public static final int ps_num_oval = 0xe86;
        public static final int ps_orange_oval = 0xe87;
        public static final int ps_original_checkbox = 0xe88;
        public static final int ps_original_wechat_normal = 0xe89;
        public static final int ps_original_wechat_selected = 0xe8a;
        public static final int ps_preview_checkbox_selector = 0xe8b;
        public static final int ps_preview_gallery_bg = 0xe8c;
        public static final int ps_preview_gallery_frame = 0xe8d;
        public static final int ps_seek_bar_thumb_normal = 0xe8e;
        public static final int ps_seek_bar_thumb_pressed = 0xe8f;
        public static final int ps_select_complete_bg = 0xe90;
        public static final int ps_select_complete_normal_bg = 0xe91;
        public static final int ps_transparent_space = 0xe92;
        public static final int ps_view_normal = 0xe93;
        public static final int ps_view_press = 0xe94;
        public static final int punish_icon = 0xe95;
        public static final int putong = 0xe96;
        public static final int qgcbhgl = 0xe97;
        public static final int qianbao = 0xe98;
        public static final int qingliang = 0xe99;
        public static final int qingxin = 0xe9a;
        public static final int qmui_dialog_bg = 0xe9b;
        public static final int qmui_divider = 0xe9c;
        public static final int qmui_divider_bottom_bitmap = 0xe9d;
        public static final int qmui_divider_top_bitmap = 0xe9e;
        public static final int qmui_edittext_bg_border_bottom = 0xe9f;
        public static final int qmui_icon_checkbox_checked = 0xea0;
        public static final int qmui_icon_checkbox_normal = 0xea1;
        public static final int qmui_icon_checkmark = 0xea2;
        public static final int qmui_icon_chevron = 0xea3;
        public static final int qmui_icon_notify_done = 0xea4;
        public static final int qmui_icon_notify_error = 0xea5;
        public static final int qmui_icon_notify_info = 0xea6;
        public static final int qmui_icon_switch_checked = 0xea7;
        public static final int qmui_icon_switch_normal = 0xea8;
        public static final int qmui_icon_tip_new = 0xea9;
        public static final int qmui_icon_topbar_back = 0xeaa;
        public static final int qmui_list_item_bg_with_border_bottom = 0xeab;
        public static final int qmui_list_item_bg_with_border_bottom_inset = 0xeac;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0xead;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0xeae;
        public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0xeaf;
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 0xeb0;
        public static final int qmui_list_item_bg_with_border_top = 0xeb1;
        public static final int qmui_list_item_bg_with_border_top_inset = 0xeb2;
        public static final int qmui_list_item_bg_with_border_top_inset_left = 0xeb3;
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0xeb4;
        public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0xeb5;
        public static final int qmui_list_item_bg_with_border_top_pressed = 0xeb6;
        public static final int qmui_list_item_bg_with_double_border = 0xeb7;
        public static final int qmui_list_item_bg_with_double_border_pressed = 0xeb8;
        public static final int qmui_popup_arrow_down = 0xeb9;
        public static final int qmui_popup_arrow_up = 0xeba;
        public static final int qmui_popup_bg = 0xebb;
        public static final int qmui_s_checkbox = 0xebc;
        public static final int qmui_s_dialog_check_mark = 0xebd;
        public static final int qmui_s_icon_switch = 0xebe;
        public static final int qmui_s_list_item_bg_with_border_bottom = 0xebf;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0xec0;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0xec1;
        public static final int qmui_s_list_item_bg_with_border_double = 0xec2;
        public static final int qmui_s_list_item_bg_with_border_none = 0xec3;
        public static final int qmui_s_list_item_bg_with_border_top = 0xec4;
        public static final int qmui_s_list_item_bg_with_border_top_inset = 0xec5;
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0xec6;
        public static final int qmui_s_switch_thumb = 0xec7;
        public static final int qmui_s_switch_track = 0xec8;
        public static final int qmui_sign_count_view_bg = 0xec9;
        public static final int qmui_switch_thumb = 0xeca;
        public static final int qmui_switch_thumb_checked = 0xecb;
        public static final int qmui_switch_track = 0xecc;
        public static final int qmui_switch_track_checked = 0xecd;
        public static final int qmui_tip_dialog_bg = 0xece;
        public static final int qmui_tips_point = 0xecf;
        public static final int quote_message_area_bg = 0xed0;
        public static final int qyslzs = 0xed1;
        public static final int radius_44b0f7_bg = 0xed2;
        public static final int radius_acceptance_info_top = 0xed3;
        public static final int radius_blue_027_bg = 0xed4;
        public static final int radius_blue_bg = 0xed5;
        public static final int radius_bottom_black_bg = 0xed6;
        public static final int radius_bottom_white_bg = 0xed7;
        public static final int radius_bottom_yellow_bg = 0xed8;
        public static final int radius_ee_bg = 0xed9;
        public static final int radius_f5_bottom_bg = 0xeda;
        public static final int radius_f6_bg = 0xedb;
        public static final int radius_gray_bg = 0xedc;
        public static final int radius_gray_bg3 = 0xedd;
        public static final int radius_gray_bgc = 0xede;
        public static final int radius_top_white_bg = 0xedf;
        public static final int radius_white_bg = 0xee0;
        public static final int radius_white_yellow_frame = 0xee1;
        public static final int radius_yellow_bg = 0xee2;
        public static final int range_sselector = 0xee3;
        public static final int rating_bar_addevaluate = 0xee4;
        public static final int rating_bar_addevaluate_small = 0xee5;
        public static final int rating_bar_evaluate = 0xee6;
        public static final int ratingbar_opreview = 0xee7;
        public static final int ratingbar_opreview_grey = 0xee8;
        public static final int recording_volume = 0xee9;
        public static final int reply_close_btn = 0xeea;
        public static final int report_from_top_bg = 0xeeb;
        public static final int resume_head_bg = 0xeec;
        public static final int reward_icon = 0xeed;
        public static final int reward_selector = 0xeee;
        public static final int right_blue_arrow = 0xeef;
        public static final int right_radius_yellow = 0xef0;
        public static final int right_yellow_arrow = 0xef1;
        public static final int rili = 0xef2;
        public static final int rixi = 0xef3;
        public static final int rlzyzx = 0xef4;
        public static final int safe_line = 0xef5;
        public static final int sample_footer_loading = 0xef6;
        public static final int sample_footer_loading_progress = 0xef7;
        public static final int score_default_icon = 0xef8;
        public static final int score_default_icon_small = 0xef9;
        public static final int score_selected_icon = 0xefa;
        public static final int score_selected_icon_small = 0xefb;
        public static final int score_unchecked_icon = 0xefc;
        public static final int search = 0xefd;
        public static final int search_bg = 0xefe;
        public static final int search_input = 0xeff;
        public static final int seekbar_progress_drawable = 0xf00;
        public static final int sel_add_member = 0xf01;
        public static final int sel_attention = 0xf02;
        public static final int sel_collect = 0xf03;
        public static final int sel_five_text_color = 0xf04;
        public static final int sel_five_type = 0xf05;
        public static final int sel_publish_text_color = 0xf06;
        /**
         * This is the highest value in the class, 0xf07. Anything appended after it in name order
         * gets the next value, 0xf08, without shifting any earlier entry, so it is the only place
         * a new name can go without changing existing numbers.
         */
        public static final int sel_select_area = 0xf07;
    }
}
