/*
 * A vertical LinearLayout that inflates a text view and a toggle button, and lets the user expand
 * or collapse the text while its size follows the injected TextScale. The init block inflates the
 * layout, injects dependencies, and then wires scaling and debounced clicks. The lazy view lookups
 * depend on that inflate having run first. A button click flips isExpanded and then notifies
 * expandClickListener, while a click on the text only notifies contentClickListener.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.onDebouncedClick

import javax.inject.Inject

class ReadMoreTextView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @Inject
    lateinit var textScale: TextScale

    var expandClickListener: View.OnClickListener? = null

    var contentClickListener: View.OnClickListener? = null

    private val contentText by lazy { findViewById<AsyncTextView>(R.id.content_text) }

    private val readMoreBtn by lazy { findViewById<TextView>(R.id.read_more_btn) }

    /**
     * Read lazily on first scale emission, before any size change, so each factor multiplies the
     * original size instead of compounding; for example, 40px at factor 1.5 gives 60px, and a
     * later 1.0 returns to 40px.
     */
    private val initialTextSize by lazy { contentText.textSize }

    // Expanded shows the whole text, collapsed limits it to three lines
    var isExpanded: Boolean = false
        set(value) {
            field = value
            contentText.maxLines = if (value) Int.MAX_VALUE else 3
            readMoreBtn.text = context.getString(if (value) R.string.read_more_tv_less else R.string.read_more_tv_more)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.read_more_text_view, this, true)
        orientation = VERTICAL

        (context?.applicationContext as? NYPostApp)?.let {
            // Injection happens only when the application context is an NYPostApp; textScale is
            // lateinit, so its use below throws if nothing was injected.
            it.nypnkComponent()?.inject(this)
        }

        textScale.initView(emptyMap<String, Any>())
        // Null values are ignored, and the size is set in pixels to match textSize.
        textScale.subscribe { value: Number? ->
            value?.toFloat()?.run { contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize * this) }
        }

        readMoreBtn.onDebouncedClick {
            // The state flips before the listener runs, so the listener sees the new isExpanded
            // value.
            isExpanded = !isExpanded
            expandClickListener?.onClick(readMoreBtn)
        }

        contentText.onDebouncedClick {
            contentClickListener?.onClick(contentText)
        }

    }

    fun getTextView() : AsyncTextView {
        return contentText
    }

}
