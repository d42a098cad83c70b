/*
 * Extends the base toolbar styling for theater screens. After the base style is applied, menu and
 * search buttons appear only when the action bar is not in home-as-up mode. The title is shown
 * only when the logo is not visible, and screens implementing HasTitleFrag get an uppercased title
 * in the toolbar font. A style's accent colour tints the buttons and, outside Page Six, the title.
 * Style lookup builds an NYPBarStyleManager from the app theme's bar styles and queries it with
 * the fragment's bar-style key and theater id.
 */
package com.wellarex.nypost.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.R
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.tools.NYPBarStyleManager
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import java.util.Locale

class NYPBarStyleApplier(
    imageLoader: ImageLoader,
    colorStyleHelper: ColorStyleHelper,
    private val typefaceUtil: TypefaceUtil,
    versionChecker: VersionChecker,
    appConfig: SKAppConfig
) : BarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig) {

    /**
     * Resolved once at construction, so later changes to typefaceNames are not seen.
     */
    private val TOOLBAR_TITLE_FONT_NAME: String = typefaceUtil.typefaceNames.toolBarTitle

    override fun applyStyleToToolbar(fragment: BaseContainerScreenFragment, style: BarStyle) {
        super.applyStyleToToolbar(fragment, style)

        // With no theater fragment, a fragment that is not a BaseTheaterFragment, or no toolbar,
        // only the base styling applies.
        val theaterFrag = fragment.theaterFragment ?: return
        (theaterFrag as? BaseTheaterFragment)?.toolbar()?.run {
            // True only when an action bar exists without DISPLAY_HOME_AS_UP; a missing action bar
            // yields null, which is not true, so the buttons are hidden.
            val isShowingHome = fragment.getActionBar()?.let { !isHomeAsUp(it) } == true
            for (buttonId in listOf(R.id.menu_button, com.appsflyer.R.id.search_button)) {
                findViewById<ImageView>(buttonId)?.visibility =
                    if (isShowingHome) View.VISIBLE else View.GONE
            }

            // Both lookups use !!, so a toolbar without the title or logo view throws
            // NullPointerException here.
            val title = findViewById<TextView>(com.appsflyer.R.id.title)!!
            val logo = findViewById<ImageView>(br.com.golmobile.nypost.R.id.logo_header)!!
            // Any logo visibility other than VISIBLE, whether INVISIBLE or GONE, shows the title.
            title.visibility = when (logo.visibility) {
                View.VISIBLE -> View.GONE
                else -> View.VISIBLE

            }

            (fragment as? HasTitleFrag)?.let {
                // A null title becomes empty, and "news" becomes "NEWS" under the default locale;
                // fragments not implementing HasTitleFrag keep their current title text.
                it.getScreenTitle().orEmpty().uppercase(Locale.getDefault())
            }?.apply {
                title.text = this
                TOOLBAR_TITLE_FONT_NAME.let { fontName: String ->
                    typefaceUtil.getTypeface(title.context, fontName)?.also {
                        title.typeface = it
                    }

                }
            }


            // Without an accent colour, the button tint and title colour are left as they are.
            style.accentColor?.apply {
                // Buttons with no background are skipped by the safe call.
                val colorFilter = PorterDuffColorFilter(ColorParserImpl.parse(this), PorterDuff.Mode.MULTIPLY)
                for (buttonId in listOf(R.id.menu_button, com.appsflyer.R.id.search_button)) {
                    findViewById<ImageView>(buttonId)?.background?.colorFilter = colorFilter
                }
                // Page Six forces "#f5f5f5" whatever the accent; otherwise the accent string goes
                // through Color.parseColor, which throws IllegalArgumentException for formats it
                // does not accept.
                title.setTextColor(
                    Color.parseColor(
                        when (NYPAppUtils.isPageSix()) {
                            true -> "#f5f5f5"
                            else -> "$this"
                        }
                    )
                )
            }
        }
    }

    private fun isHomeAsUp(actionBar: ActionBar): Boolean {
        // Masks one flag out of displayOptions; any other bits set do not affect the result.
        return (actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    /**
     * The theater id is null when the fragment has no theater.
     */
    override fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? =
        getBarStyleManager(fragment.app).getBarStyle(
            fragment.barStyleKey,
            fragment.theater?.id
        )

    override fun getBarStyleManager(app: App<*>?): NYPBarStyleManager {
        // A missing app or theme gives an empty list, so a manager is still returned; a new one is
        // built on every call.
        val styles = app?.theme?.barStyles ?: emptyList()
        return NYPBarStyleManager(styles)
    }
}
