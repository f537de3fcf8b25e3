package com.calmerel.timchat;

/**
 * Holds int constants only, grouped by a name prefix before the first underscore. Every field is
 * public static final with a literal value, so each is a compile-time constant that can serve as a
 * switch case label or an annotation argument.
 */
public final class R2 {
    /**
     * Entries run in name order, but the values do not follow that order. Look a value up by its
     * full name, and never infer one from its position or from a neighbour.
     */
    public static final class styleable {
        /**
         * Because these are compile-time constants, any class that reads one gets the number
         * copied into its own code. Changing a value here only takes effect in classes that are
         * recompiled along with it.
         */
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 11439;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 11440;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 11441;
        /**
         * Within a group, entries that share a prefix with an android_ segment take the lowest
         * numbers, and the rest follow in name order. Here the three android_ entries run from
         * 11442 for textSize, through 11443 for textColor, up to 11444 for gravity, which is the
         * reverse of their listed order.
         */
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 11444;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 11443;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 11442;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 11445;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 11446;
        public static final int QMUIEmptyView_qmui_btn_text = 11447;
        public static final int QMUIEmptyView_qmui_detail_text = 11448;
        public static final int QMUIEmptyView_qmui_show_loading = 11449;
        public static final int QMUIEmptyView_qmui_title_text = 11450;
        /**
         * The two android_ entries take 11451 and 11452, and the qmui_ entries start at 11453.
         */
        public static final int QMUIFloatLayout_android_gravity = 11451;
        public static final int QMUIFloatLayout_android_maxLines = 11452;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 11453;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 11454;
        public static final int QMUIFloatLayout_qmui_maxNumber = 11455;
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 11456;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 11457;
        public static final int QMUIGroupListView_separatorStyle = 11458;
        /**
         * maxHeight is 11460 and maxWidth is 11459, so the group's numbers start on the second
         * line. The four android_ entries fill 11459 to 11462, and qmui_borderColor continues at
         * 11463.
         */
        public static final int QMUILayout_android_maxHeight = 11460;
        public static final int QMUILayout_android_maxWidth = 11459;
        public static final int QMUILayout_android_minHeight = 11462;
        public static final int QMUILayout_android_minWidth = 11461;
        public static final int QMUILayout_qmui_borderColor = 11463;
        public static final int QMUILayout_qmui_borderWidth = 11464;
        public static final int QMUILayout_qmui_bottomDividerColor = 11465;
        public static final int QMUILayout_qmui_bottomDividerHeight = 11466;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 11467;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 11468;
        public static final int QMUILayout_qmui_hideRadiusSide = 11469;
        public static final int QMUILayout_qmui_leftDividerColor = 11470;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 11471;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 11472;
        public static final int QMUILayout_qmui_leftDividerWidth = 11473;
        public static final int QMUILayout_qmui_outerNormalColor = 11474;
        public static final int QMUILayout_qmui_outlineExcludePadding = 11475;
        public static final int QMUILayout_qmui_outlineInsetBottom = 11476;
        public static final int QMUILayout_qmui_outlineInsetLeft = 11477;
        public static final int QMUILayout_qmui_outlineInsetRight = 11478;
        public static final int QMUILayout_qmui_outlineInsetTop = 11479;
        public static final int QMUILayout_qmui_radius = 11480;
        public static final int QMUILayout_qmui_rightDividerColor = 11481;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 11482;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 11483;
        public static final int QMUILayout_qmui_rightDividerWidth = 11484;
        public static final int QMUILayout_qmui_shadowAlpha = 11485;
        public static final int QMUILayout_qmui_shadowElevation = 11486;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 11487;
        public static final int QMUILayout_qmui_topDividerColor = 11488;
        public static final int QMUILayout_qmui_topDividerHeight = 11489;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 11490;
        public static final int QMUILayout_qmui_topDividerInsetRight = 11491;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 11492;
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 11493;
        public static final int QMUILinkTextView_qmui_linkTextColor = 11494;
        public static final int QMUILoadingView_android_color = 11495;
        public static final int QMUILoadingView_qmui_loading_view_size = 11496;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 11497;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 11498;
        /**
         * textColor at 11500 is listed before textSize at 11499, yet takes the higher number. The
         * qmui_ entries then run from 11501 to 11507.
         */
        public static final int QMUIProgressBar_android_textColor = 11500;
        public static final int QMUIProgressBar_android_textSize = 11499;
        public static final int QMUIProgressBar_qmui_background_color = 11501;
        public static final int QMUIProgressBar_qmui_max_value = 11502;
        public static final int QMUIProgressBar_qmui_progress_color = 11503;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 11504;
        public static final int QMUIProgressBar_qmui_stroke_width = 11505;
        public static final int QMUIProgressBar_qmui_type = 11506;
        public static final int QMUIProgressBar_qmui_value = 11507;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 11508;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 11509;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 11510;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 11511;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 11512;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 11513;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 11514;
        /**
         * This group spans 11515 to 11525, which is 11 entries. The eight android_ entries use
         * 11515 to 11522, ordered textSize, textColor, ellipsize, maxWidth, text, maxLines,
         * singleLine, lineSpacingExtra, and the three qmui_ entries follow.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 11517;
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 11522;
        public static final int QMUIQQFaceView_android_maxLines = 11520;
        public static final int QMUIQQFaceView_android_maxWidth = 11518;
        public static final int QMUIQQFaceView_android_singleLine = 11521;
        public static final int QMUIQQFaceView_android_text = 11519;
        public static final int QMUIQQFaceView_android_textColor = 11516;
        public static final int QMUIQQFaceView_android_textSize = 11515;
        public static final int QMUIQQFaceView_qmui_more_action_color = 11523;
        public static final int QMUIQQFaceView_qmui_more_action_text = 11524;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 11525;
        public static final int QMUIRadiusImageView_qmui_border_color = 11526;
        public static final int QMUIRadiusImageView_qmui_border_width = 11527;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 11528;
        public static final int QMUIRadiusImageView_qmui_is_circle = 11529;
        public static final int QMUIRadiusImageView_qmui_is_oval = 11530;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 11531;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 11532;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 11533;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 11534;
        /**
         * The same suffix under a different prefix is a different number. For qmui_radius,
         * QMUIRoundButton has 11539, QMUIRoundFrameLayout has 11548, QMUIRoundLinearLayout has
         * 11557 and QMUIRoundRelativeLayout has 11566. Always pick the constant whose prefix
         * matches the group being read.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor = 11535;
        public static final int QMUIRoundButton_qmui_borderColor = 11536;
        public static final int QMUIRoundButton_qmui_borderWidth = 11537;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 11538;
        public static final int QMUIRoundButton_qmui_radius = 11539;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 11540;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 11541;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 11542;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 11543;
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 11544;
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 11545;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 11546;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 11547;
        public static final int QMUIRoundFrameLayout_qmui_radius = 11548;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 11549;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 11550;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 11551;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 11552;
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 11553;
        public static final int QMUIRoundLinearLayout_qmui_borderColor = 11554;
        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 11555;
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 11556;
        public static final int QMUIRoundLinearLayout_qmui_radius = 11557;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 11558;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 11559;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 11560;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 11561;
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 11562;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 11563;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 11564;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 11565;
        public static final int QMUIRoundRelativeLayout_qmui_radius = 11566;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 11567;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 11568;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 11569;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 11570;
        public static final int QMUITabSegment_android_textSize = 11571;
        public static final int QMUITabSegment_qmui_tab_has_indicator = 11572;
        public static final int QMUITabSegment_qmui_tab_icon_position = 11573;
        public static final int QMUITabSegment_qmui_tab_indicator_height = 11574;
        public static final int QMUITabSegment_qmui_tab_indicator_top = 11575;
        public static final int QMUITabSegment_qmui_tab_mode = 11576;
        public static final int QMUITabSegment_qmui_tab_space = 11577;
        public static final int QMUITabSegment_qmui_tab_typeface_provider = 11578;
        /**
         * The ten entries span 11579 to 11588. The android_ ones start at textSize with 11579 and
         * end at shadowRadius with 11587, and textAllCaps, which has no android_ segment, comes
         * last at 11588.
         */
        public static final int QMUITextAppearance_android_shadowColor = 11584;
        public static final int QMUITextAppearance_android_shadowDx = 11585;
        public static final int QMUITextAppearance_android_shadowDy = 11586;
        public static final int QMUITextAppearance_android_shadowRadius = 11587;
        public static final int QMUITextAppearance_android_textColor = 11582;
        public static final int QMUITextAppearance_android_textColorHint = 11583;
        public static final int QMUITextAppearance_android_textSize = 11579;
        public static final int QMUITextAppearance_android_textStyle = 11581;
        public static final int QMUITextAppearance_android_typeface = 11580;
        public static final int QMUITextAppearance_textAllCaps = 11588;
        /**
         * The fifteen android_ entries span 11589 to 11603 in an order unrelated to their names.
         * For example, textSize has 11589 while background has 11595.
         */
        public static final int QMUITextCommonStyleDef_android_background = 11595;
        public static final int QMUITextCommonStyleDef_android_drawablePadding = 11602;
        public static final int QMUITextCommonStyleDef_android_ellipsize = 11593;
        public static final int QMUITextCommonStyleDef_android_gravity = 11594;
        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 11603;
        public static final int QMUITextCommonStyleDef_android_maxLines = 11600;
        public static final int QMUITextCommonStyleDef_android_paddingBottom = 11599;
        public static final int QMUITextCommonStyleDef_android_paddingLeft = 11596;
        public static final int QMUITextCommonStyleDef_android_paddingRight = 11598;
        public static final int QMUITextCommonStyleDef_android_paddingTop = 11597;
        public static final int QMUITextCommonStyleDef_android_singleLine = 11601;
        public static final int QMUITextCommonStyleDef_android_textColor = 11591;
        public static final int QMUITextCommonStyleDef_android_textColorHint = 11592;
        public static final int QMUITextCommonStyleDef_android_textSize = 11589;
        public static final int QMUITextCommonStyleDef_android_textStyle = 11590;
        public static final int QMUITopBar_qmui_topbar_bg_color = 11604;
        public static final int QMUITopBar_qmui_topbar_image_btn_height = 11605;
        public static final int QMUITopBar_qmui_topbar_image_btn_width = 11606;
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 11607;
        public static final int QMUITopBar_qmui_topbar_need_separator = 11608;
        public static final int QMUITopBar_qmui_topbar_separator_color = 11609;
        public static final int QMUITopBar_qmui_topbar_separator_height = 11610;
        public static final int QMUITopBar_qmui_topbar_subtitle_color = 11611;
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 11612;
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 11613;
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 11614;
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 11615;
        public static final int QMUITopBar_qmui_topbar_title_color = 11616;
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 11617;
        public static final int QMUITopBar_qmui_topbar_title_gravity = 11618;
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 11619;
        public static final int QMUITopBar_qmui_topbar_title_text_size = 11620;
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 11621;
        public static final int RadarMapView_default_drawable = 11622;
        public static final int RadarMapView_half_star_drawable = 11623;
        public static final int RadarMapView_main_color = 11624;
        public static final int RadarMapView_star_drawable = 11625;
        public static final int RadarMapView_value_color = 11626;
        public static final int RadialViewGroup_materialCircleRadius = 11627;
        public static final int RangeSlider_minSeparation = 11628;
        public static final int RangeSlider_values = 11629;
        public static final int RecycleListView_paddingBottomNoButtons = 11630;
        public static final int RecycleListView_paddingTopNoTitle = 11631;
        /**
         * orientation has 11632, ahead of clipToPadding at 11633 and descendantFocusability at
         * 11634. The entries without android_ begin at 11635.
         */
        public static final int RecyclerView_android_clipToPadding = 11633;
        public static final int RecyclerView_android_descendantFocusability = 11634;
        public static final int RecyclerView_android_orientation = 11632;
        public static final int RecyclerView_fastScrollEnabled = 11635;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11636;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11637;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11638;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11639;
        public static final int RecyclerView_layoutManager = 11640;
        public static final int RecyclerView_reverseLayout = 11641;
        public static final int RecyclerView_spanCount = 11642;
        public static final int RecyclerView_stackFromEnd = 11643;
        public static final int RemindRadioButton_showCount = 11644;
        public static final int RemindRadioButton_showRemind = 11645;
        /**
         * These corner entries differ from RoundFrameLayout's only by prefix.
         * RoundCornerImageView_corner_radius is 11646, while RoundFrameLayout_corner_radius is
         * 11651.
         */
        public static final int RoundCornerImageView_corner_radius = 11646;
        public static final int RoundCornerImageView_left_bottom_corner_radius = 11647;
        public static final int RoundCornerImageView_left_top_corner_radius = 11648;
        public static final int RoundCornerImageView_right_bottom_corner_radius = 11649;
        public static final int RoundCornerImageView_right_top_corner_radius = 11650;
        public static final int RoundFrameLayout_corner_radius = 11651;
        public static final int RoundFrameLayout_left_bottom_corner_radius = 11652;
        public static final int RoundFrameLayout_left_top_corner_radius = 11653;
        public static final int RoundFrameLayout_right_bottom_corner_radius = 11654;
        public static final int RoundFrameLayout_right_top_corner_radius = 11655;
        public static final int ScrimInsetsFrameLayout_insetForeground = 11656;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11657;
        /**
         * The four android_ entries take 11658 to 11661, with focusable first and imeOptions last.
         * The others run from 11662 to 11674 in name order.
         */
        public static final int SearchView_android_focusable = 11658;
        public static final int SearchView_android_imeOptions = 11661;
        public static final int SearchView_android_inputType = 11660;
        public static final int SearchView_android_maxWidth = 11659;
        public static final int SearchView_closeIcon = 11662;
        public static final int SearchView_commitIcon = 11663;
        public static final int SearchView_defaultQueryHint = 11664;
        public static final int SearchView_goIcon = 11665;
        public static final int SearchView_iconifiedByDefault = 11666;
        public static final int SearchView_layout = 11667;
        public static final int SearchView_queryBackground = 11668;
        public static final int SearchView_queryHint = 11669;
        public static final int SearchView_searchHintIcon = 11670;
        public static final int SearchView_searchIcon = 11671;
        public static final int SearchView_submitBackground = 11672;
        public static final int SearchView_suggestionRowLayout = 11673;
        public static final int SearchView_voiceIcon = 11674;
        public static final int ShapeAppearance_cornerFamily = 11675;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11676;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11677;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11678;
        public static final int ShapeAppearance_cornerFamilyTopRight = 11679;
        public static final int ShapeAppearance_cornerSize = 11680;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11681;
        public static final int ShapeAppearance_cornerSizeBottomRight = 11682;
        public static final int ShapeAppearance_cornerSizeTopLeft = 11683;
        public static final int ShapeAppearance_cornerSizeTopRight = 11684;
        public static final int ShapeableImageView_contentPadding = 11685;
        public static final int ShapeableImageView_contentPaddingBottom = 11686;
        public static final int ShapeableImageView_contentPaddingEnd = 11687;
        public static final int ShapeableImageView_contentPaddingLeft = 11688;
        public static final int ShapeableImageView_contentPaddingRight = 11689;
        public static final int ShapeableImageView_contentPaddingStart = 11690;
        public static final int ShapeableImageView_contentPaddingTop = 11691;
        public static final int ShapeableImageView_shapeAppearance = 11692;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 11693;
        public static final int ShapeableImageView_strokeColor = 11694;
        public static final int ShapeableImageView_strokeWidth = 11695;
        /**
         * The android_ entries run enabled 11696, value 11697, stepSize 11698, valueFrom 11699 and
         * valueTo 11700, which is not their listed order. haloColor starts the rest at 11701.
         */
        public static final int Slider_android_enabled = 11696;
        public static final int Slider_android_stepSize = 11698;
        public static final int Slider_android_value = 11697;
        public static final int Slider_android_valueFrom = 11699;
        public static final int Slider_android_valueTo = 11700;
        public static final int Slider_haloColor = 11701;
        public static final int Slider_haloRadius = 11702;
        public static final int Slider_labelBehavior = 11703;
        public static final int Slider_labelStyle = 11704;
        public static final int Slider_thumbColor = 11705;
        public static final int Slider_thumbElevation = 11706;
        public static final int Slider_thumbRadius = 11707;
        public static final int Slider_thumbStrokeColor = 11708;
        public static final int Slider_thumbStrokeWidth = 11709;
        public static final int Slider_tickColor = 11710;
        public static final int Slider_tickColorActive = 11711;
        public static final int Slider_tickColorInactive = 11712;
        public static final int Slider_tickVisible = 11713;
        public static final int Slider_trackColor = 11714;
        public static final int Slider_trackColorActive = 11715;
        public static final int Slider_trackColorInactive = 11716;
        public static final int Slider_trackHeight = 11717;
        public static final int Snackbar_snackbarButtonStyle = 11718;
        public static final int Snackbar_snackbarStyle = 11719;
        public static final int Snackbar_snackbarTextViewStyle = 11720;
        /**
         * android_maxWidth takes 11721 ahead of actionTextColorAlpha at 11722, even though it is
         * listed second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 11722;
        public static final int SnackbarLayout_android_maxWidth = 11721;
        public static final int SnackbarLayout_animationMode = 11723;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11724;
        public static final int SnackbarLayout_backgroundTint = 11725;
        public static final int SnackbarLayout_backgroundTintMode = 11726;
        public static final int SnackbarLayout_elevation = 11727;
        public static final int SnackbarLayout_maxActionInlineWidth = 11728;
        /**
         * The android_ entries run entries 11729, popupBackground 11730, prompt 11731 and
         * dropDownWidth 11732, and popupTheme follows at 11733.
         */
        public static final int Spinner_android_dropDownWidth = 11732;
        public static final int Spinner_android_entries = 11729;
        public static final int Spinner_android_popupBackground = 11730;
        public static final int Spinner_android_prompt = 11731;
        public static final int Spinner_popupTheme = 11733;
        public static final int State_android_id = 11734;
        public static final int State_constraints = 11735;
        /**
         * dither 11736, visible 11737, variablePadding 11738, constantSize 11739, and then the two
         * fade durations at 11740 and 11741.
         */
        public static final int StateListDrawable_android_constantSize = 11739;
        public static final int StateListDrawable_android_dither = 11736;
        public static final int StateListDrawable_android_enterFadeDuration = 11740;
        public static final int StateListDrawable_android_exitFadeDuration = 11741;
        public static final int StateListDrawable_android_variablePadding = 11738;
        public static final int StateListDrawable_android_visible = 11737;
        public static final int StateListDrawableItem_android_drawable = 11742;
        public static final int StateSet_defaultState = 11743;
        public static final int StatusLayout_errorNetWorkLayout = 11744;
        public static final int StatusLayout_expandLayout = 11745;
        public static final int StatusLayout_layout_status = 11746;
        public static final int StatusLayout_notNetWorkLayout = 11747;
        public static final int SwipeBackLayout_edge_flag = 11748;
        /**
         * The values in this class form one unbroken run from 11439 to 11749, which is 311
         * distinct numbers, one per field. No two fields share a value, so a new entry must not
         * reuse any number in that range.
         */
        public static final int SwipeBackLayout_shadow_bottom = 11749;
    }
}
