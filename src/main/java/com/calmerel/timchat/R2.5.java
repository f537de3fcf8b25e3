package com.calmerel.timchat;

/**
 * Holds the nested style resource identifiers, the constants that name
 * each style entry.
 */
public final class R2 {

    /**
     * These are static final int fields with constant initializers, so they are compile-time
     * constants. Java copies their values into every class that reads them, which means a changed
     * number only reaches callers once those callers are recompiled. Because they are constants,
     * they can also be used as case labels and annotation arguments.
     */
    public static final class style {
        /**
         * Constants are listed in name order, but their values follow a different order. This one,
         * 0x243C (9276 in decimal), comes after every QMUI_ value even though it is listed before
         * them. Work out a new value from the whole set, not from the neighbouring lines.
         */
        public static final int QMUITextAppearance = 0x243C;
        public static final int QMUITextAppearance_GridItem = 0x243D;
        public static final int QMUITextAppearance_GridItem_Small = 0x243E;
        public static final int QMUITextAppearance_ListItem = 0x243F;
        public static final int QMUITextAppearance_Title = 0x2440;
        public static final int QMUITextAppearance_Title_Gray = 0x2441;
        public static final int QMUITextAppearance_Title_Large = 0x2442;
        /**
         * The QMUI_ run uses 0x2413 through 0x243B, the lowest values in the class.
         * QMUITextAppearance and its variants then continue from 0x243C.
         */
        public static final int QMUI_Animation = 0x2413;
        public static final int QMUI_Animation_PopDownMenu = 0x2414;
        public static final int QMUI_Animation_PopDownMenu_Center = 0x2415;
        public static final int QMUI_Animation_PopDownMenu_Left = 0x2416;
        public static final int QMUI_Animation_PopDownMenu_Right = 0x2417;
        public static final int QMUI_Animation_PopUpMenu = 0x2418;
        public static final int QMUI_Animation_PopUpMenu_Center = 0x2419;
        public static final int QMUI_Animation_PopUpMenu_Left = 0x241A;
        public static final int QMUI_Animation_PopUpMenu_Right = 0x241B;
        public static final int QMUI_BottomSheet = 0x241C;
        public static final int QMUI_CollapsingTopBarLayoutCollapsed = 0x241D;
        public static final int QMUI_CollapsingTopBarLayoutExpanded = 0x241E;
        public static final int QMUI_CommonListItemView = 0x241F;
        public static final int QMUI_Compat = 0x2420;
        public static final int QMUI_Compat_NoActionBar = 0x2421;
        public static final int QMUI_Dialog = 0x2422;
        public static final int QMUI_Dialog_Action = 0x2423;
        public static final int QMUI_Dialog_ActionContainer = 0x2424;
        public static final int QMUI_Dialog_EditContent = 0x2425;
        public static final int QMUI_Dialog_FullWidth = 0x2426;
        public static final int QMUI_Dialog_FullWidth_NoAnimation = 0x2427;
        public static final int QMUI_Dialog_MenuContainer = 0x2428;
        /**
         * This value is out of step with its neighbours. 0x2428 through 0x242C go to
         * MenuContainer, MessageContent, Title, Wrapper and Wrapper_FullScreen, so this entry
         * takes the next number, 0x242D.
         */
        public static final int QMUI_Dialog_MenuItem = 0x242D;
        public static final int QMUI_Dialog_MessageContent = 0x2429;
        public static final int QMUI_Dialog_Title = 0x242A;
        public static final int QMUI_Dialog_Wrapper = 0x242B;
        public static final int QMUI_Dialog_Wrapper_FullScreen = 0x242C;
        public static final int QMUI_GroupListSectionView = 0x242E;
        public static final int QMUI_GroupListView = 0x242F;
        public static final int QMUI_Loading = 0x2430;
        public static final int QMUI_Loading_White = 0x2431;
        public static final int QMUI_NoActionBar = 0x2432;
        public static final int QMUI_PullRefreshLayout = 0x2433;
        public static final int QMUI_QQFaceView = 0x2434;
        public static final int QMUI_RadiusImageView = 0x2435;
        public static final int QMUI_RoundButton = 0x2436;
        public static final int QMUI_TabSegment = 0x2437;
        public static final int QMUI_TipDialog = 0x2438;
        public static final int QMUI_TipNew = 0x2439;
        public static final int QMUI_TipPoint = 0x243A;
        public static final int QMUI_TopBar = 0x243B;
        /**
         * The name is kept exactly as it stands. Callers reference the constant by this spelling,
         * so renaming it breaks every use.
         */
        public static final int RatingBaropreview = 0x2443;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x2444;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x2445;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x2446;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x2447;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x2448;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x2449;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x244A;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x244B;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x244C;
        /**
         * SearchView_MagIcon is listed before the Search_DropDown entries but holds the higher
         * value, 0x2452. The DropDown entries hold 0x244D through 0x2451.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x2452;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x244D;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x244E;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x244F;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x2450;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x2451;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x2453;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x2454;
        /**
         * The ShapeAppearanceOverlay run, 0x245B through 0x2469, lies above the ShapeAppearance_
         * run, 0x2455 through 0x245A, which is listed after it.
         */
        public static final int ShapeAppearanceOverlay = 0x245B;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x245C;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x245D;
        public static final int ShapeAppearanceOverlay_Cut = 0x245E;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x245F;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x2460;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x2461;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x2462;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x2463;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x2464;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x2465;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x2466;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x2467;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x2468;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x2469;
        public static final int ShapeAppearance_MaterialComponents = 0x2455;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x2456;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x2457;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x2458;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x2459;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x245A;
        public static final int SwipeBackLayout = 0x246A;
        public static final int TUIBaseLightTheme = 0x246B;
        public static final int TUIBaseTheme = 0x246C;
        public static final int TUIChatLightTheme = 0x246D;
        public static final int TUIKit_AlertDialogStyle = 0x246E;
        public static final int TablayoutStyle = 0x246F;
        /**
         * The TestStyle and TestTheme entries hold 0x2475 through 0x247A. The Test_ entries listed
         * below them hold the lower values 0x2470 through 0x2474.
         */
        public static final int TestStyleWithLineHeight = 0x2475;
        public static final int TestStyleWithLineHeightAppearance = 0x2476;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x2477;
        public static final int TestStyleWithoutLineHeight = 0x2478;
        public static final int TestThemeWithLineHeight = 0x2479;
        public static final int TestThemeWithLineHeightDisabled = 0x247A;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x2470;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x2471;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x2472;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x2473;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x2474;
        /**
         * TextAppearanceBase is listed first, yet its value 0x24CF follows the last
         * TextAppearance_ entry, 0x24CE.
         */
        public static final int TextAppearanceBase = 0x24CF;
        public static final int TextAppearance_AppCompat = 0x247B;
        public static final int TextAppearance_AppCompat_Body1 = 0x247C;
        public static final int TextAppearance_AppCompat_Body2 = 0x247D;
        public static final int TextAppearance_AppCompat_Button = 0x247E;
        public static final int TextAppearance_AppCompat_Caption = 0x247F;
        public static final int TextAppearance_AppCompat_Display1 = 0x2480;
        public static final int TextAppearance_AppCompat_Display2 = 0x2481;
        public static final int TextAppearance_AppCompat_Display3 = 0x2482;
        public static final int TextAppearance_AppCompat_Display4 = 0x2483;
        public static final int TextAppearance_AppCompat_Headline = 0x2484;
        public static final int TextAppearance_AppCompat_Inverse = 0x2485;
        public static final int TextAppearance_AppCompat_Large = 0x2486;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x2487;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x2488;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x2489;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x248A;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x248B;
        public static final int TextAppearance_AppCompat_Medium = 0x248C;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x248D;
        public static final int TextAppearance_AppCompat_Menu = 0x248E;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x248F;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x2490;
        public static final int TextAppearance_AppCompat_Small = 0x2491;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x2492;
        public static final int TextAppearance_AppCompat_Subhead = 0x2493;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x2494;
        public static final int TextAppearance_AppCompat_Title = 0x2495;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x2496;
        public static final int TextAppearance_AppCompat_Tooltip = 0x2497;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2498;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2499;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x249A;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x249B;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x249C;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x249D;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x249E;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x249F;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x24A0;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x24A1;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x24A2;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x24A3;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x24A4;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x24A5;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x24A6;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x24A7;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x24A8;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x24A9;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x24AA;
        public static final int TextAppearance_Compat_Notification = 0x24AB;
        public static final int TextAppearance_Compat_Notification_Info = 0x24AC;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x24AD;
        public static final int TextAppearance_Compat_Notification_Time = 0x24AE;
        public static final int TextAppearance_Compat_Notification_Title = 0x24AF;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x24B0;
        public static final int TextAppearance_Design_Counter = 0x24B1;
        public static final int TextAppearance_Design_Counter_Overflow = 0x24B2;
        public static final int TextAppearance_Design_Error = 0x24B3;
        public static final int TextAppearance_Design_HelperText = 0x24B4;
        public static final int TextAppearance_Design_Hint = 0x24B5;
        public static final int TextAppearance_Design_Placeholder = 0x24B6;
        public static final int TextAppearance_Design_Prefix = 0x24B7;
        public static final int TextAppearance_Design_Snackbar_Message = 0x24B8;
        public static final int TextAppearance_Design_Suffix = 0x24B9;
        public static final int TextAppearance_Design_Tab = 0x24BA;
        public static final int TextAppearance_MaterialComponents_Badge = 0x24BB;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x24BC;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x24BD;
        public static final int TextAppearance_MaterialComponents_Button = 0x24BE;
        public static final int TextAppearance_MaterialComponents_Caption = 0x24BF;
        public static final int TextAppearance_MaterialComponents_Chip = 0x24C0;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x24C1;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x24C2;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x24C3;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x24C4;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x24C5;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x24C6;
        public static final int TextAppearance_MaterialComponents_Overline = 0x24C7;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x24C8;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x24C9;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x24CA;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x24CB;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x24CC;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x24CD;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x24CE;
        /**
         * TextView and TextView_Compat take 0x24D0 and 0x24D1, between the TextAppearance values
         * and the Theme_ values.
         */
        public static final int TextView = 0x24D0;
        public static final int TextView_Compat = 0x24D1;
        /**
         * This is the highest value in the class, 0x254F. It sits just past the ThemeOverlay_ run,
         * 0x251F through 0x254E, which is listed after it.
         */
        public static final int ThemeOverlayColorAccentRed = 0x254F;
        public static final int ThemeOverlay_AppCompat = 0x251F;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x2520;
        public static final int ThemeOverlay_AppCompat_Dark = 0x2521;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x2522;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x2523;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x2524;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x2525;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x2526;
        public static final int ThemeOverlay_AppCompat_Light = 0x2527;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x2528;
        public static final int ThemeOverlay_MaterialComponents = 0x2529;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x252A;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x252B;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x252C;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x252D;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x252E;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x252F;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x2530;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x2531;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x2532;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x2533;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x2534;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x2535;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x2536;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x2537;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x2538;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x2539;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x253A;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x253B;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x253C;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x253D;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x253E;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x253F;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x2540;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x2541;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x2542;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x2543;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x2544;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x2545;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x2546;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x2547;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2548;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x2549;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x254A;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x254B;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x254C;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x254D;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x254E;
        /**
         * The Theme_ run runs from 0x24D2 to 0x2500, and 0x2500 is the last value before the
         * ThemeOverlay_ run starts at 0x251F.
         */
        public static final int Theme_AppCompat = 0x24D2;
        public static final int Theme_AppCompat_CompactMenu = 0x24D3;
        public static final int Theme_AppCompat_DayNight = 0x24D4;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x24D5;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x24D6;
        /**
         * DialogWhenLarge is listed before the Dialog_ variants but holds 0x24D9, after
         * Dialog_Alert 0x24D7 and Dialog_MinWidth 0x24D8.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x24D9;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x24D7;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x24D8;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x24DA;
        public static final int Theme_AppCompat_Dialog = 0x24DB;
        /**
         * Same pattern as the DayNight group: 0x24DE follows Dialog_Alert 0x24DC and
         * Dialog_MinWidth 0x24DD.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x24DE;
        public static final int Theme_AppCompat_Dialog_Alert = 0x24DC;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x24DD;
        public static final int Theme_AppCompat_Empty = 0x24DF;
        public static final int Theme_AppCompat_Light = 0x24E0;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x24E1;
        public static final int Theme_AppCompat_Light_Dialog = 0x24E2;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x24E5;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x24E3;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x24E4;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x24E6;
        public static final int Theme_AppCompat_NoActionBar = 0x24E7;
        public static final int Theme_Design = 0x24E8;
        public static final int Theme_Design_BottomSheetDialog = 0x24E9;
        public static final int Theme_Design_Light = 0x24EA;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x24EB;
        public static final int Theme_Design_Light_NoActionBar = 0x24EC;
        public static final int Theme_Design_NoActionBar = 0x24ED;
        public static final int Theme_MaterialComponents = 0x24EE;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x24EF;
        public static final int Theme_MaterialComponents_Bridge = 0x24F0;
        public static final int Theme_MaterialComponents_CompactMenu = 0x24F1;
        public static final int Theme_MaterialComponents_DayNight = 0x24F2;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x24F3;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x24F4;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x24F5;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x24F6;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x24F7;
        /**
         * Same pattern again: 0x24FF comes after all seven Dialog_ variants, 0x24F8 through
         * 0x24FE. NoActionBar then continues with 0x2500.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x24FF;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x24F8;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x24F9;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x24FA;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x24FB;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x24FC;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x24FD;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x24FE;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x2500;
    }
}
