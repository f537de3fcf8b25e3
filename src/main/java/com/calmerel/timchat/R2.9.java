package com.calmerel.timchat;

/**
 * Resource identifiers that map resource names to numeric ids for strings,
 * plurals, menus and layouts.
 */
public final class R2 {
    /**
     * Each nested class groups the ids of one resource type, so a reference reads as
     * R2.plurals.name or R2.layout.name. Every field is a static final int set from a literal,
     * which makes it a compile-time constant.
     */
    public static final class plurals{
        /**
         * A compile-time constant is copied into each class that reads it when that class is
         * compiled. Changing the number here has no effect on already compiled callers until they
         * are rebuilt. The same property lets the field appear in switch case labels and
         * annotation arguments.
         */
        public static final int mtrl_badge_content_description=7821;
    }

    /**
     * The menu group has a single entry, 7820, one below the plurals entry at 7821. The two groups
     * share one numbering sequence rather than each starting from its own base.
     */
    public static final class menu{
        /**
         * No other field in this file uses 7820, so a comparison keyed by the int alone cannot
         * mistake this id for a layout or string id.
         */
        public static final int ucrop_menu_activity=7820;
    }

    /**
     * Layout ids run without gaps from 6980 to 7173, in the alphabetical order of their names.
     * That gives 7173 - 6980 + 1 = 194 entries. A name added between two existing ones cannot take
     * the next number in order, because that number is already held. Uniqueness has to be checked
     * against the whole file, not just this group.
     */
    public static final class layout{
        /**
         * 6980 is the lowest value in the file. Every layout id lies below the menu, plurals and
         * string ids, so the ranges of the four groups do not overlap.
         */
        public static final int abc_action_bar_title_item=6980;
        public static final int abc_action_bar_up_container=6981;
        public static final int abc_action_menu_item_layout=6982;
        public static final int abc_action_menu_layout=6983;
        public static final int abc_action_mode_bar=6984;
        public static final int abc_action_mode_close_item_material=6985;
        public static final int abc_activity_chooser_view=6986;
        public static final int abc_activity_chooser_view_list_item=6987;
        public static final int abc_alert_dialog_button_bar_material=6988;
        public static final int abc_alert_dialog_material=6989;
        public static final int abc_alert_dialog_title_material=6990;
        public static final int abc_cascading_menu_item_layout=6991;
        public static final int abc_dialog_title_material=6992;
        public static final int abc_expanded_menu_layout=6993;
        public static final int abc_list_menu_item_checkbox=6994;
        public static final int abc_list_menu_item_icon=6995;
        public static final int abc_list_menu_item_layout=6996;
        public static final int abc_list_menu_item_radio=6997;
        public static final int abc_popup_menu_header_item_layout=6998;
        public static final int abc_popup_menu_item_layout=6999;
        public static final int abc_screen_content_include=7000;
        public static final int abc_screen_simple=7001;
        public static final int abc_screen_simple_overlay_action_mode=7002;
        public static final int abc_screen_toolbar=7003;
        public static final int abc_search_dropdown_item_icons_2line=7004;
        public static final int abc_search_view=7005;
        public static final int abc_select_dialog_material=7006;
        public static final int abc_tooltip=7007;
        /**
         * Other code refers to these fields by name, so renaming one breaks every such reference
         * even when its number stays the same.
         */
        public static final int acceptancle_no_layout=7008;
        public static final int acitivty_export_contract=7009;
        public static final int actiivty_assist_project=7010;
        public static final int activity_acceptance_info=7011;
        public static final int activity_add_acceptance=7012;
        public static final int activity_add_cooperation_type=7013;
        public static final int activity_add_evaluate=7014;
        public static final int activity_add_log=7015;
        public static final int activity_add_member=7016;
        public static final int activity_add_node=7017;
        public static final int activity_add_other=7018;
        public static final int activity_add_own_member=7019;
        public static final int activity_add_own_team=7020;
        public static final int activity_add_project_pre=7021;
        public static final int activity_add_user=7022;
        public static final int activity_admission_verify=7023;
        public static final int activity_agency_normal_project=7024;
        public static final int activity_agency_project_activity=7025;
        public static final int activity_already_send_heropost=7026;
        public static final int activity_assign=7027;
        public static final int activity_assign_worker=7028;
        public static final int activity_assist_info=7029;
        public static final int activity_audit_details=7030;
        public static final int activity_bidding=7031;
        public static final int activity_bill_info=7032;
        public static final int activity_bill_list=7033;
        public static final int activity_camera=7034;
        public static final int activity_cancel_team=7035;
        public static final int activity_card_info=7036;
        public static final int activity_company_name_list=7037;
        public static final int activity_complete_apply=7038;
        public static final int activity_confirm_sign=7039;
        public static final int activity_confirm_statement=7040;
        public static final int activity_confirm_wages=7041;
        public static final int activity_construction=7042;
        public static final int activity_contract_info=7043;
        public static final int activity_contract_user_list=7044;
        public static final int activity_create_directly_sheet=7045;
        public static final int activity_create_emergency=7046;
        public static final int activity_create_labour=7047;
        public static final int activity_create_living_expenses=7048;
        public static final int activity_create_normal=7049;
        public static final int activity_create_project=7050;
        public static final int activity_create_publish=7051;
        public static final int activity_create_sheet_first=7052;
        public static final int activity_create_sheet_second=7053;
        public static final int activity_create_team=7054;
        public static final int activity_cretification_desc=7055;
        public static final int activity_cretification_result=7056;
        public static final int activity_custom_service=7057;
        public static final int activity_day_attendance_company=7058;
        public static final int activity_day_detailed=7059;
        public static final int activity_device_info=7060;
        public static final int activity_device_list=7061;
        public static final int activity_edit_addeptance=7062;
        public static final int activity_edit_device=7063;
        public static final int activity_edit_look_map=7064;
        public static final int activity_edit_map=7065;
        public static final int activity_edit_recruit=7066;
        public static final int activity_edit_sanction=7067;
        public static final int activity_edit_worker_salary=7068;
        public static final int activity_emergency=7069;
        public static final int activity_endisable_service=7070;
        public static final int activity_entered=7071;
        public static final int activity_entrance=7072;
        public static final int activity_entrance_list=7073;
        public static final int activity_evaluate=7074;
        public static final int activity_exit=7075;
        public static final int activity_exit_confirm=7076;
        public static final int activity_exit_fail=7077;
        public static final int activity_export_attendance=7078;
        public static final int activity_export_living=7079;
        public static final int activity_export_log=7080;
        public static final int activity_export_settlement=7081;
        public static final int activity_fail=7082;
        public static final int activity_forget=7083;
        public static final int activity_gaode_inputtip=7084;
        public static final int activity_group_info=7085;
        public static final int activity_group_message_info=7086;
        public static final int activity_guide_end=7087;
        public static final int activity_heropost_info=7088;
        public static final int activity_history=7089;
        public static final int activity_history_price=7090;
        public static final int activity_home=7091;
        public static final int activity_image_review=7092;
        public static final int activity_initiate_settlement=7093;
        public static final int activity_inside_project_per=7094;
        public static final int activity_intention_job=7095;
        public static final int activity_intr_template=7096;
        public static final int activity_inviting_news_dialog=7097;
        public static final int activity_jv_bao_info=7098;
        public static final int activity_jvbao=7099;
        public static final int activity_labor_contract=7100;
        public static final int activity_leave_msg=7101;
        public static final int activity_level=7102;
        public static final int activity_list=7103;
        public static final int activity_list_refresh=7104;
        public static final int activity_living_action=7105;
        public static final int activity_living_expenses_info=7106;
        public static final int activity_living_expenses_list=7107;
        public static final int activity_load_dialog=7108;
        public static final int activity_log=7109;
        public static final int activity_log_out=7110;
        public static final int activity_manager_settting=7111;
        public static final int activity_member=7112;
        public static final int activity_message_center_list=7113;
        public static final int activity_message_reply_detail=7114;
        public static final int activity_modify_price=7115;
        public static final int activity_msg_leave=7116;
        public static final int activity_my_collect=7117;
        public static final int activity_my_qrcode=7118;
        public static final int activity_my_resume=7119;
        public static final int activity_my_team_setting=7120;
        public static final int activity_my_wages=7121;
        public static final int activity_name_list=7122;
        public static final int activity_name_list2=7123;
        public static final int activity_new_normal_project=7124;
        public static final int activity_new_project_info=7125;
        public static final int activity_new_project_progress=7126;
        public static final int activity_node_info=7127;
        public static final int activity_node_list=7128;
        public static final int activity_normal_info=7129;
        public static final int activity_number_order_info=7130;
        public static final int activity_opening_wallet_inpupt_info=7131;
        public static final int activity_opening_wallet_input_code=7132;
        public static final int activity_order_info=7133;
        public static final int activity_order_my=7134;
        public static final int activity_order_pay_error=7135;
        public static final int activity_other_info=7136;
        public static final int activity_other_list=7137;
        public static final int activity_out_performance=7138;
        public static final int activity_overage_settings=7139;
        public static final int activity_own_team_home=7140;
        public static final int activity_own_team_info=7141;
        public static final int activity_password=7142;
        public static final int activity_pay_off_apply=7143;
        public static final int activity_pay_slip_edit=7144;
        public static final int activity_pay_slip_info=7145;
        public static final int activity_person_log=7146;
        public static final int activity_photograph=7147;
        public static final int activity_position_list=7148;
        public static final int activity_post_detail=7149;
        public static final int activity_progress_apply=7150;
        public static final int activity_progress_other_list=7151;
        public static final int activity_project=7152;
        public static final int activity_project_list=7153;
        public static final int activity_project_per=7154;
        public static final int activity_project_report=7155;
        public static final int activity_project_settting=7156;
        public static final int activity_protocol=7157;
        public static final int activity_publish_tender=7158;
        public static final int activity_published_task=7159;
        public static final int activity_punch_clock=7160;
        public static final int activity_q_r_code_clock=7161;
        public static final int activity_quotation=7162;
        public static final int activity_radar_map=7163;
        public static final int activity_range=7164;
        public static final int activity_recharge_confirm=7165;
        public static final int activity_recharge_input_money=7166;
        public static final int activity_recruit_manager=7167;
        public static final int activity_recruitment_info=7168;
        public static final int activity_register=7169;
        public static final int activity_report_from=7170;
        public static final int activity_resume_list=7171;
        public static final int activity_retrieve_password=7172;
        /**
         * This is the last layout entry, at 7173. The menu id is 7820, so no field in this file
         * uses any value from 7174 to 7819.
         */
        public static final int activity_roster_company_list=7173;
    }

