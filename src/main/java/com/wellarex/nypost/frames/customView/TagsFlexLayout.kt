/*
 * Lays out tag chips as a wrapping, centred row using flexbox. bindTagContainer stores the colour
 * styles and reinitialises the injected text scale first, then sets the tag list, which rebuilds
 * every child, and then the padding. This order matters because the rebuild resolves colours
 * against the colour styles already stored. Each tag becomes an image-and-text view, an image-only
 * view or a text-only view, depending on which fields it has. The top-level extensions convert dp
 * to pixels, apply slanted backgrounds, set flex item params and load tag images with a fallback
 * path.
 */
package com.wellarex.nypost.frames.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Padding
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.ColorStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam
import com.wellarex.nypost.frames.params.TagContainerParam
import com.wellarex.nypost.ui.SlantedBackground
import javax.inject.Inject

class TagsFlexLayout(context: Context?, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper

    @Inject
    lateinit var textScale: TextScale

    private var tagsList: List<FlexTagParam>? = null
    private var colorStyles: Map<String, ColorStyle> = emptyMap()

    /**
     * Injection has to finish before initTextScale, which reads the injected textScale.
     */
    init {
        (context?.applicationContext as? NYPostApp)
            ?.nypnkComponent()?.inject(this)

        initTextScale()

        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        alignContent = AlignContent.CENTER
        alignItems = AlignItems.CENTER

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
    }

    private fun setTagsList(value: List<FlexTagParam>?) {
        tagsList = value

        reDrawLayout()
    }

    private fun setColorStyles(value: Map<String, ColorStyle>) {
        colorStyles = value

        initTextScale()
    }

    private fun initTextScale() {
        textScale.initView(colorStyles)
    }

    private fun reDrawLayout() {
        // Every child is removed first, so a null tag list leaves the layout empty.
        removeAllViews()

        tagsList?.map { flexTagParam ->
            when {
                // The checks run in order, so a tag with both an image and text always becomes a
                // FlexTag; the text-only view is the fallback and also covers tags with neither
                // field.
                flexTagParam.flexTagImage != null && flexTagParam.tagText != null -> {
                    FlexTag(
                        context = context,
                        tagParam = flexTagParam,
                        colorStyles = colorStyles
                    ).apply {
                        bindTag()
                    }
                }
                flexTagParam.flexTagImage != null -> {
                    FlexTagImage(
                        context = context,
                        tagParam = flexTagParam,
                        backgroundColor = obtainColor(flexTagParam.backgroundColorId),
                        borderColor = obtainColor(flexTagParam.borderColor)

                    ).apply {
                        bindImageView()
                    }
                }
                else -> {
                    FlexTagTv(
                        context = context,
                        tagParam = flexTagParam,
                        backgroundColor = obtainColor(flexTagParam.backgroundColorId),
                        borderColor = obtainColor(flexTagParam.borderColor),
                        colorStyles = colorStyles
                    ).apply {
                        bindTextView(textScale)
                    }
                }
            }
        }?.forEach { recyclerComponent ->
            addView(recyclerComponent)
        }
    }

    /**
     * Values are in dp and converted to pixels; a null padding leaves the current padding
     * unchanged.
     */
    fun setPadding(padding: Padding?) =
        padding?.let {
            super.setPadding(
                it.left.toPx(context = context),
                it.top.toPx(context = context),
                it.right.toPx(context = context),
                it.bottom.toPx(context = context)
            )
        }

    fun bindTagContainer(
        tagContainerParam: TagContainerParam?,
        colorStyles: Map<String, ColorStyle> = emptyMap()
    ) {
        setColorStyles(colorStyles)

        // With a null container the colour styles are still updated, but the existing children and
        // padding stay as they are.
        tagContainerParam?.let {
            setTagsList(it.tagList)
            setPadding(it.padding)
        }
    }

    /**
     * May return null when the helper cannot resolve the colour against the current colorStyles.
     */
    private fun obtainColor(colorString: String?): Int? =
        colorStyleHelper.obtainColor(colorString, colorStyles)
}

fun Int.toPx(context: Context): Int {
    return context.dpToPx(this)
}

fun View.setupSlantedBackground(
    slanted: Boolean,
    backgroundColor: Int?,
    borderColor: Int?
): SlantedBackground? {

    // Returns null and leaves the background alone when the view is not slanted or has no
    // background colour.
    return this
        .takeIf { slanted }
        ?.let { view ->
            backgroundColor?.let { SlantedBackground.getExclusiveBackground(view.context, it, borderColor) }
        }?.also { SlantedBackground ->
            background = SlantedBackground
        }
}

fun View.setupFlexParams(left: Int, top: Int, right: Int, bottom: Int) {
    layoutParams = FlexboxLayout.LayoutParams(
        FlexboxLayout.LayoutParams.WRAP_CONTENT,
        FlexboxLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(
            left,
            top,
            right,
            bottom
        )
        // A flexShrink of 0 keeps each tag at its natural size, so a crowded row wraps instead of
        // squeezing its tags.
        flexShrink = 0.0f
        alignSelf = AlignSelf.CENTER
    }
}

fun NCImageView.bindTagImage(
    image: Image,
    imageLoader: ImageLoader,
    imageUriTransformer: ImageUriTransformer
) {
    // Tries a synchronous load first; an exception or a null drawable falls through to the
    // asynchronous load below.
    runCatching { imageLoader.loadDrawableSync(this.context, image.url) }
        .getOrNull()?.let {
            setImageDrawable(it)
        } ?: run {
        Image(image).also { parsedImage ->
            parsedImage.url =
                if (parsedImage.url.contains("local://")) {
                    val localParsedImageUri =
                        (parsedImage.url.replaceFirst("local:///", "local://", true)) + ".png"
                    imageUriTransformer.transform(
                        base = localParsedImageUri,
                        width = parsedImage.width,
                        height = parsedImage.height
                    ).toString()
                } else {
                    imageUriTransformer.transform(
                        base = parsedImage.url,
                        width = parsedImage.width,
                        height = parsedImage.height
                    ).toString()
                }
        }.also { transformedImg ->
            imageLoader.loadInto(transformedImg, this)
        }
    }
}
