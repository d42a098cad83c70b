/*
 * A clickable text span that, when tapped, posts a ScrollToFrameEvent carrying the anchor's frame
 * id; drawing only sets the underline.
 */
package com.wellarex.nypost.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.news.screens.events.EventBus
import com.wellarex.nypost.additions.NYPAnchorAddition
import com.wellarex.nypost.events.ScrollToFrameEvent

class AnchorSpan(
    addition: NYPAnchorAddition,
    private val eventBus: EventBus,
    private val underline: Boolean
) : ClickableSpan() {

    /**
     * Read once at construction; a null value becomes an empty id.
     */
    private val frameId = addition.value ?: ""

    override fun onClick(widget: View) {
        eventBus.send(ScrollToFrameEvent(frameId))
    }

    /**
     * Skips super, so the link colour ClickableSpan would normally apply is not set.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
