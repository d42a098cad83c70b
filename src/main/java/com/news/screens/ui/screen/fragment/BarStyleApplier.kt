/*
 * Applies a BarStyle from the app theme to a container screen's toolbar, tab layout, status bar,
 * navigation bar and icons. applyStyle is the entry point: getBarStyle looks up the style by the
 * fragment's barStyleKey in a BarStyleManager built from the theme's bar styles, then toolbar,
 * tabs and navigation bar are styled in that order. Each color is resolved by
 * ColorStyleHelper.obtainColor from a literal value, an ID and a colorStyles map, falling back to
 * SKAppConfig defaults or a theme attribute. applyBarStyle does the same for a bare Toolbar and
 * Window without a fragment.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.extensions.getThemeColor
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker

open class BarStyleApplier
constructor(
    private val imageLoader: ImageLoader,
    private val colorStyleHelper: ColorStyleHelper,
    private val versionChecker: VersionChecker,
    private val appConfig: SKAppConfig
) {

    // Milliseconds the background blend in changeColor lasts.
    open val colorTransitionDuration: Long = 200

    protected open fun applyStyleToToolbar(fragment: BaseContainerScreenFragment, style: BarStyle) {
        // Nothing happens when the fragment has no theater fragment or the theater has no toolbar.
        fragment.theaterFragment?.run {
            toolbar()?.run {
                colorStyleHelper.obtainColor(style.primaryColor, style.primaryColorID, fragment.colorStyles)?.let {
                    changeColor(this, it)
                }

                // The status bar is styled only here within applyStyle, together with the toolbar,
                // so it is skipped whenever there is no toolbar.
                with(fragment.requireActivity()) {
                    applyBarStyleForStatusBar(
                        window,
                        style,
                        fragment.colorStyles
                    )
                }

                // The logo is shown only when the style has an imageUrl, which is wrapped in an
                // Image for the image loader.
                findViewById<ImageView>(R.id.logo_header).let { logo ->
                    logo.visibility = if (style.imageUrl != null) View.VISIBLE else View.GONE
                    style.imageUrl?.let {
                        imageLoader.loadInto(Image().apply {
                            url = it
                        }, logo)
                    }
                }

                // Icons are tinted only when the literal accentColor is set; menu items then
                // resolve their color through applyBarStyleToMenuItem, which also considers
                // accentColorID, while the navigation icon parses accentColor directly.
                style.accentColor?.let {
                    menu?.iterator()?.forEach { menuItem -> applyBarStyleToMenuItem(menuItem, fragment) }
                    with(navigationIcon) {
                        this?.colorFilter = PorterDuffColorFilter(ColorParserImpl.parse(it), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
    }

    open fun getBarStyle(fragment: BaseContainerScreenFragment)
            = getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)

    open fun applyStyle(fragment: BaseContainerScreenFragment) {
        // When no bar style matches the key, no view or window is changed.
        getBarStyle(fragment)?.run {
            applyStyleToToolbar(fragment, this)
            applyStyleToTabs(fragment, this)
            with(fragment.requireActivity()) {
                applyBarStyleForNavigationBar(window, this@run, fragment.colorStyles)
            }
        }
    }

    protected open fun applyStyleToTabs(fragment: BaseContainerScreenFragment, style: BarStyle) {
        fragment.theaterFragment?.run {
            tabLayout()?.let { tabLayout ->
                colorStyleHelper.obtainColor(style.primaryColor, style.primaryColorID, fragment.colorStyles)?.let {
                    changeColor(tabLayout, it)
                }

                val viewModel: TheaterViewModel = this.viewModel

                val dataPair = viewModel.data.value
                // With no page selected yet, the first tab is assumed.
                val viewIndex = viewModel.viewPagerIndexSelected.value ?: 0

                // Tab text is styled only when the loaded data has screen IDs and the selected
                // index falls inside them; with 3 IDs, index 3 skips it.
                dataPair?.second?.screensIds?.let { items ->
                    if (viewIndex < items.size) items else null
                }?.let {
                    // The manager is built from the app carried in the view model's data, not from
                    // fragment.app.
                    tabLayout.setupTabTextStyle(
                        getBarStyleManager(dataPair.first),
                        colorStyleHelper,
                        it,
                        fragment.colorStyles,
                        viewIndex
                    )
                }

                // Only the literal accentColor is used here, not accentColorID; without it the
                // view model's default accent color applies.
                tabLayout.setSelectedTabIndicatorColor(
                        style.accentColor?.let { ColorParserImpl.parse(it) }
                            ?: viewModel.appConfig.defaultAccentColor
                )
            }
        }
    }

    protected open fun changeColor(view: View, color: Int) {
        // A view with no background gets the color at once, since there is no current color to
        // blend from.
        if (view.background == null) {
            view.setBackgroundColor(color)
            return
        }

        val duration = colorTransitionDuration

        ValueAnimator.ofFloat(0F, 1F).apply {
            this.duration = duration
            // Each frame blends from the background just set, so the start point moves toward the
            // target and the change runs faster than linear; the cast requires the background to
            // be a ColorDrawable.
            addUpdateListener {
                view.setBackgroundColor(
                        ColorUtils.blendARGB((view.background as ColorDrawable).color, color, it.animatedValue as Float)
                )
            }
        }.start()
    }

    open fun applyBarStyleToMenuItem(item: MenuItem, fragment: BaseContainerScreenFragment) {
        // The bar style is looked up again for every menu item.
        getBarStyle(fragment)?.run {
            colorStyleHelper.obtainColor(accentColor, accentColorID, fragment.colorStyles)?.let { color ->
                item.icon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    // A null app or theme yields a manager with no styles, so every lookup fails.
    open fun getBarStyleManager(app: App<*>?)
        = BarStyleManager(app?.theme?.barStyles ?: emptyList())

    open fun applyBarStyle(
            toolbar: Toolbar,
            window: Window,
            style: BarStyle,
            colorStyles: Map<String, Any>) {

        applyBarStyleForToolBar(toolbar, style, colorStyles)
        applyBarStyleForStatusBar(window, style, colorStyles)
        applyBarStyleForNavigationBar(window, style, colorStyles)
    }

    open fun applyBarStyleForToolBar(toolbar: Toolbar, style: BarStyle, colorStyles: Map<String, Any>) {
        // Without a resolvable primary color the toolbar takes the configured default primary
        // color.
        colorStyleHelper.obtainColor(style.primaryColor, style.primaryColorID, colorStyles)?.let {
            toolbar.setBackgroundColor(it)
        } ?: toolbar.setBackgroundColor(appConfig.defaultPrimaryColor)
    }

    open fun applyBarStyleForStatusBar(window: Window, style: BarStyle, colorStyles: Map<String, Any>) {
        val statusBarColor = colorStyleHelper.obtainColor(style.primaryColorDark, style.primaryColorDarkID, colorStyles)
                ?: appConfig.defaultPrimaryDarkColor

        window.statusBarColor = statusBarColor

        // The light status bar flag only exists from Marshmallow on.
        if (versionChecker.isMarshmallowOrNewer()) {
            val decorView = window.decorView
            // Dark status bar icons are used when light icons are not requested, or on a light bar color
            decorView.systemUiVisibility = if (style.isLightStatusIcons?.not() ?: colorStyleHelper.isColorLight(statusBarColor))
                // With isLightStatusIcons null, a light resolved color sets the flag; the flag is
                // or'd in or masked out so other visibility bits are kept.
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    open fun applyBarStyleForNavigationBar(window: Window, style: BarStyle, colorStyles: Map<String, Any>) {
        // Only the ID is consulted; otherwise the window theme's navigationBarColor attribute is
        // used.
        val navigationBarColor = colorStyleHelper.obtainColor(null, style.androidNavigationBarColorID, colorStyles)
                ?: window.context.getThemeColor(android.R.attr.navigationBarColor)

        window.navigationBarColor = navigationBarColor
    }

    companion object
}
