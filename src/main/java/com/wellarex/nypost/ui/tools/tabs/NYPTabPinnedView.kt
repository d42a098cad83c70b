/*
 * A tab view that shows a navigation entry's text or image and, on a debounced click, opens a
 * popup menu listing every navigation passed to setupWithNavigation, with the current one flagged.
 * Text and image binding comes from NYPTabView, and this class supplies the injected helpers and
 * the style maps it reads. The popup is built lazily the first time it is used, with a fixed
 * width, a height capped by the window, and two gradient overlays that show when the list extends
 * past its top or bottom edge. A picked item goes to pinnedTabMenuItemClickListener, and the
 * dropdown arrow turns up on open and down on dismiss.
 */
package com.wellarex.nypost.ui.tools.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat

import br.com.golmobile.nypost.R

import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.OnDismissedListener
import com.skydoves.powermenu.OnMenuItemClickListener
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.NYPNavigation
import com.wellarex.nypost.models.SubNavigation
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuAdapter
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.toColorStylesMap
import com.wellarex.nypost.utils.toFrameTextStylesMap
import com.wellarex.nypost.utils.unwrapActivity

import javax.inject.Inject

import kotlin.math.roundToInt

class NYPTabPinnedView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    NYPTabView {

    // Set by the injection in init, which needs the application to be NYPostApp with a component;
    // the property getters below read these, so any access before injection throws.
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper

    @Inject
    lateinit var textStyleHelper: TextStyleHelper

    @Inject
    lateinit var textScale: TextScale

    // These getters expose the injected instances under the names NYPTabView reads.
    override val mTextScale: TextScale
        get() = textScale

    override val mImageLoader: ImageLoader
        get() = imageLoader

    override val mTextStyleHelper: TextStyleHelper
        get() = textStyleHelper

    override val mColorStyleHelper: ColorStyleHelper
        get() = colorStyleHelper

    // Source of the menu entries; while null, a click opens an empty menu.
    private var mNavigationList: List<NYPNavigation>? = null

    var pinnedTabMenuItemClickListener: NYPTabMenuItemClickListener? = null

    // Filled by setupWithNavigation and read both by NYPTabView's binding and by the menu adapter
    // on every open.
    override var mSelectedTextColorStyleId: String? = null
    override var mText: Text?  = null
    override var mImage: Image?  = null
    override var mTextStyles: Map<String, FrameTextStyle>? = null
    override var mColorStyles: Map<String, ColorStyle>? = null
    override var mUnSelectedTextColorStyleId: String? = null

    // Looked up on each access, so these getters work only after the layout is inflated in init.
    override val mImageView: ImageView
        get() = findViewById(R.id.image)
    override val mTextView: TextView
        get() = findViewById(R.id.text)

    private val mDropdownImage: ImageView
        get() = findViewById(R.id.dropdown_image)

    override val mView: View
        get() = this

    // Compared by screenId against each list entry to flag the selected menu row.
    private var mCurrentNavigation: NYPNavigation? = null

    init {
        // Inflation must come first, because the view getters above search this frame's children.
        View.inflate(context, R.layout.nyp_tab_custom_view, this)
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        // textScale is read here, so injection on the previous line must already have run.
        textScale.initView(emptyMap<String, Any>())
        // Each click rebuilds the adapter from scratch: it clears the items, reapplies the current
        // styles, and adds one MenuDTO per navigation. For example, screenIds a, b and c with
        // current b give the flags false, true and false.
        onDebouncedClick {
            val adapter = (powerMenu.adapter as NYPPowerMenuAdapter).apply {
                clearItems()
                this.setupStyles(
                    mSelectedTextColorStyleId,
                    mUnSelectedTextColorStyleId,
                    mTextStyles,
                    mColorStyles
                )
            }
            adapter.addItemList(mNavigationList?.map {
                NYPPowerMenuAdapter.MenuDTO(
                    it,
                    it.screenId == mCurrentNavigation?.screenId
                )
            } ?: emptyList())
            // The popup anchors to the parent, or to this view when there is none, and sits 8dp
            // lower.
            val anchor = (parent ?: this) as View
            powerMenu.showAsAnchorLeftBottom(anchor, 0, context.dpToPx(8))
            mDropdownImage.setImageResource(R.drawable.arrow_up)

            // The bottom gradient gets its first state here because onScroll may not fire before
            // the user scrolls. If no row is laid out yet, the bottom counts as 0 and the gradient
            // stays hidden. With a list 600 px tall and a last row ending at 640, it shows.
            val listView: ListView = powerMenu.listView
            gradientViewBottom.visibility = if ((listView.getChildAt(listView.childCount - 1)?.bottom
                    ?: 0) > listView.height
            ) View.VISIBLE else View.GONE
        }
    }

    // Forwards the row position and its navigation. Nothing happens while no listener is set.
    private val onMenuItemClickListener =
        OnMenuItemClickListener<NYPPowerMenuAdapter.MenuDTO> { position, item ->
            pinnedTabMenuItemClickListener?.onPinnedTabMenuItemClick(position, item.nypNavigation)
        }

