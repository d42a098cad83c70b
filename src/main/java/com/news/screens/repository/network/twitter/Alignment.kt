/*
 * Tweet alignments; each code becomes the oEmbed request's align value.
 */
package com.news.screens.repository.network.twitter

enum class Alignment(val code: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center"),
    NONE("none")
}
