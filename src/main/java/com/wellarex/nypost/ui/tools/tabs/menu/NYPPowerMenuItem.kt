/*
 * Base row view for a power menu: it inflates the menu item layout, receives its helpers by
 * injection, and wires its close button to dismiss whatever menu is held in powerMenu. Subclasses
 * supply the selected and unselected color style ids and say whether the row is a header. A caller
 * sets styles with setupStyles and then calls bindNavigation. That call shows the close button and
 * the end divider only on header rows, and passes the navigation name and image to bindView.
 */
package com.wellarex.nypost.ui.tools.tabs.menu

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
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.skydoves.powermenu.CustomPowerMenu
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.NYPNavigation
import com.wellarex.nypost.ui.tools.tabs.NYPTabView
import com.wellarex.nypost.utils.onDebouncedClick

import javax.inject.Inject

abstract class NYPPowerMenuItem
    @JvmOverloads
    constructor(
        context: Context
    ) : FrameLayout(context), NYPTabView {
        // Declared before init so the delegates exist when the close button listener is set up
        protected val mIcCloseBtn: NCImageView by lazy { findViewById<NCImageView>(R.id.ic_close_btn) }

        protected val mDividerEnd: View by lazy { findViewById<View>(R.id.divider_end) }

        init {
            // Here the layout is inflated before injection, so the lazy lookups of the close
            // button and divider find their views when first read below.
            inflate(context, R.layout.nyp_power_menu_item, this)
            (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
            textScale.initView(emptyMap<String, Any>())
            // The lambda reads powerMenu at click time, so a menu assigned after construction is
            // still dismissed. If no menu is set, the click does nothing.
            mIcCloseBtn.onDebouncedClick { powerMenu?.dismiss() }
        }

        var powerMenu: CustomPowerMenu<*, *>? = null

        @Inject
        lateinit var textStyleHelper: TextStyleHelper

        @Inject
        lateinit var colorStyleHelper: ColorStyleHelper

        @Inject
        lateinit var textScale: TextScale

        @Inject
        lateinit var imageLoader: ImageLoader

        override val mTextScale: TextScale
            get() = textScale

        override val mImageLoader: ImageLoader
            get() = imageLoader

        override val mTextStyleHelper: TextStyleHelper
            get() = textStyleHelper

        override val mColorStyleHelper: ColorStyleHelper
            get() = colorStyleHelper

        // Since mView returns this, this is the same lookup as calling findViewById on this row.
        override val mTextView: TextView
            get() = mView.findViewById<TextView>(R.id.text)

        override val mImageView: ImageView
            get() = mView.findViewById<ImageView>(R.id.image)

        // setupStyles writes these through whatever storage the subclass provides.
        abstract override var mSelectedTextColorStyleId: String?

        abstract override var mUnSelectedTextColorStyleId: String?

        override var mTextStyles: Map<String, FrameTextStyle>? = null

        override var mColorStyles: Map<String, ColorStyle>? = null

        override var mText: Text? = null

        override var mImage: Image? = null

        override val mView: View
            get() = this

        // Read on each bindNavigation call to decide whether the close button and divider are
        // visible.
        abstract val isHeader: Boolean

        fun setupStyles(
            selectedColorID: String?,
            unSelectedColorID: String?,
            textStyles: Map<String, FrameTextStyle>?,
            colorStyles: Map<String, ColorStyle>?
        ) {
            mSelectedTextColorStyleId = selectedColorID
            mUnSelectedTextColorStyleId = unSelectedColorID
            mTextStyles = textStyles
            mColorStyles = colorStyles
        }

        open fun bindNavigation(navigation: NYPNavigation): View {
            // Non-header rows hide both views with GONE, so the views take no layout space.
            mIcCloseBtn.visibility = if (isHeader) VISIBLE else GONE
            mDividerEnd.visibility = if (isHeader) VISIBLE else GONE
            bindView(navigation.name, navigation.image, true)
            return this
        }
    }
