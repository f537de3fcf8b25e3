package com.calmerel.timchat;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them, so a changed number here
 * reaches a dependent class only after that class is recompiled too. A stale build keeps the old
 * number without any error.
 */
public final class R2 {
    /**
     * The ids run from 1 to 93 with no gaps, one per name in alphabetical order. For example,
     * abc_fade_in is 1, abc_fade_out is 2, and ucrop_loader_circle_scale, the last name, is 93.
     */
    public static final class anim {
        /**
         * Only the names should be relied on, not the numbers. Code that stores one of these
         * values, or does arithmetic on it, such as abc_fade_in + 1 to reach abc_fade_out, depends
         * on an ordering that can change whenever an entry is added or removed.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_bottom_in = 13;
        public static final int activity_bottom_out = 14;
        public static final int beginner_guide_in_anim = 15;
        public static final int beginner_guide_out_anim = 16;
        public static final int bottom_dialog_enter = 17;
        public static final int bottom_dialog_exit = 18;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
        public static final int chat_pop_menu_in_anim = 31;
        public static final int chat_pop_menu_out_anim = 32;
        public static final int core_popup_in_anim = 33;
        public static final int core_popup_out_anim = 34;
        public static final int decelerate_factor_interpolator = 35;
        public static final int decelerate_low_factor_interpolator = 36;
        public static final int design_bottom_sheet_slide_in = 37;
        public static final int design_bottom_sheet_slide_out = 38;
        public static final int design_snackbar_in = 39;
        public static final int design_snackbar_out = 40;
        public static final int dialog_in = 41;
        public static final int dialog_out = 42;
        public static final int fragment_fast_out_extra_slow_in = 43;
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int mtrl_bottom_sheet_slide_in = 50;
        public static final int mtrl_bottom_sheet_slide_out = 51;
        public static final int mtrl_card_lowers_interpolator = 52;
        public static final int no_anim = 53;
        public static final int pickerview_dialog_scale_in = 54;
        public static final int pickerview_dialog_scale_out = 55;
        public static final int pickerview_slide_in_bottom = 56;
        public static final int pickerview_slide_out_bottom = 57;
        public static final int ps_anim_album_dismiss = 58;
        public static final int ps_anim_album_show = 59;
        public static final int ps_anim_alpha_enter = 60;
        public static final int ps_anim_alpha_exit = 61;
        public static final int ps_anim_anticipate_interpolator = 62;
        public static final int ps_anim_down_out = 63;
        public static final int ps_anim_enter = 64;
        public static final int ps_anim_exit = 65;
        public static final int ps_anim_fade_in = 66;
        public static final int ps_anim_fade_out = 67;
        public static final int ps_anim_fall_enter = 68;
        public static final int ps_anim_layout_fall_enter = 69;
        public static final int ps_anim_modal_in = 70;
        public static final int ps_anim_modal_out = 71;
        public static final int ps_anim_overshoot_interpolator = 72;
        public static final int ps_anim_up_in = 73;
        public static final int scale_enter = 74;
        public static final int scale_exit = 75;
        /**
         * searcn keeps the value 76 under this exact spelling. A reference written any other way
         * will not compile against this class.
         */
        public static final int searcn = 76;
        public static final int shrink_from_bottom = 77;
        public static final int shrink_from_bottomleft_to_topright = 78;
        public static final int shrink_from_bottomright_to_topleft = 79;
        public static final int shrink_from_top = 80;
        public static final int shrink_from_topleft_to_bottomright = 81;
        public static final int shrink_from_topright_to_bottomleft = 82;
        public static final int slide_in_left = 83;
        public static final int slide_in_right = 84;
        public static final int slide_out_left = 85;
        public static final int slide_out_right = 86;
        public static final int slide_still = 87;
        public static final int swipe_back_enter = 88;
        public static final int swipe_back_exit = 89;
        public static final int ucrop_item_animation_fall_down = 90;
        public static final int ucrop_layout_animation_fall_down = 91;
        public static final int ucrop_loader_circle_path = 92;
        public static final int ucrop_loader_circle_scale = 93;
    }

