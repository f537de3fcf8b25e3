package com.calmerel.timchat;

/**
 * This holder has no methods and no state. Each constant is a static final int set from an integer
 * literal, so it is a compile-time constant. Java copies such values into every class that reads
 * them, including annotation arguments, which accept only constant expressions. If a value here
 * changes, every class that uses it must be recompiled. Otherwise that class keeps the old number
 * and no error is reported.
 */
public final class R2 {

	/**
	 * The style constants together use every integer from 8940 through 9234 exactly once. That is
	 * 295 names for 295 values, with no gaps and no repeats. Code that looks a style up by number
	 * depends on each name mapping to exactly one value. A new entry therefore needs a number
	 * outside that span, for example 9235, or it will collide with an existing style. Renumbering
	 * one entry means checking that its new value is not already taken.
	 */
	public static final class style {

		/**
		 * The listing is alphabetical, but the numbers do not always follow the listing. Two
		 * entries break the pattern, so an ID cannot be worked out from a neighbour's ID plus one.
		 * These values are small plain integers. They are not in the packed form the Android
		 * platform uses for resource IDs, so they should be treated as keys to match against, not
		 * as arguments to resource lookups.
		 */
		public static final int Base_AlertDialog_AppCompat=8940;
		public static final int Base_AlertDialog_AppCompat_Light=8941;
		public static final int Base_Animation_AppCompat_Dialog=8942;
		public static final int Base_Animation_AppCompat_DropDownUp=8943;
		public static final int Base_Animation_AppCompat_Tooltip=8944;
		public static final int Base_CardView=8945;
		public static final int Base_DialogWindowTitle_AppCompat=8946;
		public static final int Base_DialogWindowTitleBackground_AppCompat=8947;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=8948;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=8949;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=8950;
		public static final int Base_TextAppearance_AppCompat=8951;
		public static final int Base_TextAppearance_AppCompat_Body1=8952;
		public static final int Base_TextAppearance_AppCompat_Body2=8953;
		public static final int Base_TextAppearance_AppCompat_Button=8954;
		public static final int Base_TextAppearance_AppCompat_Caption=8955;
		public static final int Base_TextAppearance_AppCompat_Display1=8956;
		public static final int Base_TextAppearance_AppCompat_Display2=8957;
		public static final int Base_TextAppearance_AppCompat_Display3=8958;
		public static final int Base_TextAppearance_AppCompat_Display4=8959;
		public static final int Base_TextAppearance_AppCompat_Headline=8960;
		public static final int Base_TextAppearance_AppCompat_Inverse=8961;
		public static final int Base_TextAppearance_AppCompat_Large=8962;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse=8963;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8964;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8965;
		public static final int Base_TextAppearance_AppCompat_Medium=8966;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse=8967;
		public static final int Base_TextAppearance_AppCompat_Menu=8968;
		public static final int Base_TextAppearance_AppCompat_SearchResult=8969;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=8970;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title=8971;
		public static final int Base_TextAppearance_AppCompat_Small=8972;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse=8973;
		public static final int Base_TextAppearance_AppCompat_Subhead=8974;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=8975;
		public static final int Base_TextAppearance_AppCompat_Title=8976;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse=8977;
		public static final int Base_TextAppearance_AppCompat_Tooltip=8978;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=8979;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8980;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=8981;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=8982;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=8983;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=8984;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=8985;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=8986;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=8987;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=8988;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=8989;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=8990;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=8991;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=8992;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=8993;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch=8994;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=8995;
		public static final int Base_TextAppearance_MaterialComponents_Badge=8996;
		public static final int Base_TextAppearance_MaterialComponents_Button=8997;
		public static final int Base_TextAppearance_MaterialComponents_Headline6=8998;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2=8999;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=9000;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=9001;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=9002;
		public static final int Base_Theme_AppCompat=9003;
		public static final int Base_Theme_AppCompat_CompactMenu=9004;
		public static final int Base_Theme_AppCompat_Dialog=9005;
		public static final int Base_Theme_AppCompat_Dialog_Alert=9006;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize=9007;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth=9008;
		public static final int Base_Theme_AppCompat_DialogWhenLarge=9009;
		public static final int Base_Theme_AppCompat_Light=9010;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar=9011;
		public static final int Base_Theme_AppCompat_Light_Dialog=9012;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert=9013;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=9014;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=9015;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=9016;
		public static final int Base_Theme_MaterialComponents=9017;
		public static final int Base_Theme_MaterialComponents_Bridge=9018;
		public static final int Base_Theme_MaterialComponents_CompactMenu=9019;
		public static final int Base_Theme_MaterialComponents_Dialog=9020;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert=9021;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge=9022;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=9023;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=9024;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge=9025;
		public static final int Base_Theme_MaterialComponents_Light=9026;
		public static final int Base_Theme_MaterialComponents_Light_Bridge=9027;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=9028;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=9029;
		public static final int Base_Theme_MaterialComponents_Light_Dialog=9030;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=9031;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=9032;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=9033;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=9034;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=9035;
		public static final int Base_Theme_NoActionBar=9036;
		public static final int Base_ThemeOverlay_AppCompat=9037;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar=9038;
		public static final int Base_ThemeOverlay_AppCompat_Dark=9039;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=9040;
		public static final int Base_ThemeOverlay_AppCompat_Dialog=9041;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=9042;
		public static final int Base_ThemeOverlay_AppCompat_Light=9043;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog=9044;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=9045;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=9046;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=9047;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=9048;
		/**
		 * This entry sits among names whose values run 9048 and 9049, but it holds 9161. That is
		 * the number after Base_Widget_MaterialComponents_TextView (9160) and before
		 * BeginnerGuidePopupAnimation (9162). Do not move it or renumber it to match its position
		 * without also checking the numbers from 9049 to 9162. Those numbers are all in use, so
		 * any shift would collide.
		 */
		public static final int Base_Translucent=9161;
		/**
		 * The numbering picks up here at 9049, directly after
		 * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog (9048). The entry placed
		 * between them has a value far outside this run.
		 */
		public static final int Base_V14_Theme_MaterialComponents=9049;
		public static final int Base_V14_Theme_MaterialComponents_Bridge=9050;
		public static final int Base_V14_Theme_MaterialComponents_Dialog=9051;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=9052;
		public static final int Base_V14_Theme_MaterialComponents_Light=9053;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=9054;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=9055;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=9056;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=9057;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=9058;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=9059;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=9060;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=9061;
		public static final int Base_V21_Theme_AppCompat=9062;
		public static final int Base_V21_Theme_AppCompat_Dialog=9063;
		public static final int Base_V21_Theme_AppCompat_Light=9064;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog=9065;
		public static final int Base_V21_Theme_MaterialComponents=9066;
		public static final int Base_V21_Theme_MaterialComponents_Dialog=9067;
		public static final int Base_V21_Theme_MaterialComponents_Light=9068;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=9069;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=9070;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=9071;
		public static final int Base_V22_Theme_AppCompat=9072;
		public static final int Base_V22_Theme_AppCompat_Light=9073;
		public static final int Base_V23_Theme_AppCompat=9074;
		public static final int Base_V23_Theme_AppCompat_Light=9075;
		public static final int Base_V26_Theme_AppCompat=9076;
		public static final int Base_V26_Theme_AppCompat_Light=9077;
		public static final int Base_V26_Widget_AppCompat_Toolbar=9078;
		public static final int Base_V28_Theme_AppCompat=9079;
		public static final int Base_V28_Theme_AppCompat_Light=9080;
		public static final int Base_V7_Theme_AppCompat=9081;
		public static final int Base_V7_Theme_AppCompat_Dialog=9082;
		public static final int Base_V7_Theme_AppCompat_Light=9083;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog=9084;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=9085;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=9086;
		public static final int Base_V7_Widget_AppCompat_EditText=9087;
		public static final int Base_V7_Widget_AppCompat_Toolbar=9088;
		public static final int Base_Widget_AppCompat_ActionBar=9089;
		public static final int Base_Widget_AppCompat_ActionBar_Solid=9090;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar=9091;
		public static final int Base_Widget_AppCompat_ActionBar_TabText=9092;
		public static final int Base_Widget_AppCompat_ActionBar_TabView=9093;
		public static final int Base_Widget_AppCompat_ActionButton=9094;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode=9095;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow=9096;
		public static final int Base_Widget_AppCompat_ActionMode=9097;
		public static final int Base_Widget_AppCompat_ActivityChooserView=9098;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView=9099;
		public static final int Base_Widget_AppCompat_Button=9100;
		public static final int Base_Widget_AppCompat_Button_Borderless=9101;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored=9102;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=9103;
		public static final int Base_Widget_AppCompat_Button_Colored=9104;
		public static final int Base_Widget_AppCompat_Button_Small=9105;
		public static final int Base_Widget_AppCompat_ButtonBar=9106;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=9107;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=9108;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=9109;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch=9110;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle=9111;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=9112;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner=9113;
		public static final int Base_Widget_AppCompat_EditText=9114;
		public static final int Base_Widget_AppCompat_ImageButton=9115;
		public static final int Base_Widget_AppCompat_Light_ActionBar=9116;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=9117;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=9118;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=9119;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=9120;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=9121;
		public static final int Base_Widget_AppCompat_Light_PopupMenu=9122;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=9123;
		public static final int Base_Widget_AppCompat_ListMenuView=9124;
		public static final int Base_Widget_AppCompat_ListPopupWindow=9125;
		public static final int Base_Widget_AppCompat_ListView=9126;
		public static final int Base_Widget_AppCompat_ListView_DropDown=9127;
		public static final int Base_Widget_AppCompat_ListView_Menu=9128;
		public static final int Base_Widget_AppCompat_PopupMenu=9129;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow=9130;
		public static final int Base_Widget_AppCompat_PopupWindow=9131;
		public static final int Base_Widget_AppCompat_ProgressBar=9132;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=9133;
		public static final int Base_Widget_AppCompat_RatingBar=9134;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator=9135;
		public static final int Base_Widget_AppCompat_RatingBar_Small=9136;
		public static final int Base_Widget_AppCompat_SearchView=9137;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar=9138;
		public static final int Base_Widget_AppCompat_SeekBar=9139;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete=9140;
		public static final int Base_Widget_AppCompat_Spinner=9141;
		public static final int Base_Widget_AppCompat_Spinner_Underlined=9142;
		public static final int Base_Widget_AppCompat_TextView=9143;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem=9144;
		public static final int Base_Widget_AppCompat_Toolbar=9145;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=9146;
		public static final int Base_Widget_Design_TabLayout=9147;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=9148;
		public static final int Base_Widget_MaterialComponents_CheckedTextView=9149;
		public static final int Base_Widget_MaterialComponents_Chip=9150;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=9151;
		public static final int Base_Widget_MaterialComponents_PopupMenu=9152;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=9153;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=9154;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=9155;
		public static final int Base_Widget_MaterialComponents_Slider=9156;
		public static final int Base_Widget_MaterialComponents_Snackbar=9157;
		public static final int Base_Widget_MaterialComponents_TextInputEditText=9158;
		public static final int Base_Widget_MaterialComponents_TextInputLayout=9159;
		/**
		 * This is the last entry in the run that begins at 9049. The next value in the file, 9161,
		 * is used by Base_Translucent, which is listed further up.
		 */
		public static final int Base_Widget_MaterialComponents_TextView=9160;
		/**
		 * From here to the end of the list, the values rise by one per line, except at DialogTheme
		 * and DTFOcrTheme noted below. This section can be extended at the end without touching
		 * earlier numbers.
		 */
		public static final int BeginnerGuidePopupAnimation=9162;
		public static final int BottomDialog=9163;
		public static final int Button=9164;
		public static final int Button_Compat=9165;
		public static final int ButtonBase=9166;
		public static final int ButtonBase_Compat=9167;
		public static final int CardView=9168;
		public static final int CardView_Dark=9169;
		public static final int CardView_Light=9170;
		public static final int ChatPopMenuAnimation=9171;
		public static final int CoreActivityTranslucent=9172;
		/**
		 * DialogTheme is 9174, not 9173. The value 9173 belongs to DTFOcrTheme, which is listed a
		 * few lines below. The neighbours above (9172) and below (9175) show a one-step gap here
		 * that is filled from elsewhere in the list.
		 */
		public static final int DialogTheme=9174;
		public static final int DropDownListView=9175;
		public static final int DropDownListView_Compat=9176;
		public static final int DropDownListViewBase=9177;
		public static final int DropDownListViewBase_Compat=9178;
		/**
		 * DTFOcrTheme holds 9173 even though it is listed after DropDownListViewBase_Compat
		 * (9178). In a case-sensitive comparison, the upper-case 'T' in "DT" sorts before the
		 * lower-case 'i' in "Di" and the 'r' in "Dr". That ordering places this name ahead of
		 * DialogTheme and the DropDownListView entries. Its number matches that ordering, not its
		 * position in the listing. DtfToygerAppTheme, which differs only in letter case, continues
		 * at 9179. So two names that differ only in case are still separate constants with
		 * separate values.
		 */
		public static final int DTFOcrTheme=9173;
		public static final int DtfToygerAppTheme=9179;
		public static final int DtfToygerLoadingAppTheme=9180;
		/**
		 * EasyPermissions and EasyPermissions_Transparent are separate constants, 9181 and 9182.
		 * Each underscore suffix in this list gives a new name and a new value. A suffixed
		 * constant does not share or offset the value of its base name.
		 */
		public static final int EasyPermissions=9181;
		public static final int EasyPermissions_Transparent=9182;
		public static final int EditText=9183;
		public static final int EditText_Compat=9184;
		public static final int EditTextBase=9185;
		public static final int EditTextBase_Compat=9186;
		public static final int EmptyTheme=9187;
		public static final int GridView=9188;
		public static final int GridView_Compat=9189;
		public static final int GridViewBase=9190;
		public static final int GridViewBase_Compat=9191;
		public static final int ImageButton=9192;
		public static final int ImageButton_Compat=9193;
		public static final int ImageButtonBase=9194;
		public static final int ImageButtonBase_Compat=9195;
		public static final int ListView=9196;
		public static final int ListView_Compat=9197;
		public static final int ListViewBase=9198;
		public static final int ListViewBase_Compat=9199;
		public static final int MaterialAlertDialog_MaterialComponents=9200;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text=9201;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=9202;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=9203;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=9204;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=9205;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=9206;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=9207;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text=9208;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=9209;
		public static final int MyTabLayoutTextAppearance=9210;
		public static final int NoTitleDialog=9211;
		public static final int Picture_Theme_AlertDialog=9212;
		public static final int Picture_Theme_Dialog=9213;
		public static final int Picture_Theme_Dialog_AudioStyle=9214;
		public static final int Picture_Theme_Translucent=9215;
		public static final int PictureThemeDialogFragmentAnim=9216;
		public static final int PictureThemeDialogWindowStyle=9217;
		public static final int PictureThemeWindowStyle=9218;
		public static final int Platform_AppCompat=9219;
		public static final int Platform_AppCompat_Light=9220;
		public static final int Platform_MaterialComponents=9221;
		public static final int Platform_MaterialComponents_Dialog=9222;
		public static final int Platform_MaterialComponents_Light=9223;
		public static final int Platform_MaterialComponents_Light_Dialog=9224;
		public static final int Platform_ThemeOverlay_AppCompat=9225;
		public static final int Platform_ThemeOverlay_AppCompat_Dark=9226;
		public static final int Platform_ThemeOverlay_AppCompat_Light=9227;
		public static final int Platform_V21_AppCompat=9228;
		public static final int Platform_V21_AppCompat_Light=9229;
		public static final int Platform_V25_AppCompat=9230;
		public static final int Platform_V25_AppCompat_Light=9231;
		public static final int Platform_Widget_AppCompat_Spinner=9232;
		public static final int PopupInputCardAnim=9233;
		/**
		 * QMUI, at 9234, is the highest value in use. Any constant added after it should start at
		 * 9235 to keep the values unique.
		 */
		public static final int QMUI=9234;
	}
}
