/*
 * Builds a horizontal tag from a FlexTagParam: an optional sized image followed by optional scaled
 * text, centered, on a slanted background colored from the param's color ids. Injection and
 * TextScale setup happen in the constructor, and callers then call bindTag, which creates and adds
 * the children. Padding set on the tag itself is routed to setupFlexParams instead of the normal
 * view padding.
 */
package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.ColorStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class FlexTag(
        context: Context,
        private val tagParam: FlexTagParam,
        private val colorStyles: Map<String, ColorStyle>
) : LinearLayout(context, null) {
    @Inject
    lateinit var textScale: TextScale
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var imageUriTransformer: ImageUriTransformer
    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper

    private val imagePaddingSide get() = context.dpToPx(0)
    private val imagePaddingTop get() = imagePaddingBottom
    private val imagePaddingBottom get() = context.dpToPx(2)

    private val tvPaddingHorizontal get() = context.dpToPx(0)
    private val tvPaddingVertical get() = context.dpToPx(1)

    /**
     * Resolved through colorStyleHelper against the passed-in colorStyles on each read, so the
     * injected helper must be set before bindTag reads it.
     */
    private val backgroundColor get() = colorStyleHelper.obtainColor(tagParam.backgroundColorId, colorStyles)
    private val borderColor get() = colorStyleHelper.obtainColor(tagParam.borderColor, colorStyles)

    /**
     * Injection is skipped when the application is not NYPostApp, yet textScale is read at the end
     * of this block, so this block relies on that injection having happened.
     */
    init {
        (context.applicationContext as? NYPostApp)
                ?.nypnkComponent()
                ?.inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textScale.initView(colorStyles)
    }

    fun bindTag() {
        val flexTagImage = tagParam.flexTagImage
        if (flexTagImage != null) {
            val flexTagImageView = NCImageView(context)
            // The image size comes in dp and is converted here; the padding set next is the image
            // view's own, not the tag's overridden setPadding.
            val imageWidth = context.dpToPx(flexTagImage.width)
            val imageHeight = context.dpToPx(flexTagImage.height)
            flexTagImageView.layoutParams = LayoutParams(imageWidth, imageHeight)
            flexTagImageView.setPadding(imagePaddingSide, imagePaddingTop, imagePaddingSide, imagePaddingBottom)
            addView(flexTagImageView)
            flexTagImageView.bindTagImage(flexTagImage, imageLoader, imageUriTransformer)
        }
        // Added after the image, so in this horizontal layout the text sits to the right of any
        // image; calling bindTag again adds a second set of children.
        tagParam.tagText?.let { tagText ->
            val textView = AsyncTextView(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(tvPaddingHorizontal, tvPaddingVertical, tvPaddingHorizontal, tvPaddingVertical)
                text = tagText.text
            }
            textScale.subscribe(textView, tagText, colorStyles)
            addView(textView)
        }
        setupSlantedBackground(tagParam.slanted, backgroundColor, borderColor)
    }

    /**
     * Tag padding goes to setupFlexParams with the four values rather than to LinearLayout's own
     * padding.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.setupFlexParams(left, top, right, bottom)
    }
}
