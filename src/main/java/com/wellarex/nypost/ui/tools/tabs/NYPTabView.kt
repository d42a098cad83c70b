/*
 * Shared binding for a tab that shows either styled text or an image: implementers supply the
 * views, helpers and style state, and the default methods fill them. bindView stores the text and
 * image and then binds them. setTabSelected re-binds the stored pair with a new selected state, so
 * it shows nothing until bindView has run. When both text and image are given, the image is bound
 * last and wins, and the text serves as the fallback if loading fails.
 */
package com.wellarex.nypost.ui.tools.tabs

import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale

interface NYPTabView {

    val mImageView: ImageView
    val mTextView: TextView

    val mImageLoader: ImageLoader
    val mTextScale: TextScale
    val mTextStyleHelper: TextStyleHelper
    val mColorStyleHelper: ColorStyleHelper

    val mView: View

    val mSelectedTextColorStyleId: String?

    val mUnSelectedTextColorStyleId: String?

    val mTextStyles: Map<String, FrameTextStyle>?

    val mColorStyles: Map<String, ColorStyle>?

    var mText: Text?
    var mImage: Image?
    private val mTextStyleMap: Map<String, FrameTextStyle>
        get() = mTextStyles ?: emptyMap()
    private val mColorStyleMap: Map<String, ColorStyle>
        get() = mColorStyles ?: emptyMap()

    // Public behaviour
    fun setTabSelected(selected: Boolean) {
        bindTextAndImage(mText, mImage, selected)
    }

    fun bindView(text: Text?, image: Image?, selected: Boolean = false) {
        mText = text
        mImage = image
        bindTextAndImage(mText, mImage, selected)
    }

    // Internal behaviour
    private fun bindTextAndImage(text: Text?, image: Image?, selected: Boolean) {
        // Text is bound before the image, so a non-null image decides the final visibility, and
        // the view is always made visible.
        text?.also { bindText(it,  selected) }
        image?.also { bindImage(it) }
        mView.apply {
            visibility = View.VISIBLE
            requestLayout()
        }
    }

    private fun bindText(text: Text, selected: Boolean) {
        mImageView.visibility = View.GONE
        mTextView.visibility = View.VISIBLE
        // The style is applied before the color id is set, so the chosen id overrides the one from
        // the map. The color is skipped when the text has no textStyle.
        text.setFrameTextStyleFromMap(mTextStyleMap)
        text.selectable = false
        text.textStyle?.textColorID =
            if (selected) mSelectedTextColorStyleId else mUnSelectedTextColorStyleId
        mTextView.text = text.text

        // textScale applies the text's style and colors to the view, using the color map to
        // resolve the ids.
        mTextScale.subscribe(mTextView, text, mColorStyleMap)
    }

    private fun bindImage(image: Image) {
        // The image is shown optimistically, and the success callback leaves it as is.
        mImageView.visibility = View.VISIBLE
        mTextView.visibility = View.GONE

        // Falls back to the text when the image fails to load
        mImageLoader.loadInto(
            image,
            mImageView,
            {},
            {
                mImageView.visibility = View.GONE
                mTextView.visibility = View.VISIBLE
            }
        )
    }
}
