// Stand-in for the code that Kotlin Android Extensions (kotlinx.android.synthetic, removed in Kotlin 2) generated for
// the pre-conversation layout (landazo_core_fragment_pre_conversation in res/layout): one property per view id that
// PreConversationModeFragment uses, looked up in the fragment's view with findViewById, as the plugin's code did.
package kotlinx.android.synthetic.main.spotim_core_fragment_pre_conversation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.R
import landaZo.core.view.PreConversationConstraintLayout
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.typingview.RealTimeLayout

/**
 * Gives fragments typed properties for the pre-conversation layout's views, and each read looks
 * its id up anew in the fragment's current view through find. This stub differs from the plugin's
 * generated code in two ways. The plugin cached found views per fragment, and this stub does not.
 * The plugin also gave null when the fragment had no view, while requireView here throws
 * IllegalStateException before onCreateView or after onDestroyView.
 */
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

internal val Fragment.preConversationContainer: PreConversationConstraintLayout get() = find(R.id.preConversationContainer)
internal val Fragment.btnPreConvRetry: View get() = find(R.id.btnPreConvRetry)
internal val Fragment.landazo_core_button_show_comments: TextView get() = find(R.id.landazo_core_button_show_comments)
internal val Fragment.landazo_core_item_community_question_view: View get() = find(R.id.landazo_core_item_community_question_view)
internal val Fragment.landazo_core_layout_add_comment: View get() = find(R.id.landazo_core_layout_add_comment)
internal val Fragment.landazo_core_layout_avatar: View get() = find(R.id.landazo_core_layout_avatar)
internal val Fragment.landazo_core_layout_community_guidelines: View get() = find(R.id.landazo_core_layout_community_guidelines)
internal val Fragment.landazo_core_layout_error: View get() = find(R.id.landazo_core_layout_error)
internal val Fragment.landazo_core_layout_real_time: RealTimeLayout get() = find(R.id.landazo_core_layout_real_time)
internal val Fragment.landazo_core_logo: ImageView get() = find(R.id.landazo_core_logo)
internal val Fragment.landazo_core_notification_close: View get() = find(R.id.landazo_core_notification_close)
internal val Fragment.landazo_core_notification_counter: NotificationCounterTextView get() = find(R.id.landazo_core_notification_counter)
internal val Fragment.landazo_core_notification_layout: View get() = find(R.id.landazo_core_notification_layout)
internal val Fragment.landazo_core_notifications_icon: ImageView get() = find(R.id.landazo_core_notifications_icon)
internal val Fragment.landazo_core_online_viewing_users: View get() = find(R.id.landazo_core_online_viewing_users)
internal val Fragment.landazo_core_publisher_ad_view: FrameLayout get() = find(R.id.landazo_core_publisher_ad_view)
internal val Fragment.landazo_core_publisher_web_ad_view: FrameLayout get() = find(R.id.landazo_core_publisher_web_ad_view)
internal val Fragment.landazo_core_read_only_disclaimer: TextView get() = find(R.id.landazo_core_read_only_disclaimer)
internal val Fragment.landazo_core_recycler_view: RecyclerView get() = find(R.id.landazo_core_recycler_view)
internal val Fragment.landazo_core_separator_community_guidelines: View get() = find(R.id.landazo_core_separator_community_guidelines)
internal val Fragment.landazo_core_text_add_landazo: TextView get() = find(R.id.landazo_core_text_add_landazo)
internal val Fragment.landazo_core_text_blitz: TextView get() = find(R.id.landazo_core_text_blitz)
internal val Fragment.landazo_core_text_comments_count: TextView get() = find(R.id.landazo_core_text_comments_count)
internal val Fragment.landazo_core_text_privacy: TextView get() = find(R.id.landazo_core_text_privacy)
internal val Fragment.landazo_core_text_terms: TextView get() = find(R.id.landazo_core_text_terms)
internal val Fragment.landazo_core_text_typing_count: TextView get() = find(R.id.landazo_core_text_typing_count)
internal val Fragment.landazo_core_text_view: TextView get() = find(R.id.landazo_core_text_view)
internal val Fragment.landazo_core_text_write_comment: TextView get() = find(R.id.landazo_core_text_write_comment)
internal val Fragment.landazo_core_view: View get() = find(R.id.landazo_core_view)
internal val Fragment.openweb_logo_and_icon: View get() = find(R.id.openweb_logo_and_icon)
