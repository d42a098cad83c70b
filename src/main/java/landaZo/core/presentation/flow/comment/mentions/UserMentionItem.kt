/*
 * Carries one user suggestion shown in the mention list. Equality, hash and string are all built
 * from the five fields, as a data class would do. The adapter's diff relies on this equals to
 * decide whether a row's contents changed.
 */
package landaZo.core.presentation.flow.comment.mentions

class UserMentionItem(
    val id: String,
    val displayName: String,
    val userName: String,
    val imageId: String,
    val isOnline: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMentionItem) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (userName != other.userName) return false
        if (imageId != other.imageId) return false
        return isOnline == other.isOnline
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, in the same order that equals
        // compares them.
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + isOnline.hashCode()
        return result
    }

    override fun toString(): String =
        "UserMentionItem(id=$id, displayName=$displayName, userName=$userName, imageId=$imageId, isOnline=$isOnline)"
}
