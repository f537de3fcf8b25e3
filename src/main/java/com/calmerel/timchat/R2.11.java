package com.calmerel.timchat;

/**
 * Every member here is a public static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it, which also lets the constants
 * serve as switch case labels and annotation values. Changing a value here has no effect on
 * classes already compiled against the old one until they are recompiled too.
 */
public final class R2 {
  /**
   * Drawable constants run 2926 to 2930, one apart in name order. This range sits well below the
   * id range in the class below, so no drawable value equals an id value.
   */
  public static final class drawable {

    /**
     * The lowest value in this block. Each following name takes the previous value plus one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2926;

    public static final int abc_action_bar_item_background_material = 2927;

    public static final int abc_btn_borderless_material = 2928;

    public static final int abc_btn_check_material = 2929;

    public static final int abc_btn_check_material_anim = 2930;
  }

  /**
   * Id constants run from 6431 to 6948 with no gaps and no repeats: 518 names for 518 values. A
   * repeated value would break any switch that uses both names as case labels, because Java
   * rejects duplicate case labels. Values rise in plain character-code order of the names, so
   * inserting a name in the middle while keeping that order moves every later value up by one.
   * Every class that uses these constants then has to be recompiled together.
   */
  public static final class id {

    /**
     * The first id value. Every later id equals this one plus the number of names sorted ahead of
     * it in this block.
     */
    public static final int tv_person = 6431;

    public static final int tv_person_count = 6432;

    public static final int tv_person_hint = 6433;

    public static final int tv_person_name = 6434;

    public static final int tv_person_num = 6435;

    public static final int tv_person_tip = 6436;

    public static final int tv_phobe = 6437;

    public static final int tv_phone = 6438;

    public static final int tv_photo_tip = 6439;

    public static final int tv_position = 6440;

    public static final int tv_position_desc = 6441;

    public static final int tv_position_hint = 6442;

    public static final int tv_position_name = 6443;

    public static final int tv_post = 6444;

    public static final int tv_posting = 6445;

    public static final int tv_postion = 6446;

    public static final int tv_power = 6447;

    public static final int tv_power_content = 6448;

    public static final int tv_power_desc = 6449;

    public static final int tv_power_tip = 6450;

    /**
     * The order is by character code, not by word or case. Here 'e' sorts before 'i', so
     * tv_prePrice gets 6451 and tv_pri gets 6452, the next value.
     */
    public static final int tv_prePrice = 6451;

    public static final int tv_pri = 6452;

    public static final int tv_price = 6453;

    /**
     * Uppercase letters sort before '_', and '_' sorts before lowercase letters. tv_priceUnit
     * (6454) is followed by tv_priceUnitDesc (6455), then tv_priceUnit_fixed (6456), and only then
     * tv_price_hint (6457), because 'U' is 85 and '_' is 95.
     */
    public static final int tv_priceUnit = 6454;

    public static final int tv_priceUnitDesc = 6455;

    public static final int tv_priceUnit_fixed = 6456;

    public static final int tv_price_hint = 6457;

    public static final int tv_privacy = 6458;

    public static final int tv_profession_leader = 6459;

    public static final int tv_progressDesc = 6460;

    public static final int tv_progressDesc_count = 6461;

    public static final int tv_progressDesc_hint = 6462;

    /**
     * The same rule puts the camel-case names ahead of the underscore ones. tv_project is 6463,
     * then tv_projectCharacter 6464, tv_projectName 6465 and tv_projectSize 6466. Only after those
     * does tv_project_admin take 6467.
     */
    public static final int tv_project = 6463;

    public static final int tv_projectCharacter = 6464;

    public static final int tv_projectName = 6465;

    public static final int tv_projectSize = 6466;

    public static final int tv_project_admin = 6467;

    public static final int tv_project_detail = 6468;

    public static final int tv_project_name = 6469;

    public static final int tv_project_name_hint = 6470;

    public static final int tv_project_num = 6471;

    public static final int tv_project_size = 6472;

    public static final int tv_project_size_right = 6473;

    public static final int tv_project_size_right_fuck = 6474;

    public static final int tv_project_size_unit1 = 6475;

    public static final int tv_promoter = 6476;

    public static final int tv_prompt = 6477;

    public static final int tv_publish = 6478;

    public static final int tv_publish_status = 6479;

    public static final int tv_punish_all = 6480;

