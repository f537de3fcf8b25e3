package com.calmerel.timchat;

/*
 * Resource identifier constants for the "id" group.
 */
public final class R2 {

    /**
     * Every field below is a static final int with a literal initializer, so it is a compile-time
     * constant. javac copies the number into each class that reads it, and that class keeps the
     * old number until it is recompiled itself. Being constant expressions also lets these names
     * serve as case labels in a switch statement.
     */
    public static final class id {
        /**
         * Values rise in steps of exactly one, from 0x000012e6 (4838) here to 0x000014ee (5358) at
         * the last field. That gives 521 fields for 521 consecutive values, so no two fields share
         * a value and a lookup by one name can never match another.
         */
        public static final int item_settlement_audit_line1 = 0x000012e6;
        public static final int item_settlement_audit_line2 = 0x000012e7;
        public static final int item_settlement_audit_money = 0x000012e8;
        public static final int item_settlement_audit_progress = 0x000012e9;
        public static final int item_settlement_audit_section = 0x000012ea;
        public static final int item_settlement_audit_status = 0x000012eb;
        public static final int item_settlement_audit_title = 0x000012ec;
        public static final int item_staff = 0x000012ed;
        public static final int item_start_work = 0x000012ee;
        public static final int item_time = 0x000012ef;
        public static final int item_title = 0x000012f0;
        public static final int item_touch_helper_previous_elevation = 0x000012f1;
        public static final int item_work_post = 0x000012f2;
        public static final int item_work_type = 0x000012f3;
        /**
         * Fields are in ASCII order of their names. Digits (0x30-0x39) sort before capitals
         * (0x41-0x5A), which sort before underscore (0x5F) and lower-case letters. That is why iv1
         * and iv2 come before ivEditor, and ivPlay comes before iv_address. Values rise in the
         * same order, so a field placed out of name order breaks the one-step run of numbers.
         */
        public static final int iv = 0x000012f4;
        public static final int iv1 = 0x000012f5;
        public static final int iv2 = 0x000012f6;
        public static final int ivEditor = 0x000012f7;
        public static final int ivImage = 0x000012f8;
        public static final int ivPicture = 0x000012f9;
        public static final int ivPlay = 0x000012fa;
        public static final int iv_address = 0x000012fb;
        public static final int iv_age = 0x000012fc;
        public static final int iv_area = 0x000012fd;
        public static final int iv_arrow = 0x000012fe;
        public static final int iv_arrow1 = 0x000012ff;
        /**
         * Here the value carries from 0x000012ff to 0x00001300, and the run goes on across that
         * boundary with no gap.
         */
        public static final int iv_arrow2 = 0x00001300;
        public static final int iv_arrow3 = 0x00001301;
        public static final int iv_arrow4 = 0x00001302;
        public static final int iv_back = 0x00001303;
        public static final int iv_bg = 0x00001304;
        public static final int iv_bottom = 0x00001305;
        public static final int iv_call_phone = 0x00001306;
        public static final int iv_card = 0x00001307;
        public static final int iv_check = 0x00001308;
        public static final int iv_clock = 0x00001309;
        public static final int iv_close = 0x0000130a;
        public static final int iv_code = 0x0000130b;
        public static final int iv_company_logo = 0x0000130c;
        public static final int iv_cooperation_team = 0x0000130d;
        public static final int iv_delete = 0x0000130e;
        public static final int iv_dui = 0x0000130f;
        public static final int iv_edit = 0x00001310;
        public static final int iv_fly = 0x00001311;
        public static final int iv_go = 0x00001312;
        public static final int iv_go_top = 0x00001313;
        public static final int iv_group = 0x00001314;
        public static final int iv_head = 0x00001315;
        public static final int iv_head_image = 0x00001316;
        public static final int iv_huadong = 0x00001317;
        public static final int iv_icon = 0x00001318;
        public static final int iv_icon1 = 0x00001319;
        public static final int iv_icon2 = 0x0000131a;
        public static final int iv_icon3 = 0x0000131b;
        public static final int iv_icon4 = 0x0000131c;
        public static final int iv_image = 0x0000131d;
        public static final int iv_info = 0x0000131e;
        public static final int iv_left = 0x0000131f;
        public static final int iv_level = 0x00001320;
        public static final int iv_line = 0x00001321;
        public static final int iv_logo = 0x00001322;
        public static final int iv_menu = 0x00001323;
        public static final int iv_message = 0x00001324;
        public static final int iv_more = 0x00001325;
        public static final int iv_no_data = 0x00001326;
        public static final int iv_no_icon = 0x00001327;
        public static final int iv_notify = 0x00001328;
        public static final int iv_now = 0x00001329;
        public static final int iv_one = 0x0000132a;
        public static final int iv_person_logo = 0x0000132b;
        public static final int iv_photo = 0x0000132c;
        public static final int iv_play_back = 0x0000132d;
        public static final int iv_play_fast = 0x0000132e;
        public static final int iv_play_video = 0x0000132f;
        public static final int iv_point = 0x00001330;
        public static final int iv_point1 = 0x00001331;
        public static final int iv_point2 = 0x00001332;
        public static final int iv_point3 = 0x00001333;
        public static final int iv_position = 0x00001334;
        public static final int iv_qrCode = 0x00001335;
        public static final int iv_quality = 0x00001336;
        public static final int iv_remind = 0x00001337;
        public static final int iv_right = 0x00001338;
        public static final int iv_round1 = 0x00001339;
        public static final int iv_round3 = 0x0000133a;
        public static final int iv_safe = 0x0000133b;
        public static final int iv_scope_work_type = 0x0000133c;
        public static final int iv_select = 0x0000133d;
        public static final int iv_select_area = 0x0000133e;
        public static final int iv_set = 0x0000133f;
        public static final int iv_status = 0x00001340;
        public static final int iv_tip = 0x00001341;
        public static final int iv_tips = 0x00001342;
        public static final int iv_top = 0x00001343;
        public static final int iv_top_arrow = 0x00001344;
        public static final int iv_top_bg = 0x00001345;
        public static final int iv_toyger_audio_icon = 0x00001346;
        public static final int iv_two = 0x00001347;
        public static final int iv_untreated = 0x00001348;
        public static final int iv_vip = 0x00001349;
        public static final int iv_vips = 0x0000134a;
        public static final int iv_workyear = 0x0000134b;
        /**
         * The run does not restart at a new first letter: iv_workyear is 0x134b and jcameraview
         * right after it is 0x134c.
         */
        public static final int jcameraview = 0x0000134c;
        public static final int jumpToEnd = 0x0000134d;
        public static final int jumpToStart = 0x0000134e;
        public static final int jump_message_content = 0x0000134f;
        public static final int jump_message_layout = 0x00001350;
        public static final int labeled = 0x00001351;
        public static final int labour_business_strong = 0x00001352;
        public static final int labour_founding_time = 0x00001353;
        public static final int labour_service_address = 0x00001354;
        public static final int labour_staff_size = 0x00001355;
        public static final int launch_product_query = 0x00001356;
        public static final int lay_down = 0x00001357;
        public static final int layout = 0x00001358;
        public static final int layoutBeauty = 0x00001359;
        public static final int layoutBigEye = 0x0000135a;
        public static final int layoutFaceBeauty = 0x0000135b;
        public static final int layoutFacelift = 0x0000135c;
        public static final int layoutWhiten = 0x0000135d;
        public static final int layout_aspect_ratio = 0x0000135e;
        public static final int layout_card_info_input = 0x0000135f;
        public static final int layout_rotate_wheel = 0x00001360;
        public static final int layout_scale_wheel = 0x00001361;
        public static final int layout_tab = 0x00001362;
        public static final int left = 0x00001363;
        public static final int leftToRight = 0x00001364;
        public static final int left_center = 0x00001365;
        public static final int left_icon = 0x00001366;
        public static final int left_right = 0x00001367;
        public static final int left_user_icon_view = 0x00001368;
        public static final int legacy = 0x00001369;
        public static final int legal_person_name = 0x0000136a;
        /**
         * lien and lien1 stand as spelled. They are separate identifiers from line and line1 below
         * and have their own values, 0x136b and 0x136c against 0x136d and 0x136e.
         */
        public static final int lien = 0x0000136b;
        public static final int lien1 = 0x0000136c;
        public static final int line = 0x0000136d;
        public static final int line1 = 0x0000136e;
        public static final int line2 = 0x0000136f;
        public static final int line3 = 0x00001370;
        public static final int line4 = 0x00001371;
        public static final int line5 = 0x00001372;
        public static final int lineTop = 0x00001373;
        public static final int line_amplification = 0x00001374;
        public static final int line_button = 0x00001375;
        public static final int line_graph = 0x00001376;
        public static final int line_scan = 0x00001377;
        public static final int line_top = 0x00001378;
        public static final int line_view = 0x00001379;
        public static final int line_view2 = 0x0000137a;
        public static final int line_zoomout = 0x0000137b;
        public static final int linear = 0x0000137c;
        public static final int link_tv = 0x0000137d;
        /**
         * list, listView, list_view and listview differ only by case or an underscore. Java
         * identifiers are case-sensitive, so these are four fields with four values (0x137e,
         * 0x1380, 0x1383, 0x1384), and a reference to one never resolves to another.
         */
        public static final int list = 0x0000137e;
        public static final int listMode = 0x0000137f;
        public static final int listView = 0x00001380;
        public static final int list_achievement = 0x00001381;
        public static final int list_item = 0x00001382;
        public static final int list_view = 0x00001383;
        public static final int listview = 0x00001384;
        /**
         * ll here and llContent below sort ahead of every ll_ name for the same ASCII reason as
         * the iv fields: 'C' (0x43) is below '_' (0x5F).
         */
        public static final int ll = 0x00001385;
        public static final int llContent = 0x00001386;
        public static final int ll_address = 0x00001387;
        public static final int ll_age = 0x00001388;
        public static final int ll_agreement = 0x00001389;
        public static final int ll_alert = 0x0000138a;
        public static final int ll_all_worker = 0x0000138b;
        public static final int ll_amount = 0x0000138c;
        public static final int ll_approver = 0x0000138d;
        public static final int ll_area = 0x0000138e;
        public static final int ll_background = 0x0000138f;
        public static final int ll_bottom = 0x00001390;
        public static final int ll_bottom_btn = 0x00001391;
        public static final int ll_button = 0x00001392;
        public static final int ll_collection_num = 0x00001393;
        public static final int ll_company = 0x00001394;
        public static final int ll_composite = 0x00001395;
        public static final int ll_confirm_bid = 0x00001396;
        public static final int ll_content = 0x00001397;
        public static final int ll_count = 0x00001398;
        public static final int ll_dataProcessor = 0x00001399;
        public static final int ll_deputy_project_manager = 0x0000139a;
        public static final int ll_edit = 0x0000139b;
        public static final int ll_emergency = 0x0000139c;
        public static final int ll_expected_work_address = 0x0000139d;
        public static final int ll_forecast_inspector = 0x0000139e;
        public static final int ll_item = 0x0000139f;
        public static final int ll_laborer = 0x000013a0;
        public static final int ll_manager = 0x000013a1;
        public static final int ll_materialist = 0x000013a2;
        public static final int ll_month = 0x000013a3;
        public static final int ll_msg_bottom = 0x000013a4;
        public static final int ll_name = 0x000013a5;
        public static final int ll_no_data = 0x000013a6;
        public static final int ll_normal = 0x000013a7;
        public static final int ll_otherPositionList = 0x000013a8;
        public static final int ll_play_menu = 0x000013a9;
        public static final int ll_position = 0x000013aa;
        public static final int ll_price = 0x000013ab;
        public static final int ll_profession_leader = 0x000013ac;
        public static final int ll_project_admin = 0x000013ad;
        public static final int ll_project_name = 0x000013ae;
        public static final int ll_punish_reward = 0x000013af;
        public static final int ll_qrcode_clock = 0x000013b0;
        public static final int ll_quality = 0x000013b1;
        public static final int ll_quality_inspector = 0x000013b2;
        public static final int ll_quantity = 0x000013b3;
        public static final int ll_related_user = 0x000013b4;
        public static final int ll_root = 0x000013b5;
        public static final int ll_safe_inspector = 0x000013b6;
        public static final int ll_salary = 0x000013b7;
        public static final int ll_scope_work_type = 0x000013b8;
        public static final int ll_scope_worker = 0x000013b9;
        public static final int ll_screen = 0x000013ba;
        public static final int ll_security = 0x000013bb;
        public static final int ll_select_area = 0x000013bc;
        public static final int ll_select_team = 0x000013bd;
        public static final int ll_statistician = 0x000013be;
        public static final int ll_status = 0x000013bf;
        public static final int ll_subcontractList = 0x000013c0;
        public static final int ll_success = 0x000013c1;
        public static final int ll_tech_leader = 0x000013c2;
        public static final int ll_time = 0x000013c3;
        public static final int ll_top = 0x000013c4;
        public static final int ll_under_take = 0x000013c5;
        public static final int ll_vip = 0x000013c6;
        public static final int ll_week = 0x000013c7;
        public static final int ll_worker = 0x000013c8;
        public static final int ll_workman_expected_post = 0x000013c9;
        public static final int ll_workman_expected_work_address = 0x000013ca;
        public static final int ll_workyear = 0x000013cb;
        public static final int load_more_load_end_view = 0x000013cc;
        public static final int load_more_load_fail_view = 0x000013cd;
        public static final int load_more_loading_view = 0x000013ce;
        public static final int loading = 0x000013cf;
        public static final int loading_progress = 0x000013d0;
        public static final int loading_text = 0x000013d1;
        public static final int loading_view = 0x000013d2;
        public static final int logOff = 0x000013d3;
        public static final int logout = 0x000013d4;
        public static final int lu_companyScale = 0x000013d5;
        public static final int lu_directly_under = 0x000013d6;
        public static final int lu_domainRange = 0x000013d7;
        public static final int lu_edit_name = 0x000013d8;
        public static final int lu_end_time = 0x000013d9;
        public static final int lu_establishTime = 0x000013da;
        public static final int lu_foreman = 0x000013db;
        public static final int lu_intro = 0x000013dc;
        public static final int lu_manager = 0x000013dd;
        public static final int lu_name = 0x000013de;
        public static final int lu_num = 0x000013df;
        public static final int lu_num1 = 0x000013e0;
        public static final int lu_num2 = 0x000013e1;
        public static final int lu_num3 = 0x000013e2;
        public static final int lu_permitNumber = 0x000013e3;
        public static final int lu_search = 0x000013e4;
        public static final int lu_search_view = 0x000013e5;
        public static final int lu_select_user = 0x000013e6;
        public static final int lu_serviceArea = 0x000013e7;
        public static final int lu_start_time = 0x000013e8;
        public static final int lu_team = 0x000013e9;
        public static final int lu_team_name = 0x000013ea;
        public static final int lu_team_unit_pro = 0x000013eb;
        public static final int lu_time = 0x000013ec;
        public static final int lu_title = 0x000013ed;
        public static final int lu_work_type = 0x000013ee;
        public static final int lu_worker = 0x000013ef;
        public static final int lu_xieyi = 0x000013f0;
        public static final int lv_person = 0x000013f1;
        public static final int lv_post = 0x000013f2;
        public static final int lv_price = 0x000013f3;
        public static final int lv_team = 0x000013f4;
        public static final int magical = 0x000013f5;
        public static final int managerFlag = 0x000013f6;
        public static final int mapView = 0x000013f7;
        public static final int map_back = 0x000013f8;
        public static final int map_title = 0x000013f9;
        public static final int masked = 0x000013fa;
        /**
         * match_constraint and match_parent are id constants with the values 0x13fb and 0x13fc.
         * They carry no size. They are unrelated to ViewGroup.LayoutParams.MATCH_PARENT, which is
         * -1, and passing one where a layout dimension is expected would be read as that plain
         * positive number.
         */
        public static final int match_constraint = 0x000013fb;
        public static final int match_parent = 0x000013fc;
        public static final int material_clock_display = 0x000013fd;
        public static final int material_clock_face = 0x000013fe;
        public static final int material_clock_hand = 0x000013ff;
        public static final int material_clock_period_am_button = 0x00001400;
        public static final int material_clock_period_pm_button = 0x00001401;
        public static final int material_clock_period_toggle = 0x00001402;
        public static final int material_hour_text_input = 0x00001403;
        public static final int material_hour_tv = 0x00001404;
        public static final int material_label = 0x00001405;
        public static final int material_minute_text_input = 0x00001406;
        public static final int material_minute_tv = 0x00001407;
        public static final int material_recycler_view = 0x00001408;
        public static final int material_textinput_timepicker = 0x00001409;
        public static final int material_timepicker_cancel_button = 0x0000140a;
        public static final int material_timepicker_container = 0x0000140b;
        public static final int material_timepicker_edit_text = 0x0000140c;
        public static final int material_timepicker_mode_button = 0x0000140d;
        public static final int material_timepicker_ok_button = 0x0000140e;
        public static final int material_timepicker_view = 0x0000140f;
        public static final int material_value_index = 0x00001410;
        public static final int memberScore = 0x00001411;
        public static final int memberScoreTv = 0x00001412;
        public static final int memberTitle = 0x00001413;
        public static final int menu_content_layout = 0x00001414;
        public static final int menu_crop = 0x00001415;
        public static final int menu_icon = 0x00001416;
        public static final int menu_loader = 0x00001417;
        public static final int menu_title = 0x00001418;
        public static final int merge_msg_content = 0x00001419;
        public static final int merge_msg_layout = 0x0000141a;
        public static final int merge_msg_title = 0x0000141b;
        public static final int message = 0x0000141c;
        public static final int messageCode = 0x0000141d;
        public static final int messageViewpager = 0x0000141e;
        public static final int message_box_overlay = 0x0000141f;
        public static final int message_click = 0x00001420;
        public static final int message_content_layout = 0x00001421;
        public static final int message_empty = 0x00001422;
        public static final int message_entrance_text = 0x00001423;
        public static final int message_entrance_time = 0x00001424;
        public static final int message_right_menu = 0x00001425;
        public static final int message_sending_pb = 0x00001426;
        public static final int message_status_iv = 0x00001427;
        public static final int message_top_time_tv = 0x00001428;
        public static final int message_view = 0x00001429;
        public static final int middle = 0x0000142a;
        public static final int min = 0x0000142b;
        public static final int mini = 0x0000142c;
        public static final int mini_content_protection = 0x0000142d;
        public static final int mode_all = 0x0000142e;
        public static final int mode_fix = 0x0000142f;
        public static final int mode_only_current = 0x00001430;
        public static final int mon = 0x00001431;
        public static final int money = 0x00001432;
        public static final int month = 0x00001433;
        public static final int month_grid = 0x00001434;
        public static final int month_navigation_bar = 0x00001435;
        public static final int month_navigation_fragment_toggle = 0x00001436;
        public static final int month_navigation_next = 0x00001437;
        public static final int month_navigation_previous = 0x00001438;
        public static final int month_title = 0x00001439;
        public static final int more_btn = 0x0000143a;
        public static final int more_groups = 0x0000143b;
        public static final int motion_base = 0x0000143c;
        public static final int msg_abstract = 0x0000143d;
        public static final int msg_abstract_area = 0x0000143e;
        public static final int msg_abstract_iv = 0x0000143f;
        public static final int msg_abstract_tv = 0x00001440;
        public static final int msg_area = 0x00001441;
        public static final int msg_area_and_reply = 0x00001442;
        public static final int msg_body_tv = 0x00001443;
        public static final int msg_content_fl = 0x00001444;
        public static final int msg_content_ll = 0x00001445;
        public static final int msg_detail_time_tv = 0x00001446;
        public static final int msg_forward_content = 0x00001447;
        public static final int msg_forward_title = 0x00001448;
        public static final int msg_image_iv = 0x00001449;
        public static final int msg_play_iv = 0x0000144a;
        public static final int msg_reply_detail_fl = 0x0000144b;
        public static final int msg_time = 0x0000144c;
        public static final int mtrl_anchor_parent = 0x0000144d;
        public static final int mtrl_calendar_day_selector_frame = 0x0000144e;
        public static final int mtrl_calendar_days_of_week = 0x0000144f;
        public static final int mtrl_calendar_frame = 0x00001450;
        public static final int mtrl_calendar_main_pane = 0x00001451;
        public static final int mtrl_calendar_months = 0x00001452;
        public static final int mtrl_calendar_selection_frame = 0x00001453;
        public static final int mtrl_calendar_text_input_frame = 0x00001454;
        public static final int mtrl_calendar_year_selector_frame = 0x00001455;
        public static final int mtrl_card_checked_layer_id = 0x00001456;
        public static final int mtrl_child_content_container = 0x00001457;
        public static final int mtrl_internal_children_alpha_tag = 0x00001458;
        public static final int mtrl_motion_snapshot_view = 0x00001459;
        public static final int mtrl_picker_fullscreen = 0x0000145a;
        public static final int mtrl_picker_header = 0x0000145b;
        public static final int mtrl_picker_header_selection_text = 0x0000145c;
        public static final int mtrl_picker_header_title_and_selection = 0x0000145d;
        public static final int mtrl_picker_header_toggle = 0x0000145e;
        public static final int mtrl_picker_text_input_date = 0x0000145f;
        public static final int mtrl_picker_text_input_range_end = 0x00001460;
        public static final int mtrl_picker_text_input_range_start = 0x00001461;
        public static final int mtrl_picker_title_text = 0x00001462;
        public static final int mtrl_view_tag_bottom_padding = 0x00001463;
        public static final int multiply = 0x00001464;
        public static final int music_seek_bar = 0x00001465;
        public static final int my_address = 0x00001466;
        public static final int my_gender = 0x00001467;
        public static final int my_name = 0x00001468;
        public static final int my_nation = 0x00001469;
        public static final int my_order_count = 0x0000146a;
        public static final int my_order_group = 0x0000146b;
        public static final int my_order_icon = 0x0000146c;
        public static final int my_wages_count = 0x0000146d;
        public static final int my_wages_group = 0x0000146e;
        public static final int my_wages_icon = 0x0000146f;
        public static final int my_wallet_count = 0x00001470;
        public static final int my_wallet_group = 0x00001471;
        public static final int my_wallet_icon = 0x00001472;
        public static final int my_work_type = 0x00001473;
        public static final int mytask = 0x00001474;
        public static final int name = 0x00001475;
        public static final int name_tv = 0x00001476;
        public static final int navigation_bar_item_icon_view = 0x00001477;
        public static final int navigation_bar_item_labels_group = 0x00001478;
        public static final int navigation_bar_item_large_label_view = 0x00001479;
        public static final int navigation_bar_item_small_label_view = 0x0000147a;
        public static final int navigation_header_container = 0x0000147b;
        public static final int negative_btn = 0x0000147c;
        /**
         * never, none, normal, off and on are ordinary int ids like every other field here and
         * carry no flag meaning. never is 0x147d and none is 0x1485, and neither is zero or
         * negative.
         */
        public static final int never = 0x0000147d;
        public static final int neverCompleteToEnd = 0x0000147e;
        public static final int neverCompleteToStart = 0x0000147f;
        public static final int new_message_total_unread = 0x00001480;
        public static final int new_phoneNumber = 0x00001481;
        public static final int noScroll = 0x00001482;
        public static final int noState = 0x00001483;
        public static final int no_data = 0x00001484;
        /**
         * none is 0x1485, a real non-zero value. Code that tests an id for 0 to mean "no id" will
         * not treat this field as absent.
         */
        public static final int none = 0x00001485;
        public static final int normal = 0x00001486;
        public static final int normalStatus = 0x00001487;
        public static final int north = 0x00001488;
        public static final int notNetWork = 0x00001489;
        public static final int not_alreadysend_heropost = 0x0000148a;
        public static final int notalreadysend_heropost_text = 0x0000148b;
        public static final int notice_content = 0x0000148c;
        public static final int notice_content_extra = 0x0000148d;
        public static final int notice_layout = 0x0000148e;
        public static final int notification_background = 0x0000148f;
        public static final int notification_main_column = 0x00001490;
        public static final int notification_main_column_container = 0x00001491;
        public static final int ocr_alert_exit_identity = 0x00001492;
        public static final int ocr_alert_retry_identitiy = 0x00001493;
        public static final int ocr_close_shark_img = 0x00001494;
        public static final int ocr_comm_back_button = 0x00001495;
        public static final int ocr_comm_back_icon = 0x00001496;
        public static final int ocr_comm_next_button = 0x00001497;
        public static final int ocr_do_take_picture = 0x00001498;
        public static final int ocr_exit_alert_overlay = 0x00001499;
        public static final int ocr_guide_stage_view = 0x0000149a;
        public static final int ocr_idcard_infos_page = 0x0000149b;
        public static final int ocr_identity_error_message = 0x0000149c;
        public static final int ocr_identity_error_overlay = 0x0000149d;
        public static final int ocr_identity_error_page = 0x0000149e;
        public static final int ocr_identity_error_page_close = 0x0000149f;
        public static final int ocr_identity_error_retry = 0x000014a0;
        public static final int ocr_identity_error_title = 0x000014a1;
        public static final int ocr_identity_info_idcard = 0x000014a2;
        public static final int ocr_identity_info_name = 0x000014a3;
        public static final int ocr_identity_net_error_overlay = 0x000014a4;
        public static final int ocr_loading_overlay = 0x000014a5;
        public static final int ocr_loading_tips = 0x000014a6;
        public static final int ocr_photo_rect = 0x000014a7;
        public static final int ocr_stage_line_left = 0x000014a8;
        public static final int ocr_stage_line_right = 0x000014a9;
        public static final int ocr_take_photo_bottom_tips = 0x000014aa;
        public static final int ocr_take_photo_button_retry_confirm = 0x000014ab;
        public static final int ocr_take_photo_close = 0x000014ac;
        public static final int ocr_take_photo_confirm = 0x000014ad;
        public static final int ocr_take_photo_img_content = 0x000014ae;
        public static final int ocr_take_photo_rect_frame_tips = 0x000014af;
        public static final int ocr_take_photo_rect_mask = 0x000014b0;
        public static final int ocr_take_photo_require_button = 0x000014b1;
        public static final int ocr_take_photo_require_close = 0x000014b2;
        public static final int ocr_take_photo_require_overlay = 0x000014b3;
        public static final int ocr_take_photo_require_page = 0x000014b4;
        public static final int ocr_take_photo_retry = 0x000014b5;
        public static final int ocr_take_photo_shark = 0x000014b6;
        public static final int ocr_take_photo_surface_view = 0x000014b7;
        public static final int ocr_take_photo_take_button = 0x000014b8;
        public static final int ocr_take_photo_top_tips = 0x000014b9;
        public static final int ocr_taken_picture_img = 0x000014ba;
        /**
         * off and on, and offDuty and onDuty, are four distinct values (0x14bb, 0x14bd, 0x14bc,
         * 0x14be). Their interleaving comes only from the name order: "off" < "offDuty" < "on" <
         * "onDuty".
         */
        public static final int off = 0x000014bb;
        public static final int offDuty = 0x000014bc;
        public static final int on = 0x000014bd;
        public static final int onDuty = 0x000014be;
        public static final int onInterceptTouchReturnSwipe = 0x000014bf;
        public static final int only_month_view = 0x000014c0;
        public static final int only_week_view = 0x000014c1;
        public static final int opening_info_title = 0x000014c2;
        public static final int opening_pay_password = 0x000014c3;
        public static final int opening_pay_password_text = 0x000014c4;
        public static final int opening_title = 0x000014c5;
        public static final int opening_wallet_submit = 0x000014c6;
        public static final int operaRl = 0x000014c7;
        public static final int opreview_ratingbar = 0x000014c8;
        /**
         * options1, options2 and options3 hold 0x14c9, 0x14ca and 0x14cb. Their spacing of one
         * matches the whole table, but nothing here defines them as an indexable range beyond that
         * fact.
         */
        public static final int options1 = 0x000014c9;
        public static final int options2 = 0x000014ca;
        public static final int options3 = 0x000014cb;
        public static final int optionspicker = 0x000014cc;
        public static final int orderList = 0x000014cd;
        public static final int orderPager = 0x000014ce;
        public static final int order_description = 0x000014cf;
        /**
         * order_info_PreferentialAmount sorts before order_info_code because the capital 'P'
         * (0x50) is below the lower-case 'c' (0x63) in ASCII, even though "code" comes first
         * alphabetically when case is ignored.
         */
        public static final int order_info_PreferentialAmount = 0x000014d0;
        public static final int order_info_code = 0x000014d1;
        public static final int order_info_commodity = 0x000014d2;
        public static final int order_info_commodity_group = 0x000014d3;
        public static final int order_info_commodity_icon = 0x000014d4;
        public static final int order_info_commodity_name = 0x000014d5;
        public static final int order_info_commodity_projectCount = 0x000014d6;
        public static final int order_info_commodity_time = 0x000014d7;
        public static final int order_info_company = 0x000014d8;
        public static final int order_info_createTime = 0x000014d9;
        public static final int order_info_discount = 0x000014da;
        public static final int order_info_finishTime = 0x000014db;
        public static final int order_info_payPrice = 0x000014dc;
        public static final int order_info_payType = 0x000014dd;
        public static final int order_info_status = 0x000014de;
        public static final int order_info_toPay = 0x000014df;
        public static final int order_info_user = 0x000014e0;
        public static final int order_orderInfo_group = 0x000014e1;
        public static final int order_price = 0x000014e2;
        public static final int order_title = 0x000014e3;
        public static final int origin_msg_abs_layout = 0x000014e4;
        public static final int other_view = 0x000014e5;
        public static final int outWorkIv = 0x000014e6;
        public static final int outline = 0x000014e7;
        public static final int outmost_container = 0x000014e8;
        public static final int outward = 0x000014e9;
        public static final int overageFemale = 0x000014ea;
        public static final int overageFemaleText = 0x000014eb;
        public static final int overageMale = 0x000014ec;
        public static final int overageMaleText = 0x000014ed;
        /**
         * overageSettings, at 0x000014ee, closes the run. 0x14ee - 0x12e6 = 0x208 = 520 steps,
         * plus the first value, gives the 521 fields declared, so the table has neither a gap nor
         * a repeated number.
         */
        public static final int overageSettings = 0x000014ee;
    }
}
