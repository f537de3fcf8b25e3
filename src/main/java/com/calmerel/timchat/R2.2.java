package com.calmerel.timchat;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies the value into every class that reads it, which is why these can be
 * used as annotation element values and as switch case labels. It also means a changed value only
 * reaches a caller once that caller is recompiled. The class is final and holds nothing but
 * constants.
 */
public final class R2 {
    /**
     * Each name is a prefix for the owning group, then an underscore, then the attribute name, and
     * the full name must be used exactly as written. A few prefixes have two segments, such as the
     * one with the extra Layout part, and those form their own group. Within this class the values
     * run without gaps from 11106 through 11438, and no two names share a value. That lets several
     * of them sit as case labels in one switch; a duplicated value would make such a switch fail
     * to compile.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class. Each following group continues from where the
         * previous one ends.
         */
        public static final int LuItemEdit_max_length2 = 11106;
        public static final int LuItemEdit_star2_visible_or_not = 11107;
        public static final int LuItemEdit_unit_gone_or_not = 11108;
        public static final int LuItemEdit_unit_string = 11109;
        public static final int LuItemPicker_hint_sth1 = 11110;
        public static final int LuItemPicker_left_sth1 = 11111;
        public static final int LuItemPicker_right_sth1 = 11112;
        public static final int LuItemPicker_show_line = 11113;
        public static final int LuItemPicker_star1_visible_or_not = 11114;
        public static final int LuItemSet_has_arrow = 11115;
        public static final int LuItemSet_has_line = 11116;
        public static final int LuItemSet_item_name = 11117;
        public static final int LuItemSet_item_name_color = 11118;
        public static final int LuItemSet_item_value = 11119;
        public static final int LuItemSet_item_value_color = 11120;
        public static final int LuItemShow_left_sth3 = 11121;
        public static final int LuItemShow_line3_visible_or_not = 11122;
        public static final int LuItemShow_right_sth3 = 11123;
        public static final int MarqueeViewStyle_scrollItemCount = 11124;
        public static final int MarqueeViewStyle_showItemCount = 11125;
        public static final int MarqueeViewStyle_standDuration = 11126;
        public static final int MarqueeViewStyle_turningDuration = 11127;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 11128;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 11129;
        public static final int MaterialAlertDialog_backgroundInsetStart = 11130;
        public static final int MaterialAlertDialog_backgroundInsetTop = 11131;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11132;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11133;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11134;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11135;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11136;
        public static final int MaterialAutoCompleteTextView_android_inputType = 11137;
        /**
         * Inside this group the numbers do not follow the listed name order. background is 11138,
         * then insetLeft, insetRight, insetTop and insetBottom take 11139 to 11142, and checkable
         * is 11143. A value cannot be worked out from its neighbour in the list, and sorting the
         * names does not sort the numbers.
         */
        public static final int MaterialButton_android_background = 11138;
        public static final int MaterialButton_android_checkable = 11143;
        public static final int MaterialButton_android_insetBottom = 11142;
        public static final int MaterialButton_android_insetLeft = 11139;
        public static final int MaterialButton_android_insetRight = 11140;
        public static final int MaterialButton_android_insetTop = 11141;
        public static final int MaterialButton_backgroundTint = 11144;
        public static final int MaterialButton_backgroundTintMode = 11145;
        public static final int MaterialButton_cornerRadius = 11146;
        public static final int MaterialButton_elevation = 11147;
        public static final int MaterialButton_icon = 11148;
        public static final int MaterialButton_iconGravity = 11149;
        public static final int MaterialButton_iconPadding = 11150;
        public static final int MaterialButton_iconSize = 11151;
        public static final int MaterialButton_iconTint = 11152;
        public static final int MaterialButton_iconTintMode = 11153;
        public static final int MaterialButton_rippleColor = 11154;
        public static final int MaterialButton_shapeAppearance = 11155;
        public static final int MaterialButton_shapeAppearanceOverlay = 11156;
        public static final int MaterialButton_strokeColor = 11157;
        public static final int MaterialButton_strokeWidth = 11158;
        public static final int MaterialButtonToggleGroup_checkedButton = 11159;
        public static final int MaterialButtonToggleGroup_selectionRequired = 11160;
        public static final int MaterialButtonToggleGroup_singleSelection = 11161;
        public static final int MaterialCalendar_android_windowFullscreen = 11162;
        public static final int MaterialCalendar_dayInvalidStyle = 11163;
        public static final int MaterialCalendar_daySelectedStyle = 11164;
        public static final int MaterialCalendar_dayStyle = 11165;
        public static final int MaterialCalendar_dayTodayStyle = 11166;
        public static final int MaterialCalendar_nestedScrollable = 11167;
        public static final int MaterialCalendar_rangeFillColor = 11168;
        public static final int MaterialCalendar_yearSelectedStyle = 11169;
        public static final int MaterialCalendar_yearStyle = 11170;
        public static final int MaterialCalendar_yearTodayStyle = 11171;
        /**
         * The same holds here. insetLeft is the lowest at 11172 and insetBottom is 11175, even
         * though insetBottom is listed first. The remaining item attributes continue in name order
         * from 11176.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 11175;
        public static final int MaterialCalendarItem_android_insetLeft = 11172;
        public static final int MaterialCalendarItem_android_insetRight = 11173;
        public static final int MaterialCalendarItem_android_insetTop = 11174;
        public static final int MaterialCalendarItem_itemFillColor = 11176;
        public static final int MaterialCalendarItem_itemShapeAppearance = 11177;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11178;
        public static final int MaterialCalendarItem_itemStrokeColor = 11179;
        public static final int MaterialCalendarItem_itemStrokeWidth = 11180;
        public static final int MaterialCalendarItem_itemTextColor = 11181;
        public static final int MaterialCardView_android_checkable = 11182;
        public static final int MaterialCardView_cardForegroundColor = 11183;
        public static final int MaterialCardView_checkedIcon = 11184;
        public static final int MaterialCardView_checkedIconMargin = 11185;
        public static final int MaterialCardView_checkedIconSize = 11186;
        public static final int MaterialCardView_checkedIconTint = 11187;
        public static final int MaterialCardView_rippleColor = 11188;
        public static final int MaterialCardView_shapeAppearance = 11189;
        public static final int MaterialCardView_shapeAppearanceOverlay = 11190;
        public static final int MaterialCardView_state_dragged = 11191;
        public static final int MaterialCardView_strokeColor = 11192;
        public static final int MaterialCardView_strokeWidth = 11193;
        public static final int MaterialCheckBox_buttonTint = 11194;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11195;
        public static final int MaterialRadioButton_buttonTint = 11196;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11197;
        public static final int MaterialShape_shapeAppearance = 11198;
        public static final int MaterialShape_shapeAppearanceOverlay = 11199;
        public static final int MaterialTextAppearance_android_letterSpacing = 11200;
        public static final int MaterialTextAppearance_android_lineHeight = 11201;
        public static final int MaterialTextAppearance_lineHeight = 11202;
        /**
         * textAppearance, listed second, takes 11203, while android_lineHeight, listed first,
         * takes 11204. Only the non-prefixed lineHeight, 11205, sits where the listing puts it.
         */
        public static final int MaterialTextView_android_lineHeight = 11204;
        public static final int MaterialTextView_android_textAppearance = 11203;
        public static final int MaterialTextView_lineHeight = 11205;
        public static final int MaterialTimePicker_clockIcon = 11206;
        public static final int MaterialTimePicker_keyboardIcon = 11207;
        public static final int MaterialToolbar_navigationIconTint = 11208;
        public static final int MaterialToolbar_subtitleCentered = 11209;
        public static final int MaterialToolbar_titleCentered = 11210;
        public static final int MaxHeightScrollView_android_maxHeight = 11211;
        /**
         * The group spans 11212 to 11217, but not in listed order. enabled is lowest, then id,
         * visible, menuCategory and orderInCategory, with checkableBehavior highest.
         */
        public static final int MenuGroup_android_checkableBehavior = 11217;
        public static final int MenuGroup_android_enabled = 11212;
        public static final int MenuGroup_android_id = 11213;
        public static final int MenuGroup_android_menuCategory = 11215;
        public static final int MenuGroup_android_orderInCategory = 11216;
        public static final int MenuGroup_android_visible = 11214;
        /**
         * In this group the names without the android_ prefix are listed first but hold the upper
         * range, 11231 to 11240. The android_-prefixed names hold 11218 to 11230, with icon lowest
         * and onClick highest, in an order unrelated to their names.
         */
        public static final int MenuItem_actionLayout = 11231;
        public static final int MenuItem_actionProviderClass = 11232;
        public static final int MenuItem_actionViewClass = 11233;
        public static final int MenuItem_alphabeticModifiers = 11234;
        public static final int MenuItem_android_alphabeticShortcut = 11227;
        public static final int MenuItem_android_checkable = 11229;
        public static final int MenuItem_android_checked = 11221;
        public static final int MenuItem_android_enabled = 11219;
        public static final int MenuItem_android_icon = 11218;
        public static final int MenuItem_android_id = 11220;
        public static final int MenuItem_android_menuCategory = 11223;
        public static final int MenuItem_android_numericShortcut = 11228;
        public static final int MenuItem_android_onClick = 11230;
        public static final int MenuItem_android_orderInCategory = 11224;
        public static final int MenuItem_android_title = 11225;
        public static final int MenuItem_android_titleCondensed = 11226;
        public static final int MenuItem_android_visible = 11222;
        public static final int MenuItem_contentDescription = 11235;
        public static final int MenuItem_iconTint = 11236;
        public static final int MenuItem_iconTintMode = 11237;
        public static final int MenuItem_numericModifiers = 11238;
        public static final int MenuItem_showAsAction = 11239;
        public static final int MenuItem_tooltipText = 11240;
        /**
         * The android_-prefixed entries take 11241 to 11247 with windowAnimationStyle lowest.
         * preserveIconSpacing and subMenuArrow follow at 11248 and 11249.
         */
        public static final int MenuView_android_headerBackground = 11245;
        public static final int MenuView_android_horizontalDivider = 11243;
        public static final int MenuView_android_itemBackground = 11246;
        public static final int MenuView_android_itemIconDisabledAlpha = 11247;
        public static final int MenuView_android_itemTextAppearance = 11242;
        public static final int MenuView_android_verticalDivider = 11244;
        public static final int MenuView_android_windowAnimationStyle = 11241;
        public static final int MenuView_preserveIconSpacing = 11248;
        public static final int MenuView_subMenuArrow = 11249;
        public static final int MockView_mock_diagonalsColor = 11250;
        public static final int MockView_mock_label = 11251;
        public static final int MockView_mock_labelBackgroundColor = 11252;
        public static final int MockView_mock_labelColor = 11253;
        public static final int MockView_mock_showDiagonals = 11254;
        public static final int MockView_mock_showLabel = 11255;
        public static final int Motion_animateCircleAngleTo = 11256;
        public static final int Motion_animateRelativeTo = 11257;
        public static final int Motion_drawPath = 11258;
        public static final int Motion_motionPathRotate = 11259;
        public static final int Motion_motionStagger = 11260;
        public static final int Motion_pathMotionArc = 11261;
        public static final int Motion_quantizeMotionInterpolator = 11262;
        public static final int Motion_quantizeMotionPhase = 11263;
        public static final int Motion_quantizeMotionSteps = 11264;
        public static final int Motion_transitionEasing = 11265;
        public static final int MotionEffect_motionEffect_alpha = 11266;
        public static final int MotionEffect_motionEffect_end = 11267;
        public static final int MotionEffect_motionEffect_move = 11268;
        public static final int MotionEffect_motionEffect_start = 11269;
        public static final int MotionEffect_motionEffect_strict = 11270;
        public static final int MotionEffect_motionEffect_translationX = 11271;
        public static final int MotionEffect_motionEffect_translationY = 11272;
        public static final int MotionEffect_motionEffect_viewTransition = 11273;
        public static final int MotionHelper_onHide = 11274;
        public static final int MotionHelper_onShow = 11275;
        /**
         * The nine android_-prefixed entries occupy 11276 to 11284 in an order unrelated to their
         * names: textSize is lowest and autoSizeTextType is highest. The other entries continue in
         * name order from 11285 to 11300.
         */
        public static final int MotionLabel_android_autoSizeTextType = 11284;
        public static final int MotionLabel_android_fontFamily = 11283;
        public static final int MotionLabel_android_gravity = 11280;
        public static final int MotionLabel_android_shadowRadius = 11282;
        public static final int MotionLabel_android_text = 11281;
        public static final int MotionLabel_android_textColor = 11279;
        public static final int MotionLabel_android_textSize = 11276;
        public static final int MotionLabel_android_textStyle = 11278;
        public static final int MotionLabel_android_typeface = 11277;
        public static final int MotionLabel_borderRound = 11285;
        public static final int MotionLabel_borderRoundPercent = 11286;
        public static final int MotionLabel_scaleFromTextSize = 11287;
        public static final int MotionLabel_textBackground = 11288;
        public static final int MotionLabel_textBackgroundPanX = 11289;
        public static final int MotionLabel_textBackgroundPanY = 11290;
        public static final int MotionLabel_textBackgroundRotate = 11291;
        public static final int MotionLabel_textBackgroundZoom = 11292;
        public static final int MotionLabel_textOutlineColor = 11293;
        public static final int MotionLabel_textOutlineThickness = 11294;
        public static final int MotionLabel_textPanX = 11295;
        public static final int MotionLabel_textPanY = 11296;
        public static final int MotionLabel_textureBlurFactor = 11297;
        public static final int MotionLabel_textureEffect = 11298;
        public static final int MotionLabel_textureHeight = 11299;
        public static final int MotionLabel_textureWidth = 11300;
        public static final int MotionLayout_applyMotionScene = 11301;
        public static final int MotionLayout_currentState = 11302;
        public static final int MotionLayout_layoutDescription = 11303;
        public static final int MotionLayout_motionDebug = 11304;
        public static final int MotionLayout_motionProgress = 11305;
        public static final int MotionLayout_showPaths = 11306;
        public static final int MotionScene_defaultDuration = 11307;
        public static final int MotionScene_layoutDuringTransition = 11308;
        public static final int MotionTelltales_telltales_tailColor = 11309;
        public static final int MotionTelltales_telltales_tailScale = 11310;
        public static final int MotionTelltales_telltales_velocityMode = 11311;
        /**
         * These names are used exactly as spelled. Any reference elsewhere has to match the same
         * spelling, or it will not compile.
         */
        public static final int MyViewPagerIndicator_backgrpund_line_color = 11312;
        public static final int MyViewPagerIndicator_botton_line_width = 11313;
        public static final int MyViewPagerIndicator_line_width = 11314;
        public static final int MyViewPagerIndicator_select_line_color = 11315;
        public static final int MyViewPagerIndicator_select_text_color = 11316;
        public static final int MyViewPagerIndicator_unselect_text_color = 11317;
        public static final int NavigationBarView_backgroundTint = 11318;
        public static final int NavigationBarView_elevation = 11319;
        public static final int NavigationBarView_itemBackground = 11320;
        public static final int NavigationBarView_itemIconSize = 11321;
        public static final int NavigationBarView_itemIconTint = 11322;
        public static final int NavigationBarView_itemRippleColor = 11323;
        public static final int NavigationBarView_itemTextAppearanceActive = 11324;
        public static final int NavigationBarView_itemTextAppearanceInactive = 11325;
        public static final int NavigationBarView_itemTextColor = 11326;
        public static final int NavigationBarView_labelVisibilityMode = 11327;
        public static final int NavigationBarView_menu = 11328;
        public static final int NavigationRailView_headerLayout = 11329;
        public static final int NavigationRailView_menuGravity = 11330;
        public static final int NavigationView_android_background = 11331;
        public static final int NavigationView_android_fitsSystemWindows = 11332;
        public static final int NavigationView_android_maxWidth = 11333;
        public static final int NavigationView_elevation = 11334;
        public static final int NavigationView_headerLayout = 11335;
        public static final int NavigationView_itemBackground = 11336;
        public static final int NavigationView_itemHorizontalPadding = 11337;
        public static final int NavigationView_itemIconPadding = 11338;
        public static final int NavigationView_itemIconSize = 11339;
        public static final int NavigationView_itemIconTint = 11340;
        public static final int NavigationView_itemMaxLines = 11341;
        public static final int NavigationView_itemShapeAppearance = 11342;
        public static final int NavigationView_itemShapeAppearanceOverlay = 11343;
        public static final int NavigationView_itemShapeFillColor = 11344;
        public static final int NavigationView_itemShapeInsetBottom = 11345;
        public static final int NavigationView_itemShapeInsetEnd = 11346;
        public static final int NavigationView_itemShapeInsetStart = 11347;
        public static final int NavigationView_itemShapeInsetTop = 11348;
        public static final int NavigationView_itemTextAppearance = 11349;
        public static final int NavigationView_itemTextColor = 11350;
        public static final int NavigationView_menu = 11351;
        public static final int NavigationView_shapeAppearance = 11352;
        public static final int NavigationView_shapeAppearanceOverlay = 11353;
        public static final int OnClick_clickAction = 11354;
        public static final int OnClick_targetId = 11355;
        public static final int OnSwipe_autoCompleteMode = 11356;
        public static final int OnSwipe_dragDirection = 11357;
        public static final int OnSwipe_dragScale = 11358;
        public static final int OnSwipe_dragThreshold = 11359;
        public static final int OnSwipe_limitBoundsTo = 11360;
        public static final int OnSwipe_maxAcceleration = 11361;
        public static final int OnSwipe_maxVelocity = 11362;
        public static final int OnSwipe_moveWhenScrollAtTop = 11363;
        public static final int OnSwipe_nestedScrollFlags = 11364;
        public static final int OnSwipe_onTouchUp = 11365;
        public static final int OnSwipe_rotationCenterId = 11366;
        public static final int OnSwipe_springBoundary = 11367;
        public static final int OnSwipe_springDamping = 11368;
        public static final int OnSwipe_springMass = 11369;
        public static final int OnSwipe_springStiffness = 11370;
        public static final int OnSwipe_springStopThreshold = 11371;
        public static final int OnSwipe_touchAnchorId = 11372;
        public static final int OnSwipe_touchAnchorSide = 11373;
        public static final int OnSwipe_touchRegionId = 11374;
        public static final int PictureLongScaleImageView_assetName = 11375;
        public static final int PictureLongScaleImageView_panEnabled = 11376;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 11377;
        public static final int PictureLongScaleImageView_src = 11378;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 11379;
        public static final int PictureLongScaleImageView_zoomEnabled = 11380;
        public static final int PictureMediumBoldTextView_stroke_Width = 11381;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 11382;
        public static final int PictureRoundCornerRelativeLayout_psCorners = 11383;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 11384;
        public static final int PopupWindow_android_popupBackground = 11385;
        public static final int PopupWindow_android_popupAnimationStyle = 11386;
        public static final int PopupWindow_overlapAnchor = 11387;
        public static final int PopupWindowBackgroundState_state_above_anchor = 11388;
        public static final int PreviewView_implementationMode = 11389;
        public static final int PreviewView_scaleType = 11390;
        /**
         * This group is listed by number rather than by name, so visibility at 11391 comes before
         * alpha at 11392.
         */
        public static final int PropertySet_android_visibility = 11391;
        public static final int PropertySet_android_alpha = 11392;
        public static final int PropertySet_layout_constraintTag = 11393;
        public static final int PropertySet_motionProgress = 11394;
        public static final int PropertySet_visibilityMode = 11395;
        /**
         * The prefix on these names already contains the qmui_ attribute prefix after the
         * underscore. The group runs in listed order from 11396 to 11411.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 11396;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 11397;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 11398;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 11399;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 11400;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 11401;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 11402;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 11403;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 11404;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 11405;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 11406;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 11407;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 11408;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 11409;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 11410;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 11411;
        /**
         * This two-segment prefix is a separate group from the one above, even though it starts
         * with the same word. Its values continue directly at 11412 and 11413.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 11412;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 11413;
        public static final int QMUICommonListItemView_qmui_accessory_type = 11414;
        public static final int QMUICommonListItemView_qmui_commonList_detailColor = 11415;
        public static final int QMUICommonListItemView_qmui_commonList_titleColor = 11416;
        public static final int QMUICommonListItemView_qmui_orientation = 11417;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 11418;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 11419;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 11420;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 11421;
        /**
         * As with PropertySet, these entries are listed by number, not by name. The
         * android_-prefixed attributes take 11422 to 11427 and the qmui_ ones follow up to 11431.
         */
        public static final int QMUIDialogActionStyleDef_android_textSize = 11422;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 11423;
        public static final int QMUIDialogActionStyleDef_android_textColor = 11424;
        public static final int QMUIDialogActionStyleDef_android_gravity = 11425;
        public static final int QMUIDialogActionStyleDef_android_background = 11426;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 11427;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 11428;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 11429;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 11430;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 11431;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 11432;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 11433;
        /**
         * paddingTop is 11434 and paddingBottom is 11435. The three qmui_ entries after them run
         * from 11436 to 11438, which is the highest value in the class.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 11434;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 11435;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 11436;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 11437;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 11438;
    }
}
