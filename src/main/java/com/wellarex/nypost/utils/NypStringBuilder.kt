/*
 * Wraps a StringBuilder with chainable appends where appendLn adds an HTML <br/> tag rather than a
 * newline character, so the result is meant for HTML text.
 */
package com.wellarex.nypost.utils

import android.content.Context

class NypStringBuilder(private val context: Context) {

    private var builder = StringBuilder()

    fun appendLn(): NypStringBuilder {
        builder.append("<br/>")
        return this
    }

    fun append(value: String): NypStringBuilder {
        builder.append(value)
        return this
    }

    /**
     * Appends the value, then the <br/> break.
     */
    fun appendLn(value: String): NypStringBuilder {
        append(value)
        appendLn()
        return this
    }

    override fun toString(): String {
        return builder.toString()
    }
}
