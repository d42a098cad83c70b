/*
 * Wraps a FlexTagParam's image in a frame it fills, gives it a slanted background and applies
 * per-side padding. bindImageView must be called after construction; without an image it only sets
 * the padding.
 */
package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class FlexTagImage(
        context: Context,
        private val tagParam: FlexTagParam,
        private val backgroundColor: Int?,
        private val borderColor: Int?
) : FrameLayout(context, null) {
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var imageUriTransformer: ImageUriTransformer

    private val imagePaddingSide get() = context.dpToPx(0)
    /**
     * Reads imagePaddingBottom, so top and bottom default to the same 2 dp.
     */
    private val imagePaddingTop get() = imagePaddingBottom
    private val imagePaddingBottom get() = context.dpToPx(2)

    init {
        (context.applicationContext as? NYPostApp)
                ?.nypnkComponent()
                ?.inject(this)
    }

    fun bindImageView() {
        val flexTagImage = tagParam.flexTagImage
        if (flexTagImage != null) {
            val flexTagImageView = NCImageView(context)
            // The image view fills the frame, and its padding is the plain view padding, not the
            // frame's overridden setPadding.
            flexTagImageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            flexTagImageView.setPadding(imagePaddingSide, imagePaddingTop, imagePaddingSide, imagePaddingBottom)
            addView(flexTagImageView)
            flexTagImageView.bindTagImage(flexTagImage, imageLoader, imageUriTransformer)
            // The background is set only when an image exists, but the padding below is applied
            // either way.
            setupSlantedBackground(tagParam.slanted, backgroundColor, borderColor)
        }

        // Each side falls back to its default when the param leaves it null, so a null leftPadding
        // gives dpToPx(0) and a null bottomPadding gives dpToPx(2). This call goes through the
        // override to setupFlexParams.
        setPadding(
                tagParam.leftPadding ?: imagePaddingSide,
                tagParam.topPadding ?: imagePaddingTop,
                tagParam.rightPadding ?: imagePaddingSide,
                tagParam.bottomPadding ?: imagePaddingBottom
        )
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.setupFlexParams(left, top, right, bottom)
    }
}
