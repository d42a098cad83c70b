/*
 * An abstract clickable span base that draws exactly as ClickableSpan does.
 */
package com.wellarex.nypost.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NYPClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }
}
