package com.calmerel.timchat;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies the value into every class that reads it, which is why these can be
 * used as annotation element values and as switch case labels. It also means a changed value only
 * reaches a caller once that caller is recompiled. The class is final and holds nothing but
 * constants.
 */
/**
 * Holds int constants only, grouped by a name prefix before the first underscore. Every field is
 * public static final with a literal value, so each is a compile-time constant that can serve as a
 * switch case label or an annotation argument.
 */
/**
 * This holder has no methods and no state. Each constant is a static final int set from an integer
 * literal, so it is a compile-time constant. Java copies such values into every class that reads
 * them, including annotation arguments, which accept only constant expressions. If a value here
 * changes, every class that uses it must be recompiled. Otherwise that class keeps the old number
 * and no error is reported.
 */
/**
 * Holds the nested style resource identifiers, the constants that name
 * each style entry.
 */
/**
 * Holds int resource ids grouped by resource type, read as R2.style.X or R2.string.X. Each field
 * is a static final int with a literal initializer, so it is a compile-time constant. javac copies
 * the value into every class that reads it, and a class compiled against an older value keeps that
 * value until it is recompiled. Only constant expressions like these can serve as annotation
 * element values or switch case labels. A bare int does not carry its resource type, so passing a
 * style id where a string id is expected still compiles.
 */
/**
 * Holds only constant holders and no behaviour. Being final, it cannot be subclassed, so every
 * value is read through the qualified path R2.string.NAME.
 */
/**
 * Holds only compile-time int constants, and the class is final so it cannot be subclassed. Each
 * field is a static final int set from a literal, so javac copies its value into every class that
 * reads it. Changing a number here has no effect on callers already compiled until they are
 * rebuilt too.
 */
/**
 * Resource identifiers that map resource names to numeric ids for strings,
 * plurals, menus and layouts.
 */
/*
 * Resource identifier constants for the "id" group.
 */
/**
 * Every member here is a public static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it, which also lets the constants
 * serve as switch case labels and annotation values. Changing a value here has no effect on
 * classes already compiled against the old one until they are recompiled too.
 */
/**
 * Holds only integer constants grouped in nested classes, so code refers to a value as
 * R2.drawable.name. Each field is static, final and set from a literal, which makes it a
 * compile-time constant. Java copies the number itself into every class that reads it, so a class
 * compiled against an old value keeps that old value until it is recompiled too.
 */
/**
 * Holds only int constants, grouped by resource kind into nested classes, with no methods or
 * state. Every field is static final and set from a literal, so each one is a compile-time
 * constant. It can therefore appear in annotation arguments and in switch case labels, and javac
 * copies its value into every class that reads it. A changed number here has no effect on callers
 * that are already compiled until they are rebuilt as well.
 */
/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them, so a changed number here
 * reaches a dependent class only after that class is recompiled too. A stale build keeps the old
 * number without any error.
 */
