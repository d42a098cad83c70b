/*
 * Converts message contents between remote and domain models, handling user mentions, which travel
 * as `@{"id": ...}` placeholders in the text content and appear in the domain as "@name" text plus
 * index ranges on each mention. Reading maps every item, then swaps the placeholders in the first
 * text content for names and records where each name landed. Writing puts media first, then swaps
 * each mention range back for its placeholder from the end of the text, and adds the rebuilt text
 * last.
 */
package landaZo.core.data.mappers

import java.net.URI

import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.errors.exceptions.ContentTypeNotSupportedException
import landaZo.core.domain.model.Content

// Matches the mention placeholders that are embedded in a text content
private val REPLACEMENT_REGEX = "@\\{\"id\": \"([a-zA-Z0-9-]+)\"\\}".toRegex()

/**
 * Besides the field-for-field copy, fills provider, which has no remote field, with the host of a
 * preview link's url.
 */
internal fun ContentRemote.toDomain(): Content {
    val contentTypeDomain = ContentType.getContentType(type)

    return Content(
        id = id.orEmpty(),
        userId = userId,
        displayName = displayName,
        text = text,
        type = contentTypeDomain,
        url = url,
        imageId = imageId,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        originalUrl = originalUrl,
        title = title,
        description = description,
        provider = getHostIfPreview(type = contentTypeDomain, url = url),
        previewUrl = previewUrl,
        previewHeight = previewHeight,
        previewWidth = previewWidth,
        thumbnailUrl = thumbnailUrl
    )
}

internal fun List<ContentRemote>.toDomain(): List<Content> {
    // If ContentTypeNotSupportedException is thrown for one item, the whole list maps to empty
    // rather than that item being dropped.
    return try {
        mapTo(ArrayList(size)) { contentRemote -> contentRemote.toDomain() }
            .parseReplacements()
    } catch (exception: ContentTypeNotSupportedException) {
        emptyList()
    }
}

internal fun Collection<Content>.toRemote(): List<ContentRemote> {
    // The set drops repeated equal entries, such as a mention added once per range, and keeps
    // insertion order.
    val contentRemotes: LinkedHashSet<ContentRemote> = LinkedHashSet()
    mapMediaContent(contentRemotes)

    val textContent = find { value -> value.type == ContentType.TEXT }
    var text = textContent

    // Pairs every index range with its content, so a mention placed twice gives two entries, and
    // contents without indexes add none.
    val userMentionContentMap: List<Pair<Pair<Int, Int>, Content>> = this.flatMap { content ->
        content.indexes?.map { indexes ->
            Pair(indexes, content)
        } ?: listOf()
    }
    // Mentions are put back from the end of the text so earlier indexes stay valid
    userMentionContentMap
        .sortedBy { (indexes, _) -> indexes.second }
        .reversed()
        .forEach { (indexes, content) ->
            if (content.type == ContentType.USER_MENTION) {
                contentRemotes.add(content.toRemote())
                // For text "Hi @Ann!" and mention u1 at (3, 7), the text becomes `Hi @{"id":
                // "u1"}!`. A null mention id leaves the text unchanged, and a range beyond the
                // text makes replaceRange throw.
                text = content.replaceUserMention(indexes = indexes, text = text) ?: text
            }
        }
    text?.let { contentRemotes.add(it.toRemote()) }

    return contentRemotes.toList()
}

/**
 * Only IMAGE, ANIMATION, PREVIEW_LINK and VIDEO are copied here, so FRAME items are left out of
 * Collection.toRemote.
 */
internal fun Collection<Content>.mapMediaContent(
    remoteContentList: MutableSet<ContentRemote>
) {
    remoteContentList.addAll(this
        .filter { content ->
            content.type == ContentType.IMAGE
                || content.type == ContentType.ANIMATION
                || content.type == ContentType.PREVIEW_LINK
                || content.type == ContentType.VIDEO
        }
        .map { it.toRemote() }
    )
}

internal fun Content.toRemote(): ContentRemote {
    return ContentRemote(
        id = id,
        userId = userId,
        displayName = displayName,
        text = text,
        type = type.toRemoteType(),
        url = url,
        imageId = imageId,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        originalUrl = originalUrl,
        title = title,
        description = description,
        previewUrl = previewUrl,
        previewHeight = previewHeight,
        previewWidth = previewWidth,
        thumbnailUrl = thumbnailUrl
    )
}

