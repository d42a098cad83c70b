/*
 * Holds Android style resource IDs as int constants, one per style, for code that needs an R.style
 * value such as a theme or a text appearance. The values increase down the list and fall into
 * blocks: paired button styles, a run of seven themes, and sixty landazo_core_ styles numbered one
 * apart. Each field is a static final int set from a literal, so Java copies the number into every
 * class that reads it. A changed ID therefore takes effect in callers only once they are
 * recompiled.
 */
package landaZo.core;

public abstract class R$style {
    public static final int AppTheme_Transparent = 2132082701;
    /**
     * The Dark and Light variants sit on adjacent IDs, 2132083243 and 2132083244, and the positive
     * pair below repeats this pattern at 2132083272 and 2132083273.
     */
    public static final int NegativeButtonStyle_Dark = 2132083243;
    public static final int NegativeButtonStyle_Light = 2132083244;
    public static final int PositiveButtonStyle_Dark = 2132083272;
    public static final int PositiveButtonStyle_Light = 2132083273;
    /**
     * The themes run from 2132083392 to 2132083398 with no gap, seven names in a row.
     */
    public static final int LandaZo_Theme_ChipMaterial = 2132083392;
    /**
     * Every name has its own ID, for example LandaZo_Theme_Dark 2132083393 and LandaZo_Theme_Dialog
     * 2132083395. A duplicate value would make two styles impossible to tell apart.
     */
    public static final int LandaZo_Theme_Dark = 2132083393;
    public static final int LandaZo_Theme_Dark_Language = 2132083394;
    public static final int LandaZo_Theme_Dialog = 2132083395;
    public static final int LandaZo_Theme_Dialog_Light = 2132083396;
    public static final int LandaZo_Theme_Light = 2132083397;
    public static final int LandaZo_Theme_Light_Language = 2132083398;
    /**
     * From here to the end, every ID is one more than the one above it: 2132084256 plus 59 gives
     * 2132084315 for the last entry. Keeping that run means a style added in the middle shifts
     * every later number.
     */
    public static final int landazo_core_additional_text = 2132084256;
    public static final int landazo_core_button = 2132084257;
    public static final int landazo_core_clarity_button = 2132084258;
    public static final int landazo_core_comment_add_edit_text = 2132084259;
    public static final int landazo_core_content_text = 2132084260;
    public static final int landazo_core_dialog_button = 2132084261;
    public static final int landazo_core_filter_tabs_chip_style = 2132084262;
    public static final int landazo_core_follow_button = 2132084263;
    public static final int landazo_core_menu = 2132084264;
    public static final int landazo_core_pre_conversation_footer_brand = 2132084265;
    public static final int landazo_core_pre_conversation_footer_text = 2132084266;
    public static final int landazo_core_pre_conversation_title_text_b = 2132084267;
    public static final int landazo_core_pre_conversation_title_text_compact = 2132084268;
    public static final int landazo_core_preconversation_cta = 2132084269;
    public static final int landazo_core_shimmer_default = 2132084270;
    /**
     * The spinner group has a base name plus dark, light and three sort names, numbered 2132084271
     * to 2132084276.
     */
    public static final int landazo_core_spinner = 2132084271;
    public static final int landazo_core_spinner_dark = 2132084272;
    public static final int landazo_core_spinner_light = 2132084273;
    public static final int landazo_core_spinner_sort = 2132084274;
    public static final int landazo_core_spinner_sort_item = 2132084275;
    public static final int landazo_core_spinner_sort_label = 2132084276;
    /**
     * Each of t1 through t7 comes with the same four suffixed variants, _b, _b_c, _i and _sb. t5
     * adds _c and t7 adds _sb_c, which is why those two groups are one entry longer.
     */
    public static final int landazo_core_t1 = 2132084277;
    public static final int landazo_core_t1_b = 2132084278;
    public static final int landazo_core_t1_b_c = 2132084279;
    public static final int landazo_core_t1_i = 2132084280;
    public static final int landazo_core_t1_sb = 2132084281;
    public static final int landazo_core_t2 = 2132084282;
    public static final int landazo_core_t2_b = 2132084283;
    public static final int landazo_core_t2_b_c = 2132084284;
    public static final int landazo_core_t2_i = 2132084285;
    public static final int landazo_core_t2_sb = 2132084286;
    public static final int landazo_core_t3 = 2132084287;
    public static final int landazo_core_t3_b = 2132084288;
    public static final int landazo_core_t3_b_c = 2132084289;
    public static final int landazo_core_t3_i = 2132084290;
    public static final int landazo_core_t3_sb = 2132084291;
    public static final int landazo_core_t4 = 2132084292;
    public static final int landazo_core_t4_b = 2132084293;
    public static final int landazo_core_t4_b_c = 2132084294;
    public static final int landazo_core_t4_i = 2132084295;
    public static final int landazo_core_t4_sb = 2132084296;
    public static final int landazo_core_t5 = 2132084297;
    public static final int landazo_core_t5_b = 2132084298;
    public static final int landazo_core_t5_b_c = 2132084299;
    public static final int landazo_core_t5_c = 2132084300;
    public static final int landazo_core_t5_i = 2132084301;
    public static final int landazo_core_t5_sb = 2132084302;
    public static final int landazo_core_t6 = 2132084303;
    public static final int landazo_core_t6_b = 2132084304;
    public static final int landazo_core_t6_b_c = 2132084305;
    public static final int landazo_core_t6_i = 2132084306;
    public static final int landazo_core_t6_sb = 2132084307;
    public static final int landazo_core_t7 = 2132084308;
    public static final int landazo_core_t7_b = 2132084309;
    public static final int landazo_core_t7_b_c = 2132084310;
    public static final int landazo_core_t7_i = 2132084311;
    public static final int landazo_core_t7_sb = 2132084312;
    /**
     * This is the last of the t7 group; the two general text styles after it close the list at
     * 2132084314 and 2132084315.
     */
    public static final int landazo_core_t7_sb_c = 2132084313;
    public static final int landazo_core_text = 2132084314;
    public static final int landazo_core_title_text = 2132084315;
}
