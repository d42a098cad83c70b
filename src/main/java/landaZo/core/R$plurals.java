/*
 * Declares eight alphabetically ordered int constants, 2131886089 to 2131886096, rising by one per
 * field; as compile-time constants they stay inlined in reading classes until those are
 * recompiled.
 */
package landaZo.core;

public abstract class R$plurals {
    public static final int landazo_core_blitz_message_number = 2131886089;
    public static final int landazo_core_notification_liked_comment = 2131886090;
    public static final int landazo_core_notification_liked_gif = 2131886091;
    public static final int landazo_core_notification_liked_image = 2131886092;
    public static final int landazo_core_notification_replied_your_comment = 2131886093;
    public static final int landazo_core_notification_replied_your_gif = 2131886094;
    public static final int landazo_core_notification_replied_your_image = 2131886095;
    public static final int landazo_core_social_reviews_total_count = 2131886096;
}
