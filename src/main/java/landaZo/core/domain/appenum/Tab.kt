/*
 * Models parcelable tab states: a loading placeholder, or a conversation filter tab carrying id,
 * filter type, label, count and sort options.
 */
package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.data.remote.model.OWConversationSortOption

sealed class Tab : Parcelable {
    @Parcelize
    data object Loading : Tab()

    @Parcelize
    data class ConversationFilter(
        val id: String,
        val type: FilterTabType,
        var label: String,
        val count: Int = 0,
        var sortOptions: List<OWConversationSortOption>?
    ) : Tab() {
        /**
         * A null sortOptions becomes the full option list here; being a var, it can still be reset
         * to null later.
         */
        init {
            if (sortOptions == null) {
                this.sortOptions = OWConversationSortOption.ALL_OPTIONS
            }
        }

        companion object {
            private val ALL_TAB =
                ConversationFilter(
                    id = FilterTabType.All.id,
                    type = FilterTabType.All,
                    label = "All",
                    sortOptions = OWConversationSortOption.ALL_OPTIONS
                )
            /**
             * The default is the All filter, whose count is 0.
             */
            val DEFAULT_TAB: ConversationFilter = ALL_TAB
        }
    }
}
