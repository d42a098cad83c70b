/*
 * Converts content between the remote model and the domain model in both directions. Reading goes
 * through toContentList: each ContentRemote becomes a Content, and mention placeholders in the
 * first TEXT item are turned into "@displayName" text, with each replaced range stored on the
 * mention's indexes. Writing goes through toRemoteContents: media is copied as it is, then each
 * stored mention range is written back into the text as a placeholder, working from the end of the
 * text toward the start. The running offset that replaceMentionMatch returns is the state shared
 * between matches while reading.
 */
package landaZo.core.data.remote.mapper

import java.net.URI
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.exceptions.ContentTypeNotSupportedException
import landaZo.core.domain.model.Content

private fun extractHost(contentType: ContentType, previewUrl: String?): String? {
    return if (contentType == ContentType.PREVIEW_LINK && previewUrl != null) {
        runCatching { URI(previewUrl).host }.getOrNull()?.replace("www.", "")
    } else {
        null
    }
}

/**
 * A null displayName still gives "@", and any non-mention type gives an empty string.
 */
private fun Content.buildMentionText(): String {
    return if (this.type == ContentType.USER_MENTION) {
        "@${displayName.orEmpty()}"
    } else {
        ""
    }
}

/**
 * Copies only IMAGE, ANIMATION, PREVIEW_LINK and VIDEO; toRemoteContents adds mentions and text
 * separately.
 */
internal fun Collection<Content>.addRemoteMediaContents(remoteContentList: MutableSet<ContentRemote>) {
    remoteContentList.addAll(
        filter { it.type == ContentType.IMAGE || it.type == ContentType.ANIMATION || it.type == ContentType.PREVIEW_LINK || it.type == ContentType.VIDEO }
            .map { it.toRemote() }
    )
}

/**
 * Replaces the half-open range [first, second) of the text with the id placeholder, and returns
 * null when either the mention id or the text content is missing.
 */
private fun Content.rewriteMentionText(
    contentIndexes: Pair<Int, Int>,
    textContent: Content?
): Content? {
    // if id is null, then we can't create a mention in this unexpected case,
    // return null to skip it
    return this.id?.let { id ->
        textContent?.copy(
            text = textContent.text?.replaceRange(
                contentIndexes.first,
                contentIndexes.second,
                """@{"id": "$id"}"""
            )?.toString(),
        )
    }
}

private fun replaceMentionMatch(
    offset: Int,
    id: String,
    content: Content,
    textContent: Content,
    matchResult: MatchResult,
    contentsMap: MutableMap<String, Content>
): Int {
    // Match positions refer to the original text, so the offset from earlier replacements moves
    // them onto the current text.
    val start = matchResult.range.first + offset
    val end = matchResult.range.last + 1 + offset
    val replacementText = content.buildMentionText()
    // The stored pair is end-exclusive; for example, "@{"id": "a1"}" (13 chars) at 3 becomes
    // "@Ann", which gives (3, 7).
    val startEndPair: Pair<Int, Int> = start to replacementText.length + start
    // The indexes are held in a set, so a pair that is recorded twice is kept once.
    contentsMap[id] = content.copy(
        indexes = (content.indexes?.toMutableSet() ?: mutableSetOf()).apply {
            add(startEndPair)
        }
    )
    contentsMap[textContent.id] = textContent.copy(
        text = textContent.text?.replaceRange(start, end, replacementText)?.toString()
    )
    // In the example above this returns offset + 4 - 13, which is -9, so every later match moves 9
    // characters to the left.
    return offset + replacementText.length - matchResult.groupValues[0].length
}

private fun resolveMentionReferences(contentsList: List<Content>): List<Content> {
    var offset = 0

    // If two items share an id, only the last one is kept, and values() keeps the order in which
    // each key first appeared.
    val contentsMap = contentsList.associateBy { it.id }.toMutableMap()

    // in mentions, the ids of the mentions are mentioned within the text string, rather than their
    // actual content location. unfold this information to make things easier for the UI
    val textContent = contentsList.firstOrNull { it.type == ContentType.TEXT }
    val text = textContent?.text
    if (textContent != null && text != null) {
        // The placeholder must match exactly, spacing included; ids may contain only letters,
        // digits and hyphens.
        val regex = Regex("""@\{"id": "([a-zA-Z0-9-]+)"\}""")
        regex.findAll(text).forEach {
            val id = it.groupValues[1]

            // An id that is not in the list leaves its placeholder in the text and does not change
            // the offset.
            val content = contentsMap[id] ?: return@forEach
            val textContent = contentsMap[textContent.id]!!
            // Matches for other content types leave the placeholder in place and do not change the
            // offset.
            if (content.type == ContentType.USER_MENTION) {
                offset = replaceMentionMatch(offset, id, content, textContent, it, contentsMap)
            }
        }
        return contentsMap.values.toList()
    }

    // When there is no text, the list is returned unchanged, including any duplicate ids.
    return contentsList
}