    /**
     * This class continues right after anim. Its 11 ids run from 94 (emoji_key) to 104
     * (year_view_week_string_array), still in alphabetical order.
     */
    public static final class array {
        /**
         * emoji_key and emoji_name are separate constants with adjacent values, 94 and 95. Passing
         * one where the other is expected still compiles, because both are plain ints, so the
         * types give no protection here.
         */
        public static final int emoji_key = 94;
        public static final int emoji_name = 95;
        public static final int lunar_first_of_month = 96;
        public static final int lunar_str = 97;
        public static final int month_string_array = 98;
        public static final int solar_festival = 99;
        public static final int solar_term = 100;
        /**
         * The names in this class are plain ints carrying only an identity. Nothing here records
         * what element type each array holds, so a caller has to know whether a given id refers to
         * strings or to something else.
         */
        public static final int special_festivals = 101;
        public static final int tradition_festival = 102;
        public static final int week_string_array = 103;
        public static final int year_view_week_string_array = 104;
    }

    /**
     * The values here do not overlap anim (1 to 93) or array (94 to 104), so an attr id is never
     * equal to an id from the other two classes.
     */
    public static final class attr {
        /**
         * The first attr value is 1355, not 105. The numbering does not continue directly from
         * array's last id, 104. Nothing in this file depends on the size of that gap. What matters
         * is only that these values stay clear of 1 to 104.
         */
        public static final int refreshHeaderLayout = 1355;
        public static final int region_heightLessThan = 1356;
        public static final int region_heightMoreThan = 1357;
        public static final int region_widthLessThan = 1358;
        public static final int region_widthMoreThan = 1359;
        public static final int reservedArea = 1360;
        public static final int resultPointColor = 1361;
        public static final int reverseLayout = 1362;
        public static final int rightEdgeSwipeOffset = 1363;
        public static final int rightMenuView = 1364;
        public static final int right_bottom_corner_radius = 1365;
        public static final int right_image = 1366;
        public static final int right_show = 1367;
        /**
         * right_sth1 (1368) and right_sth3 (1369) are adjacent. No right_sth2 appears between
         * them, so the number after right_sth1 belongs to right_sth3.
         */
        public static final int right_sth1 = 1368;
        public static final int right_sth3 = 1369;
        public static final int right_text = 1370;
        public static final int right_text_color = 1371;
        public static final int right_top_corner_radius = 1372;
        public static final int rippleColor = 1373;
        public static final int rotationCenterId = 1374;
        public static final int round = 1375;
        public static final int roundPercent = 1376;
        public static final int round_radius = 1377;
        public static final int saturation = 1378;
        public static final int scaleFromTextSize = 1379;
        public static final int scaleType = 1380;
        public static final int scheme_lunar_text_color = 1381;
        public static final int scheme_month_text_color = 1382;
        public static final int scheme_text = 1383;
        public static final int scheme_text_color = 1384;
        public static final int scheme_theme_color = 1385;
        public static final int scrimAnimationDuration = 1386;
        public static final int scrimBackground = 1387;
        public static final int scrimVisibleHeightTrigger = 1388;
        public static final int scrollItemCount = 1389;
        public static final int searchHintIcon = 1390;
        public static final int searchIcon = 1391;
        public static final int searchViewStyle = 1392;
        public static final int seekBarStyle = 1393;
        public static final int select_line_color = 1394;
        public static final int select_mode = 1395;
        public static final int select_text_color = 1396;
        public static final int selectableItemBackground = 1397;
        public static final int selectableItemBackgroundBorderless = 1398;
        public static final int selected_lunar_text_color = 1399;
        public static final int selected_text_color = 1400;
        public static final int selected_theme_color = 1401;
        public static final int selectionRequired = 1402;
        public static final int selectorSize = 1403;
        public static final int separatorStyle = 1404;
        public static final int setsTag = 1405;
        public static final int shadow_bottom = 1406;
        public static final int shadow_left = 1407;
        public static final int shadow_right = 1408;
        public static final int shapeAppearance = 1409;
        public static final int shapeAppearanceLargeComponent = 1410;
        public static final int shapeAppearanceMediumComponent = 1411;
        public static final int shapeAppearanceOverlay = 1412;
        public static final int shapeAppearanceSmallComponent = 1413;
        public static final int showAnimationBehavior = 1414;
        public static final int showAsAction = 1415;
        public static final int showCount = 1416;
        public static final int showDelay = 1417;
        public static final int showDividers = 1418;
        public static final int showItemCount = 1419;
        public static final int showMotionSpec = 1420;
        public static final int showPaths = 1421;
        public static final int showRemind = 1422;
        public static final int showResultPoint = 1423;
        public static final int showText = 1424;
        public static final int showTitle = 1425;
        public static final int show_cancel = 1426;
        public static final int show_line = 1427;
        public static final int show_mode = 1428;
        public static final int shrinkMotionSpec = 1429;
        public static final int singleChoiceItemLayout = 1430;
        public static final int singleLine = 1431;
        public static final int singleSelection = 1432;
        public static final int sizePercent = 1433;
        public static final int sliderStyle = 1434;
        public static final int snackbarButtonStyle = 1435;
        public static final int snackbarStyle = 1436;
        public static final int snackbarTextViewStyle = 1437;
        public static final int spanCount = 1438;
        public static final int spinBars = 1439;
        public static final int spinnerDropDownItemStyle = 1440;
        public static final int spinnerStyle = 1441;
        public static final int splitTrack = 1442;
        public static final int springBoundary = 1443;
        public static final int springDamping = 1444;
        public static final int springMass = 1445;
        public static final int springStiffness = 1446;
        public static final int springStopThreshold = 1447;
        public static final int src = 1448;
        public static final int srcCompat = 1449;
        public static final int stackFromEnd = 1450;
        public static final int staggered = 1451;
        public static final int standDuration = 1452;
        public static final int star1_visible_or_not = 1453;
        public static final int star2_visible_or_not = 1454;
        public static final int star_drawable = 1455;
        public static final int startIconCheckable = 1456;
        public static final int startIconContentDescription = 1457;
        public static final int startIconDrawable = 1458;
        public static final int startIconTint = 1459;
        public static final int startIconTintMode = 1460;
        public static final int state_above_anchor = 1461;
        public static final int state_collapsed = 1462;
        public static final int state_collapsible = 1463;
        public static final int state_dragged = 1464;
        public static final int state_liftable = 1465;
        public static final int state_lifted = 1466;
        public static final int statusBarBackground = 1467;
        public static final int statusBarForeground = 1468;
        public static final int statusBarScrim = 1469;
        /**
         * strokeWidth (1471) and stroke_Width (1472) are distinct constants with different values.
         * Code that reads one does not see the other, so each lookup has to use the exact spelling
         * it means.
         */
        public static final int strokeColor = 1470;
        public static final int strokeWidth = 1471;
        public static final int stroke_Width = 1472;
        public static final int subMenuArrow = 1473;
        public static final int subScrollViewID = 1474;
        public static final int subject = 1475;
        public static final int submitBackground = 1476;
        public static final int subtitle = 1477;
        public static final int subtitleCentered = 1478;
        public static final int subtitleTextAppearance = 1479;
        public static final int subtitleTextColor = 1480;
        public static final int subtitleTextStyle = 1481;
        public static final int suffixText = 1482;
        public static final int suffixTextAppearance = 1483;
        public static final int suffixTextColor = 1484;
        public static final int suggestionRowLayout = 1485;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1486;
        public static final int switchMinWidth = 1487;
        public static final int switchPadding = 1488;
        public static final int switchStyle = 1489;
        public static final int switchTextAppearance = 1490;
        public static final int synthesized_default_image = 1491;
        public static final int synthesized_image_bg = 1492;
        public static final int synthesized_image_gap = 1493;
        public static final int synthesized_image_size = 1494;
        public static final int tabBackground = 1495;
        public static final int tabContentStart = 1496;
        public static final int tabGravity = 1497;
        public static final int tabIconTint = 1498;
        public static final int tabIconTintMode = 1499;
        public static final int tabIndicator = 1500;
        public static final int tabIndicatorAnimationDuration = 1501;
        public static final int tabIndicatorAnimationMode = 1502;
        public static final int tabIndicatorColor = 1503;
        public static final int tabIndicatorFullWidth = 1504;
        public static final int tabIndicatorGravity = 1505;
        public static final int tabIndicatorHeight = 1506;
        public static final int tabInlineLabel = 1507;
        public static final int tabMaxWidth = 1508;
        public static final int tabMinWidth = 1509;
        public static final int tabMode = 1510;
        public static final int tabPadding = 1511;
        public static final int tabPaddingBottom = 1512;
        public static final int tabPaddingEnd = 1513;
        public static final int tabPaddingStart = 1514;
        public static final int tabPaddingTop = 1515;
        public static final int tabRippleColor = 1516;
        public static final int tabSelectedTextColor = 1517;
        public static final int tabStyle = 1518;
        public static final int tabTextAppearance = 1519;
        public static final int tabTextColor = 1520;
        public static final int tabUnboundedRipple = 1521;
        public static final int targetId = 1522;
        public static final int telltales_tailColor = 1523;
        public static final int telltales_tailScale = 1524;
        public static final int telltales_velocityMode = 1525;
        public static final int textAllCaps = 1526;
        public static final int textAppearanceBody1 = 1527;
        public static final int textAppearanceBody2 = 1528;
        public static final int textAppearanceButton = 1529;
        public static final int textAppearanceCaption = 1530;
        public static final int textAppearanceHeadline1 = 1531;
        public static final int textAppearanceHeadline2 = 1532;
        public static final int textAppearanceHeadline3 = 1533;
        public static final int textAppearanceHeadline4 = 1534;
        public static final int textAppearanceHeadline5 = 1535;
        public static final int textAppearanceHeadline6 = 1536;
        public static final int textAppearanceLargePopupMenu = 1537;
        public static final int textAppearanceLineHeightEnabled = 1538;
        public static final int textAppearanceListItem = 1539;
        public static final int textAppearanceListItemSecondary = 1540;
        public static final int textAppearanceListItemSmall = 1541;
        public static final int textAppearanceOverline = 1542;
        public static final int textAppearancePopupMenuHeader = 1543;
        public static final int textAppearanceSearchResultSubtitle = 1544;
        public static final int textAppearanceSearchResultTitle = 1545;
        public static final int textAppearanceSmallPopupMenu = 1546;
        public static final int textAppearanceSubtitle1 = 1547;
        public static final int textAppearanceSubtitle2 = 1548;
        public static final int textBackground = 1549;
        public static final int textBackgroundPanX = 1550;
        public static final int textBackgroundPanY = 1551;
        public static final int textBackgroundRotate = 1552;
        public static final int textBackgroundZoom = 1553;
        public static final int textColorAlertDialogListItem = 1554;
        public static final int textColorSearchUrl = 1555;
        public static final int textEndPadding = 1556;
        public static final int textFillColor = 1557;
        public static final int textInputLayoutFocusedRectEnabled = 1558;
        public static final int textInputStyle = 1559;
        public static final int textLocale = 1560;
        public static final int textOutlineColor = 1561;
        public static final int textOutlineThickness = 1562;
        public static final int textPanX = 1563;
        public static final int textPanY = 1564;
        public static final int textStartPadding = 1565;
        public static final int textureBlurFactor = 1566;
        public static final int textureEffect = 1567;
        public static final int textureHeight = 1568;
        public static final int textureWidth = 1569;
        public static final int theme = 1570;
        public static final int themeLineHeight = 1571;
        public static final int thickness = 1572;
        public static final int thumbColor = 1573;
        public static final int thumbElevation = 1574;
        public static final int thumbRadius = 1575;
        public static final int thumbStrokeColor = 1576;
        public static final int thumbStrokeWidth = 1577;
        public static final int thumbTextPadding = 1578;
        public static final int thumbTint = 1579;
        public static final int thumbTintMode = 1580;
        public static final int tickColor = 1581;
        public static final int tickColorActive = 1582;
        public static final int tickColorInactive = 1583;
        public static final int tickMark = 1584;
        public static final int tickMarkTint = 1585;
        public static final int tickMarkTintMode = 1586;
        public static final int tickVisible = 1587;
        public static final int tileBackgroundColor = 1588;
        public static final int tint = 1589;
        public static final int tintMode = 1590;
        public static final int title = 1591;
        public static final int titleCentered = 1592;
        public static final int titleCollapseMode = 1593;
        public static final int titleEnabled = 1594;
        public static final int titleMargin = 1595;
        public static final int titleMarginBottom = 1596;
        public static final int titleMarginEnd = 1597;
        public static final int titleMarginStart = 1598;
        public static final int titleMarginTop = 1599;
        public static final int titleMargins = 1600;
        public static final int titleText = 1601;
        public static final int titleTextAppearance = 1602;
        public static final int titleTextColor = 1603;
        public static final int titleTextStyle = 1604;
        public static final int title_bar_can_return = 1605;
        public static final int title_bar_middle_title = 1606;
        public static final int title_text_color = 1607;
        public static final int toolbarId = 1608;
        public static final int toolbarNavigationButtonStyle = 1609;
        public static final int toolbarStyle = 1610;
        public static final int tooltipForegroundColor = 1611;
        public static final int tooltipFrameBackground = 1612;
        public static final int tooltipStyle = 1613;
        public static final int tooltipText = 1614;
        public static final int topEdgeSwipeOffset = 1615;
        public static final int touchAnchorId = 1616;
        public static final int touchAnchorSide = 1617;
        public static final int touchRegionId = 1618;
        public static final int track = 1619;
        public static final int trackColor = 1620;
        public static final int trackColorActive = 1621;
        public static final int trackColorInactive = 1622;
        public static final int trackCornerRadius = 1623;
        public static final int trackHeight = 1624;
        public static final int trackThickness = 1625;
        public static final int trackTint = 1626;
        public static final int trackTintMode = 1627;
        public static final int transformPivotTarget = 1628;
        public static final int transitionDisable = 1629;
        public static final int transitionEasing = 1630;
        public static final int transitionFlags = 1631;
        public static final int transitionPathRotate = 1632;
        public static final int transitionShapeAppearance = 1633;
        public static final int triggerId = 1634;
        public static final int triggerReceiver = 1635;
        public static final int triggerSlack = 1636;
        public static final int ttcIndex = 1637;
        public static final int turningDuration = 1638;
        public static final int ucrop_artv_ratio_title = 1639;
        public static final int ucrop_artv_ratio_x = 1640;
        public static final int ucrop_artv_ratio_y = 1641;
        public static final int ucrop_aspect_ratio_x = 1642;
        public static final int ucrop_aspect_ratio_y = 1643;
        public static final int ucrop_circle_dimmed_layer = 1644;
        public static final int ucrop_dimmed_color = 1645;
        public static final int ucrop_frame_color = 1646;
        public static final int ucrop_frame_stroke_size = 1647;
        public static final int ucrop_grid_color = 1648;
        public static final int ucrop_grid_column_count = 1649;
        public static final int ucrop_grid_row_count = 1650;
        public static final int ucrop_grid_stroke_size = 1651;
        public static final int ucrop_show_frame = 1652;
        public static final int ucrop_show_grid = 1653;
        public static final int ucrop_show_oval_crop_frame = 1654;
        public static final int unit_gone_or_not = 1655;
        public static final int unit_string = 1656;
        public static final int unselect_text_color = 1657;
        public static final int upDuration = 1658;
        public static final int useCompatPadding = 1659;
        public static final int useMaterialThemeColors = 1660;
        public static final int user_status_offline = 1661;
        public static final int user_status_online = 1662;
        public static final int value_color = 1663;
        public static final int values = 1664;
        public static final int verticalOffset = 1665;
        public static final int verticalSpacing = 1666;
        public static final int viewInflaterClass = 1667;
        public static final int viewTransitionMode = 1668;
        public static final int viewTransitionOnCross = 1669;
        public static final int viewTransitionOnNegativeCross = 1670;
        public static final int viewTransitionOnPositiveCross = 1671;
        public static final int visibilityMode = 1672;
        public static final int voiceIcon = 1673;
        public static final int voiceMode = 1674;
        public static final int warmth = 1675;
        public static final int waveDecay = 1676;
        public static final int waveOffset = 1677;
        public static final int wavePeriod = 1678;
        public static final int wavePhase = 1679;
        public static final int waveShape = 1680;
        public static final int waveVariesBy = 1681;
        /**
         * The week_* names run from 1682 to 1691 with no gaps, and each is a separate constant. A
         * loop from week_background to week_view_scrollable would only work while the alphabetical
         * numbering stays unchanged.
         */
        public static final int week_background = 1682;
        public static final int week_bar_height = 1683;
        public static final int week_bar_view = 1684;
        public static final int week_line_background = 1685;
        public static final int week_line_margin = 1686;
        public static final int week_start_with = 1687;
        public static final int week_text_color = 1688;
        public static final int week_text_size = 1689;
        public static final int week_view = 1690;
        public static final int week_view_scrollable = 1691;
        public static final int wheelview_dividerColor = 1692;
        public static final int wheelview_dividerWidth = 1693;
        public static final int wheelview_gravity = 1694;
        public static final int wheelview_lineSpacingMultiplier = 1695;
        public static final int wheelview_textColorCenter = 1696;
        public static final int wheelview_textColorOut = 1697;
        public static final int wheelview_textSize = 1698;
        public static final int windowActionBar = 1699;
        public static final int windowActionBarOverlay = 1700;
        public static final int windowActionModeOverlay = 1701;
        public static final int windowFixedHeightMajor = 1702;
        public static final int windowFixedHeightMinor = 1703;
        public static final int windowFixedWidthMajor = 1704;
        public static final int windowFixedWidthMinor = 1705;
        public static final int windowMinWidthMajor = 1706;
        public static final int windowMinWidthMinor = 1707;
        public static final int windowNoTitle = 1708;
        public static final int yearSelectedStyle = 1709;
        public static final int yearStyle = 1710;
        public static final int yearTodayStyle = 1711;
        public static final int year_view = 1712;
        /**
         * year_view_background and the following year_view_* names each hold their own value from
         * 1713 to 1726. year_view itself is the single constant 1712, so these entries are
         * independent constants, not offsets from year_view.
         */
        public static final int year_view_background = 1713;
        public static final int year_view_day_text_color = 1714;
        public static final int year_view_day_text_size = 1715;
        public static final int year_view_month_height = 1716;
        public static final int year_view_month_margin_bottom = 1717;
        public static final int year_view_month_margin_top = 1718;
        public static final int year_view_month_text_color = 1719;
        public static final int year_view_month_text_size = 1720;
        public static final int year_view_padding = 1721;
        public static final int year_view_scheme_color = 1722;
        public static final int year_view_scrollable = 1723;
        public static final int year_view_week_height = 1724;
        public static final int year_view_week_text_color = 1725;
        public static final int year_view_week_text_size = 1726;
        /**
         * zoomEnabled is 1727, the highest value in the file. A name that sorts after it would
         * take 1728 if the numbering stays consecutive.
         */
        public static final int zoomEnabled = 1727;
    }
}