    public static final int tv_punish_amount = 6481;

    public static final int tv_pv = 6482;

    public static final int tv_pwd_login = 6483;

    public static final int tv_qrcode = 6484;

    public static final int tv_qrcode_clock = 6485;

    public static final int tv_quality = 6486;

    public static final int tv_qualityStandard = 6487;

    public static final int tv_qualityUser = 6488;

    public static final int tv_quality_inspector = 6489;

    public static final int tv_quality_title = 6490;

    public static final int tv_quantity = 6491;

    public static final int tv_quantity_title = 6492;

    public static final int tv_quotation = 6493;

    public static final int tv_real_name = 6494;

    public static final int tv_receiveDate = 6495;

    public static final int tv_receiveDate_hint = 6496;

    public static final int tv_receiveDate_item = 6497;

    public static final int tv_received = 6498;

    public static final int tv_receptDepartment = 6499;

    public static final int tv_recipient = 6500;

    public static final int tv_recipient_hint = 6501;

    public static final int tv_recipiet_tip = 6502;

    public static final int tv_recommend = 6503;

    public static final int tv_recruit = 6504;

    public static final int tv_recruitment_content = 6505;

    public static final int tv_recruitment_count = 6506;

    public static final int tv_recruitment_item = 6507;

    public static final int tv_recruitment_time = 6508;

    public static final int tv_refuse = 6509;

    public static final int tv_register = 6510;

    public static final int tv_related_user = 6511;

    public static final int tv_remaining_amount = 6512;

    public static final int tv_remark = 6513;

    public static final int tv_remark_hint = 6514;

    public static final int tv_remark_tip = 6515;

    public static final int tv_remoce = 6516;

    public static final int tv_remove = 6517;

    public static final int tv_report = 6518;

    public static final int tv_requirement = 6519;

    public static final int tv_reset = 6520;

    public static final int tv_restart = 6521;

    public static final int tv_resume = 6522;

    public static final int tv_review = 6523;

    public static final int tv_review_time = 6524;

    public static final int tv_reward_all = 6525;

    public static final int tv_reward_amount = 6526;

    public static final int tv_right_btn = 6527;

    public static final int tv_right_sth = 6528;

    public static final int tv_right_sub_content = 6529;

    public static final int tv_right_unit = 6530;

    public static final int tv_role = 6531;

    public static final int tv_roleNames = 6532;

    public static final int tv_role_name = 6533;

    public static final int tv_root_project_name = 6534;

    public static final int tv_root_project_name_hint = 6535;

    public static final int tv_safe_inspector = 6536;

    public static final int tv_salary = 6537;

    public static final int tv_sanction = 6538;

    public static final int tv_save = 6539;

    public static final int tv_say_sth = 6540;

    public static final int tv_scan_count = 6541;

    public static final int tv_scan_team = 6542;

    public static final int tv_search = 6543;

    public static final int tv_second = 6544;

    public static final int tv_section = 6545;

    public static final int tv_security = 6546;

    public static final int tv_securityUser = 6547;

    public static final int tv_security_title = 6548;

    public static final int tv_select = 6549;

    public static final int tv_select_company = 6550;

    public static final int tv_select_duty = 6551;

    public static final int tv_select_people = 6552;

    public static final int tv_select_tag = 6553;

    public static final int tv_select_team_name = 6554;

    public static final int tv_select_type = 6555;

    public static final int tv_send = 6556;

    public static final int tv_serviceArea = 6557;

    public static final int tv_set_item = 6558;

    public static final int tv_set_item_value = 6559;

    public static final int tv_setting = 6560;

    public static final int tv_settlement = 6561;

    public static final int tv_settlementRemarks_count = 6562;

    public static final int tv_settlement_tip = 6563;

    public static final int tv_share = 6564;

    public static final int tv_should_amount = 6565;

    public static final int tv_shuoming = 6566;

    public static final int tv_sign = 6567;

    public static final int tv_signUser = 6568;

    public static final int tv_size = 6569;

    public static final int tv_sizeUnit = 6570;

    public static final int tv_size_tip = 6571;

    public static final int tv_size_unit = 6572;

    public static final int tv_skip = 6573;

    public static final int tv_skip1 = 6574;

    public static final int tv_split = 6575;

    public static final int tv_star1 = 6576;

    public static final int tv_star2 = 6577;