internal fun List<ContentRemote>.toContentList(): List<Content> {
    // If any item throws ContentTypeNotSupportedException, the whole list becomes empty rather
    // than partly converted.
    return try {
        resolveMentionReferences(map { it.toContent() })
    } catch (e: ContentTypeNotSupportedException) {
        emptyList()
    }
}

internal fun ContentRemote.toContent(): Content {
    val contentType = ContentType.getContentType(this.type)
    return Content(
        id = this.id.orEmpty(),
        userId = this.userId,
        displayName = this.displayName,
        text = this.text,
        type = contentType,
        url = this.url,
        imageId = this.imageId,
        originalWidth = this.originalWidth,
        originalHeight = this.originalHeight,
        originalUrl = this.originalUrl,
        title = this.title,
        description = this.description,
        previewHost = extractHost(contentType, this.url),
        previewUrl = this.previewUrl,
        previewWidth = this.previewWidth,
        previewHeight = this.previewHeight,
        thumbnailUrl = this.thumbnailUrl
    )
}

internal fun Collection<Content>.toRemoteContents(): List<ContentRemote> {
    val remoteContentList = mutableSetOf<ContentRemote>()

    // adding IMAGES / ANIMATIONS / PREVIEW LINKS contents
    this.addRemoteMediaContents(remoteContentList)

    // Only the first TEXT item is rewritten; any other TEXT items are dropped from the result.
    var textContent = this.find { it.type == ContentType.TEXT }

    // gather all indexes from the contents mapped to the contents themselves
    val contentIndexList = mutableListOf<Pair<Pair<Int, Int>, Content>>().apply {
        this@toRemoteContents.forEach { content ->
            content.indexes?.forEach { addPair -> add(addPair to content) }
        }
    }

    // sort the indexes by their end, the largest first
    contentIndexList.sortedBy { it.first.second }
        .reversed()
        .forEach { (contentIndexes, content) ->
            if (content.type == ContentType.USER_MENTION) {
                // Working from the largest end keeps the earlier ranges valid: with (0,4) and
                // (9,12), replacing (9,12) first leaves (0,4) untouched. The mention is added once
                // for each of its ranges, and the set collects these adds.
                remoteContentList.add(content.toRemote())
                // When the rewrite returns null, the text keeps the display form of that mention.
                content.rewriteMentionText(contentIndexes, textContent)?.let {
                    textContent = it
                }
            }
        }
    // The text is added last so that it carries every rewrite.
    textContent?.let {
        remoteContentList.add(it.toRemote())
    }
    return remoteContentList.toList()
}

/**
 * previewHost and indexes are not copied, because they exist only on the domain side.
 */
internal fun Content.toRemote(): ContentRemote {
    return ContentRemote(
        description = description,
        id = id,
        imageId = imageId,
        originalHeight = originalHeight,
        originalUrl = originalUrl,
        originalWidth = originalWidth,
        previewHeight = previewHeight,
        previewWidth = previewWidth,
        text = text,
        title = title,
        type = type.toRemoteType(),
        url = url,
        previewUrl = previewUrl,
        userId = userId,
        displayName = displayName,
        thumbnailUrl = thumbnailUrl
    )
}

/**
 * The when has no else, so every new ContentType needs a branch here.
 */
internal fun ContentType.toRemoteType(): ContentRemoteType = when (this) {
    ContentType.TEXT -> ContentRemoteType.TEXT
    ContentType.IMAGE -> ContentRemoteType.IMAGE
    ContentType.ANIMATION -> ContentRemoteType.ANIMATION
    ContentType.PREVIEW_LINK -> ContentRemoteType.PREVIEW_LINK
    ContentType.USER_MENTION -> ContentRemoteType.USER_MENTION
    ContentType.VIDEO -> ContentRemoteType.VIDEO
}