    /**
     * String ids run from 8595 to 8913 with no gaps, again in alphabetical order of name. That
     * gives 8913 - 8595 + 1 = 319 entries. Java rejects two equal case labels in one switch, so a
     * duplicate value here shows up at the first switch that tests both ids.
     */
    public static final class string{
        /**
         * Callers compare the int, not the name. A name only has to be unique within its own
         * nested class, so the same name may also appear under another resource type.
         */
        public static final int nu=8595;
        public static final int off_duty=8596;
        public static final int ok_emoji=8597;
        public static final int on_duty=8598;
        public static final int online_phone=8599;
        public static final int open_file_tips=8600;
        public static final int other_line_busy=8601;
        public static final int ouhuo=8602;
        public static final int password_toggle_content_description=8603;
        public static final int path_password_eye=8604;
        public static final int path_password_eye_mask_strike_through=8605;
        public static final int path_password_eye_mask_visible=8606;
        public static final int path_password_strike_through=8607;
        public static final int pay_way=8608;
        public static final int personal_index_info1=8609;
        public static final int personal_index_info2=8610;
        public static final int personal_index_info3=8611;
        public static final int personal_index_info4=8612;
        public static final int personal_index_info5=8613;
        public static final int phone_number=8614;
        public static final int photo=8615;
        public static final int piaochong=8616;
        public static final int pic=8617;
        public static final int pickerview_cancel=8618;
        public static final int pickerview_day=8619;
        public static final int pickerview_hours=8620;
        public static final int pickerview_minutes=8621;
        public static final int pickerview_month=8622;
        public static final int pickerview_seconds=8623;
        public static final int pickerview_submit=8624;
        public static final int pickerview_year=8625;
        public static final int picture_extra=8626;
        public static final int piezui=8627;
        public static final int pijiu=8628;
        public static final int pingpang=8629;
        public static final int piqiu=8630;
        public static final int play_error_tip=8631;
        public static final int please_select=8632;
        public static final int please_write=8633;
        public static final int position=8634;
        public static final int post_certificate=8635;
        public static final int profession=8636;
        public static final int project_address=8637;
        public static final int project_address_map=8638;
        public static final int project_desc=8639;
        public static final int project_name=8640;
        public static final int project_pre=8641;
        public static final int project_remark=8642;
        public static final int project_size_unit=8643;
        public static final int ps_all_audio=8644;
        public static final int ps_audio=8645;
        public static final int ps_audio_empty=8646;
        public static final int ps_audio_error=8647;
        public static final int ps_camera=8648;
        public static final int ps_camera_roll=8649;
        public static final int ps_camera_roll_num=8650;
        public static final int ps_cancel=8651;
        public static final int ps_choose_limit_seconds=8652;
        public static final int ps_choose_max_seconds=8653;
        public static final int ps_choose_min_seconds=8654;
        public static final int ps_completed=8655;
        public static final int ps_confirm=8656;
        public static final int ps_current_month=8657;
        public static final int ps_current_week=8658;
        public static final int ps_data_exception=8659;
        public static final int ps_data_null=8660;
        public static final int ps_default_original_image=8661;
        public static final int ps_done=8662;
        public static final int ps_done_front_num=8663;
        public static final int ps_editor=8664;
        public static final int ps_empty=8665;
        public static final int ps_empty_audio_title=8666;
        public static final int ps_empty_title=8667;
        public static final int ps_error=8668;
        public static final int ps_gif_tag=8669;
        public static final int ps_go_setting=8670;
        public static final int ps_jurisdiction=8671;
        public static final int ps_know=8672;
        public static final int ps_long_chart=8673;
        public static final int ps_message_audio_max_num=8674;
        public static final int ps_message_max_num=8675;
        public static final int ps_message_video_max_num=8676;
        public static final int ps_min_audio_num=8677;
        public static final int ps_min_img_num=8678;
        public static final int ps_min_video_num=8679;
        public static final int ps_not_crop_data=8680;
        public static final int ps_original_image=8681;
        public static final int ps_pause_audio=8682;
        public static final int ps_photograph=8683;
        public static final int ps_play_audio=8684;
        public static final int ps_please=8685;
        public static final int ps_please_select=8686;
        public static final int ps_preview=8687;
        public static final int ps_preview_image_num=8688;
        public static final int ps_preview_num=8689;
        public static final int ps_prompt=8690;
        public static final int ps_prompt_audio_content=8691;
        public static final int ps_prompt_image_content=8692;
        public static final int ps_prompt_video_content=8693;
        public static final int ps_quit_audio=8694;
        public static final int ps_record_video=8695;
        public static final int ps_rule=8696;
        public static final int ps_save_audio_error=8697;
        public static final int ps_save_image_error=8698;
        public static final int ps_save_success=8699;
        public static final int ps_save_video_error=8700;
        public static final int ps_select=8701;
        public static final int ps_select_audio_max_second=8702;
        public static final int ps_select_audio_min_second=8703;
        public static final int ps_select_max_size=8704;
        public static final int ps_select_min_size=8705;
        public static final int ps_select_no_support=8706;
        public static final int ps_select_video_max_second=8707;
        public static final int ps_select_video_min_second=8708;
        public static final int ps_send=8709;
        public static final int ps_send_num=8710;
        public static final int ps_stop_audio=8711;
        public static final int ps_take_picture=8712;
        public static final int ps_tape=8713;
        public static final int ps_use_camera=8714;
        public static final int ps_use_sound=8715;
        public static final int ps_video_error=8716;
        public static final int ps_video_toast=8717;
        public static final int ps_warning=8718;
        public static final int ps_webp_tag=8719;
        public static final int published_task=8720;
        public static final int push_cat_body=8721;
        public static final int push_cat_head=8722;
        public static final int qiang=8723;
        public static final int qiaoda=8724;
        public static final int qingwa=8725;
        public static final int qiudale=8726;
        public static final int qmui_tool_fixellipsize=8727;
        public static final int quality_standard=8728;
        public static final int quantou=8729;
        public static final int quit_group=8730;
        public static final int quote_button=8731;
        public static final int rationale_ask=8732;
        public static final int rationale_ask_again=8733;
        public static final int read_safe_produce=8734;
        public static final int record_fail=8735;
        public static final int record_limit_tips=8736;
        public static final int record_null=8737;
        public static final int record_occupied=8738;
        public static final int record_rejected_for_in_call=8739;
        public static final int record_rejected_for_in_recording=8740;
        public static final int record_time_tip=8741;
        public static final int reedit_msg=8742;
        public static final int register_address=8743;
        public static final int register_welcomeTitle=8744;
        public static final int reject_calls=8745;
        public static final int reject_group_calls=8746;
        public static final int release_end=8747;
        public static final int reply_button=8748;
        public static final int resend_tips=8749;
        public static final int reset=8750;
        public static final int revoke_action=8751;
        public static final int revoke_fail=8752;
        public static final int revoke_tips=8753;
        public static final int revoke_tips_other=8754;
        public static final int revoke_tips_you=8755;
        public static final int ruo=8756;
        public static final int sat=8757;
        public static final int save=8758;
        public static final int save_failed=8759;
        public static final int save_succ=8760;
        public static final int save_success=8761;
        public static final int say_time_short=8762;
        public static final int scan_team=8763;
        public static final int se=8764;
        public static final int search_menu_title=8765;
        public static final int search_task=8766;
        public static final int select=8767;
        public static final int select_sphere_business=8768;
        public static final int select_time=8769;
        public static final int self_introduction=8770;
        public static final int send=8771;
        public static final int send_failed=8772;
        public static final int send_failed_file_not_exists=8773;
        public static final int send_to=8774;
        public static final int send_two_mins=8775;
        public static final int sended=8776;
        public static final int sending=8777;
        public static final int service_address=8778;
        public static final int service_weixin=8779;
        public static final int set_passwordDesc=8780;
        public static final int set_sphere_business=8781;
        public static final int set_sphere_business_3=8782;
        public static final int setting=8783;
        public static final int setting_fail=8784;
        public static final int setting_logout=8785;
        public static final int setting_logout_fail=8786;
        public static final int setting_phone_change=8787;
        public static final int setting_success=8788;
        public static final int settlement_simple=8789;
        public static final int shafa=8790;
        public static final int shandian=8791;
        public static final int shengli=8792;
        public static final int shiai=8793;
        public static final int shouqiang=8794;
        public static final int someone_has_read=8795;
        public static final int someone_have_read=8796;
        public static final int someone_unread=8797;
        public static final int sphere_business_simple=8798;
        public static final int staff_size=8799;
        public static final int start_and_end_date1=8800;
        public static final int start_call=8801;
        public static final int start_group_call=8802;
        public static final int startup_time=8803;
        public static final int status_bar_notification_info_overflow=8804;
        public static final int stop_call_tip=8805;
        public static final int stop_group_call=8806;
        public static final int suan=8807;
        public static final int sub_con_price=8808;
        public static final int subcontracted_content=8809;