    public static final int tv_start = 6578;

    public static final int tv_start_time = 6579;

    public static final int tv_statement_content = 6580;

    public static final int tv_statement_count = 6581;

    public static final int tv_statement_item = 6582;

    public static final int tv_statement_time = 6583;

    public static final int tv_statistician = 6584;

    public static final int tv_status = 6585;

    public static final int tv_step = 6586;

    public static final int tv_sub_con = 6587;

    public static final int tv_sub_price = 6588;

    public static final int tv_sub_price_right = 6589;

    public static final int tv_subcontract = 6590;

    public static final int tv_submit = 6591;

    public static final int tv_subpackageMode = 6592;

    public static final int tv_super_company = 6593;

    public static final int tv_switch = 6594;

    public static final int tv_system_content = 6595;

    public static final int tv_system_count = 6596;

    public static final int tv_system_item = 6597;

    public static final int tv_system_time = 6598;

    public static final int tv_tab = 6599;

    public static final int tv_take_in = 6600;

    public static final int tv_talk = 6601;

    public static final int tv_targetBank = 6602;

    public static final int tv_task = 6603;

    public static final int tv_task_content = 6604;

    public static final int tv_task_count = 6605;

    public static final int tv_task_count_tip = 6606;

    public static final int tv_task_des = 6607;

    public static final int tv_task_info = 6608;

    public static final int tv_task_item = 6609;

    public static final int tv_task_name = 6610;

    public static final int tv_task_time = 6611;

    public static final int tv_team_content = 6612;

    public static final int tv_team_count = 6613;

    public static final int tv_team_item = 6614;

    public static final int tv_team_name = 6615;

    public static final int tv_team_name_hint = 6616;

    public static final int tv_team_num = 6617;

    public static final int tv_team_time = 6618;

    public static final int tv_team_type = 6619;

    public static final int tv_tech_leader = 6620;

    public static final int tv_temperature = 6621;

    public static final int tv_temperature_hint = 6622;

    public static final int tv_tender_company_name = 6623;

    public static final int tv_tender_time = 6624;

    public static final int tv_tendering = 6625;

    public static final int tv_text = 6626;

    public static final int tv_tim_hint = 6627;

    public static final int tv_time = 6628;

    public static final int tv_time_ago = 6629;

    public static final int tv_time_hint = 6630;

    public static final int tv_time_tip = 6631;

    public static final int tv_tip = 6632;

    public static final int tv_tip1 = 6633;

    public static final int tv_tip2 = 6634;

    public static final int tv_tip3 = 6635;

    public static final int tv_tip4 = 6636;

    public static final int tv_tip_hint = 6637;

    public static final int tv_tips = 6638;

    public static final int tv_title = 6639;

    public static final int tv_title1 = 6640;

    public static final int tv_title2 = 6641;

    public static final int tv_title3 = 6642;

    public static final int tv_title4 = 6643;

    public static final int tv_title_bar_title = 6644;

    public static final int tv_to_info = 6645;

    public static final int tv_top = 6646;

    public static final int tv_top_address = 6647;

    public static final int tv_top_allUser = 6648;

    public static final int tv_top_group = 6649;

    public static final int tv_top_name = 6650;

    public static final int tv_top_notSignUser = 6651;

    public static final int tv_top_signUser = 6652;

    public static final int tv_top_status = 6653;

    public static final int tv_top_time = 6654;

    public static final int tv_top_title = 6655;

    public static final int tv_topic = 6656;

    public static final int tv_topic_name = 6657;

    /**
     * 'D' sorts before '_', so tv_totalDepartment (6658) comes ahead of tv_total_amount (6659).
     */
    public static final int tv_totalDepartment = 6658;

    public static final int tv_total_amount = 6659;

    public static final int tv_total_duration = 6660;

    public static final int tv_tranAmt = 6661;

    public static final int tv_transfer = 6662;

    public static final int tv_type = 6663;

    public static final int tv_type_tip = 6664;

    public static final int tv_typename = 6665;

    public static final int tv_unclock_count = 6666;

    public static final int tv_unclock_count_tip = 6667;

    public static final int tv_under_take = 6668;

    public static final int tv_unit = 6669;

    public static final int tv_unit_price = 6670;

    public static final int tv_unread = 6671;

    public static final int tv_unread_msg = 6672;

