/*
 * A button that can be swapped for a circular progress indicator. setProgress(true) hides the
 * button and shows the spinner, and false does the reverse. The label comes from an XML attribute,
 * and click listeners set on the frame are forwarded to the inner button.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.com.golmobile.nypost.R
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.utils.visibleOrGone

class ProgressButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Exposes the inner button as a TextView so that callers can change its text.
     */
    val textView: TextView get() = buttonView

    private val buttonView: AppCompatButton by lazy {
        findViewById(R.id.btn)
    }

    private val progressView: ProgressBar by lazy {
        findViewById(com.appsflyer.R.id.progress_circular)
    }

    init {
        View.inflate(context, R.layout.ow_progress_button, this)

        val ta = context.obtainStyledAttributes(attrs, styleable.ProgressButton, 0, 0)

        buttonView.text = ta.getString(0)

        ta.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        buttonView.setOnClickListener(l)
    }

    fun setProgress(progress: Boolean) {
        buttonView.visibleOrGone(!progress)
        progressView.visibleOrGone(progress)
    }
}
