package landaZo.core.sample.ui

import android.os.Parcelable
import landaZo.core.ConversationOptions

/**
 * Arguments of a screen built on [BaseFragment]: the conversation's post and its options.
 */
interface BaseArgs : Parcelable {
    val postId: String
    val conversationOptions: ConversationOptions
}