    public static final int tv_unread_my_msg = 6673;

    public static final int tv_unread_top_msg = 6674;

    public static final int tv_update = 6675;

    public static final int tv_update_time = 6676;

    public static final int tv_user_count = 6677;

    public static final int tv_user_name = 6678;

    public static final int tv_value = 6679;

    public static final int tv_verify_num = 6680;

    public static final int tv_version = 6681;

    public static final int tv_vip = 6682;

    public static final int tv_vip_center = 6683;

    public static final int tv_vip_text = 6684;

    public static final int tv_wages_content = 6685;

    public static final int tv_wages_count = 6686;

    public static final int tv_wages_item = 6687;

    public static final int tv_wages_time = 6688;

    public static final int tv_want_job = 6689;

    public static final int tv_weather = 6690;

    public static final int tv_weather_hint = 6691;

    public static final int tv_week = 6692;

    public static final int tv_wind = 6693;

    public static final int tv_wind_hint = 6694;

    public static final int tv_withdraw = 6695;

    public static final int tv_withdraw_edit = 6696;

    public static final int tv_workType = 6697;

    public static final int tv_work_type = 6698;

    public static final int tv_worker = 6699;

    public static final int tv_workerBenefits = 6700;

    public static final int tv_workerBenefits_tip = 6701;

    public static final int tv_worker_count = 6702;

    public static final int tv_worker_count_tip = 6703;

    public static final int tv_worker_num = 6704;

    public static final int tv_worker_years = 6705;

    public static final int tv_workingYears = 6706;

    public static final int tv_workman_expected_post = 6707;

    public static final int tv_workman_expected_work_address = 6708;

    public static final int tv_worktype = 6709;

    public static final int tv_workyear = 6710;

    public static final int tv_wx = 6711;

    public static final int tv_xuanze = 6712;

    public static final int tv_year = 6713;

    public static final int tv_yes = 6714;

    public static final int tv_yuan = 6715;

    public static final int tv_zcode = 6716;

    public static final int txt_exit = 6717;

    public static final int txt_stage_idcard_back = 6718;

    public static final int txt_stage_idcard_front = 6719;

    public static final int txt_stage_livness = 6720;

    public static final int type = 6721;

    public static final int type_circle = 6722;

    public static final int type_rect = 6723;

    public static final int ucrop = 6724;

    public static final int ucrop_frame = 6725;

    public static final int ucrop_multiple = 6726;

    public static final int ucrop_photobox = 6727;

    public static final int unchecked = 6728;

    public static final int uniform = 6729;

    public static final int unit_pro = 6730;

    public static final int unlabeled = 6731;

    public static final int unread_list = 6732;

    public static final int unread_title = 6733;

    public static final int unread_title_line = 6734;

    public static final int unread_title_tv = 6735;

    public static final int untying = 6736;

    public static final int untying_commit = 6737;

    public static final int up = 6738;

    public static final int up_down = 6739;

    public static final int upush_notification_app_name = 6740;

    public static final int upush_notification_banner = 6741;

    public static final int upush_notification_content = 6742;

    public static final int upush_notification_content_layout = 6743;

    public static final int upush_notification_date = 6744;

    public static final int upush_notification_large_iv = 6745;

    public static final int upush_notification_shade_iv = 6746;

    public static final int upush_notification_small_icon = 6747;

    public static final int upush_notification_title = 6748;

    public static final int upush_notification_top_layout = 6749;

    public static final int useLogo = 6750;

    public static final int use_intr = 6751;

    public static final int userName = 6752;

    public static final int user_callPhone = 6753;

    public static final int user_callPhone2 = 6754;

    public static final int user_confirm_group = 6755;

    public static final int user_confirmed_group = 6756;

    public static final int user_face = 6757;

    public static final int user_icon = 6758;

    public static final int user_icon_view = 6759;

    public static final int user_name_tv = 6760;

    public static final int user_read_detail = 6761;

    public static final int user_read_status = 6762;

    public static final int users_tv = 6763;

    public static final int v_ablut_me = 6764;

    /**
     * Digits are compared one character at a time, not as numbers. That gives v_base_line11
     * (6765), then v_base_line133 (6766), then v_base_line2 (6767), because '1' sorts before '2'
     * whatever follows it.
     */
    public static final int v_base_line11 = 6765;

    public static final int v_base_line133 = 6766;

