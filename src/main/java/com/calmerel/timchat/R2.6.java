package com.calmerel.timchat;

/**
 * Holds int resource ids grouped by resource type, read as R2.style.X or R2.string.X. Each field
 * is a static final int with a literal initializer, so it is a compile-time constant. javac copies
 * the value into every class that reads it, and a class compiled against an older value keeps that
 * value until it is recompiled. Only constant expressions like these can serve as annotation
 * element values or switch case labels. A bare int does not carry its resource type, so passing a
 * style id where a string id is expected still compiles.
 */
public final class R2 {

    /**
     * Style ids. Style names that contain dots appear here with underscores, because a Java
     * identifier cannot hold a dot. Values in this class run 0x2501 to 0x251e and then 0x2550 to
     * 0x2642, with no repeats. None of them matches an id in the string class, whose values lie in
     * 0x1e8e to 0x1ea1.
     */
    public static final class style {
        /**
         * This theme block has 30 consecutive ids, 0x2501 to 0x251e, one per line. The next id in
         * this class is 0x2550, so no field in this file holds a value from 0x251f to 0x254f.
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x2501;
        public static final int Theme_MaterialComponents_Dialog=0x2502;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x2503;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2504;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x2505;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x2506;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x2507;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x2508;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x2509;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x250a;
        public static final int Theme_MaterialComponents_Light=0x250b;
        public static final int Theme_MaterialComponents_Light_BarSize=0x250c;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x250d;
        public static final int Theme_MaterialComponents_Light_Bridge=0x250e;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x250f;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x2510;
        public static final int Theme_MaterialComponents_Light_Dialog=0x2511;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2512;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2513;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2514;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x2515;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x2516;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x2517;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x2518;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x2519;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x251a;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x251b;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x251c;
        public static final int Theme_MaterialComponents_NoActionBar=0x251d;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x251e;
        /**
         * From here to the end of the class the ids are dense: 0x2550 through 0x2642 is 243 values
         * for 243 fields. Any entry added inside this range has to move an existing value or
         * repeat one.
         */
        public static final int Widget_AppCompat_ActionBar=0x2550;
        public static final int Widget_AppCompat_ActionBar_Solid=0x2551;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x2552;
        public static final int Widget_AppCompat_ActionBar_TabText=0x2553;
        public static final int Widget_AppCompat_ActionBar_TabView=0x2554;
        public static final int Widget_AppCompat_ActionButton=0x2555;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x2556;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x2557;
        public static final int Widget_AppCompat_ActionMode=0x2558;
        public static final int Widget_AppCompat_ActivityChooserView=0x2559;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x255a;
        public static final int Widget_AppCompat_Button=0x255b;
        /**
         * Line order and numeric order differ here. ButtonBar is 0x2561 and ButtonBar_AlertDialog
         * is 0x2562, yet both are declared before Button_Borderless at 0x255c. The Button_ entries
         * fill 0x255c to 0x2560, between Button (0x255b) and ButtonBar. Read each value from its
         * own line, not from its neighbours.
         */
        public static final int Widget_AppCompat_ButtonBar=0x2561;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x2562;
        public static final int Widget_AppCompat_Button_Borderless=0x255c;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x255d;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x255e;
        public static final int Widget_AppCompat_Button_Colored=0x255f;
        public static final int Widget_AppCompat_Button_Small=0x2560;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x2563;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x2564;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x2565;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x2566;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x2567;
        public static final int Widget_AppCompat_EditText=0x2568;
        public static final int Widget_AppCompat_ImageButton=0x2569;
        public static final int Widget_AppCompat_Light_ActionBar=0x256a;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x256b;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x256c;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x256d;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x256e;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x256f;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x2570;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x2571;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x2572;
        public static final int Widget_AppCompat_Light_ActionButton=0x2573;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x2574;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x2575;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x2576;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x2577;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x2578;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x2579;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x257a;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x257b;
        public static final int Widget_AppCompat_Light_PopupMenu=0x257c;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x257d;
        public static final int Widget_AppCompat_Light_SearchView=0x257e;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x257f;
        public static final int Widget_AppCompat_ListMenuView=0x2580;
        public static final int Widget_AppCompat_ListPopupWindow=0x2581;
        public static final int Widget_AppCompat_ListView=0x2582;
        public static final int Widget_AppCompat_ListView_DropDown=0x2583;
        public static final int Widget_AppCompat_ListView_Menu=0x2584;
        public static final int Widget_AppCompat_PopupMenu=0x2585;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x2586;
        public static final int Widget_AppCompat_PopupWindow=0x2587;
        public static final int Widget_AppCompat_ProgressBar=0x2588;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x2589;
        public static final int Widget_AppCompat_RatingBar=0x258a;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x258b;
        public static final int Widget_AppCompat_RatingBar_Small=0x258c;
        public static final int Widget_AppCompat_SearchView=0x258d;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x258e;
        public static final int Widget_AppCompat_SeekBar=0x258f;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x2590;
        public static final int Widget_AppCompat_Spinner=0x2591;
        public static final int Widget_AppCompat_Spinner_DropDown=0x2592;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x2593;
        public static final int Widget_AppCompat_Spinner_Underlined=0x2594;
        public static final int Widget_AppCompat_TextView=0x2595;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x2596;
        public static final int Widget_AppCompat_Toolbar=0x2597;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x2598;
        public static final int Widget_CameraView=0x2599;
        public static final int Widget_Compat_NotificationActionContainer=0x259a;
        public static final int Widget_Compat_NotificationActionText=0x259b;
        public static final int Widget_Design_AppBarLayout=0x259c;
        public static final int Widget_Design_BottomNavigationView=0x259d;
        public static final int Widget_Design_BottomSheet_Modal=0x259e;
        public static final int Widget_Design_CollapsingToolbar=0x259f;
        public static final int Widget_Design_FloatingActionButton=0x25a0;
        public static final int Widget_Design_NavigationView=0x25a1;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x25a2;
        public static final int Widget_Design_Snackbar=0x25a3;
        public static final int Widget_Design_TabLayout=0x25a4;
        public static final int Widget_Design_TextInputEditText=0x25a5;
        public static final int Widget_Design_TextInputLayout=0x25a6;
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x25a7;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x25a8;
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x25a9;
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x25aa;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x25ab;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x25ac;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x25ad;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x25ae;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x25af;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x25b0;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x25b1;
        public static final int Widget_MaterialComponents_Badge=0x25b2;
        public static final int Widget_MaterialComponents_BottomAppBar=0x25b3;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x25b4;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x25b5;
        public static final int Widget_MaterialComponents_BottomNavigationView=0x25b6;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x25b7;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x25b8;
        public static final int Widget_MaterialComponents_BottomSheet=0x25b9;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x25ba;
        public static final int Widget_MaterialComponents_Button=0x25bb;
        public static final int Widget_MaterialComponents_Button_Icon=0x25bc;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x25bd;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x25be;
        public static final int Widget_MaterialComponents_Button_TextButton=0x25bf;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x25c0;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x25c1;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x25c2;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x25c3;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x25c4;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x25c5;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x25c6;
        public static final int Widget_MaterialComponents_CardView=0x25c7;
        public static final int Widget_MaterialComponents_CheckedTextView=0x25c8;
        public static final int Widget_MaterialComponents_Chip_Action=0x25c9;
        public static final int Widget_MaterialComponents_Chip_Choice=0x25ca;
        public static final int Widget_MaterialComponents_Chip_Entry=0x25cb;
        public static final int Widget_MaterialComponents_Chip_Filter=0x25cc;
        public static final int Widget_MaterialComponents_ChipGroup=0x25cd;
        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x25ce;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x25cf;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x25d0;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x25d1;
        public static final int Widget_MaterialComponents_CollapsingToolbar=0x25d2;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x25d3;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x25d4;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x25d5;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x25d6;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x25d7;
        public static final int Widget_MaterialComponents_FloatingActionButton=0x25d8;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x25d9;
        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x25da;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x25db;
        public static final int Widget_MaterialComponents_MaterialCalendar=0x25dc;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x25dd;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x25de;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x25df;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x25e0;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x25e1;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x25e2;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x25e3;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x25e4;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x25e5;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x25e6;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x25e7;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x25e8;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x25e9;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x25ea;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x25eb;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x25ec;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x25ed;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x25ee;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x25ef;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x25f0;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x25f1;
        public static final int Widget_MaterialComponents_NavigationRailView=0x25f2;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x25f3;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x25f4;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x25f5;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x25f6;
        public static final int Widget_MaterialComponents_NavigationView=0x25f7;
        public static final int Widget_MaterialComponents_PopupMenu=0x25f8;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x25f9;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x25fa;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x25fb;
        public static final int Widget_MaterialComponents_ProgressIndicator=0x25fc;
        public static final int Widget_MaterialComponents_ShapeableImageView=0x25fd;
        public static final int Widget_MaterialComponents_Slider=0x25fe;
        public static final int Widget_MaterialComponents_Snackbar=0x25ff;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x2600;
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x2601;
        public static final int Widget_MaterialComponents_TabLayout=0x2602;
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x2603;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x2604;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x2605;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x2606;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x2607;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x2608;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x2609;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x260a;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x260b;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x260c;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x260d;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x260e;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x260f;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x2610;
        public static final int Widget_MaterialComponents_TextView=0x2611;
        public static final int Widget_MaterialComponents_TimePicker=0x2612;
        public static final int Widget_MaterialComponents_TimePicker_Button=0x2613;
        public static final int Widget_MaterialComponents_TimePicker_Clock=0x2614;
        public static final int Widget_MaterialComponents_TimePicker_Display=0x2615;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x2616;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x2617;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x2618;
        public static final int Widget_MaterialComponents_Toolbar=0x2619;
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x261a;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x261b;
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x261c;
        public static final int Widget_MaterialComponents_Tooltip=0x261d;
        public static final int Widget_Support_CoordinatorLayout=0x261e;
        /**
         * The numbering runs straight on from Widget_Support_CoordinatorLayout (0x261e) to this
         * first lower-case name (0x261f). Capitalised names sort ahead of lower-case ones, as in
         * ASCII, where 'W' is 0x57 and 'a' is 0x61.
         */
        public static final int animBottom=0x261f;
        public static final int basic_info_fontStyle3=0x2620;
        public static final int basic_info_textStyle2=0x2621;
        public static final int basic_info_viewStyle=0x2622;
        public static final int basic_info_viewStyle2=0x2623;
        public static final int bottom_dialog=0x2624;
        public static final int checkboxTheme=0x2625;
        public static final int custom_dialog2=0x2626;
        public static final int dialog_style=0x2627;
        public static final int edit_asterisk=0x2628;
        public static final int edit_edittext=0x2629;
        public static final int edit_entry=0x262a;
        public static final int edit_project_edit=0x262b;
        public static final int edit_project_tip=0x262c;
        public static final int edit_project_to_select=0x262d;
        public static final int edit_textview=0x262e;
        public static final int edit_xing=0x262f;
        public static final int picker_view_scale_anim=0x2630;
        public static final int picker_view_slide_anim=0x2631;
        public static final int qmui_dialog_wrap=0x2632;
        public static final int qmui_tab_sign_count_view=0x2633;
        public static final int qmui_tip_dialog_wrap=0x2634;
        public static final int radioTheme=0x2635;
        public static final int right_back=0x2636;
        public static final int right_icon2=0x2637;
        public static final int tab=0x2638;
        public static final int tencent_tls_ui_titleFontStyle=0x2639;
        public static final int text_status_tag=0x263a;
        public static final int title_bar_style=0x263b;
        public static final int tran_dialog=0x263c;
        public static final int ucrop_ImageViewWidgetIcon=0x263d;
        public static final int ucrop_TextViewCropAspectRatio=0x263e;
        public static final int ucrop_TextViewWidget=0x263f;
        public static final int ucrop_TextViewWidgetText=0x2640;
        public static final int ucrop_WrapperIconState=0x2641;
        public static final int ucrop_WrapperRotateButton=0x2642;
    }

