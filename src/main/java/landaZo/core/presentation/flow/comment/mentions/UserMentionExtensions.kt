/*
 * Turns the text in a comment input into a list of Content entries and decides when to look up
 * mention suggestions. parseInputToContent reads each ReplaceableSpan in the Editable and merges
 * the user mention spans by userId, so each user gets one Content holding all of that user's
 * start-end ranges. It then adds one TEXT entry with the whole text and keeps any other content
 * from the existing list. checkForMentions looks back from the cursor to the last '@' and either
 * fetches suggestions for the word typed after it or resets them.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.text.Editable
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content

/**
 * Converts current [Editable] and [commentContentList] to list of content for user mentions.
 */
fun Editable?.parseInputToContent(
    commentContentList: MutableList<Content>,
    editCommentInfo: EditCommentInfo?
): List<Content> {
    // On null or empty input, the passed list is changed in place and returned, keeping only
    // entries that are neither text nor mentions.
    if (this.isNullOrEmpty()) {
        commentContentList.removeAllExceptMedia()
        return commentContentList
    }
    val contentMap = mutableMapOf<String?, Content>()
    // When editing, this reuses the id of the existing TEXT entry so the rebuilt text keeps it.
    // For a new comment it is null.
    val textContentId: String? = editCommentInfo?.content?.firstOrNull {
        it.type == ContentType.TEXT
    }?.id

    this.getSpans(0, this.length, ReplaceableSpan::class.java).forEach { replaceableSpan ->
        val start = this.getSpanStart(replaceableSpan)
        val end = this.getSpanEnd(replaceableSpan)
        if (replaceableSpan.model.type == ContentType.USER_MENTION) {
            // Spans with the same userId collapse into one entry. For example, two mentions of one
            // user at 0-5 and 10-15 give one Content whose indexes are both pairs.
            if (contentMap[replaceableSpan.model.userId] == null) {
                contentMap[replaceableSpan.model.userId] = Content(
                    userId = replaceableSpan.model.userId,
                    id = replaceableSpan.model.id,
                    indexes = setOf(start to end),
                    type = replaceableSpan.model.type
                )
            } else {
                contentMap[replaceableSpan.model.userId]?.let {
                    val currentIndexes = (it.indexes ?: setOf()).toMutableSet()
                    currentIndexes.add(start to end)
                    contentMap[replaceableSpan.model.userId] = it.copy(indexes = currentIndexes)
                }
            }
        }
    }
    contentMap[textContentId] = Content(
        text = this.toString(), id = textContentId, type = ContentType.TEXT
    )
    // Unlike the empty case, this builds a new list and leaves commentContentList unchanged.
    val filteredList = commentContentList.filter {
        it.type != ContentType.TEXT && it.type != ContentType.USER_MENTION
    }.toMutableList()
    filteredList.addAll(contentMap.values)
    return filteredList
}

/**
 * Removes all text and user mention content, but not media.
 *
 * @receiver List of all comment content.
 */
private fun MutableList<Content>.removeAllExceptMedia() {
    removeAll { content: Content ->
        content.type == ContentType.TEXT || content.type == ContentType.USER_MENTION
    }
}

/**
 * Checks if input editable contains mention query and fetch mentions if confirmed.
 */
fun Editable.checkForMentions(
    selectionEnd: Int,
    onResetMentions: () -> Unit,
    onFetchMentions: (String) -> Unit
) {
    // Searches backward starting at selectionEnd and gives -1 when no '@' exists.
    val atIndex = lastIndexOf('@', selectionEnd)
    val mentionQueryIsValid = isValidMentionQuery(atIndex, selectionEnd)
    if (mentionQueryIsValid) {
        // For "hi @jo" with the cursor at 6, atIndex is 3 and "jo" is fetched. For "hi @jo x" with
        // the cursor at 8, the query "jo x" contains a space, so the mentions are reset.
        val query = subSequence(atIndex + 1, selectionEnd).toString()
        if (query.contains(" ")) {
            onResetMentions.invoke()
        } else {
            onFetchMentions.invoke(query)
        }
    } else {
        onResetMentions.invoke()
    }
}

/**
 * Rejects a missing '@' and keeps the range from..to inside the text, so the subSequence call in
 * checkForMentions cannot go out of bounds.
 */
fun Editable.isValidMentionQuery(atIndex: Int, end: Int): Boolean {
    val from = atIndex + 1 // mention includes @ at index X, we start search from X + 1
    val to = end
    return atIndex != -1 && atIndex != end && from >= 0 && from <= length && from <= to && to <= length
}