/**
 * Every member is a static final int with a literal initializer, so each is a compile-time
 * constant. The compiler copies the number into every class that uses it, so changing a value here
 * changes nothing in those classes until they are recompiled too. For the same reason the
 * constants are valid as switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Entries run in name order, but the values do not follow that order. Look a value up by its
     * full name, and never infer one from its position or from a neighbour.
     */
    /**
     * Each name is a prefix for the owning group, then an underscore, then the attribute name, and
     * the full name must be used exactly as written. A few prefixes have two segments, such as the
     * one with the extra Layout part, and those form their own group. Within this class the values
     * run without gaps from 11106 through 11438, and no two names share a value. That lets several
     * of them sit as case labels in one switch; a duplicated value would make such a switch fail
     * to compile.
     */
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

    /**
     * Style ids. Style names that contain dots appear here with underscores, because a Java
     * identifier cannot hold a dot. Values in this class run 0x2501 to 0x251e and then 0x2550 to
     * 0x2642, with no repeats. None of them matches an id in the string class, whose values lie in
     * 0x1e8e to 0x1ea1.
     */
    /**
     * These are static final int fields with constant initializers, so they are compile-time
     * constants. Java copies their values into every class that reads them, which means a changed
     * number only reaches callers once those callers are recompiled. Because they are constants,
     * they can also be used as case labels and annotation arguments.
     */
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
     * String ids run from 8595 to 8913 with no gaps, again in alphabetical order of name. That
     * gives 8913 - 8595 + 1 = 319 entries. Java rejects two equal case labels in one switch, so a
     * duplicate value here shows up at the first switch that tests both ids.
     */
    /**
     * Nested as a static class under the lowercase name string, so callers write R2.string.name
     * without any R2 instance. Since every field is a literal constant, each one can serve as an
     * annotation element value or as a switch case label.
     */
    /**
     * The lowercase name is a distinct identifier from java.lang.String because Java is
     * case-sensitive. Each field is public static final int with a literal initializer, which
     * makes it a compile-time constant. javac copies the number into every class that reads it, so
     * a changed value reaches already-compiled readers only after they are rebuilt. Being
     * constants, these fields are also legal as switch case labels and annotation element values.
     */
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

        /**
         * The values run from 7842 to 8142 with no gaps and no repeats: 265 TUIKit/TUIkit fields
         * plus 36 lowercase fields give 301 values, exactly 8142 - 7842 + 1. Keep them unique. Two
         * equal values used as case labels in one switch would not compile, and any lookup keyed
         * by value would merge the two names.
         */
        public static final int TUIKitErrorGroupInvalidField = 7842;
        /**
         * Fields are referenced exactly as spelled here, including case and unusual spellings. A
         * reference using any other spelling names a different identifier and will not compile, so
         * renaming a field means changing every place that reads it.
         */
        public static final int TUIKitErrorGroupStoreageDisabled = 7843;
        public static final int TUIKitErrorHTTPRequestFailed = 7844;
        public static final int TUIKitErrorIOOperateFaild = 7845;
        public static final int TUIKitErrorInProcess = 7846;
        public static final int TUIKitErrorInvalidConveration = 7847;
        public static final int TUIKitErrorInvalidIdentifier = 7848;
        public static final int TUIKitErrorInvalidJson = 7849;
        public static final int TUIKitErrorInvalidMsgElem = 7850;
        public static final int TUIKitErrorInvalidParameters = 7851;
        public static final int TUIKitErrorInvalidSDKObject = 7852;
        public static final int TUIKitErrorLackUGExt = 7853;
        public static final int TUIKitErrorLoadGrpInfoFailed = 7854;
        public static final int TUIKitErrorLoadMsgFailed = 7855;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 7856;
        public static final int TUIKitErrorLoginAuthFailed = 7857;
        public static final int TUIKitErrorLoginKickedOffByOther = 7858;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 7859;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 7860;
        public static final int TUIKitErrorLoginSigExpire = 7861;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 7862;
        public static final int TUIKitErrorLoginTslDecryptFailed = 7863;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 7864;
        public static final int TUIKitErrorNoPreviousLogin = 7865;
        public static final int TUIKitErrorNotLogin = 7866;
        public static final int TUIKitErrorOpenBDHBase = 7867;
        public static final int TUIKitErrorOutOfMemory = 7868;
        public static final int TUIKitErrorPacketFailReqNoAuth = 7869;
        public static final int TUIKitErrorPacketFailReqNoNet = 7870;
        public static final int TUIKitErrorPacketFailRespNoNet = 7871;
        public static final int TUIKitErrorPacketFailRespTimeout = 7872;
        public static final int TUIKitErrorPacketFailSSOErr = 7873;
        public static final int TUIKitErrorPacketFailUnknown = 7874;
        public static final int TUIKitErrorParseResponseFaild = 7875;
        public static final int TUIKitErrorQALNoShortConneAvailable = 7876;
        public static final int TUIKitErrorReqContentAttach = 7877;
        public static final int TUIKitErrorReqFailed = 7878;
        public static final int TUIKitErrorReqInvaidReq = 7879;
        public static final int TUIKitErrorReqInvalidCookie = 7880;
        public static final int TUIKitErrorReqInvalidSign = 7881;
        public static final int TUIKitErrorReqKickOff = 7882;
        public static final int TUIKitErrorReqNoNetOnReq = 7883;
        public static final int TUIKitErrorReqNoNetOnResp = 7884;
        public static final int TUIKitErrorReqOnverLoaded = 7885;
        public static final int TUIKitErrorReqServiceSuspend = 7886;
        public static final int TUIKitErrorRequestNoNetOnReq = 7887;
        public static final int TUIKitErrorRequestNoNetOnRsp = 7888;
        public static final int TUIKitErrorRequestOnverLoaded = 7889;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 7890;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 7891;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 7892;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 7893;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 7894;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 7895;
        public static final int TUIKitErrorSDKGroupInvalidID = 7896;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 7897;
        public static final int TUIKitErrorSDKGroupInvalidName = 7898;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 7899;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 7900;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 7901;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 7902;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 7903;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 7904;
        public static final int TUIKitErrorSDKHadInit = 7905;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 7906;
        public static final int TUIKitErrorSDKNetAllreadyConn = 7907;
        public static final int TUIKitErrorSDKNetAuthInvalid = 7908;
        public static final int TUIKitErrorSDKNetCompressFailed = 7909;
        public static final int TUIKitErrorSDKNetConnRefuse = 7910;
        public static final int TUIKitErrorSDKNetConnTimeout = 7911;
        public static final int TUIKitErrorSDKNetConnectReset = 7912;
        public static final int TUIKitErrorSDKNetDecodeFailed = 7913;
        public static final int TUIKitErrorSDKNetDisconnect = 7914;
        public static final int TUIKitErrorSDKNetEncodeFailed = 7915;
        public static final int TUIKitErrorSDKNetFreqLimit = 7916;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 7917;
        public static final int TUIKitErrorSDKNetNetUnreach = 7918;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 7919;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 7920;
        public static final int TUIKitErrorSDKNetUncompressFaile = 7921;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 7922;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 7923;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 7924;
        public static final int TUIKitErrorSDKNotInit = 7925;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 7926;
        public static final int TUIKitErrorSDKSVRSSOVCode = 7927;
        public static final int TUIKitErrorSDKnetReqCountLimit = 7928;
        public static final int TUIKitErrorSVRA2DownInvalid = 7929;
        public static final int TUIKitErrorSVRA2UpInvalid = 7930;
        public static final int TUIKitErrorSVRAccountAdminRequired = 7931;
        public static final int TUIKitErrorSVRAccountBlackList = 7932;
        public static final int TUIKitErrorSVRAccountCountLimit = 7933;
        public static final int TUIKitErrorSVRAccountFreqLimit = 7934;
        /**
         * This field's number follows the name order, not its place in the file. The name begins
         * with lowercase "TUIkit", and 'k' (0x6B) sorts after 'K' (0x4B), so all TUIkit names come
         * after every TUIKit name and take 8101 to 8106. 8102 lies between
         * TUIkitErrorRevokeTimeLimitExceed (8101) and TUIkitErrorSVRFriendshipCountLimit (8103).
         * Moving this line changes nothing; changing its number does.
         */
        public static final int TUIkitErrorSVRAccountINvalidParameters = 8102;
        public static final int TUIKitErrorSVRAccountInternalError = 7935;
        public static final int TUIKitErrorSVRAccountInternalTimeout = 7936;
        public static final int TUIKitErrorSVRAccountInvalidCount = 7937;
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 7938;
        public static final int TUIKitErrorSVRAccountNotFound = 7939;
        public static final int TUIKitErrorSVRAccountSecRstr = 7940;
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 7941;
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 7942;
        public static final int TUIKitErrorSVRAccountUserSigExpired = 7943;
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 7944;
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 7945;
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 7946;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 7947;
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 7948;
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 7949;
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 7950;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 7951;
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 7952;
        public static final int TUIKitErrorSVRCommonInvalidAccount = 7953;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 7954;
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 7955;
        public static final int TUIKitErrorSVRCommonInvalidRes = 7956;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 7957;
        public static final int TUIKitErrorSVRCommonInvalidService = 7958;
        public static final int TUIKitErrorSVRCommonReqForbidden = 7959;
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 7960;
        public static final int TUIKitErrorSVRCommonRequestTimeout = 7961;
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 7962;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 7963;
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 7964;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 7965;
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 7966;
        public static final int TUIKitErrorSVRCommonSensitiveText = 7967;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 7968;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 7969;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 7970;
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 7971;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 7972;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 7973;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 7974;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 7975;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 7976;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 7977;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 7978;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 7979;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 7980;
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 7981;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 7982;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 7983;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 7984;
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 7985;
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 7986;
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 7987;
        public static final int TUIKitErrorSVRGroupAccountNotFound = 7988;
        public static final int TUIKitErrorSVRGroupAllreadyMember = 7989;
        public static final int TUIKitErrorSVRGroupApiNameError = 7990;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 7991;
        public static final int TUIKitErrorSVRGroupCountLimit = 7992;
        public static final int TUIKitErrorSVRGroupFullMemberCount = 7993;
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 7994;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 7995;
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 7996;
        public static final int TUIKitErrorSVRGroupInvalidId = 7997;
        public static final int TUIKitErrorSVRGroupInvalidReq = 7998;
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 7999;
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 8000;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 8001;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 8002;
        public static final int TUIKitErrorSVRGroupNotFound = 8003;
        public static final int TUIKitErrorSVRGroupPermissionDeny = 8004;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 8005;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 8006;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 8007;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 8008;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 8009;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 8010;
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 8011;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 8012;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 8013;
        public static final int TUIKitErrorSVRGroupShutDeny = 8014;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 8015;
        public static final int TUIKitErrorSVRInitCoreFail = 8016;
        public static final int TUIKitErrorSVRMsgBodyNotArray = 8017;
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 8018;
        public static final int TUIKitErrorSVRMsgBothNotFriend = 8019;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 8020;
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 8021;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 8022;
        public static final int TUIKitErrorSVRMsgInvalidId = 8023;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 8024;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 8025;
        public static final int TUIKitErrorSVRMsgInvalidRand = 8026;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 8027;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 8028;
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 8029;
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 8030;
        public static final int TUIKitErrorSVRMsgNetError = 8031;
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 8032;
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 8033;
        public static final int TUIKitErrorSVRMsgPushDeny = 8034;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 8035;
        public static final int TUIKitErrorSVRMsgShutupDeny = 8036;
        public static final int TUIKitErrorSVRMsgTimeLimit = 8037;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 8038;
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 8039;
        public static final int TUIKitErrorSVRNoSuccessResult = 8040;
        public static final int TUIKitErrorSVRProfileAccountMiss = 8041;
        public static final int TUIKitErrorSVRProfileAccountNotFound = 8042;
        public static final int TUIKitErrorSVRProfileAdminRequired = 8043;
        public static final int TUIKitErrorSVRProfileInternalError = 8044;
        public static final int TUIKitErrorSVRProfileInvalidParameters = 8045;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 8046;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 8047;
        public static final int TUIKitErrorSVRProfileSensitiveText = 8048;
        public static final int TUIKitErrorSVRProfileSizeLimit = 8049;
        public static final int TUIKitErrorSVRProfileTagNotFound = 8050;
        public static final int TUIKitErrorSVRProfileValueError = 8051;
        public static final int TUIKitErrorSVRRequestTimeout = 8052;
        public static final int TUIKitErrorSVRResAccessDeny = 8053;
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 8054;
        public static final int TUIKitErrorSVRResInvalidParameters = 8055;
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 8056;
        public static final int TUIKitErrorSVRResNotFound = 8057;
        public static final int TUIKitErrorSVRResReadFailed = 8058;
        public static final int TUIKitErrorSVRResSendCancel = 8059;
        public static final int TUIKitErrorSVRResSizeLimit = 8060;
        public static final int TUIKitErrorSVRResTransferTimeout = 8061;
        public static final int TUIKitErrorSVRSSOAppidBlackList = 8062;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 8063;
        public static final int TUIKitErrorSVRSSOClientClose = 8064;
        public static final int TUIKitErrorSVRSSOCmdBlackList = 8065;
        public static final int TUIKitErrorSVRSSOCookieInvalid = 8066;
        public static final int TUIKitErrorSVRSSOD2Expired = 8067;
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 8068;
        public static final int TUIKitErrorSVRSSODisconnect = 8069;
        public static final int TUIKitErrorSVRSSODownTips = 8070;
        public static final int TUIKitErrorSVRSSOEmpeyKey = 8071;
        public static final int TUIKitErrorSVRSSOFreqLimit = 8072;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 8073;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 8074;
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 8075;
        public static final int TUIKitErrorSVRSSOOverload = 8076;
        public static final int TUIKitErrorSVRSSOPacketWrong = 8077;
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 8078;
        public static final int TUIKitErrorSVRSSOUinInvalid = 8079;
        public static final int TUIKitErrorSVRSSOUnsupport = 8080;
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 8081;
        public static final int TUIKitErrorSVRToUserInvalid = 8082;
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 8083;
        public static final int TUIKitErrorSerializeReqFaild = 8084;
        public static final int TUIKitErrorServiceNotReady = 8085;
        public static final int TUIKitErrorTLSDecrypt = 8086;
        public static final int TUIKitErrorTLSSDKInit = 8087;
        public static final int TUIKitErrorTLSSDKNotInitialized = 8088;
        public static final int TUIKitErrorTLSSDKRequest = 8089;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 8090;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 8091;
        public static final int TUIKitErrorTLSSDKUninit = 8092;
        public static final int TUIKitErrorTLSSDKUserNotFound = 8093;
        public static final int TUIKitErrorTinyIdEmpty = 8094;
        public static final int TUIKitErrorUnsupporInterface = 8095;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 8096;
        public static final int TUIKitErrorUserCanceled = 8097;
        public static final int TUIKitErrorUserSigExpired = 8098;
        public static final int TUIKitErrorWifiNeedAuth = 8099;
        /**
         * This name has no "Error" after "TUIKit", and 'S' sorts after 'E', so it follows every
         * TUIKitError name. That gives it 8100, just past TUIKitErrorWifiNeedAuth at 8099.
         */
        public static final int TUIKitSDKMsgBodySizeLimit = 8100;
        /**
         * The lowercase "TUIkit" group starts here with 8101. Its second member, 8102, is declared
         * further up among the SVRAccount names, so this block reads 8101, 8103, 8104, 8105, 8106.
         */
        public static final int TUIkitErrorRevokeTimeLimitExceed = 8101;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 8103;
        public static final int TUIkitErrorSVRGroupFreqLimit = 8104;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 8105;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 8106;

        /**
         * Names starting with lowercase 'a' (0x61) sort after uppercase 'T' (0x54), so this group
         * continues the sequence at 8107, one past the last TUIkit value 8106. Underscores take
         * part in the ordering as ordinary characters.
         */
        public static final int abc_action_bar_home_description = 8107;
        public static final int abc_action_bar_up_description = 8108;
        public static final int abc_action_menu_overflow_description = 8109;
        public static final int abc_action_mode_done = 8110;
        /**
         * '_' (0x5F) sorts before 'c' (0x63), so "abc_activity_chooser_view_see_all" takes 8111,
         * ahead of "abc_activitychooserview_choose_application" at 8112.
         */
        public static final int abc_activity_chooser_view_see_all = 8111;
        public static final int abc_activitychooserview_choose_application = 8112;
        /**
         * "off" precedes "on" because 'f' sorts before 'n', giving 8113 and 8114.
         */
        public static final int abc_capital_off = 8113;
        public static final int abc_capital_on = 8114;
        public static final int abc_menu_alt_shortcut_label = 8115;
        public static final int abc_menu_ctrl_shortcut_label = 8116;
        public static final int abc_menu_delete_shortcut_label = 8117;
        public static final int abc_menu_enter_shortcut_label = 8118;
        public static final int abc_menu_function_shortcut_label = 8119;
        public static final int abc_menu_meta_shortcut_label = 8120;
        public static final int abc_menu_shift_shortcut_label = 8121;
        public static final int abc_menu_space_shortcut_label = 8122;
        public static final int abc_menu_sym_shortcut_label = 8123;
        public static final int abc_prepend_shortcut_label = 8124;
        public static final int abc_search_hint = 8125;
        public static final int abc_searchview_description_clear = 8126;
        public static final int abc_searchview_description_query = 8127;
        public static final int abc_searchview_description_search = 8128;
        public static final int abc_searchview_description_submit = 8129;
        public static final int abc_searchview_description_voice = 8130;
        /**
         * A name that is a full prefix of another sorts first.
         * "abc_shareactionprovider_share_with" takes 8131, and the longer
         * "..._share_with_application" takes 8132.
         */
        public static final int abc_shareactionprovider_share_with = 8131;
        public static final int abc_shareactionprovider_share_with_application = 8132;
        public static final int abc_toolbar_collapse_description = 8133;
        /**
         * After the abc_ prefix, "accept_call" follows because 'b' sorts before 'c' at the second
         * character. The remaining names keep the same character-by-character order through
         * app_name.
         */
        public static final int accept_call = 8134;
        public static final int add_project_pre = 8135;
        public static final int add_team_member = 8136;
        public static final int aini = 8137;
        public static final int aiqing = 8138;
        public static final int aixin = 8139;
        public static final int and_text = 8140;
        public static final int aoman = 8141;
        /**
         * 8142 is the highest value in the class. Inserting a name in sorted position anywhere
         * above would shift the numbers of every later field by one. Because the values are
         * inlined, every class reading any shifted field would then need recompiling to see the
         * new numbers.
         */
        public static final int app_name = 8142;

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
     * Id constants run from 6431 to 6948 with no gaps and no repeats: 518 names for 518 values. A
     * repeated value would break any switch that uses both names as case labels, because Java
     * rejects duplicate case labels. Values rise in plain character-code order of the names, so
     * inserting a name in the middle while keeping that order moves every later value up by one.
     * Every class that uses these constants then has to be recompiled together.
     */
    /**
     * Every field below is a static final int with a literal initializer, so it is a compile-time
     * constant. javac copies the number into each class that reads it, and that class keeps the
     * old number until it is recompiled itself. Being constant expressions also lets these names
     * serve as case labels in a switch statement.
     */
    public static final class id {
        /**
         * Values rise in steps of exactly one, from 0x000012e6 (4838) here to 0x000014ee (5358) at
         * the last field. That gives 521 fields for 521 consecutive values, so no two fields share
         * a value and a lookup by one name can never match another.
         */
        public static final int item_settlement_audit_line1 = 0x000012e6;
        public static final int item_settlement_audit_line2 = 0x000012e7;
        public static final int item_settlement_audit_money = 0x000012e8;
        public static final int item_settlement_audit_progress = 0x000012e9;
        public static final int item_settlement_audit_section = 0x000012ea;
        public static final int item_settlement_audit_status = 0x000012eb;
        public static final int item_settlement_audit_title = 0x000012ec;
        public static final int item_staff = 0x000012ed;
        public static final int item_start_work = 0x000012ee;
        public static final int item_time = 0x000012ef;
        public static final int item_title = 0x000012f0;
        public static final int item_touch_helper_previous_elevation = 0x000012f1;
        public static final int item_work_post = 0x000012f2;
        public static final int item_work_type = 0x000012f3;
        /**
         * Fields are in ASCII order of their names. Digits (0x30-0x39) sort before capitals
         * (0x41-0x5A), which sort before underscore (0x5F) and lower-case letters. That is why iv1
         * and iv2 come before ivEditor, and ivPlay comes before iv_address. Values rise in the
         * same order, so a field placed out of name order breaks the one-step run of numbers.
         */
        public static final int iv = 0x000012f4;
        public static final int iv1 = 0x000012f5;
        public static final int iv2 = 0x000012f6;
        public static final int ivEditor = 0x000012f7;
        public static final int ivImage = 0x000012f8;
        public static final int ivPicture = 0x000012f9;
        public static final int ivPlay = 0x000012fa;
        public static final int iv_address = 0x000012fb;
        public static final int iv_age = 0x000012fc;
        public static final int iv_area = 0x000012fd;
        public static final int iv_arrow = 0x000012fe;
        public static final int iv_arrow1 = 0x000012ff;
        /**
         * Here the value carries from 0x000012ff to 0x00001300, and the run goes on across that
         * boundary with no gap.
         */
        public static final int iv_arrow2 = 0x00001300;
        public static final int iv_arrow3 = 0x00001301;
        public static final int iv_arrow4 = 0x00001302;
        public static final int iv_back = 0x00001303;
        public static final int iv_bg = 0x00001304;
        public static final int iv_bottom = 0x00001305;
        public static final int iv_call_phone = 0x00001306;
        public static final int iv_card = 0x00001307;
        public static final int iv_check = 0x00001308;
        public static final int iv_clock = 0x00001309;
        public static final int iv_close = 0x0000130a;
        public static final int iv_code = 0x0000130b;
        public static final int iv_company_logo = 0x0000130c;
        public static final int iv_cooperation_team = 0x0000130d;
        public static final int iv_delete = 0x0000130e;
        public static final int iv_dui = 0x0000130f;
        public static final int iv_edit = 0x00001310;
        public static final int iv_fly = 0x00001311;
        public static final int iv_go = 0x00001312;
        public static final int iv_go_top = 0x00001313;
        public static final int iv_group = 0x00001314;
        public static final int iv_head = 0x00001315;
        public static final int iv_head_image = 0x00001316;
        public static final int iv_huadong = 0x00001317;
        public static final int iv_icon = 0x00001318;
        public static final int iv_icon1 = 0x00001319;
        public static final int iv_icon2 = 0x0000131a;
        public static final int iv_icon3 = 0x0000131b;
        public static final int iv_icon4 = 0x0000131c;
        public static final int iv_image = 0x0000131d;
        public static final int iv_info = 0x0000131e;
        public static final int iv_left = 0x0000131f;
        public static final int iv_level = 0x00001320;
        public static final int iv_line = 0x00001321;
        public static final int iv_logo = 0x00001322;
        public static final int iv_menu = 0x00001323;
        public static final int iv_message = 0x00001324;
        public static final int iv_more = 0x00001325;
        public static final int iv_no_data = 0x00001326;
        public static final int iv_no_icon = 0x00001327;
        public static final int iv_notify = 0x00001328;
        public static final int iv_now = 0x00001329;
        public static final int iv_one = 0x0000132a;
        public static final int iv_person_logo = 0x0000132b;
        public static final int iv_photo = 0x0000132c;
        public static final int iv_play_back = 0x0000132d;
        public static final int iv_play_fast = 0x0000132e;
        public static final int iv_play_video = 0x0000132f;
        public static final int iv_point = 0x00001330;
        public static final int iv_point1 = 0x00001331;
        public static final int iv_point2 = 0x00001332;
        public static final int iv_point3 = 0x00001333;
        public static final int iv_position = 0x00001334;
        public static final int iv_qrCode = 0x00001335;
        public static final int iv_quality = 0x00001336;
        public static final int iv_remind = 0x00001337;
        public static final int iv_right = 0x00001338;
        public static final int iv_round1 = 0x00001339;
        public static final int iv_round3 = 0x0000133a;
        public static final int iv_safe = 0x0000133b;
        public static final int iv_scope_work_type = 0x0000133c;
        public static final int iv_select = 0x0000133d;
        public static final int iv_select_area = 0x0000133e;
        public static final int iv_set = 0x0000133f;
        public static final int iv_status = 0x00001340;
        public static final int iv_tip = 0x00001341;
        public static final int iv_tips = 0x00001342;
        public static final int iv_top = 0x00001343;
        public static final int iv_top_arrow = 0x00001344;
        public static final int iv_top_bg = 0x00001345;
        public static final int iv_toyger_audio_icon = 0x00001346;
        public static final int iv_two = 0x00001347;
        public static final int iv_untreated = 0x00001348;
        public static final int iv_vip = 0x00001349;
        public static final int iv_vips = 0x0000134a;
        public static final int iv_workyear = 0x0000134b;
        /**
         * The run does not restart at a new first letter: iv_workyear is 0x134b and jcameraview
         * right after it is 0x134c.
         */
        public static final int jcameraview = 0x0000134c;
        public static final int jumpToEnd = 0x0000134d;
        public static final int jumpToStart = 0x0000134e;
        public static final int jump_message_content = 0x0000134f;
        public static final int jump_message_layout = 0x00001350;
        public static final int labeled = 0x00001351;
        public static final int labour_business_strong = 0x00001352;
        public static final int labour_founding_time = 0x00001353;
        public static final int labour_service_address = 0x00001354;
        public static final int labour_staff_size = 0x00001355;
        public static final int launch_product_query = 0x00001356;
        public static final int lay_down = 0x00001357;
        public static final int layout = 0x00001358;
        public static final int layoutBeauty = 0x00001359;
        public static final int layoutBigEye = 0x0000135a;
        public static final int layoutFaceBeauty = 0x0000135b;
        public static final int layoutFacelift = 0x0000135c;
        public static final int layoutWhiten = 0x0000135d;
        public static final int layout_aspect_ratio = 0x0000135e;
        public static final int layout_card_info_input = 0x0000135f;
        public static final int layout_rotate_wheel = 0x00001360;
        public static final int layout_scale_wheel = 0x00001361;
        public static final int layout_tab = 0x00001362;
        public static final int left = 0x00001363;
        public static final int leftToRight = 0x00001364;
        public static final int left_center = 0x00001365;
        public static final int left_icon = 0x00001366;
        public static final int left_right = 0x00001367;
        public static final int left_user_icon_view = 0x00001368;
        public static final int legacy = 0x00001369;
        public static final int legal_person_name = 0x0000136a;
        /**
         * lien and lien1 stand as spelled. They are separate identifiers from line and line1 below
         * and have their own values, 0x136b and 0x136c against 0x136d and 0x136e.
         */
        public static final int lien = 0x0000136b;
        public static final int lien1 = 0x0000136c;
        public static final int line = 0x0000136d;
        public static final int line1 = 0x0000136e;
        public static final int line2 = 0x0000136f;
        public static final int line3 = 0x00001370;
        public static final int line4 = 0x00001371;
        public static final int line5 = 0x00001372;
        public static final int lineTop = 0x00001373;
        public static final int line_amplification = 0x00001374;
        public static final int line_button = 0x00001375;
        public static final int line_graph = 0x00001376;
        public static final int line_scan = 0x00001377;
        public static final int line_top = 0x00001378;
        public static final int line_view = 0x00001379;
        public static final int line_view2 = 0x0000137a;
        public static final int line_zoomout = 0x0000137b;
        public static final int linear = 0x0000137c;
        public static final int link_tv = 0x0000137d;
        /**
         * list, listView, list_view and listview differ only by case or an underscore. Java
         * identifiers are case-sensitive, so these are four fields with four values (0x137e,
         * 0x1380, 0x1383, 0x1384), and a reference to one never resolves to another.
         */
        public static final int list = 0x0000137e;
        public static final int listMode = 0x0000137f;
        public static final int listView = 0x00001380;
        public static final int list_achievement = 0x00001381;
        public static final int list_item = 0x00001382;
        public static final int list_view = 0x00001383;
        public static final int listview = 0x00001384;
        /**
         * ll here and llContent below sort ahead of every ll_ name for the same ASCII reason as
         * the iv fields: 'C' (0x43) is below '_' (0x5F).
         */
        public static final int ll = 0x00001385;
        public static final int llContent = 0x00001386;
        public static final int ll_address = 0x00001387;
        public static final int ll_age = 0x00001388;
        public static final int ll_agreement = 0x00001389;
        public static final int ll_alert = 0x0000138a;
        public static final int ll_all_worker = 0x0000138b;
        public static final int ll_amount = 0x0000138c;
        public static final int ll_approver = 0x0000138d;
        public static final int ll_area = 0x0000138e;
        public static final int ll_background = 0x0000138f;
        public static final int ll_bottom = 0x00001390;
        public static final int ll_bottom_btn = 0x00001391;
        public static final int ll_button = 0x00001392;
        public static final int ll_collection_num = 0x00001393;
        public static final int ll_company = 0x00001394;
        public static final int ll_composite = 0x00001395;
        public static final int ll_confirm_bid = 0x00001396;
        public static final int ll_content = 0x00001397;
        public static final int ll_count = 0x00001398;
        public static final int ll_dataProcessor = 0x00001399;
        public static final int ll_deputy_project_manager = 0x0000139a;
        public static final int ll_edit = 0x0000139b;
        public static final int ll_emergency = 0x0000139c;
        public static final int ll_expected_work_address = 0x0000139d;
        public static final int ll_forecast_inspector = 0x0000139e;
        public static final int ll_item = 0x0000139f;
        public static final int ll_laborer = 0x000013a0;
        public static final int ll_manager = 0x000013a1;
        public static final int ll_materialist = 0x000013a2;
        public static final int ll_month = 0x000013a3;
        public static final int ll_msg_bottom = 0x000013a4;
        public static final int ll_name = 0x000013a5;
        public static final int ll_no_data = 0x000013a6;
        public static final int ll_normal = 0x000013a7;
        public static final int ll_otherPositionList = 0x000013a8;
        public static final int ll_play_menu = 0x000013a9;
        public static final int ll_position = 0x000013aa;
        public static final int ll_price = 0x000013ab;
        public static final int ll_profession_leader = 0x000013ac;
        public static final int ll_project_admin = 0x000013ad;
        public static final int ll_project_name = 0x000013ae;
        public static final int ll_punish_reward = 0x000013af;
        public static final int ll_qrcode_clock = 0x000013b0;
        public static final int ll_quality = 0x000013b1;
        public static final int ll_quality_inspector = 0x000013b2;
        public static final int ll_quantity = 0x000013b3;
        public static final int ll_related_user = 0x000013b4;
        public static final int ll_root = 0x000013b5;
        public static final int ll_safe_inspector = 0x000013b6;
        public static final int ll_salary = 0x000013b7;
        public static final int ll_scope_work_type = 0x000013b8;
        public static final int ll_scope_worker = 0x000013b9;
        public static final int ll_screen = 0x000013ba;
        public static final int ll_security = 0x000013bb;
        public static final int ll_select_area = 0x000013bc;
        public static final int ll_select_team = 0x000013bd;
        public static final int ll_statistician = 0x000013be;
        public static final int ll_status = 0x000013bf;
        public static final int ll_subcontractList = 0x000013c0;
        public static final int ll_success = 0x000013c1;
        public static final int ll_tech_leader = 0x000013c2;
        public static final int ll_time = 0x000013c3;
        public static final int ll_top = 0x000013c4;
        public static final int ll_under_take = 0x000013c5;
        public static final int ll_vip = 0x000013c6;
        public static final int ll_week = 0x000013c7;
        public static final int ll_worker = 0x000013c8;
        public static final int ll_workman_expected_post = 0x000013c9;
        public static final int ll_workman_expected_work_address = 0x000013ca;
        public static final int ll_workyear = 0x000013cb;
        public static final int load_more_load_end_view = 0x000013cc;
        public static final int load_more_load_fail_view = 0x000013cd;
        public static final int load_more_loading_view = 0x000013ce;
        public static final int loading = 0x000013cf;
        public static final int loading_progress = 0x000013d0;
        public static final int loading_text = 0x000013d1;
        public static final int loading_view = 0x000013d2;
        public static final int logOff = 0x000013d3;
        public static final int logout = 0x000013d4;
        public static final int lu_companyScale = 0x000013d5;
        public static final int lu_directly_under = 0x000013d6;
        public static final int lu_domainRange = 0x000013d7;
        public static final int lu_edit_name = 0x000013d8;
        public static final int lu_end_time = 0x000013d9;
        public static final int lu_establishTime = 0x000013da;
        public static final int lu_foreman = 0x000013db;
        public static final int lu_intro = 0x000013dc;
        public static final int lu_manager = 0x000013dd;
        public static final int lu_name = 0x000013de;
        public static final int lu_num = 0x000013df;
        public static final int lu_num1 = 0x000013e0;
        public static final int lu_num2 = 0x000013e1;
        public static final int lu_num3 = 0x000013e2;
        public static final int lu_permitNumber = 0x000013e3;
        public static final int lu_search = 0x000013e4;
        public static final int lu_search_view = 0x000013e5;
        public static final int lu_select_user = 0x000013e6;
        public static final int lu_serviceArea = 0x000013e7;
        public static final int lu_start_time = 0x000013e8;
        public static final int lu_team = 0x000013e9;
        public static final int lu_team_name = 0x000013ea;
        public static final int lu_team_unit_pro = 0x000013eb;
        public static final int lu_time = 0x000013ec;
        public static final int lu_title = 0x000013ed;
        public static final int lu_work_type = 0x000013ee;
        public static final int lu_worker = 0x000013ef;
        public static final int lu_xieyi = 0x000013f0;
        public static final int lv_person = 0x000013f1;
        public static final int lv_post = 0x000013f2;
        public static final int lv_price = 0x000013f3;
        public static final int lv_team = 0x000013f4;
        public static final int magical = 0x000013f5;
        public static final int managerFlag = 0x000013f6;
        public static final int mapView = 0x000013f7;
        public static final int map_back = 0x000013f8;
        public static final int map_title = 0x000013f9;
        public static final int masked = 0x000013fa;
        /**
         * match_constraint and match_parent are id constants with the values 0x13fb and 0x13fc.
         * They carry no size. They are unrelated to ViewGroup.LayoutParams.MATCH_PARENT, which is
         * -1, and passing one where a layout dimension is expected would be read as that plain
         * positive number.
         */
        public static final int match_constraint = 0x000013fb;
        public static final int match_parent = 0x000013fc;
        public static final int material_clock_display = 0x000013fd;
        public static final int material_clock_face = 0x000013fe;
        public static final int material_clock_hand = 0x000013ff;
        public static final int material_clock_period_am_button = 0x00001400;
        public static final int material_clock_period_pm_button = 0x00001401;
        public static final int material_clock_period_toggle = 0x00001402;
        public static final int material_hour_text_input = 0x00001403;
        public static final int material_hour_tv = 0x00001404;
        public static final int material_label = 0x00001405;
        public static final int material_minute_text_input = 0x00001406;
        public static final int material_minute_tv = 0x00001407;
        public static final int material_recycler_view = 0x00001408;
        public static final int material_textinput_timepicker = 0x00001409;
        public static final int material_timepicker_cancel_button = 0x0000140a;
        public static final int material_timepicker_container = 0x0000140b;
        public static final int material_timepicker_edit_text = 0x0000140c;
        public static final int material_timepicker_mode_button = 0x0000140d;
        public static final int material_timepicker_ok_button = 0x0000140e;
        public static final int material_timepicker_view = 0x0000140f;
        public static final int material_value_index = 0x00001410;
        public static final int memberScore = 0x00001411;
        public static final int memberScoreTv = 0x00001412;
        public static final int memberTitle = 0x00001413;
        public static final int menu_content_layout = 0x00001414;
        public static final int menu_crop = 0x00001415;
        public static final int menu_icon = 0x00001416;
        public static final int menu_loader = 0x00001417;
        public static final int menu_title = 0x00001418;
        public static final int merge_msg_content = 0x00001419;
        public static final int merge_msg_layout = 0x0000141a;
        public static final int merge_msg_title = 0x0000141b;
        public static final int message = 0x0000141c;
        public static final int messageCode = 0x0000141d;
        public static final int messageViewpager = 0x0000141e;
        public static final int message_box_overlay = 0x0000141f;
        public static final int message_click = 0x00001420;
        public static final int message_content_layout = 0x00001421;
        public static final int message_empty = 0x00001422;
        public static final int message_entrance_text = 0x00001423;
        public static final int message_entrance_time = 0x00001424;
        public static final int message_right_menu = 0x00001425;
        public static final int message_sending_pb = 0x00001426;
        public static final int message_status_iv = 0x00001427;
        public static final int message_top_time_tv = 0x00001428;
        public static final int message_view = 0x00001429;
        public static final int middle = 0x0000142a;
        public static final int min = 0x0000142b;
        public static final int mini = 0x0000142c;
        public static final int mini_content_protection = 0x0000142d;
        public static final int mode_all = 0x0000142e;
        public static final int mode_fix = 0x0000142f;
        public static final int mode_only_current = 0x00001430;
        public static final int mon = 0x00001431;
        public static final int money = 0x00001432;
        public static final int month = 0x00001433;
        public static final int month_grid = 0x00001434;
        public static final int month_navigation_bar = 0x00001435;
        public static final int month_navigation_fragment_toggle = 0x00001436;
        public static final int month_navigation_next = 0x00001437;
        public static final int month_navigation_previous = 0x00001438;
        public static final int month_title = 0x00001439;
        public static final int more_btn = 0x0000143a;
        public static final int more_groups = 0x0000143b;
        public static final int motion_base = 0x0000143c;
        public static final int msg_abstract = 0x0000143d;
        public static final int msg_abstract_area = 0x0000143e;
        public static final int msg_abstract_iv = 0x0000143f;
        public static final int msg_abstract_tv = 0x00001440;
        public static final int msg_area = 0x00001441;
        public static final int msg_area_and_reply = 0x00001442;
        public static final int msg_body_tv = 0x00001443;
        public static final int msg_content_fl = 0x00001444;
        public static final int msg_content_ll = 0x00001445;
        public static final int msg_detail_time_tv = 0x00001446;
        public static final int msg_forward_content = 0x00001447;
        public static final int msg_forward_title = 0x00001448;
        public static final int msg_image_iv = 0x00001449;
        public static final int msg_play_iv = 0x0000144a;
        public static final int msg_reply_detail_fl = 0x0000144b;
        public static final int msg_time = 0x0000144c;
        public static final int mtrl_anchor_parent = 0x0000144d;
        public static final int mtrl_calendar_day_selector_frame = 0x0000144e;
        public static final int mtrl_calendar_days_of_week = 0x0000144f;
        public static final int mtrl_calendar_frame = 0x00001450;
        public static final int mtrl_calendar_main_pane = 0x00001451;
        public static final int mtrl_calendar_months = 0x00001452;
        public static final int mtrl_calendar_selection_frame = 0x00001453;
        public static final int mtrl_calendar_text_input_frame = 0x00001454;
        public static final int mtrl_calendar_year_selector_frame = 0x00001455;
        public static final int mtrl_card_checked_layer_id = 0x00001456;
        public static final int mtrl_child_content_container = 0x00001457;
        public static final int mtrl_internal_children_alpha_tag = 0x00001458;
        public static final int mtrl_motion_snapshot_view = 0x00001459;
        public static final int mtrl_picker_fullscreen = 0x0000145a;
        public static final int mtrl_picker_header = 0x0000145b;
        public static final int mtrl_picker_header_selection_text = 0x0000145c;
        public static final int mtrl_picker_header_title_and_selection = 0x0000145d;
        public static final int mtrl_picker_header_toggle = 0x0000145e;
        public static final int mtrl_picker_text_input_date = 0x0000145f;
        public static final int mtrl_picker_text_input_range_end = 0x00001460;
        public static final int mtrl_picker_text_input_range_start = 0x00001461;
        public static final int mtrl_picker_title_text = 0x00001462;
        public static final int mtrl_view_tag_bottom_padding = 0x00001463;
        public static final int multiply = 0x00001464;
        public static final int music_seek_bar = 0x00001465;
        public static final int my_address = 0x00001466;
        public static final int my_gender = 0x00001467;
        public static final int my_name = 0x00001468;
        public static final int my_nation = 0x00001469;
        public static final int my_order_count = 0x0000146a;
        public static final int my_order_group = 0x0000146b;
        public static final int my_order_icon = 0x0000146c;
        public static final int my_wages_count = 0x0000146d;
        public static final int my_wages_group = 0x0000146e;
        public static final int my_wages_icon = 0x0000146f;
        public static final int my_wallet_count = 0x00001470;
        public static final int my_wallet_group = 0x00001471;
        public static final int my_wallet_icon = 0x00001472;
        public static final int my_work_type = 0x00001473;
        public static final int mytask = 0x00001474;
        public static final int name = 0x00001475;
        public static final int name_tv = 0x00001476;
        public static final int navigation_bar_item_icon_view = 0x00001477;
        public static final int navigation_bar_item_labels_group = 0x00001478;
        public static final int navigation_bar_item_large_label_view = 0x00001479;
        public static final int navigation_bar_item_small_label_view = 0x0000147a;
        public static final int navigation_header_container = 0x0000147b;
        public static final int negative_btn = 0x0000147c;
        /**
         * never, none, normal, off and on are ordinary int ids like every other field here and
         * carry no flag meaning. never is 0x147d and none is 0x1485, and neither is zero or
         * negative.
         */
        public static final int never = 0x0000147d;
        public static final int neverCompleteToEnd = 0x0000147e;
        public static final int neverCompleteToStart = 0x0000147f;
        public static final int new_message_total_unread = 0x00001480;
        public static final int new_phoneNumber = 0x00001481;
        public static final int noScroll = 0x00001482;
        public static final int noState = 0x00001483;
        public static final int no_data = 0x00001484;
        /**
         * none is 0x1485, a real non-zero value. Code that tests an id for 0 to mean "no id" will
         * not treat this field as absent.
         */
        public static final int none = 0x00001485;
        public static final int normal = 0x00001486;
        public static final int normalStatus = 0x00001487;
        public static final int north = 0x00001488;
        public static final int notNetWork = 0x00001489;
        public static final int not_alreadysend_heropost = 0x0000148a;
        public static final int notalreadysend_heropost_text = 0x0000148b;
        public static final int notice_content = 0x0000148c;
        public static final int notice_content_extra = 0x0000148d;
        public static final int notice_layout = 0x0000148e;
        public static final int notification_background = 0x0000148f;
        public static final int notification_main_column = 0x00001490;
        public static final int notification_main_column_container = 0x00001491;
        public static final int ocr_alert_exit_identity = 0x00001492;
        public static final int ocr_alert_retry_identitiy = 0x00001493;
        public static final int ocr_close_shark_img = 0x00001494;
        public static final int ocr_comm_back_button = 0x00001495;
        public static final int ocr_comm_back_icon = 0x00001496;
        public static final int ocr_comm_next_button = 0x00001497;
        public static final int ocr_do_take_picture = 0x00001498;
        public static final int ocr_exit_alert_overlay = 0x00001499;
        public static final int ocr_guide_stage_view = 0x0000149a;
        public static final int ocr_idcard_infos_page = 0x0000149b;
        public static final int ocr_identity_error_message = 0x0000149c;
        public static final int ocr_identity_error_overlay = 0x0000149d;
        public static final int ocr_identity_error_page = 0x0000149e;
        public static final int ocr_identity_error_page_close = 0x0000149f;
        public static final int ocr_identity_error_retry = 0x000014a0;
        public static final int ocr_identity_error_title = 0x000014a1;
        public static final int ocr_identity_info_idcard = 0x000014a2;
        public static final int ocr_identity_info_name = 0x000014a3;
        public static final int ocr_identity_net_error_overlay = 0x000014a4;
        public static final int ocr_loading_overlay = 0x000014a5;
        public static final int ocr_loading_tips = 0x000014a6;
        public static final int ocr_photo_rect = 0x000014a7;
        public static final int ocr_stage_line_left = 0x000014a8;
        public static final int ocr_stage_line_right = 0x000014a9;
        public static final int ocr_take_photo_bottom_tips = 0x000014aa;
        public static final int ocr_take_photo_button_retry_confirm = 0x000014ab;
        public static final int ocr_take_photo_close = 0x000014ac;
        public static final int ocr_take_photo_confirm = 0x000014ad;
        public static final int ocr_take_photo_img_content = 0x000014ae;
        public static final int ocr_take_photo_rect_frame_tips = 0x000014af;
        public static final int ocr_take_photo_rect_mask = 0x000014b0;
        public static final int ocr_take_photo_require_button = 0x000014b1;
        public static final int ocr_take_photo_require_close = 0x000014b2;
        public static final int ocr_take_photo_require_overlay = 0x000014b3;
        public static final int ocr_take_photo_require_page = 0x000014b4;
        public static final int ocr_take_photo_retry = 0x000014b5;
        public static final int ocr_take_photo_shark = 0x000014b6;
        public static final int ocr_take_photo_surface_view = 0x000014b7;
        public static final int ocr_take_photo_take_button = 0x000014b8;
        public static final int ocr_take_photo_top_tips = 0x000014b9;
        public static final int ocr_taken_picture_img = 0x000014ba;
        /**
         * off and on, and offDuty and onDuty, are four distinct values (0x14bb, 0x14bd, 0x14bc,
         * 0x14be). Their interleaving comes only from the name order: "off" < "offDuty" < "on" <
         * "onDuty".
         */
        public static final int off = 0x000014bb;
        public static final int offDuty = 0x000014bc;
        public static final int on = 0x000014bd;
        public static final int onDuty = 0x000014be;
        public static final int onInterceptTouchReturnSwipe = 0x000014bf;
        public static final int only_month_view = 0x000014c0;
        public static final int only_week_view = 0x000014c1;
        public static final int opening_info_title = 0x000014c2;
        public static final int opening_pay_password = 0x000014c3;
        public static final int opening_pay_password_text = 0x000014c4;
        public static final int opening_title = 0x000014c5;
        public static final int opening_wallet_submit = 0x000014c6;
        public static final int operaRl = 0x000014c7;
        public static final int opreview_ratingbar = 0x000014c8;
        /**
         * options1, options2 and options3 hold 0x14c9, 0x14ca and 0x14cb. Their spacing of one
         * matches the whole table, but nothing here defines them as an indexable range beyond that
         * fact.
         */
        public static final int options1 = 0x000014c9;
        public static final int options2 = 0x000014ca;
        public static final int options3 = 0x000014cb;
        public static final int optionspicker = 0x000014cc;
        public static final int orderList = 0x000014cd;
        public static final int orderPager = 0x000014ce;
        public static final int order_description = 0x000014cf;
        /**
         * order_info_PreferentialAmount sorts before order_info_code because the capital 'P'
         * (0x50) is below the lower-case 'c' (0x63) in ASCII, even though "code" comes first
         * alphabetically when case is ignored.
         */
        public static final int order_info_PreferentialAmount = 0x000014d0;
        public static final int order_info_code = 0x000014d1;
        public static final int order_info_commodity = 0x000014d2;
        public static final int order_info_commodity_group = 0x000014d3;
        public static final int order_info_commodity_icon = 0x000014d4;
        public static final int order_info_commodity_name = 0x000014d5;
        public static final int order_info_commodity_projectCount = 0x000014d6;
        public static final int order_info_commodity_time = 0x000014d7;
        public static final int order_info_company = 0x000014d8;
        public static final int order_info_createTime = 0x000014d9;
        public static final int order_info_discount = 0x000014da;
        public static final int order_info_finishTime = 0x000014db;
        public static final int order_info_payPrice = 0x000014dc;
        public static final int order_info_payType = 0x000014dd;
        public static final int order_info_status = 0x000014de;
        public static final int order_info_toPay = 0x000014df;
        public static final int order_info_user = 0x000014e0;
        public static final int order_orderInfo_group = 0x000014e1;
        public static final int order_price = 0x000014e2;
        public static final int order_title = 0x000014e3;
        public static final int origin_msg_abs_layout = 0x000014e4;
        public static final int other_view = 0x000014e5;
        public static final int outWorkIv = 0x000014e6;
        public static final int outline = 0x000014e7;
        public static final int outmost_container = 0x000014e8;
        public static final int outward = 0x000014e9;
        public static final int overageFemale = 0x000014ea;
        public static final int overageFemaleText = 0x000014eb;
        public static final int overageMale = 0x000014ec;
        public static final int overageMaleText = 0x000014ed;
        /**
         * overageSettings, at 0x000014ee, closes the run. 0x14ee - 0x12e6 = 0x208 = 520 steps,
         * plus the first value, gives the 521 fields declared, so the table has neither a gap nor
         * a repeated number.
         */
        public static final int overageSettings = 0x000014ee;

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

    /**
     * Values run from 3848 to 3997 with no gaps, 150 entries. The numbers between the last dimen
     * value, 2546, and 3848 are not taken by any field in this file.
     */
    /**
     * The lowercase name is part of every reference, as in R2.drawable.icon_my_info. Renaming this
     * class breaks all of those references, and so does making it non-static, because then it
     * could not be reached through R2 without an instance.
     */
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
        /**
         * Entries are sorted by name, and each value is exactly one more than the value above it.
         * They run from 0xd3d here to 0xf07 on the last entry, which gives 0xf07 - 0xd3d + 1 = 459
         * distinct values for 459 names, so no two names share a value. Adding a name in the
         * middle while keeping this pattern shifts every later value by one. For example, the
         * entry after icon_my_info would become 0xd3f instead of 0xd3e, and every class that
         * copied an old number would then disagree with this file until it is recompiled.
         */
        public static final int icon_my_info = 0xd3d;
        public static final int icon_my_location = 0xd3e;
        public static final int icon_my_project = 0xd3f;
        public static final int icon_my_resume = 0xd40;
        public static final int icon_my_team_title = 0xd41;
        public static final int icon_my_zcode = 0xd42;
        public static final int icon_name_list = 0xd43;
        public static final int icon_nearby = 0xd44;
        public static final int icon_no_acceptance = 0xd45;
        public static final int icon_no_approcal = 0xd46;
        public static final int icon_no_bill = 0xd47;
        public static final int icon_no_cooperation_team = 0xd48;
        public static final int icon_no_data = 0xd49;
        public static final int icon_no_deleted_manager = 0xd4a;
        public static final int icon_no_message = 0xd4b;
        public static final int icon_no_project_performance = 0xd4c;
        public static final int icon_no_resume_list = 0xd4d;
        public static final int icon_no_select_team_work = 0xd4e;
        /**
         * This name differs from the entry above only by the trailing digits and has its own
         * value. The two names are not aliases, so code that picks one of them gets that entry's
         * number only.
         */
        public static final int icon_no_select_team_work60 = 0xd4f;
        public static final int icon_no_select_worker = 0xd50;
        public static final int icon_no_settlement_list = 0xd51;
        public static final int icon_no_sign = 0xd52;
        public static final int icon_no_statement = 0xd53;
        public static final int icon_no_team = 0xd54;
        public static final int icon_no_verify = 0xd55;
        public static final int icon_no_work = 0xd56;
        public static final int icon_node_delete = 0xd57;
        public static final int icon_notify = 0xd58;
        public static final int icon_notify_blue = 0xd59;
        public static final int icon_now_level = 0xd5a;
        public static final int icon_one = 0xd5b;
        public static final int icon_one_select = 0xd5c;
        public static final int icon_open_close_arrow = 0xd5d;
        public static final int icon_order_empty = 0xd5e;
        public static final int icon_own_team = 0xd5f;
        public static final int icon_pass = 0xd60;
        public static final int icon_pay_dialog_button_bg = 0xd61;
        public static final int icon_pay_dialog_left = 0xd62;
        public static final int icon_pay_dialog_right = 0xd63;
        public static final int icon_pay_off = 0xd64;
        public static final int icon_pay_roll = 0xd65;
        public static final int icon_pay_success_logo = 0xd66;
        public static final int icon_point = 0xd67;
        public static final int icon_postion = 0xd68;
        public static final int icon_power = 0xd69;
        public static final int icon_pro_bottom_log = 0xd6a;
        public static final int icon_project_blue = 0xd6b;
        public static final int icon_project_check_pass = 0xd6c;
        public static final int icon_project_entrust = 0xd6d;
        public static final int icon_project_number = 0xd6e;
        public static final int icon_project_performance = 0xd6f;
        public static final int icon_project_progress = 0xd70;
        public static final int icon_project_salary_approve = 0xd71;
        public static final int icon_project_sanction = 0xd72;
        public static final int icon_project_setting = 0xd73;
        public static final int icon_project_user_head = 0xd74;
        public static final int icon_project_work_group = 0xd75;
        public static final int icon_projectinfo_message = 0xd76;
        public static final int icon_pwd = 0xd77;
        /**
         * This name and qgcbhgl further down hold different values, 0xd78 here and 0xe97 there.
         * Code has to use the exact name it means, because one does not stand in for the other.
         */
        public static final int icon_qgcbhgl = 0xd78;
        public static final int icon_qiye = 0xd79;
        public static final int icon_qualification = 0xd7a;
        public static final int icon_quality = 0xd7b;
        public static final int icon_qun = 0xd7c;
        public static final int icon_quotation = 0xd7d;
        public static final int icon_qyslzs = 0xd7e;
        public static final int icon_recruit = 0xd7f;
        public static final int icon_recruit_weixin = 0xd80;
        public static final int icon_refuse = 0xd81;
        public static final int icon_register_gender = 0xd82;
        public static final int icon_register_name = 0xd83;
        public static final int icon_report_from_contract = 0xd84;
        public static final int icon_report_from_kaoqin = 0xd85;
        public static final int icon_report_log = 0xd86;
        public static final int icon_revoke = 0xd87;
        public static final int icon_right = 0xd88;
        public static final int icon_right_blue_arrow = 0xd89;
        public static final int icon_right_edit = 0xd8a;
        public static final int icon_right_switch = 0xd8b;
        /**
         * Same as above: this entry and rlzyzx further down are separate names with separate
         * values, 0xd8c here and 0xef4 there.
         */
        public static final int icon_rlzyzx = 0xd8c;
        public static final int icon_rmzygx = 0xd8d;
        public static final int icon_roll_delete = 0xd8e;
        public static final int icon_roster = 0xd8f;
        public static final int icon_ru = 0xd90;
        public static final int icon_rwzbhzzx = 0xd91;
        public static final int icon_salary_giving_apply = 0xd92;
        public static final int icon_salary_report = 0xd93;
        public static final int icon_sanction_message = 0xd94;
        public static final int icon_sanjiao = 0xd95;
        public static final int icon_sbhy = 0xd96;
        public static final int icon_select_point = 0xd97;
        public static final int icon_setting = 0xd98;
        public static final int icon_setting_company = 0xd99;
        public static final int icon_setting_white = 0xd9a;
        public static final int icon_settlement_application = 0xd9b;
        public static final int icon_settlement_audit = 0xd9c;
        public static final int icon_settlement_export = 0xd9d;
        public static final int icon_shadow_line = 0xd9e;
        public static final int icon_share_logo = 0xd9f;
        public static final int icon_share_mini = 0xda0;
        public static final int icon_share_resume = 0xda1;
        public static final int icon_star = 0xda2;
        public static final int icon_statement_info_bg = 0xda3;
        public static final int icon_swhy = 0xda4;
        public static final int icon_switch = 0xda5;
        public static final int icon_sxlwzy = 0xda6;
        public static final int icon_talk = 0xda7;
        public static final int icon_team_contract = 0xda8;
        public static final int icon_team_home_recruit = 0xda9;
        public static final int icon_team_no_vip = 0xdaa;
        public static final int icon_tendering = 0xdab;
        public static final int icon_tendering_for_team = 0xdac;
        public static final int icon_thhz = 0xdad;
        public static final int icon_tie = 0xdae;
        public static final int icon_tips = 0xdaf;
        public static final int icon_treated = 0xdb0;
        public static final int icon_two = 0xdb1;
        public static final int icon_two_select = 0xdb2;
        public static final int icon_union_logo = 0xdb3;
        public static final int icon_untreated = 0xdb4;
        public static final int icon_update_call_phone = 0xdb5;
        public static final int icon_veladate_code = 0xdb6;
        public static final int icon_verify = 0xdb7;
        public static final int icon_vip = 0xdb8;
        public static final int icon_vip_arrow = 0xdb9;
        public static final int icon_vip_hg = 0xdba;
        public static final int icon_vip_name = 0xdbb;
        public static final int icon_wage_payment = 0xdbc;
        public static final int icon_wan = 0xdbd;
        public static final int icon_want_job = 0xdbe;
        public static final int icon_weixin = 0xdbf;
        public static final int icon_weixin_pay = 0xdc0;
        public static final int icon_white_phone = 0xdc1;
        public static final int icon_withdraw = 0xdc2;
        public static final int icon_work_group = 0xdc3;
        public static final int icon_work_item_message = 0xdc4;
        public static final int icon_work_set = 0xdc5;
        public static final int icon_workmate = 0xdc6;
        public static final int icon_workmate_blue = 0xdc7;
        public static final int icon_wx_bid_share = 0xdc8;
        public static final int icon_xcxgzt = 0xdc9;
        public static final int icon_xjpjtx = 0xdca;
        public static final int icon_xsyjyg = 0xdcb;
        public static final int icon_zhifubao_pay = 0xdcc;
        public static final int icon_zjgl = 0xdcd;
        public static final int icon_znbbdc = 0xdce;
        public static final int icon_zoomout = 0xdcf;
        public static final int icon_zz_pay = 0xdd0;
        public static final int icon_zzhdfx = 0xdd1;
        /**
         * The order is case-sensitive by name, not grouped by prefix. Entries starting with
         * "icon_" end here, and the following names continue in plain alphabetical order
         * regardless of prefix.
         */
        public static final int indicator_point_nomal = 0xdd2;
        public static final int indicator_point_select = 0xdd3;
        public static final int item_approval_bg = 0xdd4;
        public static final int item_wallet_append_icon = 0xdd5;
        public static final int item_work_white = 0xdd6;
        public static final int jdblsp = 0xdd7;
        public static final int jiaru = 0xdd8;
        public static final int jinpai = 0xdd9;
        public static final int jinrikaoqin = 0xdda;
        public static final int junior = 0xddb;
        public static final int landiao = 0xddc;
        public static final int langman = 0xddd;
        public static final int layer_live_rating_bar = 0xdde;
        public static final int layer_progress = 0xddf;
        public static final int lbgj_service_invite = 0xde0;
        public static final int lbgj_ui_btn_gray = 0xde1;
        public static final int lbgj_ui_btn_nor = 0xde2;
        public static final int lbgj_ui_btn_nor_down = 0xde3;
        public static final int lbgj_ui_btn_white = 0xde4;
        public static final int lbgj_ui_selected_btn_orange = 0xde5;
        public static final int lianhehui = 0xde6;
        public static final int line = 0xde7;
        public static final int line_point = 0xde8;
        public static final int lingxing = 0xde9;
        public static final int liuyan = 0xdea;
        public static final int living_top_bg = 0xdeb;
        /**
         * These four names differ only in the final digit and take consecutive values 0xdec
         * through 0xdef. Code that steps from one to the next by adding 1 depends on that
         * adjacency, and on no other name being sorted between them.
         */
        public static final int loading1 = 0xdec;
        public static final int loading2 = 0xded;
        public static final int loading3 = 0xdee;
        public static final int loading4 = 0xdef;
        public static final int login_code_icon_selector = 0xdf0;
        public static final int login_top = 0xdf1;
        public static final int logo_h = 0xdf2;
        public static final int material_cursor_drawable = 0xdf3;
        public static final int material_ic_calendar_black_24dp = 0xdf4;
        public static final int material_ic_clear_black_24dp = 0xdf5;
        public static final int material_ic_edit_black_24dp = 0xdf6;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0xdf7;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0xdf8;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0xdf9;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0xdfa;
        public static final int material_ic_menu_arrow_down_black_24dp = 0xdfb;
        public static final int material_ic_menu_arrow_up_black_24dp = 0xdfc;
        public static final int member_top_bg = 0xdfd;
        public static final int menu_retrieve_password_icon = 0xdfe;
        public static final int menu_updata_password_icon = 0xdff;
        public static final int message_assign = 0xe00;
        public static final int message_empty = 0xe01;
        public static final int message_heropost_icon = 0xe02;
        public static final int message_recruit = 0xe03;
        public static final int message_send_border = 0xe04;
        public static final int message_send_fail = 0xe05;
        public static final int message_statement = 0xe06;
        public static final int message_system = 0xe07;
        public static final int message_tesk = 0xe08;
        public static final int minimalist_switch_thumb = 0xe09;
        public static final int minimalist_switch_track = 0xe0a;
        public static final int move = 0xe0b;
        public static final int move_press = 0xe0c;
        public static final int msg_editor_border = 0xe0d;
        public static final int mtrl_dialog_background = 0xe0e;
        public static final int mtrl_dropdown_arrow = 0xe0f;
        public static final int mtrl_ic_arrow_drop_down = 0xe10;
        public static final int mtrl_ic_arrow_drop_up = 0xe11;
        public static final int mtrl_ic_cancel = 0xe12;
        public static final int mtrl_ic_error = 0xe13;
        public static final int mtrl_navigation_bar_item_background = 0xe14;
        public static final int mtrl_popupmenu_background = 0xe15;
        public static final int mtrl_popupmenu_background_dark = 0xe16;
        public static final int mtrl_tabs_default_indicator = 0xe17;
        public static final int multi_select_delete = 0xe18;
        public static final int multi_select_forward_merge = 0xe19;
        public static final int multi_select_forward_one = 0xe1a;
        public static final int my_cursor = 0xe1b;
        public static final int my_power_blue_bg = 0xe1c;
        public static final int my_power_white_line = 0xe1d;
        public static final int my_top_bg = 0xe1e;
        public static final int my_vip_bg = 0xe1f;
        public static final int navigation_empty_icon = 0xe20;
        public static final int news_check = 0xe21;
        public static final int news_daiban = 0xe22;
        public static final int news_hero_post = 0xe23;
        public static final int news_invitation = 0xe24;
        public static final int news_jiangfa = 0xe25;
        public static final int news_recruit = 0xe26;
        public static final int news_renwu = 0xe27;
        public static final int news_tendering = 0xe28;
        public static final int news_xitong = 0xe29;
        public static final int no_statistics_bg = 0xe2a;
        public static final int noentry_red_icon = 0xe2b;
        public static final int normal = 0xe2c;
        public static final int normal_no_data = 0xe2d;
        public static final int not_alreadysend_heropost = 0xe2e;
        public static final int not_network_image = 0xe2f;
        public static final int notification_action_background = 0xe30;
        public static final int notification_bg = 0xe31;
        public static final int notification_bg_low = 0xe32;
        public static final int notification_bg_low_normal = 0xe33;
        public static final int notification_bg_low_pressed = 0xe34;
        public static final int notification_bg_normal = 0xe35;
        public static final int notification_bg_normal_pressed = 0xe36;
        public static final int notification_icon_background = 0xe37;
        public static final int notification_template_icon_bg = 0xe38;
        public static final int notification_template_icon_low_bg = 0xe39;
        public static final int notification_tile_bg = 0xe3a;
        public static final int notify_panel_notification_icon_bg = 0xe3b;
        public static final int order_by = 0xe3c;
        public static final int order_close_bg = 0xe3d;
        public static final int order_pay_bg = 0xe3e;
        public static final int orginal = 0xe3f;
        public static final int pay_success_dialog_bg = 0xe40;
        public static final int play_seekbar_icon = 0xe41;
        public static final int play_voice_message = 0xe42;
        public static final int poi_marker_pressed = 0xe43;
        public static final int point_banner_bg = 0xe44;
        public static final int pop_menu_copy = 0xe45;
        public static final int pop_menu_delete = 0xe46;
        public static final int pop_menu_forward = 0xe47;
        public static final int pop_menu_hide = 0xe48;
        public static final int pop_menu_multi_select = 0xe49;
        public static final int pop_menu_quote = 0xe4a;
        public static final int pop_menu_reply = 0xe4b;
        public static final int pop_menu_revoke = 0xe4c;
        public static final int pop_menu_translate = 0xe4d;
        public static final int popup_card_bg = 0xe4e;
        public static final int popwin_menu_add_project = 0xe4f;
        public static final int popwin_menu_bg = 0xe50;
        public static final int popwin_menu_bg_fan = 0xe51;
        public static final int popwin_menu_delete_project = 0xe52;
        public static final int popwin_menu_insert_project = 0xe53;
        public static final int project_head_bg = 0xe54;
        public static final int project_index_bg = 0xe55;
        public static final int project_list_no_icon = 0xe56;
        public static final int ps_album_bg = 0xe57;
        public static final int ps_anim_progress = 0xe58;
        public static final int ps_audio_placeholder = 0xe59;
        public static final int ps_btn_left_bottom_selector = 0xe5a;
        public static final int ps_btn_left_normal = 0xe5b;
        public static final int ps_btn_left_select = 0xe5c;
        public static final int ps_btn_right_bottom_selector = 0xe5d;
        public static final int ps_btn_right_normal = 0xe5e;
        public static final int ps_btn_right_select = 0xe5f;
        public static final int ps_btn_selector = 0xe60;
        public static final int ps_cancel_default_bg = 0xe61;
        public static final int ps_checkbox_selector = 0xe62;
        public static final int ps_default_num_oval_normal = 0xe63;
        public static final int ps_default_num_oval_selected = 0xe64;
        public static final int ps_default_num_selector = 0xe65;
        public static final int ps_dialog_loading_bg = 0xe66;
        public static final int ps_dialog_shadow = 0xe67;
        public static final int ps_gif_tag = 0xe68;
        public static final int ps_ic_audio = 0xe69;
        public static final int ps_ic_audio_placeholder = 0xe6a;
        public static final int ps_ic_audio_play = 0xe6b;
        public static final int ps_ic_audio_play_cover = 0xe6c;
        public static final int ps_ic_audio_stop = 0xe6d;
        public static final int ps_ic_back = 0xe6e;
        public static final int ps_ic_black_back = 0xe6f;
        public static final int ps_ic_camera = 0xe70;
        public static final int ps_ic_default_arrow = 0xe71;
        public static final int ps_ic_delete = 0xe72;
        public static final int ps_ic_editor = 0xe73;
        public static final int ps_ic_fast_play = 0xe74;
        public static final int ps_ic_grey_arrow = 0xe75;
        public static final int ps_ic_no_data = 0xe76;
        public static final int ps_ic_normal = 0xe77;
        public static final int ps_ic_normal_back = 0xe78;
        public static final int ps_ic_placeholder = 0xe79;
        public static final int ps_ic_preview_selected = 0xe7a;
        public static final int ps_ic_progress = 0xe7b;
        public static final int ps_ic_seek_bar_thumb = 0xe7c;
        public static final int ps_ic_selected = 0xe7d;
        public static final int ps_ic_shadow_bg = 0xe7e;
        public static final int ps_ic_slow_audio = 0xe7f;
        public static final int ps_ic_trans_1px = 0xe80;
        public static final int ps_ic_video = 0xe81;
        public static final int ps_ic_video_play = 0xe82;
        public static final int ps_image_placeholder = 0xe83;
        public static final int ps_item_select_bg = 0xe84;
        public static final int ps_layer_progress = 0xe85;
        public static final int ps_num_oval = 0xe86;
        public static final int ps_orange_oval = 0xe87;
        public static final int ps_original_checkbox = 0xe88;
        public static final int ps_original_wechat_normal = 0xe89;
        public static final int ps_original_wechat_selected = 0xe8a;
        public static final int ps_preview_checkbox_selector = 0xe8b;
        public static final int ps_preview_gallery_bg = 0xe8c;
        public static final int ps_preview_gallery_frame = 0xe8d;
        public static final int ps_seek_bar_thumb_normal = 0xe8e;
        public static final int ps_seek_bar_thumb_pressed = 0xe8f;
        public static final int ps_select_complete_bg = 0xe90;
        public static final int ps_select_complete_normal_bg = 0xe91;
        public static final int ps_transparent_space = 0xe92;
        public static final int ps_view_normal = 0xe93;
        public static final int ps_view_press = 0xe94;
        public static final int punish_icon = 0xe95;
        public static final int putong = 0xe96;
        public static final int qgcbhgl = 0xe97;
        public static final int qianbao = 0xe98;
        public static final int qingliang = 0xe99;
        public static final int qingxin = 0xe9a;
        public static final int qmui_dialog_bg = 0xe9b;
        public static final int qmui_divider = 0xe9c;
        public static final int qmui_divider_bottom_bitmap = 0xe9d;
        public static final int qmui_divider_top_bitmap = 0xe9e;
        public static final int qmui_edittext_bg_border_bottom = 0xe9f;
        public static final int qmui_icon_checkbox_checked = 0xea0;
        public static final int qmui_icon_checkbox_normal = 0xea1;
        public static final int qmui_icon_checkmark = 0xea2;
        public static final int qmui_icon_chevron = 0xea3;
        public static final int qmui_icon_notify_done = 0xea4;
        public static final int qmui_icon_notify_error = 0xea5;
        public static final int qmui_icon_notify_info = 0xea6;
        public static final int qmui_icon_switch_checked = 0xea7;
        public static final int qmui_icon_switch_normal = 0xea8;
        public static final int qmui_icon_tip_new = 0xea9;
        public static final int qmui_icon_topbar_back = 0xeaa;
        public static final int qmui_list_item_bg_with_border_bottom = 0xeab;
        public static final int qmui_list_item_bg_with_border_bottom_inset = 0xeac;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0xead;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0xeae;
        public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0xeaf;
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 0xeb0;
        public static final int qmui_list_item_bg_with_border_top = 0xeb1;
        public static final int qmui_list_item_bg_with_border_top_inset = 0xeb2;
        public static final int qmui_list_item_bg_with_border_top_inset_left = 0xeb3;
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0xeb4;
        public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0xeb5;
        public static final int qmui_list_item_bg_with_border_top_pressed = 0xeb6;
        public static final int qmui_list_item_bg_with_double_border = 0xeb7;
        public static final int qmui_list_item_bg_with_double_border_pressed = 0xeb8;
        public static final int qmui_popup_arrow_down = 0xeb9;
        public static final int qmui_popup_arrow_up = 0xeba;
        public static final int qmui_popup_bg = 0xebb;
        public static final int qmui_s_checkbox = 0xebc;
        public static final int qmui_s_dialog_check_mark = 0xebd;
        public static final int qmui_s_icon_switch = 0xebe;
        public static final int qmui_s_list_item_bg_with_border_bottom = 0xebf;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0xec0;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0xec1;
        public static final int qmui_s_list_item_bg_with_border_double = 0xec2;
        public static final int qmui_s_list_item_bg_with_border_none = 0xec3;
        public static final int qmui_s_list_item_bg_with_border_top = 0xec4;
        public static final int qmui_s_list_item_bg_with_border_top_inset = 0xec5;
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0xec6;
        public static final int qmui_s_switch_thumb = 0xec7;
        public static final int qmui_s_switch_track = 0xec8;
        public static final int qmui_sign_count_view_bg = 0xec9;
        public static final int qmui_switch_thumb = 0xeca;
        public static final int qmui_switch_thumb_checked = 0xecb;
        public static final int qmui_switch_track = 0xecc;
        public static final int qmui_switch_track_checked = 0xecd;
        public static final int qmui_tip_dialog_bg = 0xece;
        public static final int qmui_tips_point = 0xecf;
        public static final int quote_message_area_bg = 0xed0;
        public static final int qyslzs = 0xed1;
        public static final int radius_44b0f7_bg = 0xed2;
        public static final int radius_acceptance_info_top = 0xed3;
        public static final int radius_blue_027_bg = 0xed4;
        public static final int radius_blue_bg = 0xed5;
        public static final int radius_bottom_black_bg = 0xed6;
        public static final int radius_bottom_white_bg = 0xed7;
        public static final int radius_bottom_yellow_bg = 0xed8;
        public static final int radius_ee_bg = 0xed9;
        public static final int radius_f5_bottom_bg = 0xeda;
        public static final int radius_f6_bg = 0xedb;
        public static final int radius_gray_bg = 0xedc;
        public static final int radius_gray_bg3 = 0xedd;
        public static final int radius_gray_bgc = 0xede;
        public static final int radius_top_white_bg = 0xedf;
        public static final int radius_white_bg = 0xee0;
        public static final int radius_white_yellow_frame = 0xee1;
        public static final int radius_yellow_bg = 0xee2;
        public static final int range_sselector = 0xee3;
        public static final int rating_bar_addevaluate = 0xee4;
        public static final int rating_bar_addevaluate_small = 0xee5;
        public static final int rating_bar_evaluate = 0xee6;
        public static final int ratingbar_opreview = 0xee7;
        public static final int ratingbar_opreview_grey = 0xee8;
        public static final int recording_volume = 0xee9;
        public static final int reply_close_btn = 0xeea;
        public static final int report_from_top_bg = 0xeeb;
        public static final int resume_head_bg = 0xeec;
        public static final int reward_icon = 0xeed;
        public static final int reward_selector = 0xeee;
        public static final int right_blue_arrow = 0xeef;
        public static final int right_radius_yellow = 0xef0;
        public static final int right_yellow_arrow = 0xef1;
        public static final int rili = 0xef2;
        public static final int rixi = 0xef3;
        public static final int rlzyzx = 0xef4;
        public static final int safe_line = 0xef5;
        public static final int sample_footer_loading = 0xef6;
        public static final int sample_footer_loading_progress = 0xef7;
        public static final int score_default_icon = 0xef8;
        public static final int score_default_icon_small = 0xef9;
        public static final int score_selected_icon = 0xefa;
        public static final int score_selected_icon_small = 0xefb;
        public static final int score_unchecked_icon = 0xefc;
        public static final int search = 0xefd;
        public static final int search_bg = 0xefe;
        public static final int search_input = 0xeff;
        public static final int seekbar_progress_drawable = 0xf00;
        public static final int sel_add_member = 0xf01;
        public static final int sel_attention = 0xf02;
        public static final int sel_collect = 0xf03;
        public static final int sel_five_text_color = 0xf04;
        public static final int sel_five_type = 0xf05;
        public static final int sel_publish_text_color = 0xf06;
        /**
         * This is the highest value in the class, 0xf07. Anything appended after it in name order
         * gets the next value, 0xf08, without shifting any earlier entry, so it is the only place
         * a new name can go without changing existing numbers.
         */
        public static final int sel_select_area = 0xf07;
        /**
         * The same rule applies as in dimen: names ascend by character and each value is one above
         * the previous. Starting at 3848 therefore fixes every other number in this class.
         * Renaming an entry so that it moves in the order also changes the values of the entries
         * it passes.
         */
        public static final int select_area_textcolor = 3848;
        public static final int select_date_bg = 3849;
        public static final int select_month_bg = 3850;
        public static final int select_publish_status = 3851;
        public static final int select_team_radio_button_bg = 3852;
        public static final int select_team_radio_button_unselect = 3853;
        public static final int selected_border = 3854;
        public static final int selected_icon = 3855;
        public static final int selector_face_text = 3856;
        public static final int selector_pickerview_btn = 3857;
        public static final int sha_com_left_bg = 3858;
        public static final int sha_com_left_bg2 = 3859;
        public static final int sha_com_right_bg = 3860;
        public static final int sha_com_right_bg2 = 3861;
        public static final int sha_five_type = 3862;
        public static final int sha_five_type_ok = 3863;
        public static final int sha_red_point = 3864;
        public static final int shadow_bottom = 3865;
        public static final int shadow_left = 3866;
        public static final int shadow_right = 3867;
        public static final int shape_circle = 3868;
        public static final int shape_dash_line = 3869;
        public static final int shape_dash_line_h = 3870;
        public static final int shape_have_attention = 3871;
        public static final int shape_no_attention = 3872;
        public static final int shape_no_select_publish = 3873;
        public static final int shape_pic_reset_bg = 3874;
        public static final int shape_power_content = 3875;
        public static final int shape_power_desc = 3876;
        public static final int shape_select_publish = 3877;
        public static final int shape_team_type = 3878;
        public static final int shape_vertical_line = 3879;
        public static final int shebeiguanli = 3880;
        public static final int shoucang = 3881;
        public static final int shouyiyoubaozhang = 3882;
        public static final int space = 3883;
        public static final int start_img = 3884;
        public static final int statistics_bg = 3885;
        public static final int statistics_detailed_top_bg = 3886;
        public static final int switch_bg = 3887;
        public static final int switch_select_bg = 3888;
        public static final int switch_thumb = 3889;
        public static final int switch_thumb_blue = 3890;
        public static final int switch_thumb_gray = 3891;
        public static final int switch_track = 3892;
        public static final int switch_track_blue = 3893;
        public static final int switch_track_gray = 3894;
        public static final int switch_unselect_bg = 3895;
        /**
         * tab_labor_market and tab_labormarket are two different entries, 3896 and 3897, that
         * differ only by an underscore. tab_message and tab_messages, tab_my and tab_mys, and
         * tab_work and tab_works are likewise separate pairs. Choosing the wrong spelling still
         * compiles and yields a valid but different value.
         */
        public static final int tab_labor_market = 3896;
        public static final int tab_labormarket = 3897;
        public static final int tab_labormarket_selected = 3898;
        public static final int tab_message = 3899;
        public static final int tab_message_selected = 3900;
        public static final int tab_messages = 3901;
        public static final int tab_my = 3902;
        public static final int tab_my_selected = 3903;
        public static final int tab_mys = 3904;
        public static final int tab_selector = 3905;
        public static final int tab_work = 3906;
        public static final int tab_work_selected = 3907;
        public static final int tab_works = 3908;
        public static final int tag_bg = 3909;
        public static final int tag_bg_select = 3910;
        public static final int tag_bg_unselect = 3911;
        public static final int task_dialog_line = 3912;
        public static final int task_no_icon = 3913;
        public static final int team_card_bg = 3914;
        public static final int team_info_bg = 3915;
        public static final int team_invite_info_head_background = 3916;
        public static final int test_custom_background = 3917;
        public static final int text_accent_gray_color = 3918;
        public static final int tixian = 3919;
        public static final int tooltip_frame_dark = 3920;
        public static final int tooltip_frame_light = 3921;
        public static final int top_radius_white_bg = 3922;
        public static final int top_radius_white_bg15 = 3923;
        public static final int top_yellow_bg = 3924;
        public static final int trans_bg = 3925;
        public static final int transfer_line = 3926;
        public static final int transfer_xian = 3927;
        public static final int translation_area_bg = 3928;
        public static final int translation_loading = 3929;
        /**
         * The ucrop_ names form one contiguous block, from 3930 to 3950, 21 entries. A name added
         * with that prefix lands inside the block and pushes every later drawable up by one.
         */
        public static final int ucrop_crop = 3930;
        public static final int ucrop_gallery_bg = 3931;
        public static final int ucrop_gallery_current = 3932;
        public static final int ucrop_ic_angle = 3933;
        public static final int ucrop_ic_crop = 3934;
        public static final int ucrop_ic_crop_unselected = 3935;
        public static final int ucrop_ic_cross = 3936;
        public static final int ucrop_ic_done = 3937;
        public static final int ucrop_ic_next = 3938;
        public static final int ucrop_ic_reset = 3939;
        public static final int ucrop_ic_rotate = 3940;
        public static final int ucrop_ic_rotate_unselected = 3941;
        public static final int ucrop_ic_scale = 3942;
        public static final int ucrop_ic_scale_unselected = 3943;
        public static final int ucrop_rotate = 3944;
        public static final int ucrop_scale = 3945;
        public static final int ucrop_shadow_upside = 3946;
        public static final int ucrop_vector_ic_crop = 3947;
        public static final int ucrop_vector_loader = 3948;
        public static final int ucrop_vector_loader_animated = 3949;
        public static final int ucrop_wrapper_controls_shape = 3950;
        /**
         * Order here follows the spelling, not the number word. union_five is 3951 and union_one
         * is 3953, while union_two is 3956. Code that picks one of these by counting from
         * union_one would land on the wrong entry.
         */
        public static final int union_five = 3951;
        public static final int union_four = 3952;
        public static final int union_one = 3953;
        public static final int union_six = 3954;
        public static final int union_three = 3955;
        public static final int union_two = 3956;
        public static final int up = 3957;
        public static final int up_blue_arrow = 3958;
        public static final int up_gray_big_arrow = 3959;
        public static final int up_yellow_arrow = 3960;
        public static final int user_detailed_top_bg = 3961;
        public static final int view_original_image_border = 3962;
        public static final int viewpager_top_bg = 3963;
        /**
         * These vip_ names are not adjacent. vip_four is 3964, vip_noe 3965, vip_three 3969 and
         * vip_two 3970, with other vip_ entries between them. So the value of one cannot be
         * derived from another by a fixed offset.
         */
        public static final int vip_four = 3964;
        public static final int vip_noe = 3965;
        public static final int vip_open_confirm_bg = 3966;
        public static final int vip_open_confirm_top_bg = 3967;
        public static final int vip_select_company_bg = 3968;
        public static final int vip_three = 3969;
        public static final int vip_two = 3970;
        public static final int voice_btn_selector = 3971;
        /**
         * These three hold 3972, 3973 and 3974, one apart. Code that reaches a later frame by
         * adding to the first value relies on no name being inserted between them and on the _1,
         * _2, _3 order staying as it is.
         */
        public static final int voice_msg_playing_1 = 3972;
        public static final int voice_msg_playing_2 = 3973;
        public static final int voice_msg_playing_3 = 3974;
        public static final int wallet_append_bg = 3975;
        public static final int wallet_bill = 3976;
        public static final int wallet_card_bg = 3977;
        public static final int wallet_meun_icon = 3978;
        public static final int wallet_moeny_bg = 3979;
        public static final int wallet_title_bg = 3980;
        public static final int weimei = 3981;
        public static final int weixin_hero = 3982;
        public static final int work_search_bg = 3983;
        public static final int work_top_bg = 3984;
        public static final int xcxgzt = 3985;
        public static final int xiangmu = 3986;
        public static final int xianshang = 3987;
        public static final int xjpjtx = 3988;
        public static final int xuanze = 3989;
        public static final int ydsmkq = 3990;
        public static final int yinhangqia = 3991;
        public static final int yinpai = 3992;
        public static final int yxt_service_invite = 3993;
        public static final int ziyuan = 3994;
        public static final int zjgl = 3995;
        public static final int znbbdc = 3996;
        /**
         * This is the last and highest drawable value, 3997. Adding a name that sorts after
         * zuanshi extends the range upward without moving any existing value.
         */
        public static final int zuanshi = 3997;
    }

    /**
     * Values run from 2240 to 2546 with no gaps, 307 entries, one per name. This range does not
     * overlap the drawable range, so no dimen value equals a drawable value.
     */
    public static final class dimen {
        /**
         * Names are in ascending character order, and each value is one more than the value before
         * it. Inserting a name in the middle while keeping that order means shifting every later
         * value by one. Every caller that reads a shifted value must then be recompiled. Values
         * must also stay distinct, because two equal constants used as labels in one switch fail
         * to compile as duplicate case labels.
         */
        public static final int abc_action_bar_content_inset_material = 2240;
        public static final int abc_action_bar_content_inset_with_nav = 2241;
        public static final int abc_action_bar_default_height_material = 2242;
        public static final int abc_action_bar_default_padding_end_material = 2243;
        public static final int abc_action_bar_default_padding_start_material = 2244;
        public static final int abc_action_bar_elevation_material = 2245;
        public static final int abc_action_bar_icon_vertical_padding_material = 2246;
        public static final int abc_action_bar_overflow_padding_end_material = 2247;
        public static final int abc_action_bar_overflow_padding_start_material = 2248;
        public static final int abc_action_bar_stacked_max_height = 2249;
        public static final int abc_action_bar_stacked_tab_max_width = 2250;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2251;
        public static final int abc_action_bar_subtitle_top_margin_material = 2252;
        public static final int abc_action_button_min_height_material = 2253;
        public static final int abc_action_button_min_width_material = 2254;
        public static final int abc_action_button_min_width_overflow_material = 2255;
        public static final int abc_alert_dialog_button_bar_height = 2256;
        public static final int abc_alert_dialog_button_dimen = 2257;
        public static final int abc_button_inset_horizontal_material = 2258;
        public static final int abc_button_inset_vertical_material = 2259;
        public static final int abc_button_padding_horizontal_material = 2260;
        public static final int abc_button_padding_vertical_material = 2261;
        public static final int abc_cascading_menus_min_smallest_width = 2262;
        public static final int abc_config_prefDialogWidth = 2263;
        public static final int abc_control_corner_material = 2264;
        public static final int abc_control_inset_material = 2265;
        public static final int abc_control_padding_material = 2266;
        public static final int abc_dialog_corner_radius_material = 2267;
        public static final int abc_dialog_fixed_height_major = 2268;
        public static final int abc_dialog_fixed_height_minor = 2269;
        public static final int abc_dialog_fixed_width_major = 2270;
        public static final int abc_dialog_fixed_width_minor = 2271;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2272;
        public static final int abc_dialog_list_padding_top_no_title = 2273;
        public static final int abc_dialog_min_width_major = 2274;
        public static final int abc_dialog_min_width_minor = 2275;
        public static final int abc_dialog_padding_material = 2276;
        public static final int abc_dialog_padding_top_material = 2277;
        public static final int abc_dialog_title_divider_material = 2278;
        public static final int abc_disabled_alpha_material_dark = 2279;
        public static final int abc_disabled_alpha_material_light = 2280;
        public static final int abc_dropdownitem_icon_width = 2281;
        public static final int abc_dropdownitem_text_padding_left = 2282;
        public static final int abc_dropdownitem_text_padding_right = 2283;
        public static final int abc_edit_text_inset_bottom_material = 2284;
        public static final int abc_edit_text_inset_horizontal_material = 2285;
        public static final int abc_edit_text_inset_top_material = 2286;
        public static final int abc_floating_window_z = 2287;
        public static final int abc_list_item_height_large_material = 2288;
        public static final int abc_list_item_height_material = 2289;
        public static final int abc_list_item_height_small_material = 2290;
        public static final int abc_list_item_padding_horizontal_material = 2291;
        public static final int abc_panel_menu_list_width = 2292;
        public static final int abc_progress_bar_height_material = 2293;
        public static final int abc_search_view_preferred_height = 2294;
        public static final int abc_search_view_preferred_width = 2295;
        public static final int abc_seekbar_track_background_height_material = 2296;
        public static final int abc_seekbar_track_progress_height_material = 2297;
        public static final int abc_select_dialog_padding_start_material = 2298;
        public static final int abc_star_big = 2299;
        public static final int abc_star_medium = 2300;
        public static final int abc_star_small = 2301;
        public static final int abc_switch_padding = 2302;
        public static final int abc_text_size_body_1_material = 2303;
        public static final int abc_text_size_body_2_material = 2304;
        public static final int abc_text_size_button_material = 2305;
        public static final int abc_text_size_caption_material = 2306;
        public static final int abc_text_size_display_1_material = 2307;
        public static final int abc_text_size_display_2_material = 2308;
        public static final int abc_text_size_display_3_material = 2309;
        public static final int abc_text_size_display_4_material = 2310;
        public static final int abc_text_size_headline_material = 2311;
        public static final int abc_text_size_large_material = 2312;
        public static final int abc_text_size_medium_material = 2313;
        public static final int abc_text_size_menu_header_material = 2314;
        public static final int abc_text_size_menu_material = 2315;
        public static final int abc_text_size_small_material = 2316;
        public static final int abc_text_size_subhead_material = 2317;
        public static final int abc_text_size_subtitle_material_toolbar = 2318;
        public static final int abc_text_size_title_material = 2319;
        public static final int abc_text_size_title_material_toolbar = 2320;
        public static final int action_bar_size = 2321;
        public static final int appcompat_dialog_background_inset = 2322;
        public static final int btn_margin_bottom = 2323;
        public static final int btn_margin_left = 2324;
        public static final int btn_margin_right = 2325;
        public static final int btn_margin_top = 2326;
        public static final int btn_padding_left = 2327;
        public static final int btn_padding_right = 2328;
        public static final int cardview_compat_inset_shadow = 2329;
        public static final int cardview_default_elevation = 2330;
        public static final int cardview_default_radius = 2331;
        public static final int chat_input_editor_height = 2332;
        public static final int chat_input_icon_size = 2333;
        public static final int chat_input_text_size = 2334;
        public static final int chat_item_padding_bottom = 2335;
        public static final int chat_message_area_padding_left_right = 2336;
        public static final int chat_message_area_padding_top_bottom = 2337;
        public static final int chat_message_bg_stoke_width = 2338;
        public static final int chat_message_content_max_width = 2339;
        public static final int chat_message_text_size = 2340;
        public static final int chat_pop_menu_font_size = 2341;
        public static final int chat_pop_menu_icon_size = 2342;
        public static final int chat_pop_menu_indicator_height = 2343;
        public static final int chat_pop_menu_item_space_height = 2344;
        public static final int chat_pop_menu_item_space_width = 2345;
        public static final int chat_pop_menu_text_margin_top = 2346;
        public static final int clock_face_margin_start = 2347;
        public static final int compat_button_inset_horizontal_material = 2348;
        public static final int compat_button_inset_vertical_material = 2349;
        public static final int compat_button_padding_horizontal_material = 2350;
        public static final int compat_button_padding_vertical_material = 2351;
        public static final int compat_control_corner_material = 2352;
        public static final int compat_notification_large_icon_max_height = 2353;
        public static final int compat_notification_large_icon_max_width = 2354;
        public static final int core_line_controller_margin_left = 2355;
        public static final int core_line_controller_text_size = 2356;
        public static final int core_page_title_height = 2357;
        public static final int core_pop_menu_icon_size = 2358;
        public static final int core_pop_menu_item_height = 2359;
        public static final int core_popup_card_btn_height = 2360;
        public static final int core_popup_card_btn_margin_bottom = 2361;
        public static final int core_popup_card_btn_margin_left_right = 2362;
        public static final int core_popup_card_btn_margin_top = 2363;
        public static final int core_popup_card_btn_text_size = 2364;
        public static final int core_popup_card_desc_margin_top = 2365;
        public static final int core_popup_card_edit_height = 2366;
        public static final int core_popup_card_edit_padding_left_right = 2367;
        public static final int core_popup_card_edit_text_size = 2368;
        public static final int core_popup_card_line_height = 2369;
        public static final int core_popup_card_line_margin = 2370;
        public static final int core_popup_card_line_margin_left_right = 2371;
        public static final int core_popup_card_padding = 2372;
        public static final int core_popup_card_title_size = 2373;
        public static final int def_height = 2374;
        public static final int default_dimension = 2375;
        public static final int design_appbar_elevation = 2376;
        public static final int design_bottom_navigation_active_item_max_width = 2377;
        public static final int design_bottom_navigation_active_item_min_width = 2378;
        public static final int design_bottom_navigation_active_text_size = 2379;
        public static final int design_bottom_navigation_elevation = 2380;
        public static final int design_bottom_navigation_height = 2381;
        public static final int design_bottom_navigation_icon_size = 2382;
        public static final int design_bottom_navigation_item_max_width = 2383;
        public static final int design_bottom_navigation_item_min_width = 2384;
        public static final int design_bottom_navigation_label_padding = 2385;
        public static final int design_bottom_navigation_margin = 2386;
        public static final int design_bottom_navigation_shadow_height = 2387;
        public static final int design_bottom_navigation_text_size = 2388;
        public static final int design_bottom_sheet_elevation = 2389;
        public static final int design_bottom_sheet_modal_elevation = 2390;
        public static final int design_bottom_sheet_peek_height_min = 2391;
        public static final int design_fab_border_width = 2392;
        public static final int design_fab_elevation = 2393;
        public static final int design_fab_image_size = 2394;
        public static final int design_fab_size_mini = 2395;
        public static final int design_fab_size_normal = 2396;
        public static final int design_fab_translation_z_hovered_focused = 2397;
        public static final int design_fab_translation_z_pressed = 2398;
        public static final int design_navigation_elevation = 2399;
        public static final int design_navigation_icon_padding = 2400;
        public static final int design_navigation_icon_size = 2401;
        public static final int design_navigation_item_horizontal_padding = 2402;
        public static final int design_navigation_item_icon_padding = 2403;
        public static final int design_navigation_max_width = 2404;
        public static final int design_navigation_padding_bottom = 2405;
        public static final int design_navigation_separator_vertical_padding = 2406;
        public static final int design_snackbar_action_inline_max_width = 2407;
        public static final int design_snackbar_action_text_color_alpha = 2408;
        public static final int design_snackbar_background_corner_radius = 2409;
        public static final int design_snackbar_elevation = 2410;
        public static final int design_snackbar_extra_spacing_horizontal = 2411;
        public static final int design_snackbar_max_width = 2412;
        public static final int design_snackbar_min_width = 2413;
        public static final int design_snackbar_padding_horizontal = 2414;
        public static final int design_snackbar_padding_vertical = 2415;
        public static final int design_snackbar_padding_vertical_2lines = 2416;
        public static final int design_snackbar_text_size = 2417;
        public static final int design_tab_max_width = 2418;
        public static final int design_tab_scrollable_min_width = 2419;
        public static final int design_tab_text_size = 2420;
        public static final int design_tab_text_size_2line = 2421;
        public static final int design_textinput_caption_translate_y = 2422;
        public static final int disabled_alpha_material_dark = 2423;
        public static final int disabled_alpha_material_light = 2424;
        /**
         * The digits after dp are part of the name, not the value. dp10 holds 2426 and dp100 holds
         * 2427, so reading the field as ten or a hundred units would be wrong. The field is a key
         * to look up, not a size. The order is by character rather than by number, which is why
         * dp100 sits before dp12 and dp2 comes after dp19.
         */
        public static final int dp1 = 2425;
        public static final int dp10 = 2426;
        public static final int dp100 = 2427;
        public static final int dp103 = 2428;
        public static final int dp105 = 2429;
        public static final int dp108 = 2430;
        public static final int dp110 = 2431;
        public static final int dp112 = 2432;
        public static final int dp116 = 2433;
        public static final int dp118 = 2434;
        public static final int dp12 = 2435;
        public static final int dp120 = 2436;
        public static final int dp128 = 2437;
        public static final int dp13 = 2438;
        public static final int dp136 = 2439;
        public static final int dp14 = 2440;
        public static final int dp142 = 2441;
        public static final int dp145 = 2442;
        public static final int dp146 = 2443;
        public static final int dp15 = 2444;
        public static final int dp150 = 2445;
        public static final int dp16 = 2446;
        public static final int dp160 = 2447;
        public static final int dp162 = 2448;
        public static final int dp167 = 2449;
        public static final int dp17 = 2450;
        public static final int dp170 = 2451;
        public static final int dp176 = 2452;
        public static final int dp18 = 2453;
        public static final int dp182 = 2454;
        public static final int dp189 = 2455;
        public static final int dp19 = 2456;
        public static final int dp2 = 2457;
        public static final int dp20 = 2458;
        public static final int dp203 = 2459;
        public static final int dp209 = 2460;
        public static final int dp21 = 2461;
        public static final int dp219 = 2462;
        public static final int dp22 = 2463;
        public static final int dp230 = 2464;
        public static final int dp236 = 2465;
        public static final int dp24 = 2466;
        public static final int dp25 = 2467;
        public static final int dp250 = 2468;
        public static final int dp259 = 2469;
        public static final int dp26 = 2470;
        public static final int dp28 = 2471;
        public static final int dp29 = 2472;
        public static final int dp3 = 2473;
        public static final int dp30 = 2474;
        public static final int dp300 = 2475;
        public static final int dp32 = 2476;
        public static final int dp33 = 2477;
        public static final int dp330 = 2478;
        public static final int dp35 = 2479;
        public static final int dp36 = 2480;
        public static final int dp376 = 2481;
        public static final int dp38 = 2482;
        public static final int dp390 = 2483;
        public static final int dp4 = 2484;
        public static final int dp40 = 2485;
        public static final int dp43 = 2486;
        public static final int dp44 = 2487;
        public static final int dp45 = 2488;
        public static final int dp49 = 2489;
        public static final int dp5 = 2490;
        public static final int dp50 = 2491;
        public static final int dp53 = 2492;
        public static final int dp54 = 2493;
        public static final int dp55 = 2494;
        public static final int dp56 = 2495;
        public static final int dp58 = 2496;
        public static final int dp6 = 2497;
        public static final int dp60 = 2498;
        public static final int dp61 = 2499;
        public static final int dp64 = 2500;
        public static final int dp65 = 2501;
        public static final int dp67 = 2502;
        public static final int dp69 = 2503;
        public static final int dp7 = 2504;
        public static final int dp70 = 2505;
        public static final int dp73 = 2506;
        public static final int dp75 = 2507;
        public static final int dp79 = 2508;
        public static final int dp8 = 2509;
        public static final int dp80 = 2510;
        public static final int dp81 = 2511;
        public static final int dp84 = 2512;
        public static final int dp88 = 2513;
        public static final int dp9 = 2514;
        public static final int dp90 = 2515;
        public static final int dp97 = 2516;
        public static final int dp99 = 2517;
        /**
         * The underscore sorts after every digit, so these four entries follow dp99. dp_10 is a
         * separate entry from dp10, holding 2518 against 2426.
         */
        public static final int dp_10 = 2518;
        public static final int dp_4 = 2519;
        public static final int dp_40 = 2520;
        public static final int dp_72 = 2521;
        public static final int dtf_back_progress_height = 2522;
        public static final int dtf_back_progress_width = 2523;
        public static final int dtf_comm_action_bar_height = 2524;
        public static final int dtf_comm_margin_size_10 = 2525;
        public static final int dtf_comm_margin_size_20 = 2526;
        public static final int dtf_comm_margin_size_30 = 2527;
        public static final int dtf_comm_margin_size_40 = 2528;
        public static final int dtf_comm_margin_size_60 = 2529;
        public static final int dtf_comm_margin_size_80 = 2530;
        public static final int dtf_comm_normal_font_size = 2531;
        public static final int dtf_comm_normal_mid_font_size = 2532;
        public static final int dtf_comm_normal_small2_font_size = 2533;
        public static final int dtf_comm_normal_small_font_size = 2534;
        public static final int dtf_comm_ocr_button_large_size = 2535;
        public static final int dtf_comm_ocr_button_size = 2536;
        public static final int dtf_comm_ocr_button_small_size = 2537;
        public static final int dtf_comm_title_font_size = 2538;
        public static final int dtf_container_height = 2539;
        public static final int dtf_container_margin_top = 2540;
        public static final int dtf_container_width = 2541;
        public static final int dtf_fab_height = 2542;
        public static final int dtf_fab_margin = 2543;
        public static final int dtf_fab_width = 2544;
        public static final int dtf_toyger_circle_surfaceview_height = 2545;
        public static final int dtf_toyger_circle_surfaceview_width = 2546;
    }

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
