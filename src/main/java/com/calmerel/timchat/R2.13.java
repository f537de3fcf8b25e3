package com.calmerel.timchat;

/**
 * Holds only int constants, grouped by resource kind into nested classes, with no methods or
 * state. Every field is static final and set from a literal, so each one is a compile-time
 * constant. It can therefore appear in annotation arguments and in switch case labels, and javac
 * copies its value into every class that reads it. A changed number here has no effect on callers
 * that are already compiled until they are rebuilt as well.
 */
public final class R2 {


    /**
     * Values run from 2240 to 2546 with no gaps, 307 entries, one per name. This range does not
     * overlap the drawable range, so no dimen value equals a drawable value.
     */
    public static final class dimen {
        /**
         * Names are in ascending character order, and each value is one more than the value before
         * it. Inserting a name in the middle while keeping that order means shifting every later
         * value by one. Every caller that reads a shifted value must then be recompiled. Values
         * must also stay distinct, because two equal constants used as labels in one switch fail
         * to compile as duplicate case labels.
         */
        public static final int abc_action_bar_content_inset_material = 2240;
        public static final int abc_action_bar_content_inset_with_nav = 2241;
        public static final int abc_action_bar_default_height_material = 2242;
        public static final int abc_action_bar_default_padding_end_material = 2243;
        public static final int abc_action_bar_default_padding_start_material = 2244;
        public static final int abc_action_bar_elevation_material = 2245;
        public static final int abc_action_bar_icon_vertical_padding_material = 2246;
        public static final int abc_action_bar_overflow_padding_end_material = 2247;
        public static final int abc_action_bar_overflow_padding_start_material = 2248;
        public static final int abc_action_bar_stacked_max_height = 2249;
        public static final int abc_action_bar_stacked_tab_max_width = 2250;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2251;
        public static final int abc_action_bar_subtitle_top_margin_material = 2252;
        public static final int abc_action_button_min_height_material = 2253;
        public static final int abc_action_button_min_width_material = 2254;
        public static final int abc_action_button_min_width_overflow_material = 2255;
        public static final int abc_alert_dialog_button_bar_height = 2256;
        public static final int abc_alert_dialog_button_dimen = 2257;
        public static final int abc_button_inset_horizontal_material = 2258;
        public static final int abc_button_inset_vertical_material = 2259;
        public static final int abc_button_padding_horizontal_material = 2260;
        public static final int abc_button_padding_vertical_material = 2261;
        public static final int abc_cascading_menus_min_smallest_width = 2262;
        public static final int abc_config_prefDialogWidth = 2263;
        public static final int abc_control_corner_material = 2264;
        public static final int abc_control_inset_material = 2265;
        public static final int abc_control_padding_material = 2266;
        public static final int abc_dialog_corner_radius_material = 2267;
        public static final int abc_dialog_fixed_height_major = 2268;
        public static final int abc_dialog_fixed_height_minor = 2269;
        public static final int abc_dialog_fixed_width_major = 2270;
        public static final int abc_dialog_fixed_width_minor = 2271;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2272;
        public static final int abc_dialog_list_padding_top_no_title = 2273;
        public static final int abc_dialog_min_width_major = 2274;
        public static final int abc_dialog_min_width_minor = 2275;
        public static final int abc_dialog_padding_material = 2276;
        public static final int abc_dialog_padding_top_material = 2277;
        public static final int abc_dialog_title_divider_material = 2278;
        public static final int abc_disabled_alpha_material_dark = 2279;
        public static final int abc_disabled_alpha_material_light = 2280;
        public static final int abc_dropdownitem_icon_width = 2281;
        public static final int abc_dropdownitem_text_padding_left = 2282;
        public static final int abc_dropdownitem_text_padding_right = 2283;
        public static final int abc_edit_text_inset_bottom_material = 2284;
        public static final int abc_edit_text_inset_horizontal_material = 2285;
        public static final int abc_edit_text_inset_top_material = 2286;
        public static final int abc_floating_window_z = 2287;
        public static final int abc_list_item_height_large_material = 2288;
        public static final int abc_list_item_height_material = 2289;
        public static final int abc_list_item_height_small_material = 2290;
        public static final int abc_list_item_padding_horizontal_material = 2291;
        public static final int abc_panel_menu_list_width = 2292;
        public static final int abc_progress_bar_height_material = 2293;
        public static final int abc_search_view_preferred_height = 2294;
        public static final int abc_search_view_preferred_width = 2295;
        public static final int abc_seekbar_track_background_height_material = 2296;
        public static final int abc_seekbar_track_progress_height_material = 2297;
        public static final int abc_select_dialog_padding_start_material = 2298;
        public static final int abc_star_big = 2299;
        public static final int abc_star_medium = 2300;
        public static final int abc_star_small = 2301;
        public static final int abc_switch_padding = 2302;
        public static final int abc_text_size_body_1_material = 2303;
        public static final int abc_text_size_body_2_material = 2304;
        public static final int abc_text_size_button_material = 2305;
        public static final int abc_text_size_caption_material = 2306;
        public static final int abc_text_size_display_1_material = 2307;
        public static final int abc_text_size_display_2_material = 2308;
        public static final int abc_text_size_display_3_material = 2309;
        public static final int abc_text_size_display_4_material = 2310;
        public static final int abc_text_size_headline_material = 2311;
        public static final int abc_text_size_large_material = 2312;
        public static final int abc_text_size_medium_material = 2313;
        public static final int abc_text_size_menu_header_material = 2314;
        public static final int abc_text_size_menu_material = 2315;
        public static final int abc_text_size_small_material = 2316;
        public static final int abc_text_size_subhead_material = 2317;
        public static final int abc_text_size_subtitle_material_toolbar = 2318;
        public static final int abc_text_size_title_material = 2319;
        public static final int abc_text_size_title_material_toolbar = 2320;
        public static final int action_bar_size = 2321;
        public static final int appcompat_dialog_background_inset = 2322;
        public static final int btn_margin_bottom = 2323;
        public static final int btn_margin_left = 2324;
        public static final int btn_margin_right = 2325;
        public static final int btn_margin_top = 2326;
        public static final int btn_padding_left = 2327;
        public static final int btn_padding_right = 2328;
        public static final int cardview_compat_inset_shadow = 2329;
        public static final int cardview_default_elevation = 2330;
        public static final int cardview_default_radius = 2331;
        public static final int chat_input_editor_height = 2332;
        public static final int chat_input_icon_size = 2333;
        public static final int chat_input_text_size = 2334;
        public static final int chat_item_padding_bottom = 2335;
        public static final int chat_message_area_padding_left_right = 2336;
        public static final int chat_message_area_padding_top_bottom = 2337;
        public static final int chat_message_bg_stoke_width = 2338;
        public static final int chat_message_content_max_width = 2339;
        public static final int chat_message_text_size = 2340;
        public static final int chat_pop_menu_font_size = 2341;
        public static final int chat_pop_menu_icon_size = 2342;
        public static final int chat_pop_menu_indicator_height = 2343;
        public static final int chat_pop_menu_item_space_height = 2344;
        public static final int chat_pop_menu_item_space_width = 2345;
        public static final int chat_pop_menu_text_margin_top = 2346;
        public static final int clock_face_margin_start = 2347;
        public static final int compat_button_inset_horizontal_material = 2348;
        public static final int compat_button_inset_vertical_material = 2349;
        public static final int compat_button_padding_horizontal_material = 2350;
        public static final int compat_button_padding_vertical_material = 2351;
        public static final int compat_control_corner_material = 2352;
        public static final int compat_notification_large_icon_max_height = 2353;
        public static final int compat_notification_large_icon_max_width = 2354;
        public static final int core_line_controller_margin_left = 2355;
        public static final int core_line_controller_text_size = 2356;
        public static final int core_page_title_height = 2357;
        public static final int core_pop_menu_icon_size = 2358;
        public static final int core_pop_menu_item_height = 2359;
        public static final int core_popup_card_btn_height = 2360;
        public static final int core_popup_card_btn_margin_bottom = 2361;
        public static final int core_popup_card_btn_margin_left_right = 2362;
        public static final int core_popup_card_btn_margin_top = 2363;
        public static final int core_popup_card_btn_text_size = 2364;
        public static final int core_popup_card_desc_margin_top = 2365;
        public static final int core_popup_card_edit_height = 2366;
        public static final int core_popup_card_edit_padding_left_right = 2367;
        public static final int core_popup_card_edit_text_size = 2368;
        public static final int core_popup_card_line_height = 2369;
        public static final int core_popup_card_line_margin = 2370;
        public static final int core_popup_card_line_margin_left_right = 2371;
        public static final int core_popup_card_padding = 2372;
        public static final int core_popup_card_title_size = 2373;
        public static final int def_height = 2374;
        public static final int default_dimension = 2375;
        public static final int design_appbar_elevation = 2376;
        public static final int design_bottom_navigation_active_item_max_width = 2377;
        public static final int design_bottom_navigation_active_item_min_width = 2378;
        public static final int design_bottom_navigation_active_text_size = 2379;
        public static final int design_bottom_navigation_elevation = 2380;
        public static final int design_bottom_navigation_height = 2381;
        public static final int design_bottom_navigation_icon_size = 2382;
        public static final int design_bottom_navigation_item_max_width = 2383;
        public static final int design_bottom_navigation_item_min_width = 2384;
        public static final int design_bottom_navigation_label_padding = 2385;
        public static final int design_bottom_navigation_margin = 2386;
        public static final int design_bottom_navigation_shadow_height = 2387;
        public static final int design_bottom_navigation_text_size = 2388;
        public static final int design_bottom_sheet_elevation = 2389;
        public static final int design_bottom_sheet_modal_elevation = 2390;
        public static final int design_bottom_sheet_peek_height_min = 2391;
        public static final int design_fab_border_width = 2392;
        public static final int design_fab_elevation = 2393;
        public static final int design_fab_image_size = 2394;
        public static final int design_fab_size_mini = 2395;
        public static final int design_fab_size_normal = 2396;
        public static final int design_fab_translation_z_hovered_focused = 2397;
        public static final int design_fab_translation_z_pressed = 2398;
        public static final int design_navigation_elevation = 2399;
        public static final int design_navigation_icon_padding = 2400;
        public static final int design_navigation_icon_size = 2401;
        public static final int design_navigation_item_horizontal_padding = 2402;
        public static final int design_navigation_item_icon_padding = 2403;
        public static final int design_navigation_max_width = 2404;
        public static final int design_navigation_padding_bottom = 2405;
        public static final int design_navigation_separator_vertical_padding = 2406;
        public static final int design_snackbar_action_inline_max_width = 2407;
        public static final int design_snackbar_action_text_color_alpha = 2408;
        public static final int design_snackbar_background_corner_radius = 2409;
        public static final int design_snackbar_elevation = 2410;
        public static final int design_snackbar_extra_spacing_horizontal = 2411;
        public static final int design_snackbar_max_width = 2412;
        public static final int design_snackbar_min_width = 2413;
        public static final int design_snackbar_padding_horizontal = 2414;
        public static final int design_snackbar_padding_vertical = 2415;
        public static final int design_snackbar_padding_vertical_2lines = 2416;
        public static final int design_snackbar_text_size = 2417;
        public static final int design_tab_max_width = 2418;
        public static final int design_tab_scrollable_min_width = 2419;
        public static final int design_tab_text_size = 2420;
        public static final int design_tab_text_size_2line = 2421;
        public static final int design_textinput_caption_translate_y = 2422;
        public static final int disabled_alpha_material_dark = 2423;
        public static final int disabled_alpha_material_light = 2424;
        /**
         * The digits after dp are part of the name, not the value. dp10 holds 2426 and dp100 holds
         * 2427, so reading the field as ten or a hundred units would be wrong. The field is a key
         * to look up, not a size. The order is by character rather than by number, which is why
         * dp100 sits before dp12 and dp2 comes after dp19.
         */
        public static final int dp1 = 2425;
        public static final int dp10 = 2426;
        public static final int dp100 = 2427;
        public static final int dp103 = 2428;
        public static final int dp105 = 2429;
        public static final int dp108 = 2430;
        public static final int dp110 = 2431;
        public static final int dp112 = 2432;
        public static final int dp116 = 2433;
        public static final int dp118 = 2434;
        public static final int dp12 = 2435;
        public static final int dp120 = 2436;
        public static final int dp128 = 2437;
        public static final int dp13 = 2438;
        public static final int dp136 = 2439;
        public static final int dp14 = 2440;
        public static final int dp142 = 2441;
        public static final int dp145 = 2442;
        public static final int dp146 = 2443;
        public static final int dp15 = 2444;
        public static final int dp150 = 2445;
        public static final int dp16 = 2446;
        public static final int dp160 = 2447;
        public static final int dp162 = 2448;
        public static final int dp167 = 2449;
        public static final int dp17 = 2450;
        public static final int dp170 = 2451;
        public static final int dp176 = 2452;
        public static final int dp18 = 2453;
        public static final int dp182 = 2454;
        public static final int dp189 = 2455;
        public static final int dp19 = 2456;
        public static final int dp2 = 2457;
        public static final int dp20 = 2458;
        public static final int dp203 = 2459;
        public static final int dp209 = 2460;
        public static final int dp21 = 2461;
        public static final int dp219 = 2462;
        public static final int dp22 = 2463;
        public static final int dp230 = 2464;
        public static final int dp236 = 2465;
        public static final int dp24 = 2466;
        public static final int dp25 = 2467;
        public static final int dp250 = 2468;
        public static final int dp259 = 2469;
        public static final int dp26 = 2470;
        public static final int dp28 = 2471;
        public static final int dp29 = 2472;
        public static final int dp3 = 2473;
        public static final int dp30 = 2474;
        public static final int dp300 = 2475;
        public static final int dp32 = 2476;
        public static final int dp33 = 2477;
        public static final int dp330 = 2478;
        public static final int dp35 = 2479;
        public static final int dp36 = 2480;
        public static final int dp376 = 2481;
        public static final int dp38 = 2482;
        public static final int dp390 = 2483;
        public static final int dp4 = 2484;
        public static final int dp40 = 2485;
        public static final int dp43 = 2486;
        public static final int dp44 = 2487;
        public static final int dp45 = 2488;
        public static final int dp49 = 2489;
        public static final int dp5 = 2490;
        public static final int dp50 = 2491;
        public static final int dp53 = 2492;
        public static final int dp54 = 2493;
        public static final int dp55 = 2494;
        public static final int dp56 = 2495;
        public static final int dp58 = 2496;
        public static final int dp6 = 2497;
        public static final int dp60 = 2498;
        public static final int dp61 = 2499;
        public static final int dp64 = 2500;
        public static final int dp65 = 2501;
        public static final int dp67 = 2502;
        public static final int dp69 = 2503;
        public static final int dp7 = 2504;
        public static final int dp70 = 2505;
        public static final int dp73 = 2506;
        public static final int dp75 = 2507;
        public static final int dp79 = 2508;
        public static final int dp8 = 2509;
        public static final int dp80 = 2510;
        public static final int dp81 = 2511;
        public static final int dp84 = 2512;
        public static final int dp88 = 2513;
        public static final int dp9 = 2514;
        public static final int dp90 = 2515;
        public static final int dp97 = 2516;
        public static final int dp99 = 2517;
        /**
         * The underscore sorts after every digit, so these four entries follow dp99. dp_10 is a
         * separate entry from dp10, holding 2518 against 2426.
         */
        public static final int dp_10 = 2518;
        public static final int dp_4 = 2519;
        public static final int dp_40 = 2520;
        public static final int dp_72 = 2521;
        public static final int dtf_back_progress_height = 2522;
        public static final int dtf_back_progress_width = 2523;
        public static final int dtf_comm_action_bar_height = 2524;
        public static final int dtf_comm_margin_size_10 = 2525;
        public static final int dtf_comm_margin_size_20 = 2526;
        public static final int dtf_comm_margin_size_30 = 2527;
        public static final int dtf_comm_margin_size_40 = 2528;
        public static final int dtf_comm_margin_size_60 = 2529;
        public static final int dtf_comm_margin_size_80 = 2530;
        public static final int dtf_comm_normal_font_size = 2531;
        public static final int dtf_comm_normal_mid_font_size = 2532;
        public static final int dtf_comm_normal_small2_font_size = 2533;
        public static final int dtf_comm_normal_small_font_size = 2534;
        public static final int dtf_comm_ocr_button_large_size = 2535;
        public static final int dtf_comm_ocr_button_size = 2536;
        public static final int dtf_comm_ocr_button_small_size = 2537;
        public static final int dtf_comm_title_font_size = 2538;
        public static final int dtf_container_height = 2539;
        public static final int dtf_container_margin_top = 2540;
        public static final int dtf_container_width = 2541;
        public static final int dtf_fab_height = 2542;
        public static final int dtf_fab_margin = 2543;
        public static final int dtf_fab_width = 2544;
        public static final int dtf_toyger_circle_surfaceview_height = 2545;
        public static final int dtf_toyger_circle_surfaceview_width = 2546;
    }

