/*
 * Shows one live-blog timeline entry: up to two styled text lines beside a dot and a vertical line
 * split into top and bottom halves. Construction inflates the layout, injects dependencies, hands
 * the color styles to TextScale, then binds the text and picks the line halves and dot image from
 * TYPE.
 */
package com.wellarex.nypost.frames.customView

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.TextStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.styles.StylesProvider
import com.wellarex.nypost.utils.visibleOrGone
import javax.inject.Inject

class ArticleFrameLiveBlogTimeline(mContext: Context, private val type: TYPE, private val line1: Text?, private val line2: Text?) : FrameLayout(mContext) {

    /**
     * Declared before the init block, so it already exists when init injects into it; the getters
     * below read through it and throw until injection has filled its lateinit fields.
     */
    private val injected = Injected()

    private val textStyleHelper get() = injected.textStyleHelper
    private val textScale get() = injected.textScale
    private val currentTextScale get() = textScale.currentTextScale
    /**
     * Rebuilt on every access from the provider's color styles, keyed by identifier; if two styles
     * share an identifier, the last one wins.
     */
    private val colorStyleMap get() = injected.stylesProvider.styles.colorStyles.orEmpty().associateBy { it.identifier }

    /**
     * Resolved on first use, which must come after the layout is inflated in init.
     */
    private val verticalLineForTopHalf: View by lazy { findViewById<View>(R.id.vertical_line_top_half) }
    private val verticalLineForBottomHalf: View by lazy { findViewById<View>(R.id.vertical_line_bottom_half) }
    private val dotImageForTimeline: ImageView by lazy { findViewById<ImageView>(R.id.dot_image_view) }
    private val line1TextView: TextView by lazy { findViewById<TextView>(R.id.line1_text_view) }
    private val line2TextView: TextView by lazy { findViewById<TextView>(R.id.line2_text_view) }

    enum class TYPE { START, END, DEFAULT }

    // Holder for the dependencies injected by the app component
    class Injected {
        @Inject
        lateinit var textStyleHelper: TextStyleHelper

        @Inject
        lateinit var textScale: TextScale

        @Inject
        lateinit var stylesProvider: StylesProvider
    }

    init {
        inflate(mContext, R.layout.article_frame_liveblog_timeline, this)
        (mContext.applicationContext as NYPostApp).nypnkComponent().inject(injected)
        textScale.initView(colorStyleMap)
        initView()
    }

    private fun initView() {
        bind(line1TextView, line1)
        bind(line2TextView, line2)
        // START shows only the bottom half so the line begins at this dot, END shows only the top
        // half so it stops here, and DEFAULT shows both.
        when (type) {
            TYPE.START -> {
                verticalLineForTopHalf.visibility = GONE
                verticalLineForBottomHalf.visibility = VISIBLE
                dotImageForTimeline.setImageResource(R.drawable.article_frame_liveblog_start)
                (dotImageForTimeline.layoutParams as? MarginLayoutParams)?.topMargin = 0
            }
            TYPE.END -> {
                verticalLineForTopHalf.visibility = VISIBLE
                verticalLineForBottomHalf.visibility = GONE
                dotImageForTimeline.setImageResource(R.drawable.article_frame_liveblog_default)
            }
            else -> {
                verticalLineForTopHalf.visibility = VISIBLE
                verticalLineForBottomHalf.visibility = VISIBLE
                dotImageForTimeline.setImageResource(R.drawable.article_frame_liveblog_default)
            }
        }
    }

    private fun bind(textView: TextView, textToBind: Text?) {
        textView.text = textToBind?.text
        // Subscribes whenever a Text is given, even if its text is null and the view ends up
        // hidden.
        textToBind?.let { textScale.subscribe(textView, it, colorStyleMap) }
        // Hidden when there is no Text or its text is null, so an entry with only line1 shows a
        // single line.
        textView.visibleOrGone(textToBind?.text != null)
    }
}
