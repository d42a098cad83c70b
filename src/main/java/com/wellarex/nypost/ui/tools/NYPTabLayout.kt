/*
 * Shows a horizontal tab strip for a SubNavigation, choosing and highlighting the tabs that belong
 * to a given screen id, with a pinned-item view and two edge shade views beside it. setup finds
 * the navigation for the screen and builds one of two layouts: one tab per top-level navigation,
 * or the navigation followed by its children, bound to the ViewPager and paired with the pinned
 * view. It reads the color and text styles saved by setupStyles, so those should be set first. Tab
 * selections and pinned-menu clicks both reach nypTabLayoutClickListener, and a scroll listener
 * shows or hides the shades.
 */
package com.wellarex.nypost.ui.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import br.com.golmobile.nypost.R
import com.google.android.material.tabs.TabLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Style
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.util.styles.ColorStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.NYPNavigation
import com.wellarex.nypost.models.NYPNavigationChildren
import com.wellarex.nypost.models.SubNavigation
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView
import com.wellarex.nypost.ui.tools.tabs.NYPTabView
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl
import com.wellarex.nypost.utils.toColorStylesMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NYPTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    interface NYPTabLayoutClickListener {
        fun onPinnedTabMenuItemClick(position: Int, item: NYPNavigation)
    }

    /**
     * Lazy lookups only find their views because init has already inflated the layout into this
     * view.
     */
    private val mTabLayout: TabLayout by lazy {
        val tabLayout: TabLayout = this.findViewById(R.id.subnav_tablayout)
        tabLayout.isHorizontalScrollBarEnabled = true
        tabLayout.tabMode = TabLayout.MODE_AUTO
        tabLayout
    }

    private val mNYPTabPinnedView: NYPTabPinnedView by lazy {
        val nypTabPinnedView = this.findViewById<NYPTabPinnedView>(R.id.subnav_tab_pinned_view)
        nypTabPinnedView.pinnedTabMenuItemClickListener = _pinnedTabMenuItemClickListener
        nypTabPinnedView
    }

    private val gradientViewLeft by lazy { this.findViewById<View>(R.id.subnav_shade_left) }
    private val gradientViewRight by lazy { this.findViewById<View>(R.id.subnav_shade_right) }

    var nypTabLayoutClickListener: NYPTabLayoutClickListener? = null

    /**
     * Selections only reach the outer listener when the tab tag is an NYPNavigation, so child tabs
     * tagged with NYPNavigationChildren are dropped by the cast. Selections are also ignored while
     * the pinned view is visible. Forwarded items always use position 0.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onPinnedItemClick(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = onPinnedItemClick(tab)

        private fun onPinnedItemClick(tab: TabLayout.Tab?) {
            if (mNYPTabPinnedView.visibility == View.VISIBLE) return
            val tabLayoutItem = tab?.tag as? NYPNavigation
            tabLayoutItem?.apply {
                _pinnedTabMenuItemClickListener.onPinnedTabMenuItemClick(0, this)
            }
        }
    }

    private val _pinnedTabMenuItemClickListener =
        object : NYPTabPinnedView.NYPTabMenuItemClickListener {
            override fun onPinnedTabMenuItemClick(position: Int, item: NYPNavigation) {
                nypTabLayoutClickListener?.onPinnedTabMenuItemClick(position, item)
            }
        }

    private var mViewPager: ViewPager? = null
    private var mSubNavigation: SubNavigation? = null

    /**
     * Read again from mSubNavigation on each access, so it follows the latest setup call.
     */
    private val mCurrentNavigations: List<NYPNavigation>?
        get() = mSubNavigation?.navigations

    private var mColorStyles: List<ColorStyle>? = null
    private var mTextStyles: List<FrameTextStyle>? = null
    lateinit var colorStyleHelper: ColorStyleHelper

    /**
     * Injection only runs when the application is NYPostApp; colorStyleHelper is lateinit and is
     * expected to be set here.
     */
    init {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)
        View.inflate(context, R.layout.nyp_tab_layout, this)
    }

    fun setup(
        viewPager: ViewPager,
        navigations: SubNavigation?,
        screenId: String?
    ) {
        mViewPager = viewPager
        mSubNavigation = navigations

        // The indicator color falls back to colorPrimary when the style id does not resolve, while
        // the background is only changed when its color resolves.
        val colorId = mSubNavigation?.selectedBorderColorStyleId
        val selectedTabIndicatorColor =
            colorStyleHelper.obtainColor(colorId, mColorStyles.toColorStylesMap())
                ?: ContextCompat.getColor(context, com.sylavel.newskit.R.color.colorPrimary)
        mTabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor)

        val backgroundId = navigations?.backgroundColorStyleId
        val backgroundColor = colorStyleHelper.obtainColor(backgroundId, mColorStyles.toColorStylesMap())
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
            mTabLayout.setBackgroundColor(backgroundColor)
        }

        // Takes the first navigation whose screenId or screensIds matches. If none matches, the
        // view is hidden and returns early, leaving the existing tabs and listeners in place.
        val currentNavigation =
            mCurrentNavigations?.find { it.screenId == screenId || it.screensIds.contains(screenId) }

        if (currentNavigation == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Clearing listeners before rebuilding keeps the tab changes below from firing clicks; the
        // listener is added back only after the delayed selection.
        mTabLayout.clearOnTabSelectedListeners()

        // Both modes use the same listener. Top-level mode passes no pager, so the tabs are not
        // tied to the ViewPager.
        val (customViews, pager, listener) = when (currentNavigation.shouldDisplayTopLevel) {
            true -> Triple(
                getTopLevelCustomView(mCurrentNavigations),
                null,
                tabSelectedListener
            )
            false -> Triple(
                getTabsCustomView(currentNavigation),
                viewPager,
                tabSelectedListener
            )
        }

        // Only the children mode configures the pinned view. The elvis branch hides the pinned
        // view whenever this chain gives null, which includes top-level mode.
        when (currentNavigation.shouldDisplayTopLevel) {
            false -> mNYPTabPinnedView
            true -> null
        }?.setupWithNavigation(
            currentNavigation,
            mCurrentNavigations, mSubNavigation,
            mTextStyles, mColorStyles
        ) ?: run { mNYPTabPinnedView.visibility = View.GONE }

        setupWithPagerAndTabs(mTabLayout, pager, customViews)

        // With no lifecycle owner, neither the initial selection nor the listener is applied. For
        // example, in children mode with screensIds ["a","b"] and screenId "b", index 1 selects
        // the first child tab, since tab 0 is the parent. An index of -1 makes getTabAt return
        // null, so nothing is selected.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(500)

            mCurrentNavigations?.let { navigations ->
                val currentPosition = currentNavigation.let {
                    if (!it.shouldDisplayTopLevel)
                        it.screensIds.indexOf(screenId)
                    else
                        navigations.indexOf(it)
                }

                mTabLayout.getTabAt(currentPosition)?.select()
            }
            // Added after select so the selection made in code is not reported as a click.
            mTabLayout.addOnTabSelectedListener(listener)
        }
    }

    /**
     * Each tab is tagged with its navigation, and the selection listener reads that tag.
     */
    private fun getTopLevelCustomView(navigations: List<NYPNavigation>?) =
        navigations?.map { navigation ->
            mTabLayout.newTab().also {
                it.customView = getCustomView(navigation)
                it.tag = navigation
            }
        } ?: emptyList()

    private fun getCustomView(navigation: NYPNavigation) =
        NYPTabViewImpl(this.context).with(navigation, mSubNavigation, mTextStyles, mColorStyles)

    private fun getChildrenTabs(navigation: NYPNavigation) =
        navigation.children?.map { children ->
            mTabLayout.newTab().also {
                it.customView = getCustomView(children)
                it.tag = children
            }
        } ?: emptyList()

    private fun getCustomView(children: NYPNavigationChildren) =
        NYPTabViewImpl(this.context).with(children, mSubNavigation, mTextStyles, mColorStyles)

    /**
     * Tab 0 is the navigation itself, followed by one tab per child.
     */
    private fun getTabsCustomView(navigation: NYPNavigation) =
        listOf(
            mTabLayout.newTab().also {
                it.customView = getCustomView(navigation)
                it.tag = navigation
            }
        ).plus(getChildrenTabs(navigation)).toList()

    /**
     * setupWithViewPager(null) unbinds any earlier pager. removeAllTabs then drops the tabs the
     * pager adapter created, and the custom tabs are added without being selected. The scroll
     * listener is removed before it is added so repeated setup calls do not register it twice.
     */
    private fun setupWithPagerAndTabs(
        tabLayout: TabLayout, viewPager: ViewPager?,
        tabs: List<TabLayout.Tab>?
    ) = tabLayout.apply {
        setupWithViewPager(viewPager)
        removeAllTabs()
        tabs?.let { _tabs ->
            for (tab in _tabs) addTab(tab, false)
        }
        setScrollPosition(0, 0f, false)
        viewTreeObserver?.removeOnScrollChangedListener(onScrollChangeListener)
        viewTreeObserver?.addOnScrollChangedListener(onScrollChangeListener)
    }

    /**
     * The left shade shows once the strip is scrolled. The right shade hides when the visible edge
     * reaches the end of the strip, for example scrollX 100 plus width 400 against a strip width
     * of 500.
     */
    private val onScrollChangeListener = ViewTreeObserver.OnScrollChangedListener {
        gradientViewLeft.isVisible = mTabLayout.scrollX > 0
        gradientViewRight.isVisible =
            !(mTabLayout.scrollX + mTabLayout.measuredWidth >= mTabLayout.getChildAt(0).measuredWidth)
    }

    fun setupStyles(styles: Style?) {
        mTextStyles = styles?.textStyles
        mColorStyles = styles?.colorStyles
    }

    /**
     * Marks each tab selected or not by comparing its tag's screenId. Unknown tags, and the index
     * just past the last tab that returns null, are not marked.
     */
    fun setTabSelected(screenId: String?) {
        (0..mTabLayout.tabCount).forEach {
            val tab = mTabLayout.getTabAt(it)
            val tag = tab?.tag

            val matchesId = when (tag) {
                is NYPNavigation -> tag.screenId == screenId
                is NYPNavigationChildren -> tag.screenId == screenId
                else -> false
            }

            (tab?.customView as? NYPTabView)?.setTabSelected(matchesId)
        }
    }

    /**
     * Back handling is left entirely to the pinned view.
     */
    fun onBackPressed(): Boolean = mNYPTabPinnedView.onBackPressed()

    /**
     * Removes the scroll listener that setupWithPagerAndTabs registered on the tab layout's
     * observer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mTabLayout.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangeListener)
    }
}