    /**
     * String ids: 20 consecutive values, 0x1e8e to 0x1ea1, with no gaps. A reference such as
     * R2.string.TUIKitErrorEmptyFile resolves by exact identifier, so letter case and spelling
     * must match as written.
     */
    public static final class string {
        /**
         * Order in this block follows character codes, so case matters. "TUIKir" comes before
         * "TUIKit" because 'r' is 0x72 and 't' is 0x74. "TUIKitERROR" comes before "TUIKitError"
         * because 'R' is 0x52 and 'r' is 0x72. A new name placed out of that order would break the
         * run of ascending values between neighbours.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx=0x1e8e;
        public static final int TUIKitERRORSDKNetResetByPeer=0x1e8f;
        public static final int TUIKitErrorAutoLoginNeedUserSig=0x1e90;
        public static final int TUIKitErrorBindFaildIsBinding=0x1e91;
        public static final int TUIKitErrorBindFaildRegTimeout=0x1e92;
        public static final int TUIKitErrorCrossThread=0x1e93;
        public static final int TUIKitErrorDatabaseOperateFailed=0x1e94;
        public static final int TUIKitErrorEmptyFile=0x1e95;
        public static final int TUIKitErrorEnableUserStatusOnConsole=0x1e96;
        public static final int TUIKitErrorExpiredSessionNode=0x1e97;
        public static final int TUIKitErrorFileNotFound=0x1e98;
        public static final int TUIKitErrorFileOpenFailed=0x1e99;
        public static final int TUIKitErrorFileTooLarge=0x1e9a;
        public static final int TUIKitErrorFileTransAuthFailed=0x1e9b;
        public static final int TUIKitErrorFileTransDownloadFailed=0x1e9c;
        public static final int TUIKitErrorFileTransNoServer=0x1e9d;
        public static final int TUIKitErrorFileTransUploadFailed=0x1e9e;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr=0x1e9f;
        public static final int TUIKitErrorFriendshipProxySyncedFail=0x1ea0;
        public static final int TUIKitErrorFriendshipProxySyncing=0x1ea1;
    }
}