    /**
     * Values run from 3848 to 3997 with no gaps, 150 entries. The numbers between the last dimen
     * value, 2546, and 3848 are not taken by any field in this file.
     */
    public static final class drawable {
        /**
         * The same rule applies as in dimen: names ascend by character and each value is one above
         * the previous. Starting at 3848 therefore fixes every other number in this class.
         * Renaming an entry so that it moves in the order also changes the values of the entries
         * it passes.
         */
        public static final int select_area_textcolor = 3848;
        public static final int select_date_bg = 3849;
        public static final int select_month_bg = 3850;
        public static final int select_publish_status = 3851;
        public static final int select_team_radio_button_bg = 3852;
        public static final int select_team_radio_button_unselect = 3853;
        public static final int selected_border = 3854;
        public static final int selected_icon = 3855;
        public static final int selector_face_text = 3856;
        public static final int selector_pickerview_btn = 3857;
        public static final int sha_com_left_bg = 3858;
        public static final int sha_com_left_bg2 = 3859;
        public static final int sha_com_right_bg = 3860;
        public static final int sha_com_right_bg2 = 3861;
        public static final int sha_five_type = 3862;
        public static final int sha_five_type_ok = 3863;
        public static final int sha_red_point = 3864;
        public static final int shadow_bottom = 3865;
        public static final int shadow_left = 3866;
        public static final int shadow_right = 3867;
        public static final int shape_circle = 3868;
        public static final int shape_dash_line = 3869;
        public static final int shape_dash_line_h = 3870;
        public static final int shape_have_attention = 3871;
        public static final int shape_no_attention = 3872;
        public static final int shape_no_select_publish = 3873;
        public static final int shape_pic_reset_bg = 3874;
        public static final int shape_power_content = 3875;
        public static final int shape_power_desc = 3876;
        public static final int shape_select_publish = 3877;
        public static final int shape_team_type = 3878;
        public static final int shape_vertical_line = 3879;
        public static final int shebeiguanli = 3880;
        public static final int shoucang = 3881;
        public static final int shouyiyoubaozhang = 3882;
        public static final int space = 3883;
        public static final int start_img = 3884;
        public static final int statistics_bg = 3885;
        public static final int statistics_detailed_top_bg = 3886;
        public static final int switch_bg = 3887;
        public static final int switch_select_bg = 3888;
        public static final int switch_thumb = 3889;
        public static final int switch_thumb_blue = 3890;
        public static final int switch_thumb_gray = 3891;
        public static final int switch_track = 3892;
        public static final int switch_track_blue = 3893;
        public static final int switch_track_gray = 3894;
        public static final int switch_unselect_bg = 3895;
        /**
         * tab_labor_market and tab_labormarket are two different entries, 3896 and 3897, that
         * differ only by an underscore. tab_message and tab_messages, tab_my and tab_mys, and
         * tab_work and tab_works are likewise separate pairs. Choosing the wrong spelling still
         * compiles and yields a valid but different value.
         */
        public static final int tab_labor_market = 3896;
        public static final int tab_labormarket = 3897;
        public static final int tab_labormarket_selected = 3898;
        public static final int tab_message = 3899;
        public static final int tab_message_selected = 3900;
        public static final int tab_messages = 3901;
        public static final int tab_my = 3902;
        public static final int tab_my_selected = 3903;
        public static final int tab_mys = 3904;
        public static final int tab_selector = 3905;
        public static final int tab_work = 3906;
        public static final int tab_work_selected = 3907;
        public static final int tab_works = 3908;
        public static final int tag_bg = 3909;
        public static final int tag_bg_select = 3910;
        public static final int tag_bg_unselect = 3911;
        public static final int task_dialog_line = 3912;
        public static final int task_no_icon = 3913;
        public static final int team_card_bg = 3914;
        public static final int team_info_bg = 3915;
        public static final int team_invite_info_head_background = 3916;
        public static final int test_custom_background = 3917;
        public static final int text_accent_gray_color = 3918;
        public static final int tixian = 3919;
        public static final int tooltip_frame_dark = 3920;
        public static final int tooltip_frame_light = 3921;
        public static final int top_radius_white_bg = 3922;
        public static final int top_radius_white_bg15 = 3923;
        public static final int top_yellow_bg = 3924;
        public static final int trans_bg = 3925;
        public static final int transfer_line = 3926;
        public static final int transfer_xian = 3927;
        public static final int translation_area_bg = 3928;
        public static final int translation_loading = 3929;
        /**
         * The ucrop_ names form one contiguous block, from 3930 to 3950, 21 entries. A name added
         * with that prefix lands inside the block and pushes every later drawable up by one.
         */
        public static final int ucrop_crop = 3930;
        public static final int ucrop_gallery_bg = 3931;
        public static final int ucrop_gallery_current = 3932;
        public static final int ucrop_ic_angle = 3933;
        public static final int ucrop_ic_crop = 3934;
        public static final int ucrop_ic_crop_unselected = 3935;
        public static final int ucrop_ic_cross = 3936;
        public static final int ucrop_ic_done = 3937;
        public static final int ucrop_ic_next = 3938;
        public static final int ucrop_ic_reset = 3939;
        public static final int ucrop_ic_rotate = 3940;
        public static final int ucrop_ic_rotate_unselected = 3941;
        public static final int ucrop_ic_scale = 3942;
        public static final int ucrop_ic_scale_unselected = 3943;
        public static final int ucrop_rotate = 3944;
        public static final int ucrop_scale = 3945;
        public static final int ucrop_shadow_upside = 3946;
        public static final int ucrop_vector_ic_crop = 3947;
        public static final int ucrop_vector_loader = 3948;
        public static final int ucrop_vector_loader_animated = 3949;
        public static final int ucrop_wrapper_controls_shape = 3950;
        /**
         * Order here follows the spelling, not the number word. union_five is 3951 and union_one
         * is 3953, while union_two is 3956. Code that picks one of these by counting from
         * union_one would land on the wrong entry.
         */
        public static final int union_five = 3951;
        public static final int union_four = 3952;
        public static final int union_one = 3953;
        public static final int union_six = 3954;
        public static final int union_three = 3955;
        public static final int union_two = 3956;
        public static final int up = 3957;
        public static final int up_blue_arrow = 3958;
        public static final int up_gray_big_arrow = 3959;
        public static final int up_yellow_arrow = 3960;
        public static final int user_detailed_top_bg = 3961;
        public static final int view_original_image_border = 3962;
        public static final int viewpager_top_bg = 3963;
        /**
         * These vip_ names are not adjacent. vip_four is 3964, vip_noe 3965, vip_three 3969 and
         * vip_two 3970, with other vip_ entries between them. So the value of one cannot be
         * derived from another by a fixed offset.
         */
        public static final int vip_four = 3964;
        public static final int vip_noe = 3965;
        public static final int vip_open_confirm_bg = 3966;
        public static final int vip_open_confirm_top_bg = 3967;
        public static final int vip_select_company_bg = 3968;
        public static final int vip_three = 3969;
        public static final int vip_two = 3970;
        public static final int voice_btn_selector = 3971;
        /**
         * These three hold 3972, 3973 and 3974, one apart. Code that reaches a later frame by
         * adding to the first value relies on no name being inserted between them and on the _1,
         * _2, _3 order staying as it is.
         */
        public static final int voice_msg_playing_1 = 3972;
        public static final int voice_msg_playing_2 = 3973;
        public static final int voice_msg_playing_3 = 3974;
        public static final int wallet_append_bg = 3975;
        public static final int wallet_bill = 3976;
        public static final int wallet_card_bg = 3977;
        public static final int wallet_meun_icon = 3978;
        public static final int wallet_moeny_bg = 3979;
        public static final int wallet_title_bg = 3980;
        public static final int weimei = 3981;
        public static final int weixin_hero = 3982;
        public static final int work_search_bg = 3983;
        public static final int work_top_bg = 3984;
        public static final int xcxgzt = 3985;
        public static final int xiangmu = 3986;
        public static final int xianshang = 3987;
        public static final int xjpjtx = 3988;
        public static final int xuanze = 3989;
        public static final int ydsmkq = 3990;
        public static final int yinhangqia = 3991;
        public static final int yinpai = 3992;
        public static final int yxt_service_invite = 3993;
        public static final int ziyuan = 3994;
        public static final int zjgl = 3995;
        public static final int znbbdc = 3996;
        /**
         * This is the last and highest drawable value, 3997. Adding a name that sorts after
         * zuanshi extends the range upward without moving any existing value.
         */
        public static final int zuanshi = 3997;
    }
}