internal fun ContentType.toRemoteType(): ContentRemoteType = when (this) {
    ContentType.TEXT -> ContentRemoteType.TEXT
    ContentType.IMAGE -> ContentRemoteType.IMAGE
    ContentType.ANIMATION -> ContentRemoteType.ANIMATION
    ContentType.PREVIEW_LINK -> ContentRemoteType.PREVIEW_LINK
    ContentType.USER_MENTION -> ContentRemoteType.USER_MENTION
    ContentType.VIDEO -> ContentRemoteType.VIDEO
    ContentType.FRAME -> ContentRemoteType.FRAME
}

private fun Content.replaceUserMention(indexes: Pair<Int, Int>, text: Content?): Content? {
    return id?.let { contentId ->
        val replacement = """@{"id": "$contentId"}"""
        text?.text?.replaceRange(
            startIndex = indexes.first,
            endIndex = indexes.second,
            replacement = replacement
        ).let { replacedText -> text?.copy(text = replacedText) }
    }
}

private fun List<Content>.parseReplacements(): List<Content> {
    // Keys are content ids, so contents sharing an id collapse to the last one. The map keeps
    // first-insertion order, and updated entries keep their place in the returned list.
    val contentsMap = associateBy { it.id }.toMutableMap()

    find { content -> content.type == ContentType.TEXT }?.also { textContent ->
        textContent.text?.also { text ->
            var offset = 0

            // Matches come from the original text, while the replacements go into the map's copy.
            // The offset tracks how much earlier swaps have shortened or lengthened that copy.
            // Placeholders whose id is unknown or not a mention stay in the text.
            REPLACEMENT_REGEX.findAll(text).forEach { matchResult ->
                val matchId = matchResult.groupValues[1]

                contentsMap[matchId]?.also { matchContent ->
                    when (matchContent.type) {
                        ContentType.USER_MENTION ->
                            offset = replaceMention(
                                offset,
                                matchId,
                                matchContent,
                                contentsMap[textContent.id]!!,
                                matchResult,
                                contentsMap
                            )

                        else -> return@also
                    }
                }
            }
            // Returns from parseReplacements itself. A text content whose text is null instead
            // falls through, and the list comes back unchanged.
            return contentsMap.values.toList()
        }
    }
    // Without a text content the list is returned unchanged
    return this
}

// Swaps one placeholder for the mention text and returns the shifted offset
private fun replaceMention(
    offset: Int,
    matchId: String,
    matchContent: Content,
    textContent: Content,
    matchResult: MatchResult,
    contentsMap: MutableMap<String?, Content>
): Int {
    // In `Hi @{"id": "u1"} and @{"id": "u2"}` with names Ann and Bo, the first 13-character
    // placeholder at 3 becomes "@Ann" at (3, 7) and the offset becomes -9. The second placeholder,
    // found at 21, is then replaced at 12.
    val startIndex = matchResult.range.first + offset
    val endIndex = matchResult.range.last + 1 + offset
    val replacement = matchContent.getReplacement()
    val newEndIndex = (startIndex + replacement.length)
    // The new range is appended to any ranges the mention already has, so a mention placed twice
    // ends up with both.
    contentsMap[matchId] = matchContent.copy(
        indexes = matchContent.indexes.orEmpty() +
            mutableSetOf<Pair<Int, Int>>().apply {
                add(Pair(startIndex, newEndIndex))
            }
    )
    contentsMap[textContent.id] = textContent.copy(
        text = textContent.text?.replaceRange(
            startIndex = startIndex,
            endIndex = endIndex,
            replacement = replacement
        )
    )
    return offset + (replacement.length - matchResult.groupValues[0].length)
}

private fun Content.getReplacement(): String {
    return when (type) {
        // A null display name still yields a lone "@". The other types give an empty string,
        // though only mentions reach this from replaceMention.
        ContentType.USER_MENTION -> "@${displayName.orEmpty()}"
        ContentType.PREVIEW_LINK, ContentType.IMAGE, ContentType.ANIMATION, ContentType.VIDEO,
        ContentType.FRAME, ContentType.TEXT -> ""
    }
}

private fun getHostIfPreview(type: ContentType, url: String?): String? {
    return if (type == ContentType.PREVIEW_LINK && url != null) {
        runCatching { URI(url).host }.getOrNull()?.replace("www.", "")
    } else {
        null
    }
}
