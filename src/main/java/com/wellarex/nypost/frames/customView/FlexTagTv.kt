/*
 * A text-only tag view: bindTextView shows the param's text with scaling and a slanted background,
 * sets padding, and returns the Text it bound, or null when the param has none.
 */
package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam

@SuppressLint("ViewConstructor")
class FlexTagTv(
        context: Context,
        val tagParam: FlexTagParam,
        val backgroundColor: Int?,
        val borderColor: Int?,
        val colorStyles: Map<String, ColorStyle>
) : AsyncTextView(context, null) {
    init {
        (context.applicationContext as? NYPostApp)
                ?.nypnkComponent()
                ?.inject(this)
    }

    private val tvPaddingHorizontal get() = context.dpToPx(0)
    private val tvPaddingVertical get() = context.dpToPx(1)

    fun bindTextView(textScale: TextScale): Text? {
        val tagText = tagParam.tagText
        tagText?.let {
            text = tagText.text
            textScale.subscribe(this, tagText, colorStyles)
            setupSlantedBackground(tagParam.slanted, backgroundColor, borderColor)
            // Calling super bypasses the override and sets the view's real padding to dpToPx(0) on
            // the sides and dpToPx(1) on top and bottom.
            super.setPadding(tvPaddingHorizontal, tvPaddingVertical, tvPaddingHorizontal, tvPaddingVertical)
        }

        // Unlike the line above, this goes through the override to setupFlexParams, with each null
        // side of the param replaced by the same defaults; it runs even when there is no text.
        setPadding(
                tagParam.leftPadding ?: tvPaddingHorizontal,
                tagParam.topPadding ?: tvPaddingVertical,
                tagParam.rightPadding ?: tvPaddingHorizontal,
                tagParam.bottomPadding ?: tvPaddingVertical
        )
        return tagText
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.setupFlexParams(left, top, right, bottom)
    }
}
