// Stand-in for the Velledex (Parse.ly-style) analytics SDK (com.velledex.parselyandroid, not served by any registry here): sends nothing; with debug logging on, each call is written to the log under the tag Velledex.
package com.velledex.parselyandroid

/** What a tracked video is, and how long it runs in seconds. */
class VelledexVideoMetadata(
    authors: List<String>? = null,
    val videoId: String,
    section: String? = null,
    val videoTitle: String? = null,
    val duration: Int
) : VelledexMetadata(authors = authors, link = videoId, section = section, title = videoTitle) {
    override fun toString() = "VelledexVideoMetadata(videoId=$videoId, title=$videoTitle, duration=$duration, ${super.toString()})"
}
