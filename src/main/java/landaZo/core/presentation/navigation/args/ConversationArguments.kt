/*
 * Carries a post id, conversation options, a route and optional filter tabs between screens as a
 * Parcelable, and maps them onto the pre-conversation and comment creation argument types. The
 * fields are written and read in the same fixed order: post id, options, route, tab list, then
 * selected tab. Any field added, removed or reordered in writeToParcel must be mirrored in
 * createFromParcel, or every later read lands on the wrong bytes.
 */
package landaZo.core.presentation.navigation.args

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.settings.OWConversationRouteInternal
import landaZo.core.ConversationOptions
import landaZo.core.domain.appenum.Tab
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.presentation.flow.preconversation.PreConversationFragment
import landaZo.core.sample.ui.BaseArgs

data class ConversationArguments(
    override val postId: String,
    override val conversationOptions: ConversationOptions,
    val route: OWConversationRouteInternal = OWConversationRouteInternal.OWNoneRoute,
    val filterTabs: List<Tab>? = null,
    val selectedFilterTab: Tab.ConversationFilter? = null
) : BaseArgs, Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a flag: 0 for null, 1 when present.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(postId)
        // The options are written inline with no class name, so the reader must call the
        // ConversationOptions creator directly at this same position.
        conversationOptions.writeToParcel(this, flags)
        // writeParcelable stores the class name with the value, which is why the reader uses
        // readParcelable with a class loader rather than a specific creator.
        writeParcelable(route, flags)
        if (filterTabs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the elements so the reader knows how many to read; two tabs
            // produce 1, 2, tab, tab.
            writeInt(filterTabs.size)
            for (tab in filterTabs) {
                writeParcelable(tab, flags)
            }
        }
        if (selectedFilterTab == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Written inline without a class name, matching the direct ConversationFilter creator
            // call on the reading side.
            selectedFilterTab.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationArguments> {
            // Covers the cast of the List<Tab?> built below to List<Tab>? when the arguments are
            // constructed.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ConversationArguments {
                // A null post id, for example from a parcel read out of order, throws here rather
                // than producing arguments without a post.
                val postId = source.readString()!!
                val conversationOptions = parcelableCreator<ConversationOptions>().createFromParcel(source)
                val route = source.readParcelable<OWConversationRouteInternal>(
                    ConversationArguments::class.java.classLoader
                )!!
                val filterTabs = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The element type is Tab? because readParcelable returns a nullable value.
                    val tabs = ArrayList<Tab?>(size)
                    for (i in 0 until size) {
                        tabs.add(source.readParcelable<Tab>(ConversationArguments::class.java.classLoader))
                    }
                    tabs
                }
                // A flag of 0 means null; any other value means a ConversationFilter follows.
                val selectedFilterTab = if (source.readInt() != 0) {
                    parcelableCreator<Tab.ConversationFilter>().createFromParcel(source)
                } else {
                    null
                }
                return ConversationArguments(
                    postId,
                    conversationOptions,
                    route,
                    filterTabs as List<Tab>?,
                    selectedFilterTab
                )
            }

            override fun newArray(size: Int): Array<ConversationArguments?> = arrayOfNulls(size)
        }
    }
}

/** The pre-conversation widget's arguments for the same post and options. */
internal fun ConversationArguments.toPreConversationArgs(): PreConversationFragment.PreConversationArguments =
    PreConversationFragment.PreConversationArguments(postId, conversationOptions)

/** The comment creation screen's arguments for the same post and options. */
fun ConversationArguments.toCommentCreationArgs(creationType: OWCommentCreationType): CommentCreationArguments =
    CommentCreationArguments(postId, conversationOptions, creationType)
