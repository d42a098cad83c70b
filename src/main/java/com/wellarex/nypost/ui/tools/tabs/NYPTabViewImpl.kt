/*
 * Tab view for one navigation entry: it inflates a layout holding a text and an image view,
 * receives its style and image helpers by injection, and exposes them through the NYPTabView
 * members. Either with overload tags the view with its navigation object; then bind copies the
 * selected and unselected color style ids from the sub navigation, turns the style lists into
 * maps, and hands the name and image to bindView. Both overloads return this same instance, so a
 * caller can add the result directly to a tab.
 */
package com.wellarex.nypost.ui.tools.tabs

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.NYPNavigation
import com.wellarex.nypost.models.NYPNavigationChildren
import com.wellarex.nypost.models.SubNavigation
import com.wellarex.nypost.utils.toFrameTextStylesMap
import com.wellarex.nypost.utils.toColorStylesMap

import javax.inject.Inject

internal class NYPTabViewImpl
    @JvmOverloads
    constructor(
        context: Context
    ) : FrameLayout(context), NYPTabView {
        // Injection has to happen before textScale is read; if the application context is not
        // NYPostApp, nothing is injected and reading textScale throws
        // UninitializedPropertyAccessException.
        init {
            (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
            textScale.initView(emptyMap<String, Any>())
            // Inflating attaches the layout to this view, and the findViewById getters below
            // depend on that layout.
            inflate(context, R.layout.nyp_layout_tab_item, this)
        }

        @Inject lateinit var textStyleHelper: TextStyleHelper

        @Inject lateinit var colorStyleHelper: ColorStyleHelper

        @Inject lateinit var textScale: TextScale

        @Inject lateinit var imageLoader: ImageLoader

        override val mTextScale: TextScale
            get() = textScale

        override val mImageLoader: ImageLoader
            get() = imageLoader

        override val mTextStyleHelper: TextStyleHelper
            get() = textStyleHelper

        override val mColorStyleHelper: ColorStyleHelper
            get() = colorStyleHelper

        // The view is looked up on every read and is not cached.
        override val mTextView: TextView
            get() = findViewById<TextView>(R.id.text)

        override val mImageView: ImageView
            get() = findViewById<ImageView>(R.id.image)

        override var mSelectedTextColorStyleId: String? = null

        override var mUnSelectedTextColorStyleId: String? = null

        override var mTextStyles: Map<String, FrameTextStyle>? = null

        override var mColorStyles: Map<String, ColorStyle>? = null

        override var mText: Text? = null

        override var mImage: Image? = null

        override val mView: View
            get() = this

        fun with(
            nypNavigation: NYPNavigation,
            subNavigation: SubNavigation?,
            textStyles: List<FrameTextStyle>?,
            colorStyles: List<ColorStyle>?
        ): View {
            // The tag holds the navigation object this tab was built from, and it can be read
            // later through getTag.
            tag = nypNavigation
            bind(
                subNavigation,
                textStyles,
                colorStyles,
                nypNavigation.name,
                nypNavigation.image
            )
            return this
        }

        fun with(
            nypNavigationChildren: NYPNavigationChildren,
            subNavigation: SubNavigation?,
            textStyles: List<FrameTextStyle>?,
            colorStyles: List<ColorStyle>?
        ): View {
            tag = nypNavigationChildren
            bind(
                subNavigation,
                textStyles,
                colorStyles,
                nypNavigationChildren.name,
                nypNavigationChildren.image
            )
            return this
        }

        private fun bind(
            subNavigation: SubNavigation?,
            textStyles: List<FrameTextStyle>?,
            colorStyles: List<ColorStyle>?,
            name: Text?,
            image: Image?
        ) {
            // A null sub navigation leaves both color style ids null. These fields are set before
            // bindView runs so that it reads the new values.
            mSelectedTextColorStyleId = subNavigation?.selectedTextColorStyleId
            mUnSelectedTextColorStyleId = subNavigation?.textColorStyleId
            mTextStyles = textStyles.toFrameTextStylesMap()
            mColorStyles = colorStyles.toColorStylesMap()

            bindView(name, image)
        }
    }
