package com.calmerel.timchat;

/**
 * Every member is a static final int with a literal initializer, so each is a compile-time
 * constant. The compiler copies the number into every class that uses it, so changing a value here
 * changes nothing in those classes until they are recompiled too. For the same reason the
 * constants are valid as switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every qualified reference, R2.styleable.Name, so
     * renaming it breaks every user. The class holds only static constants and needs no instance.
     */
    public static final class styleable {
        /**
         * 10404 stands apart from every other value in this class. The next value, 10756, starts a
         * run that rises by one per line to the end of the class, apart from the reordered
         * FontFamilyFont block. No value appears twice, so any two names here can share one switch
         * without a duplicate-label compile error.
         */
        public static final int Constraint_visibilityMode  = 10404;
        /**
         * Each name is a group prefix followed by an attribute name, and the value belongs to that
         * pair. The same attribute under another prefix has a different number.
         */
        public static final int CoordinatorLayout_keylines  = 10756;
        public static final int CoordinatorLayout_statusBarBackground  = 10757;
        /**
         * CoordinatorLayout_Layout is its own prefix, so these entries (10758 to 10764) are a
         * separate group from CoordinatorLayout above. Mixing constants from the two groups reads
         * the wrong slot.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity  = 10758;
        public static final int CoordinatorLayout_Layout_layout_anchor  = 10759;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity  = 10760;
        public static final int CoordinatorLayout_Layout_layout_behavior  = 10761;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges  = 10762;
        public static final int CoordinatorLayout_Layout_layout_insetEdge  = 10763;
        public static final int CoordinatorLayout_Layout_layout_keyline  = 10764;
        /**
         * CustomAttribute spans 10765 to 10775, eleven consecutive values. Because the run has no
         * gaps, a new value placed inside it collides with an existing name unless every later
         * value moves as well.
         */
        public static final int CustomAttribute_attributeName  = 10765;
        public static final int CustomAttribute_customBoolean  = 10766;
        public static final int CustomAttribute_customColorDrawableValue  = 10767;
        public static final int CustomAttribute_customColorValue  = 10768;
        public static final int CustomAttribute_customDimension  = 10769;
        public static final int CustomAttribute_customFloatValue  = 10770;
        public static final int CustomAttribute_customIntegerValue  = 10771;
        public static final int CustomAttribute_customPixelDimension  = 10772;
        public static final int CustomAttribute_customReference  = 10773;
        public static final int CustomAttribute_customStringValue  = 10774;
        public static final int CustomAttribute_methodName  = 10775;
        public static final int CustomWidthSwitch_custom_width  = 10776;
        public static final int DTFRectMaskView_rectHCenter  = 10777;

        public static final int DTFRectMaskView_rectHeight  = 10778;

        public static final int DTFRectMaskView_rectLeft  = 10779;

        public static final int DTFRectMaskView_rectTop  = 10780;
        public static final int DTFRectMaskView_rectVCenter  = 10781;
        public static final int DTFRectMaskView_rectWidth  = 10782;
        public static final int DiscreteScrollView_dsv_orientation  = 10783;

        public static final int DrawerArrowToggle_arrowHeadLength  = 10784;
        public static final int DrawerArrowToggle_arrowShaftLength  = 10785;
        public static final int DrawerArrowToggle_barLength  = 10786;
        public static final int DrawerArrowToggle_color  = 10787;
        public static final int DrawerArrowToggle_drawableSize  = 10788;
        public static final int DrawerArrowToggle_gapBetweenBars  = 10789;
        public static final int DrawerArrowToggle_spinBars  = 10790;
        public static final int DrawerArrowToggle_thickness  = 10791;

        public static final int DtfCircleHoleView_holeHCenter  = 10792;

        public static final int DtfCircleHoleView_holeHeight  = 10793;

        public static final int DtfCircleHoleView_holeLeft  = 10794;

        public static final int DtfCircleHoleView_holeTop  = 10795;
        public static final int DtfCircleHoleView_holeVCenter  = 10796;
        public static final int DtfCircleHoleView_holeWidth  = 10797;
        public static final int DtfVoiceView_android_gravity  = 10798;
        public static final int DtfVoiceView_duration  = 10799;
        public static final int DtfVoiceView_lineColor  = 10800;
        public static final int DtfVoiceView_lineSpace  = 10801;
        public static final int DtfVoiceView_lineType  = 10802;
        public static final int DtfVoiceView_lineWidth  = 10803;
        public static final int DtfVoiceView_voiceMode  = 10804;
        public static final int EasySwipeMenuLayout_canLeftSwipe  = 10805;
        public static final int EasySwipeMenuLayout_canRightSwipe  = 10806;
        public static final int EasySwipeMenuLayout_contentView  = 10807;
        public static final int EasySwipeMenuLayout_fraction  = 10808;
        public static final int EasySwipeMenuLayout_leftMenuView  = 10809;
        public static final int EasySwipeMenuLayout_rightMenuView  = 10810;

        public static final int ExtendedFloatingActionButton_collapsedSize  = 10811;
        public static final int ExtendedFloatingActionButton_elevation  = 10812;
        public static final int ExtendedFloatingActionButton_extendMotionSpec  = 10813;
        public static final int ExtendedFloatingActionButton_hideMotionSpec  = 10814;
        public static final int ExtendedFloatingActionButton_showMotionSpec  = 10815;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec  = 10816;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide  = 10817;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink  = 10818;
        public static final int FloatingActionButton_android_enabled  = 10819;
        public static final int FloatingActionButton_backgroundTint  = 10820;
        public static final int FloatingActionButton_backgroundTintMode  = 10821;
        public static final int FloatingActionButton_borderWidth  = 10822;
        public static final int FloatingActionButton_elevation  = 10823;
        public static final int FloatingActionButton_ensureMinTouchTargetSize  = 10824;
        public static final int FloatingActionButton_fabCustomSize  = 10825;
        public static final int FloatingActionButton_fabSize  = 10826;
        public static final int FloatingActionButton_hideMotionSpec  = 10827;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ  = 10828;
        public static final int FloatingActionButton_maxImageSize  = 10829;
        public static final int FloatingActionButton_pressedTranslationZ  = 10830;
        public static final int FloatingActionButton_rippleColor  = 10831;
        public static final int FloatingActionButton_shapeAppearance  = 10832;
        public static final int FloatingActionButton_shapeAppearanceOverlay  = 10833;
        public static final int FloatingActionButton_showMotionSpec  = 10834;
        public static final int FloatingActionButton_useCompatPadding  = 10835;

        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide  = 10836;
        public static final int FlowLayout_debugDraw  = 10837;
        public static final int FlowLayout_horizontalSpacing  = 10838;
        public static final int FlowLayout_itemSpacing  = 10839;

        public static final int FlowLayout_lineSpacing  = 10840;

        public static final int FlowLayout_orientation  = 10841;
        public static final int FlowLayout_verticalSpacing  = 10842;
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing  = 10843;
        public static final int FlowLayout_LayoutParams_layout_newLine  = 10844;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing  = 10845;

        public static final int FontFamily_fontProviderAuthority  = 10846;

        public static final int FontFamily_fontProviderCerts  = 10847;

        public static final int FontFamily_fontProviderFetchStrategy  = 10848;

        public static final int FontFamily_fontProviderFetchTimeout  = 10849;

        public static final int FontFamily_fontProviderPackage  = 10850;

        public static final int FontFamily_fontProviderQuery  = 10851;

        public static final int FontFamily_fontProviderSystemFontFamily  = 10852;
        public static final int FontFamilyFont_android_font  = 10853;
        /**
         * 10855 comes after android_fontWeight (10854, two lines down) and before android_ttcIndex
         * (10856). The gap of one is filled by a later line, so no value in 10853 to 10857 is
         * missing or repeated.
         */
        public static final int FontFamilyFont_android_fontStyle  = 10855;
        public static final int FontFamilyFont_android_fontVariationSettings  = 10857;
        /**
         * 10854 sits numerically between android_font and android_fontStyle even though it is
         * declared after android_fontVariationSettings. Give a new entry in this block a value
         * outside 10853 to 10862, not "the next number after the line above".
         */
        public static final int FontFamilyFont_android_fontWeight  = 10854;
        public static final int FontFamilyFont_android_ttcIndex  = 10856;
        /**
         * The five unprefixed names from here on (10858 to 10862) do run in declaration order.
         * They are separate values from their android_ namesakes above, e.g. fontWeight is 10861
         * while android_fontWeight is 10854.
         */
        public static final int FontFamilyFont_font  = 10858;
        public static final int FontFamilyFont_fontStyle  = 10859;
        public static final int FontFamilyFont_fontVariationSettings  = 10860;
        public static final int FontFamilyFont_fontWeight  = 10861;
        public static final int FontFamilyFont_ttcIndex  = 10862;
        public static final int ForegroundLinearLayout_android_foreground  = 10863;
        public static final int ForegroundLinearLayout_android_foregroundGravity  = 10864;
        public static final int ForegroundLinearLayout_foregroundInsidePadding  = 10865;
        public static final int Fragment_android_name  = 10866;
        public static final int Fragment_android_id  = 10867;
        public static final int Fragment_android_tag  = 10868;
        public static final int FragmentContainerView_android_name  = 10869;
        public static final int FragmentContainerView_android_tag  = 10870;

        public static final int GradientColor_android_startColor  = 10871;
        public static final int GradientColor_android_endColor  = 10872;

        public static final int GradientColor_android_type  = 10873;

        public static final int GradientColor_android_centerX  = 10874;

        public static final int GradientColor_android_centerY  = 10875;
        public static final int GradientColor_android_gradientRadius  = 10876;
        public static final int GradientColor_android_tileMode  = 10877;
        public static final int GradientColor_android_centerColor  = 10878;

        public static final int GradientColor_android_startX  = 10879;
        public static final int GradientColor_android_startY  = 10880;
        public static final int GradientColor_android_endX  = 10881;
        public static final int GradientColor_android_endY  = 10882;

        public static final int GradientColorItem_android_color  = 10883;
        public static final int GradientColorItem_android_offset  = 10884;
        public static final int IRecyclerView_loadMoreEnabled  = 10885;
        public static final int IRecyclerView_loadMoreFooterLayout  = 10886;
        public static final int IRecyclerView_refreshEnabled  = 10887;
        public static final int IRecyclerView_refreshFinalMoveOffset  = 10888;
        public static final int IRecyclerView_refreshHeaderLayout  = 10889;
        public static final int ImageFilterView_altSrc  = 10890;
        public static final int ImageFilterView_blendSrc  = 10891;
        public static final int ImageFilterView_brightness  = 10892;
        public static final int ImageFilterView_contrast  = 10893;
        public static final int ImageFilterView_crossfade  = 10894;

        public static final int ImageFilterView_imagePanX  = 10895;

        public static final int ImageFilterView_imagePanY  = 10896;

        public static final int ImageFilterView_imageRotate  = 10897;

        public static final int ImageFilterView_imageZoom  = 10898;
        public static final int ImageFilterView_overlay  = 10899;
        public static final int ImageFilterView_round  = 10900;
        public static final int ImageFilterView_roundPercent  = 10901;
        public static final int ImageFilterView_saturation  = 10902;

        public static final int ImageFilterView_warmth  = 10903;

        public static final int IndexBar_indexBarPressBackground  = 10904;
        public static final int IndexBar_indexBarTextSize  = 10905;
        public static final int Insets_paddingBottomSystemWindowInsets  = 10906;
        public static final int Insets_paddingLeftSystemWindowInsets  = 10907;
        public static final int Insets_paddingRightSystemWindowInsets  = 10908;
        public static final int Insets_paddingTopSystemWindowInsets  = 10909;

        public static final int JCameraView_duration_max  = 10910;
        public static final int JCameraView_iconLeft  = 10911;
        public static final int JCameraView_iconMargin  = 10912;
        public static final int JCameraView_iconRight  = 10913;
        public static final int JCameraView_iconSize  = 10914;
        public static final int JCameraView_iconSrc  = 10915;
        public static final int KeyAttribute_android_alpha  = 10916;
        public static final int KeyAttribute_android_transformPivotX  = 10917;
        public static final int KeyAttribute_android_transformPivotY  = 10918;
        public static final int KeyAttribute_android_translationX  = 10919;
        public static final int KeyAttribute_android_translationY  = 10920;
        public static final int KeyAttribute_android_scaleX  = 10921;
        public static final int KeyAttribute_android_scaleY  = 10922;
        public static final int KeyAttribute_android_rotation  = 10923;
        public static final int KeyAttribute_android_rotationX  = 10924;
        public static final int KeyAttribute_android_rotationY  = 10925;
        public static final int KeyAttribute_android_translationZ  = 10926;
        public static final int KeyAttribute_android_elevation  = 10927;
        /**
         * curveFit, framePosition, motionTarget and transitionEasing reappear in KeyCycle,
         * KeyPosition, KeyTimeCycle and KeyTrigger, each with its own number. For example,
         * curveFit is 10928 here, 10945 in KeyCycle, 10956 in KeyPosition and 10978 in
         * KeyTimeCycle.
         */
        public static final int KeyAttribute_curveFit  = 10928;
        public static final int KeyAttribute_framePosition  = 10929;
        public static final int KeyAttribute_motionProgress  = 10930;
        public static final int KeyAttribute_motionTarget  = 10931;
        public static final int KeyAttribute_transformPivotTarget  = 10932;
        public static final int KeyAttribute_transitionEasing  = 10933;
        public static final int KeyAttribute_transitionPathRotate  = 10934;
        /**
         * KeyCycle occupies 10935 to 10955, which is 21 entries. Its android_ names repeat those
         * of KeyAttribute and KeyTimeCycle with different values.
         */
        public static final int KeyCycle_android_alpha  = 10935;
        public static final int KeyCycle_android_translationX  = 10936;
        public static final int KeyCycle_android_translationY  = 10937;
        public static final int KeyCycle_android_scaleX  = 10938;
        public static final int KeyCycle_android_scaleY  = 10939;
        public static final int KeyCycle_android_rotation  = 10940;
        public static final int KeyCycle_android_rotationX  = 10941;
        public static final int KeyCycle_android_rotationY  = 10942;
        public static final int KeyCycle_android_translationZ  = 10943;
        public static final int KeyCycle_android_elevation  = 10944;
        public static final int KeyCycle_curveFit  = 10945;
        public static final int KeyCycle_framePosition  = 10946;
        public static final int KeyCycle_motionProgress  = 10947;
        public static final int KeyCycle_motionTarget  = 10948;
        public static final int KeyCycle_transitionEasing  = 10949;
        public static final int KeyCycle_transitionPathRotate  = 10950;
        public static final int KeyCycle_waveOffset  = 10951;
        public static final int KeyCycle_wavePeriod  = 10952;
        public static final int KeyCycle_wavePhase  = 10953;
        public static final int KeyCycle_waveShape  = 10954;
        public static final int KeyCycle_waveVariesBy  = 10955;
        public static final int KeyPosition_curveFit  = 10956;
        public static final int KeyPosition_drawPath  = 10957;
        public static final int KeyPosition_framePosition  = 10958;
        public static final int KeyPosition_keyPositionType  = 10959;
        public static final int KeyPosition_motionTarget  = 10960;
        public static final int KeyPosition_pathMotionArc  = 10961;
        public static final int KeyPosition_percentHeight  = 10962;
        public static final int KeyPosition_percentWidth  = 10963;
        public static final int KeyPosition_percentX  = 10964;
        public static final int KeyPosition_percentY  = 10965;
        public static final int KeyPosition_sizePercent  = 10966;
        public static final int KeyPosition_transitionEasing  = 10967;
        public static final int KeyTimeCycle_android_alpha  = 10968;
        public static final int KeyTimeCycle_android_translationX  = 10969;
        public static final int KeyTimeCycle_android_translationY  = 10970;
        public static final int KeyTimeCycle_android_scaleX  = 10971;
        public static final int KeyTimeCycle_android_scaleY  = 10972;
        public static final int KeyTimeCycle_android_rotation  = 10973;
        public static final int KeyTimeCycle_android_rotationX  = 10974;
        public static final int KeyTimeCycle_android_rotationY  = 10975;
        public static final int KeyTimeCycle_android_translationZ  = 10976;
        public static final int KeyTimeCycle_android_elevation  = 10977;
        public static final int KeyTimeCycle_curveFit  = 10978;
        public static final int KeyTimeCycle_framePosition  = 10979;
        public static final int KeyTimeCycle_motionProgress  = 10980;
        public static final int KeyTimeCycle_motionTarget  = 10981;
        public static final int KeyTimeCycle_transitionEasing  = 10982;
        public static final int KeyTimeCycle_transitionPathRotate  = 10983;
        public static final int KeyTimeCycle_waveDecay  = 10984;
        public static final int KeyTimeCycle_waveOffset  = 10985;
        public static final int KeyTimeCycle_wavePeriod  = 10986;
        public static final int KeyTimeCycle_wavePhase  = 10987;
        public static final int KeyTimeCycle_waveShape  = 10988;
        public static final int KeyTrigger_framePosition  = 10989;
        public static final int KeyTrigger_motionTarget  = 10990;
        public static final int KeyTrigger_motion_postLayoutCollision  = 10991;
        public static final int KeyTrigger_motion_triggerOnCollision  = 10992;
        public static final int KeyTrigger_onCross  = 10993;
        public static final int KeyTrigger_onNegativeCross  = 10994;
        public static final int KeyTrigger_onPositiveCross  = 10995;
        public static final int KeyTrigger_triggerId  = 10996;
        public static final int KeyTrigger_triggerReceiver  = 10997;
        public static final int KeyTrigger_triggerSlack  = 10998;
        public static final int KeyTrigger_viewTransitionOnCross  = 10999;
        public static final int KeyTrigger_viewTransitionOnNegativeCross  = 11000;
        public static final int KeyTrigger_viewTransitionOnPositiveCross  = 11001;
        /**
         * Layout is the largest group, 11002 through 11077, which is 76 entries. Its android_
         * entries come first and are not in name order, so a value cannot be found by alphabetical
         * position.
         */
        public static final int Layout_android_orientation  = 11002;
        public static final int Layout_android_layout_width  = 11003;
        public static final int Layout_android_layout_height  = 11004;
        public static final int Layout_android_layout_marginLeft  = 11005;
        public static final int Layout_android_layout_marginTop  = 11006;
        public static final int Layout_android_layout_marginRight  = 11007;
        public static final int Layout_android_layout_marginBottom  = 11008;
        public static final int Layout_android_layout_marginStart  = 11009;
        public static final int Layout_android_layout_marginEnd  = 11010;
        public static final int Layout_barrierAllowsGoneWidgets  = 11011;
        public static final int Layout_barrierDirection  = 11012;
        public static final int Layout_barrierMargin  = 11013;
        public static final int Layout_chainUseRtl  = 11014;
        public static final int Layout_constraint_referenced_ids  = 11015;
        public static final int Layout_constraint_referenced_tags  = 11016;
        public static final int Layout_guidelineUseRtl  = 11017;
        public static final int Layout_layout_constrainedHeight  = 11018;
        public static final int Layout_layout_constrainedWidth  = 11019;
        public static final int Layout_layout_constraintBaseline_creator  = 11020;
        public static final int Layout_layout_constraintBaseline_toBaselineOf  = 11021;
        public static final int Layout_layout_constraintBaseline_toBottomOf  = 11022;

        public static final int Layout_layout_constraintBaseline_toTopOf  = 11023;
        public static final int Layout_layout_constraintBottom_creator  = 11024;
        public static final int Layout_layout_constraintBottom_toBottomOf  = 11025;

        public static final int Layout_layout_constraintBottom_toTopOf  = 11026;

        public static final int Layout_layout_constraintCircle  = 11027;

        public static final int Layout_layout_constraintCircleAngle  = 11028;

        public static final int Layout_layout_constraintCircleRadius  = 11029;

        public static final int Layout_layout_constraintDimensionRatio  = 11030;

        public static final int Layout_layout_constraintEnd_toEndOf  = 11031;

        public static final int Layout_layout_constraintEnd_toStartOf  = 11032;

        public static final int Layout_layout_constraintGuide_begin  = 11033;

        public static final int Layout_layout_constraintGuide_end  = 11034;

        public static final int Layout_layout_constraintGuide_percent  = 11035;

        public static final int Layout_layout_constraintHeight  = 11036;

        public static final int Layout_layout_constraintHeight_default  = 11037;

        public static final int Layout_layout_constraintHeight_max  = 11038;

        public static final int Layout_layout_constraintHeight_min  = 11039;

        public static final int Layout_layout_constraintHeight_percent  = 11040;

        public static final int Layout_layout_constraintHorizontal_bias  = 11041;

        public static final int Layout_layout_constraintHorizontal_chainStyle  = 11042;

        public static final int Layout_layout_constraintHorizontal_weight  = 11043;

        public static final int Layout_layout_constraintLeft_creator  = 11044;

        public static final int Layout_layout_constraintLeft_toLeftOf  = 11045;

        public static final int Layout_layout_constraintLeft_toRightOf  = 11046;

        public static final int Layout_layout_constraintRight_creator  = 11047;

        public static final int Layout_layout_constraintRight_toLeftOf  = 11048;

        public static final int Layout_layout_constraintRight_toRightOf  = 11049;

        public static final int Layout_layout_constraintStart_toEndOf  = 11050;

        public static final int Layout_layout_constraintStart_toStartOf  = 11051;

        public static final int Layout_layout_constraintTop_creator  = 11052;

        public static final int Layout_layout_constraintTop_toBottomOf  = 11053;

        public static final int Layout_layout_constraintTop_toTopOf  = 11054;

        public static final int Layout_layout_constraintVertical_bias  = 11055;

        public static final int Layout_layout_constraintVertical_chainStyle  = 11056;

        public static final int Layout_layout_constraintVertical_weight  = 11057;

        public static final int Layout_layout_constraintWidth  = 11058;

        public static final int Layout_layout_constraintWidth_default  = 11059;

        public static final int Layout_layout_constraintWidth_max  = 11060;

        public static final int Layout_layout_constraintWidth_min  = 11061;

        public static final int Layout_layout_constraintWidth_percent  = 11062;

        public static final int Layout_layout_editor_absoluteX  = 11063;

        public static final int Layout_layout_editor_absoluteY  = 11064;

        public static final int Layout_layout_goneMarginBaseline  = 11065;

        public static final int Layout_layout_goneMarginBottom  = 11066;

        public static final int Layout_layout_goneMarginEnd  = 11067;

        public static final int Layout_layout_goneMarginLeft  = 11068;

        public static final int Layout_layout_goneMarginRight  = 11069;

        public static final int Layout_layout_goneMarginStart  = 11070;
        public static final int Layout_layout_goneMarginTop  = 11071;
        public static final int Layout_layout_marginBaseline  = 11072;
        public static final int Layout_layout_wrapBehaviorInParent  = 11073;
        public static final int Layout_maxHeight  = 11074;
        public static final int Layout_maxWidth  = 11075;
        public static final int Layout_minHeight  = 11076;
        public static final int Layout_minWidth  = 11077;
        public static final int LineControllerView_canNav  = 11078;
        public static final int LineControllerView_isBottom  = 11079;
        public static final int LineControllerView_isSwitch  = 11080;
        public static final int LineControllerView_isTop  = 11081;
        public static final int LineControllerView_name  = 11082;
        public static final int LineControllerView_subject  = 11083;
        /**
         * LinearLayoutCompat (11084 to 11092) and LinearLayoutCompat_Layout (11093 to 11096) are
         * separate prefixes. android_orientation, for instance, is 11085 here but 11002 under
         * Layout.
         */
        public static final int LinearLayoutCompat_android_gravity  = 11084;
        public static final int LinearLayoutCompat_android_orientation  = 11085;
        public static final int LinearLayoutCompat_android_baselineAligned  = 11086;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex  = 11087;
        public static final int LinearLayoutCompat_android_weightSum  = 11088;
        public static final int LinearLayoutCompat_divider  = 11089;
        public static final int LinearLayoutCompat_dividerPadding  = 11090;
        public static final int LinearLayoutCompat_measureWithLargestChild  = 11091;
        public static final int LinearLayoutCompat_showDividers  = 11092;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity  = 11093;
        public static final int LinearLayoutCompat_Layout_android_layout_width  = 11094;

        public static final int LinearLayoutCompat_Layout_android_layout_height  = 11095;
        public static final int LinearLayoutCompat_Layout_android_layout_weight  = 11096;
        public static final int LinearProgressIndicator_indeterminateAnimationType  = 11097;
        public static final int LinearProgressIndicator_indicatorDirectionLinear  = 11098;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset  = 11099;
        public static final int ListPopupWindow_android_dropDownVerticalOffset  = 11100;
        public static final int LuItemEdit_android_inputType  = 11101;
        public static final int LuItemEdit_hint_sth2  = 11102;
        public static final int LuItemEdit_input_sth2  = 11103;
        public static final int LuItemEdit_left_sth2  = 11104;
        /**
         * 11105 is the highest value in the class. All values lie between 10404 and 11105, far
         * inside the int range.
         */
        public static final int LuItemEdit_line_show  = 11105;
    }
}