    public static final int v_base_line2 = 6767;

    public static final int v_bg = 6768;

    public static final int v_bid = 6769;

    public static final int v_bidder = 6770;

    public static final int v_bottom_line = 6771;

    public static final int v_bottom_padding = 6772;

    public static final int v_card = 6773;

    public static final int v_cricle = 6774;

    public static final int v_cutter11 = 6775;

    public static final int v_cutter2 = 6776;

    public static final int v_h_line = 6777;

    public static final int v_l = 6778;

    public static final int v_l1 = 6779;

    public static final int v_l2 = 6780;

    public static final int v_l3 = 6781;

    public static final int v_l4 = 6782;

    public static final int v_left_line = 6783;

    public static final int v_line = 6784;

    /**
     * The same digit rule applies here. v_line1 is 6785, then v_line10 through v_line12 take 6786
     * to 6788, and v_line2 follows at 6789 rather than right after v_line1.
     */
    public static final int v_line1 = 6785;

    public static final int v_line10 = 6786;

    public static final int v_line11 = 6787;

    public static final int v_line12 = 6788;

    public static final int v_line2 = 6789;

    public static final int v_line3 = 6790;

    public static final int v_line4 = 6791;

    public static final int v_line5 = 6792;

    public static final int v_line6 = 6793;

    public static final int v_line7 = 6794;

    public static final int v_line8 = 6795;

    public static final int v_line9 = 6796;

    public static final int v_line_h = 6797;

    public static final int v_line_left = 6798;

    public static final int v_line_right = 6799;

    public static final int v_point = 6800;

    public static final int v_priceUnit_line = 6801;

    public static final int v_project = 6802;

    public static final int v_recommend = 6803;

    public static final int v_red = 6804;

    public static final int v_red_point = 6805;

    public static final int v_right_line = 6806;

    public static final int v_short_line = 6807;

    public static final int v_sline = 6808;

    public static final int v_status_bar = 6809;

    public static final int v_tab_header = 6810;

    public static final int v_tip_line = 6811;

    public static final int v_top_line = 6812;

    public static final int v_view = 6813;

    public static final int verification_code = 6814;

    public static final int verification_code_get = 6815;

    public static final int verification_code_text = 6816;

    public static final int verification_group = 6817;

    public static final int verification_line = 6818;

    public static final int verification_pay_password = 6819;

    public static final int verification_pay_password_text = 6820;

    public static final int verification_phone = 6821;

    public static final int verification_phone_text = 6822;

    public static final int vertical = 6823;

    public static final int vertical_only = 6824;

    public static final int video = 6825;

    public static final int video_duration_tv = 6826;

    public static final int video_line = 6827;

    public static final int video_play_btn = 6828;

    public static final int video_play_iv = 6829;

    public static final int video_play_view = 6830;

    public static final int video_preview = 6831;

    public static final int video_view_layout = 6832;

    /**
     * The bare name sorts first because a shorter string that is a prefix of a longer one comes
     * ahead of it. view is 6833 and view2 is 6834.
     */
    public static final int view = 6833;

    public static final int view2 = 6834;

    public static final int view3 = 6835;

    public static final int view4 = 6836;

    public static final int view5 = 6837;

    public static final int view6 = 6838;

    /**
     * Uppercase sorts before '_', so viewBorder (6839) and viewPager (6840) come before
     * view_container (6841). Lowercase sorts after '_', which is why viewfinderView and viewpager
     * appear only after the last view_ name.
     */
    public static final int viewBorder = 6839;

    public static final int viewPager = 6840;

    public static final int view_container = 6841;

    public static final int view_current_select = 6842;

    public static final int view_hor_line = 6843;

    public static final int view_item = 6844;

    public static final int view_line = 6845;

    public static final int view_lineh = 6846;

    public static final int view_offset_helper = 6847;

    public static final int view_original_btn = 6848;

    public static final int view_overlay = 6849;

    public static final int view_pager = 6850;

    public static final int view_pop = 6851;

    public static final int view_transition = 6852;

    public static final int view_tree_lifecycle_owner = 6853;

    public static final int view_tree_saved_state_registry_owner = 6854;

    public static final int view_tree_view_model_store_owner = 6855;

    public static final int view_ver_line = 6856;

    /**
     * 'f' sorts after '_', so this value follows view_ver_line (6856) directly, at 6857.
     */
    public static final int viewfinderView = 6857;