    // Converted to whole pixels, and any fraction is dropped.
    private val powerMenuWidth: Int by lazy {
        resources.getDimension(R.dimen.power_menu_width).toInt()
    }
    // Restores the down arrow on every dismissal, including auto-dismiss after a pick and
    // onBackPressed.
    private val powerMenuDismissListener: OnDismissedListener = OnDismissedListener {
        mDropdownImage.setImageResource(R.drawable.arrow_down)
    }

    // Each overlay is 8dp tall and is pinned over the list's top or bottom edge once powerMenu
    // adds it to the list's parent.
    private val gradientViewTop: View by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.subnav_popup_gradient_top)
            val topHeight = context.dpToPx(8)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                topHeight,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        }
    }

    private val gradientViewBottom: View by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.subnav_popup_gradient_bottom)
            val bottomHeight = context.dpToPx(8)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                bottomHeight,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        }
    }

    private val onScrollChangeListener = object : AbsListView.OnScrollListener {
        override fun onScroll(
            listview: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // A first row whose top is negative means the list is scrolled down, so content is
            // hidden above.
            gradientViewTop.visibility =
                if ((listview.getChildAt(0)?.top ?: 0) < 0) View.VISIBLE else View.GONE

            gradientViewBottom.visibility =
                if ((listview.getChildAt(listview.childCount - 1)?.bottom
                        ?: 0) > listview.height
                ) View.VISIBLE else View.GONE
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
    }

    // 70% of the window height without the system bars, or 0 when no activity is found
    private val calculatedPopupHeight: Int by lazy {
        val activity = context.unwrapActivity()
        if (activity != null) {
            val containerHeight = runCatching {
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    windowMetrics.bounds.height() - insets.bottom - insets.top
                } else {
                    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                        ?.getInsets(WindowInsetsCompat.Type.systemBars())
                    activity.resources.displayMetrics.heightPixels -
                        (insets?.bottom ?: 0) - (insets?.top ?: 0)
                }
            }.getOrDefault(0)
            (containerHeight * .7).roundToInt()
        } else {
            0
        }
    }

    // Built on first use, which is either the first click or onBackPressed.
    private val powerMenu by lazy {
        val builder = CustomPowerMenu
            .Builder<NYPPowerMenuAdapter.MenuDTO, NYPPowerMenuAdapter>(context, NYPPowerMenuAdapter())
            .setOnMenuItemClickListener(onMenuItemClickListener)
            .setWidth(powerMenuWidth)
            .setAutoDismiss(true)
            .setOnDismissListener(powerMenuDismissListener)
            .setMenuRadius(25f)

        // When the height is 0, no height is set and the builder keeps its own.
        if (calculatedPopupHeight > 0) builder.setHeight(calculatedPopupHeight)

        // The scroll listener drives both gradients. They are attached only when the list's parent
        // is a FrameLayout.
        builder.build().also {
            val listView: ListView = it.listView

            listView.setOnScrollListener(onScrollChangeListener)

            (listView.parent as? FrameLayout)?.apply {
                addView(gradientViewTop)
                addView(gradientViewBottom)
            }
        }
    }

    // Stores navigation state and style maps for later binding and menu opens. The tab face shows
    // the first list entry, not currentNavigation, and a null or empty list binds nothing.
    fun setupWithNavigation(
        currentNavigation: NYPNavigation,
        mCurrentNavigations: List<NYPNavigation>?,
        subNavigation: SubNavigation?,
        textStyles: List<FrameTextStyle>?,
        colorStyles: List<ColorStyle>?
    ) {
        mCurrentNavigation = currentNavigation
        mNavigationList = mCurrentNavigations
        mSelectedTextColorStyleId = subNavigation?.selectedTextColorStyleId
        mUnSelectedTextColorStyleId = subNavigation?.textColorStyleId
        mTextStyles = textStyles.toFrameTextStylesMap()
        mColorStyles = colorStyles.toColorStylesMap()
        mCurrentNavigations?.firstOrNull()?.let { bindView(it.name, it.image) }
    }

    // Returns true only if the menu was open, so the caller can consume the back press. Dismissal
    // runs either way.
    fun onBackPressed(): Boolean {
        val wasShowing = powerMenu.isShowing
        powerMenu.dismiss()
        return wasShowing
    }

    override fun bindView(text: Text?, image: Image?, selected: Boolean) {
        super<NYPTabView>.bindView(text, image, selected)
    }

    // The arrow is tinted with the same color id as the text. Clearing the tint first makes the
    // new list apply even when it equals the old one. If the id is null or no color resolves, the
    // arrow keeps its previous tint.
    override fun setTabSelected(selected: Boolean) {
        super<NYPTabView>.setTabSelected(selected)

        (if (selected) mSelectedTextColorStyleId else mUnSelectedTextColorStyleId)?.let {
            colorStyleHelper.obtainColor(it, mColorStyles ?: emptyMap())?.toInt()?.let { color ->
                ImageViewCompat.setImageTintList(mDropdownImage, null)
                ImageViewCompat.setImageTintList(
                    mDropdownImage,
                    ColorStateList.valueOf(color)
                )
            }
        }
    }

    // Receives the position and navigation of the picked menu row.
    interface NYPTabMenuItemClickListener {
        fun onPinnedTabMenuItemClick(position: Int, item: NYPNavigation)
    }
}