        /**
         * The blank line above does not break the sequence: 8809 is followed by 8810, so numbering
         * continues across it.
         */
        public static final int subcontracting_mode_simple=8810;
        public static final int sun=8811;
        public static final int sure=8812;
        public static final int taiyang=8813;
        public static final int tap_capture=8814;
        public static final int tap_tips=8815;
        public static final int tap_video=8816;
        public static final int task_bid=8817;
        public static final int task_info=8818;
        public static final int task_post_detail=8819;
        public static final int team_group_name=8820;
        public static final int team_index_info1=8821;
        public static final int team_index_info2=8822;
        public static final int team_index_info3=8823;
        public static final int team_index_info4=8824;
        public static final int team_index_info5=8825;
        public static final int team_set_charge_person=8826;
        public static final int team_set_logout_team=8827;
        public static final int team_set_manager=8828;
        public static final int team_set_quit_team=8829;
        public static final int team_type_simple=8830;
        public static final int test_custom_action=8831;
        public static final int test_custom_message=8832;
        public static final int thu=8833;
        public static final int tiaopi=8834;
        public static final int tiaosheng=8835;
        public static final int tiaotiao=8836;
        public static final int time_day=8837;
        public static final int time_month=8838;
        public static final int time_year=8839;
        public static final int time_yesterday=8840;
        public static final int title_activity_clock=8841;
        public static final int title_settings_dialog=8842;
        public static final int titlebar_mutiselect=8843;
        public static final int touxiao=8844;
        public static final int translate_action=8845;
        public static final int translation_fail=8846;
        public static final int translation_support=8847;
        public static final int tu=8848;
        public static final int tue=8849;
        public static final int tv_tasktitle=8850;
        public static final int typing=8851;
        public static final int ucrop_crop=8852;
        public static final int ucrop_error_input_data_is_absent=8853;
        public static final int ucrop_gif_tag=8854;
        public static final int ucrop_label_edit_photo=8855;
        public static final int ucrop_label_original=8856;
        public static final int ucrop_menu_crop=8857;
        public static final int ucrop_mutate_exception_hint=8858;
        public static final int ucrop_not_crop=8859;
        public static final int ucrop_rotate=8860;
        public static final int ucrop_scale=8861;
        public static final int un_download=8862;
        public static final int unit_pro=8863;
        public static final int unread=8864;
        public static final int up_cancle_send=8865;
        public static final int up_credentials=8866;
        public static final int use_intr=8867;
        public static final int verified=8868;
        public static final int video=8869;
        public static final int video_extra=8870;
        public static final int view_original_image=8871;
        public static final int voice_play_tip=8872;
        public static final int waitting_location_tip=8873;
        public static final int wed=8874;
        public static final int weiqu=8875;
        public static final int weixiao=8876;
        public static final int weixin_number=8877;
        public static final int welcome_tip=8878;
        public static final int work_start=8879;
        public static final int work_type=8880;
        public static final int work_type_simple=8881;
        public static final int worker=8882;
        public static final int woshou=8883;
        public static final int xia=8884;
        public static final int xiangjiao=8885;
        public static final int xiangqi=8886;
        public static final int xianwen=8887;
        public static final int xiayu=8888;
        public static final int xigua=8889;
        public static final int xinfeng=8890;
        public static final int xinsuile=8891;
        public static final int xiongmao=8892;
        public static final int xu=8893;
        public static final int yinxian=8894;
        public static final int yiwen=8895;
        public static final int youchetou=8896;
        public static final int youhengheng=8897;
        public static final int youtaiji=8898;
        public static final int yueliang=8899;
        public static final int yun=8900;
        public static final int yusan=8901;
        public static final int zaijian=8902;
        public static final int zhadan=8903;
        public static final int zhemo=8904;
        public static final int zhijin=8905;
        public static final int zhouma=8906;
        public static final int zhukuang=8907;
        public static final int zhutou=8908;
        public static final int zuanjie=8909;
        public static final int zuanquan=8910;
        public static final int zuochetou=8911;
        public static final int zuohengheng=8912;
        /**
         * 8913 is the highest value in the file. A new id added after it must not reuse a value
         * from the layout, menu or plurals groups either. Otherwise a switch that mixes resource
         * types would have clashing case labels.
         */
        public static final int zuotaiji=8913;
    }
}
