/*
 * Pairs each int array of attribute IDs with index constants into it, the form that Android's
 * obtainStyledAttributes uses. The array picks which attributes to read, and the index finds a
 * value in the returned TypedArray. Four arrays hold one ID each, read at index 0, and the
 * like-button array holds twelve IDs, read at 0 to 11.
 */
package landaZo.core;

public abstract class R$styleable {
    public static final int landazo_core_comment_labels_container_landazo_core_showPreview = 0;
    public static final int[] landazo_core_comment_labels_container = {2130969929};
    public static final int landazo_core_filter_tabs_view_is_pre_conversation = 0;
    public static final int[] landazo_core_filter_tabs_view = {2130969334};
    /**
     * The first two like-button indices name android_ attributes and the other ten name
     * landazo_core_ ones, matching the first two and the last ten array slots.
     */
    public static final int landazo_core_like_button_android_button = 0;
    public static final int landazo_core_like_button_android_buttonTint = 1;
    public static final int landazo_core_like_button_landazo_core_anim_scale_factor = 2;
    public static final int landazo_core_like_button_landazo_core_animation_radius = 3;
    public static final int landazo_core_like_button_landazo_core_circle_end_color = 4;
    public static final int landazo_core_like_button_landazo_core_circle_start_color = 5;
    public static final int landazo_core_like_button_landazo_core_dots_primary_color = 6;
    public static final int landazo_core_like_button_landazo_core_dots_secondary_color = 7;
    public static final int landazo_core_like_button_landazo_core_icon_like_tint_color = 8;
    public static final int landazo_core_like_button_landazo_core_liked = 9;
    public static final int landazo_core_like_button_landazo_core_selected_drawable = 10;
    public static final int landazo_core_like_button_landazo_core_unselected_drawable = 11;
    /**
     * Order matters here. landazo_core_like_button_landazo_core_liked is 9, so it reads the tenth
     * entry, 2130969918. Reordering this array without renumbering the index constants reads the
     * wrong attribute.
     */
    public static final int[] landazo_core_like_button = {16843015, 16843887, 2130969868, 2130969869, 2130969872, 2130969873, 2130969908, 2130969909, 2130969914, 2130969918, 2130969928, 2130969936};
    public static final int landazo_core_moderation_message_landazo_core_status = 0;
    public static final int[] landazo_core_moderation_message = {2130969931};
    /**
     * As with the other one-entry arrays, 0 is the only slot in the array beside it.
     */
    public static final int landazo_core_profile_landazo_core_profile_ic_private = 0;
    public static final int[] landazo_core_profile = {2130969925};
}
