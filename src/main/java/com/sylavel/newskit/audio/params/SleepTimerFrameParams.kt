/*
 * Extends RadioListFrameParams with an optional timer text style, copying it in the copy
 * constructor and adding it to equals and hashCode after the superclass checks.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.RadioListFrameParams

open class SleepTimerFrameParams : RadioListFrameParams {
    var timer: Text? = null

    constructor()

    constructor(from: SleepTimerFrameParams) : super(from) {
        // A null timer stays null; otherwise a new Text is built, so the copy does not share the
        // source's object.
        timer = from.timer?.run { Text(this) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepTimerFrameParams) return false
        if (!super.equals(other)) return false

        if (timer != other.timer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null timer adds zero to the hash.
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }
}
