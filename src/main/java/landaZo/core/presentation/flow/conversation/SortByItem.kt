/*
 * Pairs a sort option with its display label, so a spinner shows the label while equality and
 * hashing depend only on the option.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.data.remote.model.OWConversationSortOption

internal class SortByItem(
    val option: OWConversationSortOption,
    val label: String
) {
    override fun toString() = label

    /**
     * Two items with the same option but different labels are equal and share this hash.
     */
    override fun hashCode() = option.ordinal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SortByItem

        return option == other.option
    }
}
