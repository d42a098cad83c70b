/*
 * Java callers see merge as a static method of StyleKt.
 */
@file:JvmName("StyleKt")

package com.news.screens.models.styles

// Merges the styles of newStyle into this style in place and returns this style
fun Style.merge(newStyle: Style): Style {
    // When both lists exist, union keeps this list's order and appends newStyle's items not equal
    // to any already kept, so [A,B] with [B,C] gives [A,B,C]. When only one exists, that same list
    // object is kept, and when neither exists the field stays null.
    val frameStyles = this.frameStyles?.let { frames ->
        newStyle.frameStyles?.let {
            frames.union(it).toList()
        } ?: frames
    } ?: newStyle.frameStyles
    this.frameStyles = frameStyles

    val textStyles = this.textStyles?.let { text ->
        newStyle.textStyles?.let {
            text.union(it).toList()
        } ?: text
    } ?: newStyle.textStyles
    this.textStyles = textStyles

    val colorStyles = this.colorStyles?.let { color ->
        newStyle.colorStyles?.let {
            color.union(it).toList()
        } ?: color
    } ?: newStyle.colorStyles
    this.colorStyles = colorStyles

    val gradientStyles = this.gradientStyles?.let { gradient ->
        newStyle.gradientStyles?.let {
            gradient.union(it).toList()
        } ?: gradient
    } ?: newStyle.gradientStyles
    this.gradientStyles = gradientStyles

    return this
}
