package com.calmerel.timchat;

/**
 * Holds only compile-time int constants, and the class is final so it cannot be subclassed. Each
 * field is a static final int set from a literal, so javac copies its value into every class that
 * reads it. Changing a number here has no effect on callers already compiled until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Nested as a static class under the lowercase name string, so callers write R2.string.name
     * without any R2 instance. Since every field is a literal constant, each one can serve as an
     * annotation element value or as a switch case label.
     */
    public static final class string {

        /**
         * Numbering starts at 8143 and climbs by one per name, in alphabetical order of the names.
         * Two labels in one switch must differ or the switch fails to compile, so a new entry
         * needs a number no other field in this class already holds.
         */
        public static final int appbar_scrolling_view_behavior = 8143;
        //问需求
        public static final int ask_for_require = 8144;
        //辅助工机
        public static final int assist_machine = 8145;
        //@全体成员
        public static final int at_all = 8146;
        //无考勤任务提示
        public static final int attendance_notask_tip = 8148;
        //无考勤规则提示
        public static final int attendance_norule_tip = 8147;
        /**
         * The pair above is listed out of order. attendance_norule_tip sorts before
         * attendance_notask_tip, so it holds 8147, one below attendance_notask_tip at 8148;
         * reading order here is not id order.
         */
        public static final int audio_extra = 8149;
        public static final int audio_permission_error = 8150;
        //返回到 @全体消息
        public static final int back_to_atmessage_all = 8151;
        //返回到 @我的消息
        public static final int back_to_atmessage_me = 8152;
        //返回上一次浏览的消息
        public static final int back_to_lastmessage = 8153;
        //返回到新消息位置
        public static final int back_to_newmessage = 8154;
        public static final int baiyan = 8155;
        //棒棒糖
        public static final int bangbangtang = 8156;
        public static final int banned = 8157;
        public static final int baobao = 8158;
        //爆筋
        public static final int baojin = 8159;
        public static final int baoquan = 8160;
        public static final int basic_info_name = 8161;
        //设置为管理员
        public static final int be_group_manager = 8162;
        public static final int bianbian = 8163;
        public static final int bianpao = 8164;
        //生日
        public static final int birthday = 8165;
        //鄙视
        public static final int bishi = 8166;
        public static final int bizui = 8167;
        public static final int bottom_sheet_behavior = 8168;
        public static final int bottomsheet_action_expand_halfway = 8169;
        public static final int build_util = 8170;
        public static final int business_address = 8171;
        //备注
        public static final int business_remark = 8172;
        //机构强项
        public static final int business_strong = 8173;
        //擦汗
        public static final int cahan = 8174;
        //菜刀
        public static final int caidao = 8176;
        /**
         * Same swap as the attendance pair: caidai sorts before caidao, so it takes 8175, while
         * caidao, listed above it, takes 8176.
         */
        public static final int caidai = 8175;
        public static final int caiqiu = 8177;
        public static final int camera_and_album_rationale = 8178;
        /**
         * cancel and the cancle_ entries below are separate names with separate ids, 8179 against
         * 8180 to 8183. Callers refer to each by its exact spelling, so renaming any of them
         * breaks every source reference to it.
         */
        public static final int cancel = 8179;
        //取消禁言
        public static final int cancle_banned = 8180;
        //取消通话
        public static final int cancle_call = 8181;
        //取消全员通话
        public static final int cancle_group_call = 8182;
        //取消管理员
        public static final int cancle_group_manager = 8183;
        public static final int chajin = 8184;
        public static final int chaopiao = 8185;
        public static final int character_counter_content_description = 8186;
        public static final int character_counter_overflowed_content_description = 8187;
        public static final int character_counter_pattern = 8188;
        public static final int chat_buying_guidelines = 8189;
        //取消通话通知（被叫方）
        public static final int chat_call_cancel_callee = 8190;
        //取消拨打通知（呼叫方）
        public static final int chat_call_cancel_caller = 8191;
        //通话中（被叫方）
        public static final int chat_call_line_busy_callee = 8192;
        //通话中（呼叫方）
        public static final int chat_call_line_busy_caller = 8193;
        //拒绝通话通知（被叫方）
        public static final int chat_call_reject_callee = 8194;
        //拒绝通话通知（呼叫方）
        public static final int chat_call_reject_caller = 8195;
        //超时无应答（被叫方）
        public static final int chat_call_timeout_callee = 8196;
        //超时无应答（呼叫方）
        public static final int chat_call_timeout_caller = 8197;
        //请求改为语音通话
        public static final int chat_calling_switch_to_audio = 8198;
        //同意更改为语音通信
        public static final int chat_calling_switch_to_audio_accept = 8199;
        public static final int chat_delete_msg_tip = 8200;
        public static final int chat_group_call_accept_format = 8201;
        public static final int chat_group_call_confirm_switch_to_audio_format = 8202;
        public static final int chat_group_call_end = 8203;
        //无应答
        public static final int chat_group_call_no_answer = 8204;
        public static final int chat_group_call_reject_format = 8205;
        public static final int chat_group_call_send = 8206;
        public static final int chat_group_call_switch_to_audio_format = 8207;
        //我知道了
        public static final int chat_i_know = 8208;
        public static final int chat_im_flagship_edition_update_tip = 8209;
        public static final int chat_message_detail = 8210;
        //消息已读回执
        public static final int chat_message_read_receipt = 8211;
        //不再提醒
        public static final int chat_no_more_reminders = 8212;
        //未读
        public static final int chat_not_read = 8213;
        public static final int chat_permission_camera_dialog_alert = 8214;
        public static final int chat_permission_camera_reason = 8215;
        public static final int chat_permission_camera_reason_title = 8216;
        public static final int chat_permission_mic_dialog_alert = 8217;
        public static final int chat_permission_mic_reason = 8218;
        public static final int chat_permission_mic_reason_title = 8219;
        public static final int chat_permission_storage_dialog_alert = 8220;
        public static final int chat_permission_storage_reason = 8221;
        public static final int chat_permission_storage_reason_title = 8222;
        public static final int chat_reply_detail = 8223;
        public static final int chat_reply_num = 8224;
        public static final int chat_tips_not_login = 8225;
        public static final int chexiang = 8226;
        public static final int chip_text = 8227;
        public static final int ciya = 8228;
        public static final int clear_text_end_icon_content_description = 8229;
        //企业名称
        public static final int company_name = 8230;
        //核心竞争力
        public static final int competitive_power = 8231;
        public static final int completed = 8232;
        public static final int confirm = 8233;
        public static final int contract_unit = 8234;
        public static final int copy_action = 8235;
        public static final int copy_success_tip = 8236;
        public static final int core_permission_dialog_positive_setting_text = 8237;
        public static final int core_permission_dialog_title = 8238;
        //建群
        public static final int create_group = 8239;
        public static final int create_team = 8240;
        //资质
        public static final int credentials = 8241;
        //信用代码
        public static final int credit_code = 8242;
        public static final int culture_standard = 8243;
        public static final int current_post = 8244;
        public static final int custom_emoji = 8245;
        public static final int custom_evaluation_message = 8246;
        public static final int custom_msg = 8247;
        public static final int custom_service = 8248;
        public static final int custom_service_email = 8249;
        public static final int custom_service_phone = 8250;
        public static final int cv_app_name = 8251;
        public static final int dabing = 8252;
        public static final int dahaqian = 8253;
        //大哭
        public static final int daku = 8254;
        //蛋糕
        public static final int dangao = 8255;
        //刀
        public static final int dao = 8256;
        public static final int date_day_short = 8257;
        public static final int date_hour_short = 8258;
        public static final int date_minute_short = 8259;
        public static final int date_second_short = 8260;
        public static final int default_name = 8261;
        public static final int default_text = 8262;
        public static final int delete = 8263;
        public static final int delete_action = 8264;
        public static final int delete_button = 8265;
        //灯泡
        public static final int dengpao = 8266;
        //得意
        public static final int deyi = 8267;
        public static final int diaoxie = 8268;
        public static final int done = 8269;
        public static final int down_cancle_send = 8270;
        //下载文件失败
        public static final int download_file_error = 8271;
        //已下载
        public static final int downloaded = 8272;
        //下载中
        public static final int downloading = 8273;
        public static final int dsv_ex_msg_adapter_wrong_recycler = 8274;
        public static final int dsv_ex_msg_dont_set_lm = 8275;
        /**
         * Because ids follow name order, the shared dtf_ prefix keeps these entries in one
         * unbroken run, 8276 through 8388, which is 113 ids.
         */
        public static final int dtf_action_next_step = 8276;
        public static final int dtf_bad_brightness = 8277;
        public static final int dtf_bad_eye_openness = 8278;
        public static final int dtf_bad_pitch = 8279;
        public static final int dtf_bad_quality = 8280;
        public static final int dtf_bad_yaw = 8281;
        public static final int dtf_blink_openness = 8282;
        public static final int dtf_distance_too_close = 8283;
        public static final int dtf_distance_too_far = 8284;
        public static final int dtf_face_comm_tips_text = 8285;
        public static final int dtf_face_init_text = 8286;
        public static final int dtf_face_message_box_title_failed = 8287;
        public static final int dtf_face_name = 8288;
        public static final int dtf_face_not_in_center = 8289;
        public static final int dtf_face_photinus_comm_tips_text = 8290;
        public static final int dtf_face_processing = 8291;
        public static final int dtf_is_blur = 8292;
        public static final int dtf_is_moving = 8293;
        public static final int dtf_left_yaw_guide = 8294;
        public static final int dtf_message_box_btn_cancel_tip = 8295;
        public static final int dtf_message_box_btn_confirm = 8296;
        public static final int dtf_message_box_btn_exit = 8297;
        public static final int dtf_message_box_btn_i_know = 8298;
        public static final int dtf_message_box_btn_ok_tip = 8299;
        public static final int dtf_message_box_btn_retry = 8300;
        public static final int dtf_message_box_btn_retry_exit = 8301;
        public static final int dtf_message_box_btn_retry_ok = 8302;
        public static final int dtf_message_box_message_btn_retry_ok_time_out = 8303;
        public static final int dtf_message_box_message_exit_tip = 8304;
        public static final int dtf_message_box_message_network = 8305;
        public static final int dtf_message_box_message_not_support = 8306;
        public static final int dtf_message_box_message_operation_fail = 8307;
        public static final int dtf_message_box_message_operation_time_out = 8308;
        public static final int dtf_message_box_message_retry_face_scan = 8309;
        public static final int dtf_message_box_message_retry_face_scan_time_out = 8310;
        public static final int dtf_message_box_message_sys_error = 8311;
        public static final int dtf_message_box_message_verify = 8312;
        public static final int dtf_message_box_title_exit_tip = 8313;
        public static final int dtf_message_box_title_network = 8314;
        public static final int dtf_message_box_title_not_support = 8315;
        public static final int dtf_message_box_title_operation_fail = 8316;
        public static final int dtf_message_box_title_operation_time_out = 8317;
        public static final int dtf_message_box_title_retry_face_scan = 8318;
        public static final int dtf_message_box_title_retry_face_scan_time_out = 8319;
        //系统错误
        public static final int dtf_message_box_title_sys_error = 8320;
        public static final int dtf_message_box_title_verify = 8321;
        public static final int dtf_no_face = 8322;
        public static final int dtf_ocr_bottom_tips_back = 8323;
        public static final int dtf_ocr_bottom_tips_back_simple = 8324;
        public static final int dtf_ocr_bottom_tips_front = 8325;
        public static final int dtf_ocr_bottom_tips_front_simple = 8326;
        public static final int dtf_ocr_camera_permission_not_granted = 8327;
        public static final int dtf_ocr_camera_permission_warm_tip = 8328;
        public static final int dtf_ocr_exit_and_retry = 8329;
        public static final int dtf_ocr_exit_tip_message = 8330;
        public static final int dtf_ocr_face_guid_loading = 8331;
        public static final int dtf_ocr_idcard_identity_error = 8332;
        public static final int dtf_ocr_idcard_identity_loading = 8333;
        public static final int dtf_ocr_idcard_identity_timeout = 8334;
        public static final int dtf_ocr_idcard_identity_timeout_tips = 8335;
        public static final int dtf_ocr_idcard_info_certname = 8336;
        //证件号
        public static final int dtf_ocr_idcard_info_certno = 8337;
        public static final int dtf_ocr_idcard_info_confirm = 8338;
        public static final int dtf_ocr_idcard_photo_tips = 8339;
        public static final int dtf_ocr_idcard_photo_unsatisfied = 8340;
        public static final int dtf_ocr_idcard_photo_unsatisfied_tips = 8341;
        public static final int dtf_ocr_idcard_re_identity = 8342;
        public static final int dtf_ocr_idcard_re_take_photo = 8343;
        public static final int dtf_ocr_identity_too_many_try = 8344;
        public static final int dtf_ocr_take_photo_back_tips = 8345;
        public static final int dtf_ocr_take_photo_front_tips = 8346;
        public static final int dtf_ocr_take_photo_tips = 8347;
        public static final int dtf_ocr_take_requirements = 8348;
        public static final int dtf_ocr_top_tips_back = 8349;
        public static final int dtf_ocr_top_tips_front = 8350;
        public static final int dtf_right_yaw_guide = 8351;
        public static final int dtf_stack_time = 8352;
        public static final int dtf_static_message_left_yaw_liveness = 8353;
        public static final int dtf_static_message_right_yaw_liveness = 8354;
        public static final int dtf_tantan_top_tip_text = 8355;
        public static final int dtf_topText_do_photinus = 8356;
        public static final int dtf_wish_code_mode_tips = 8357;
        public static final int dtf_wish_dlg_cancel = 8358;
        public static final int dtf_wish_dlg_default_error = 8359;
        public static final int dtf_wish_dlg_exit = 8360;
        public static final int dtf_wish_dlg_exit_cancel = 8361;
        public static final int dtf_wish_dlg_exit_msg = 8362;
        public static final int dtf_wish_dlg_exit_title = 8363;
        public static final int dtf_wish_dlg_long_time = 8364;
        public static final int dtf_wish_dlg_low_volume = 8365;
        public static final int dtf_wish_dlg_no_face = 8366;
        public static final int dtf_wish_dlg_no_lip_movement = 8367;
        public static final int dtf_wish_dlg_resource_occupy = 8368;
        public static final int dtf_wish_dlg_retry = 8369;
        public static final int dtf_wish_dlg_short_time = 8370;
        public static final int dtf_wish_dlg_timeout = 8371;
        public static final int dtf_wish_follow_mode_tips = 8372;
        //长按开始录音
        public static final int dtf_wish_hold_record = 8373;
        public static final int dtf_wish_message_box_message_permission_not_granted = 8374;
        public static final int dtf_wish_message_box_message_screen_not_support = 8375;
        public static final int dtf_wish_message_box_message_space_not_enough = 8376;
        public static final int dtf_wish_message_box_message_system_not_support = 8377;
        public static final int dtf_wish_message_box_title_failed = 8378;
        public static final int dtf_wish_message_box_title_sys_not_support = 8379;
        public static final int dtf_wish_message_box_title_time_out = 8380;
        public static final int dtf_wish_qa_mode_tips = 8381;
        public static final int dtf_wish_record_tips = 8382;
        //录音中
        public static final int dtf_wish_recording = 8383;
        public static final int dtf_wish_step_num_one_text = 8384;
        public static final int dtf_wish_step_num_three_text = 8385;
        public static final int dtf_wish_step_num_two_text = 8386;
        public static final int dtf_wish_voice_quiet_tips = 8387;
        public static final int dtf_wish_voice_record_tips = 8388;
        //多云
        public static final int duoyun = 8389;
        public static final int duty_department = 8390;
        public static final int edit = 8391;
        public static final int edit_text = 8392;
        public static final int email = 8393;
        public static final int end_time = 8394;
        public static final int error_icon_content_description = 8395;
        //等
        public static final int etc = 8396;
        //期望岗位
        public static final int expected_post = 8397;
        /**
         * expected_post above and intention_job at 8472 carry the same note but hold different
         * ids, so one cannot stand in for the other.
         */
        public static final int expected_type = 8398;
        public static final int expected_work_address = 8399;
        public static final int expiration_date = 8400;
        public static final int exposed_dropdown_menu_content_description = 8401;
        public static final int fab_transformation_scrim_behavior = 8402;
        public static final int fab_transformation_sheet_behavior = 8403;
        public static final int face_guide_url = 8404;
        public static final int fadai = 8405;
        public static final int fadou = 8406;
        //飞机
        public static final int feiji = 8407;
        public static final int feiwen = 8408;
        public static final int fendou = 8409;
        public static final int fengche = 8410;
        public static final int file = 8411;
        public static final int file_extra = 8412;
        public static final int fmale = 8413;
        public static final int forward_button = 8414;
        public static final int forward_chat_record = 8415;
        public static final int forward_chats = 8416;
        public static final int forward_chats_c2c = 8417;
        //转发兼容文本
        public static final int forward_compatible_text = 8418;
        public static final int forward_extra = 8419;
        public static final int forward_failed_tip = 8420;
        public static final int forward_group_note_or_poll_failed_tip = 8421;
        public static final int forward_mode_merge = 8422;
        public static final int forward_mode_onebyone = 8423;
        public static final int forward_oneByOne_limit_number_tip = 8424;
        public static final int forward_tip = 8425;
        //成立时间
        public static final int founding_time = 8426;
        //星期五
        public static final int fri = 8427;
        public static final int ganga = 8428;
        //性别
        public static final int gender = 8429;
        public static final int get_permssion_location = 8430;
        public static final int gouyin = 8431;
        public static final int gpsNotifyMsg = 8432;
        public static final int group_add_opt_admin_approve = 8433;
        public static final int group_add_opt_auto_approval = 8434;
        public static final int group_add_opt_join_disable = 8435;
        public static final int group_apply_click_handle = 8436;
        public static final int group_apply_tips = 8437;
        public static final int group_note_extra = 8438;
        public static final int group_poll_extra = 8439;
        public static final int guzhang = 8440;
        //害羞
        public static final int haixiu = 8441;
        //憨笑
        public static final int hanxiao = 8442;
        public static final int has_all_read = 8443;
        public static final int has_read = 8444;
        public static final int hide_action = 8445;
        public static final int hide_bottom_view_on_scroll_behavior = 8446;
        public static final int hms_apk_not_installed_hints = 8447;
        public static final int hms_bindfaildlg_message = 8448;
        public static final int hms_bindfaildlg_title = 8449;
        public static final int hms_confirm = 8450;
        public static final int hms_is_spoof = 8451;
        public static final int hms_push_channel = 8452;
        public static final int hms_spoof_hints = 8453;
        //按住说话
        public static final int hold_say = 8454;
        public static final int home_address = 8455;
        public static final int home_id_address = 8456;
        //消息
        public static final int home_message = 8457;
        //我的
        public static final int home_my = 8458;
        public static final int home_setting_tab = 8459;
        public static final int home_work = 8460;
        //红灯笼
        public static final int hongdenglong = 8461;
        //红双喜
        public static final int hongshuangxi = 8462;
        //坏笑
        public static final int huaixiao = 8463;
        public static final int huishou = 8464;
        public static final int huitou = 8465;
        public static final int icon_content_description = 8466;
        public static final int id_photo = 8467;
        //证件号码
        public static final int idnumber = 8468;
        public static final int idnumber_hint = 8469;
        //证件类型
        public static final int idtype = 8470;
        public static final int index_info = 8471;
        //期望岗位
        public static final int intention_job = 8472;
        public static final int invalid_command = 8473;
        public static final int invite_bids_range = 8474;
        public static final int invite_bids_util1 = 8475;
        public static final int invite_joined_group = 8476;
        public static final int item_view_role_description = 8477;
        public static final int jidong = 8478;
        public static final int jie = 8479;
        public static final int jiewu = 8480;
        //惊恐
        public static final int jingkong = 8481;
        public static final int jingya = 8482;
        public static final int join_group = 8483;
        //咖啡
        public static final int kafei = 8484;
        //可爱
        public static final int keai = 8485;
        //可怜
        public static final int kelian = 8486;
        //磕头
        public static final int ketou = 8487;
        public static final int kick_group_tip = 8488;
        //熟知员工
        public static final int known_staff = 8489;
        //抠鼻
        public static final int koubi = 8490;
        //酷
        public static final int ku = 8491;
        //快哭了
        public static final int kuaikule = 8492;
        //骷髅
        public static final int kulou = 8493;
        public static final int kun = 8494;
        public static final int kun2 = 8495;
        public static final int lanqiu = 8496;
        public static final int lazhu = 8497;
        //冷汗
        public static final int lenghan = 8498;
        public static final int line_busy = 8499;
        public static final int lipindai = 8500;
        //流汗
        public static final int liuhan = 8501;
        //流泪
        public static final int liulei = 8502;
        //礼物
        public static final int liwu = 8503;
        public static final int load_end = 8504;
        public static final int load_failed = 8505;
        public static final int loading = 8506;
        public static final int locate_origin_msg_failed_tip = 8507;
        public static final int location_extra = 8508;
        public static final int maikefeng = 8509;
        public static final int majiang = 8510;
        public static final int male = 8511;
        public static final int maomi = 8512;
        public static final int material_clock_display_divider = 8513;
        public static final int material_clock_toggle_content_description = 8514;
        public static final int material_hour_selection = 8515;
        public static final int material_hour_suffix = 8516;
        public static final int material_minute_selection = 8517;
        public static final int material_minute_suffix = 8518;
        public static final int material_motion_easing_accelerated = 8519;
        public static final int material_motion_easing_decelerated = 8520;
        public static final int material_motion_easing_emphasized = 8521;
        public static final int material_motion_easing_linear = 8522;
        public static final int material_motion_easing_standard = 8523;
        public static final int material_slider_range_end = 8524;
        public static final int material_slider_range_start = 8525;
        public static final int material_timepicker_am = 8526;
        public static final int material_timepicker_clock_mode_description = 8527;
        public static final int material_timepicker_hour = 8528;
        public static final int material_timepicker_minute = 8529;
        public static final int material_timepicker_pm = 8530;
        public static final int material_timepicker_select_time = 8531;
        public static final int material_timepicker_text_input_mode_description = 8532;
        //玫瑰
        public static final int meigui = 8533;
        public static final int memeda = 8534;
        //面条
        public static final int miantiao = 8535;
        //米饭
        public static final int mifan = 8536;
        public static final int modify_cancel_shut_up_all = 8537;
        public static final int modify_group_add_opt = 8538;
        //修改群头像
        public static final int modify_group_avatar = 8539;
        //修改群名称为
        public static final int modify_group_name_is = 8540;
        //修改群简介
        public static final int modify_introduction = 8541;
        //修改群公告
        public static final int modify_notice = 8542;
        public static final int modify_shut_up_all = 8543;
        //星期一
        public static final int mon = 8544;
        public static final int move_owner = 8545;
        /**
         * The mtrl_ names likewise form one run, 8546 through 8580, which is 35 ids, right after
         * move_owner at 8545.
         */
        public static final int mtrl_badge_numberless_content_description = 8546;
        public static final int mtrl_chip_close_icon_content_description = 8547;
        public static final int mtrl_exceed_max_badge_number_content_description = 8548;
        public static final int mtrl_exceed_max_badge_number_suffix = 8549;
        public static final int mtrl_picker_a11y_next_month = 8550;
        public static final int mtrl_picker_a11y_prev_month = 8551;
        public static final int mtrl_picker_announce_current_selection = 8552;
        public static final int mtrl_picker_cancel = 8553;
        public static final int mtrl_picker_confirm = 8554;
        public static final int mtrl_picker_date_header_selected = 8555;
        public static final int mtrl_picker_date_header_title = 8556;
        public static final int mtrl_picker_date_header_unselected = 8557;
        public static final int mtrl_picker_day_of_week_column_header = 8558;
        public static final int mtrl_picker_invalid_format = 8559;
        public static final int mtrl_picker_invalid_format_example = 8560;
        public static final int mtrl_picker_invalid_format_use = 8561;
        public static final int mtrl_picker_invalid_range = 8562;
        public static final int mtrl_picker_navigate_to_year_description = 8563;
        public static final int mtrl_picker_out_of_range = 8564;
        public static final int mtrl_picker_range_header_only_end_selected = 8565;
        public static final int mtrl_picker_range_header_only_start_selected = 8566;
        public static final int mtrl_picker_range_header_selected = 8567;
        public static final int mtrl_picker_range_header_title = 8568;
        public static final int mtrl_picker_range_header_unselected = 8569;
        public static final int mtrl_picker_save = 8570;
        public static final int mtrl_picker_text_input_date_hint = 8571;
        public static final int mtrl_picker_text_input_date_range_end_hint = 8572;
        public static final int mtrl_picker_text_input_date_range_start_hint = 8573;
        public static final int mtrl_picker_text_input_day_abbr = 8574;
        public static final int mtrl_picker_text_input_month_abbr = 8575;
        public static final int mtrl_picker_text_input_year_abbr = 8576;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 8577;
        public static final int mtrl_picker_toggle_to_day_selection = 8578;
        public static final int mtrl_picker_toggle_to_text_input_mode = 8579;
        public static final int mtrl_picker_toggle_to_year_selection = 8580;
        public static final int my_base_info = 8581;
        //奶瓶
        public static final int naiping = 8582;
        //难过
        public static final int nanguo = 8583;
        //闹钟
        public static final int naozhong = 8584;

        public static final int need_permission = 8585;
        public static final int need_person = 8586;
        public static final int next = 8587;
        public static final int no_emoji = 8588;
        public static final int no_event_cancle_tip = 8589;
        public static final int no_event_confirm_tip = 8590;
        public static final int no_response_call = 8591;
        public static final int no_support_msg = 8592;
        public static final int not_message = 8593;
        /**
         * 8594 is the highest value in this class, so 8143 through 8594 spans 452 ids; keeping the
         * one-by-one order, the next entry would take 8595.
         */
        public static final int notifyTitle = 8594;

    }

}