    public static final int viewpager = 6858;

    public static final int visible = 6859;

    public static final int visible_removing_fragment_view_tag = 6860;

    public static final int voice_input_switch = 6861;

    public static final int voice_layout = 6862;

    public static final int voice_recording_view = 6863;

    public static final int voice_register_layout = 6864;

    public static final int voice_tips_view = 6865;

    public static final int voice_view = 6866;

    public static final int vp_list = 6867;

    public static final int vp_month = 6868;

    public static final int vp_sanction = 6869;

    public static final int vp_top = 6870;

    public static final int vp_week = 6871;

    public static final int wages_icon = 6872;

    public static final int wallet_agreement = 6873;

    public static final int wallet_balance = 6874;

    public static final int wallet_balance_text = 6875;

    public static final int wallet_bill = 6876;

    public static final int wallet_card = 6877;

    public static final int wallet_cardList = 6878;

    public static final int wallet_card_bg = 6879;

    public static final int wallet_card_icon = 6880;

    public static final int wallet_card_name = 6881;

    public static final int wallet_card_type = 6882;

    public static final int wallet_chongzhi = 6883;

    public static final int wallet_menu_retrievePassword = 6884;

    public static final int wallet_menu_updataPassword = 6885;

    public static final int wallet_moeny_group = 6886;

    public static final int wallet_root = 6887;

    public static final int wallet_tixian = 6888;

    public static final int webLaborServicesView = 6889;

    public static final int webView = 6890;

    public static final int west = 6891;

    public static final int whiten_seekbar = 6892;

    public static final int wish_tip_container = 6893;

    public static final int wish_tip_text_view = 6894;

    public static final int wish_tip_title = 6895;

    public static final int withText = 6896;

    public static final int withdrawal_all = 6897;

    public static final int withdrawal_commit = 6898;

    public static final int withdrawal_input_group = 6899;

    public static final int withdrawal_money = 6900;

    public static final int withdrawal_money_charge = 6901;

    public static final int withdrawal_money_tips = 6902;

    public static final int withdrawal_money_type = 6903;

    public static final int withdrawal_password = 6904;

    public static final int withdrawal_password_group = 6905;

    public static final int withdrawal_password_text = 6906;

    public static final int withdrawal_tips = 6907;

    public static final int withinBounds = 6908;

    public static final int workTime = 6909;

    public static final int work_year = 6910;

    public static final int workbench_common_functions = 6911;

    public static final int workbench_common_functions_list = 6912;

    public static final int workbench_emergency_employment = 6913;

    public static final int workbench_emergency_employment_list = 6914;

    public static final int workbench_engineering_acceptance = 6915;

    public static final int workbench_engineering_acceptance_list = 6916;

    public static final int workbench_manager = 6917;

    public static final int workbench_manager_list = 6918;

    public static final int workbench_own_wage_settlement = 6919;

    public static final int workbench_own_wage_settlement_list = 6920;

    public static final int workbench_wage_settlement = 6921;

    public static final int workbench_wage_settlement_list = 6922;

    public static final int worker_basic_info_ll = 6923;

    public static final int worker_basic_name = 6924;

    public static final int worker_btn_photo = 6925;

    public static final int worker_fmale = 6926;

    public static final int worker_gender = 6927;

    public static final int worker_male = 6928;

    public static final int worker_phonenumber = 6929;

    public static final int workingYears = 6930;

    public static final int workman_expected_post = 6931;

    public static final int workman_expected_work_address = 6932;

    public static final int wrap = 6933;

    public static final int wrap_content = 6934;

    public static final int wrap_content_constrained = 6935;

    public static final int wrapper_controls = 6936;

    public static final int wrapper_reset_rotate = 6937;

    public static final int wrapper_rotate_by_angle = 6938;

    public static final int wrapper_states = 6939;

    public static final int x_left = 6940;

    public static final int x_right = 6941;

    public static final int year = 6942;

    public static final int yearMonth = 6943;

    public static final int zero_corner_chip = 6944;

    public static final int zoom = 6945;

    public static final int zoomCenter = 6946;

    public static final int zoomFade = 6947;

    /**
     * The highest value in the block. A name sorting after every existing one would take the next
     * value up without shifting any value listed above.
     */
    public static final int zoomStack = 6948;
  }
}
