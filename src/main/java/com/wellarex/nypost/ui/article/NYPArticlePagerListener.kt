/*
 * Styles the toolbar of the article pager by setting a formatted title, choosing an accent colour,
 * hiding the logo header and dimming the toolbar icons. updateToolbarLogo takes the accent from a
 * colour style ID, then from a parsed accent string, then from the app default. It posts the
 * colouring and the icon opacity so they run later on the toolbar's thread. The title comes from
 * the first pager title or the article title, with configured acronyms uppercased and two known
 * titles remapped. The toolbar and barStyleManager are force-unwrapped for the superclass, so
 * passing null for either throws during construction.
 */
package com.wellarex.nypost.ui.article

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout

import br.com.golmobile.nypost.R

import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.theater.ArticlePagerListener
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import io.reactivex.functions.Consumer

class NYPArticlePagerListener(
    activity: Activity,
    private val drawerLayout: DrawerLayout?,
    toolbar: Toolbar?,
    private val typefaceUtil: TypefaceUtil,
    barStyleManager: BarStyleManager?,
    screenIds: List<String>?, titles: List<String>?,
    colorStyles: Map<String, ColorStyle>,
    imageLoader: ImageLoader,
    appConfig: NKAppConfig,
    colorStyleHelper: ColorStyleHelper,
    barStyleApplier: BarStyleApplier,
    onPageSelectedCallback: Consumer<Int>?,
    theater: String,
    private val articleTitle: String
) : ArticlePagerListener(
    activity,
    toolbar!!,
    barStyleManager!!,
    screenIds.orEmpty(),
    titles.orEmpty(),
    colorStyles,
    imageLoader,
    appConfig,
    colorStyleHelper,
    barStyleApplier,
    onPageSelectedCallback,
    theater
) {

    /**
     * A missing or unreadable array resource gives an empty list, so no acronyms are uppercased.
     */
    private val acronymToCapitalize = getStringArray(R.array.acronyms_to_capitalize, activity)
    private val toolBarTitleMap: Map<String, String> = mapOf(
        "us news" to "US News",
        "pagesix" to "Page Six"
    )

    /**
     * Page Six icons get alpha 0.9, and all other builds keep them fully opaque.
     */
    private val iconsOpacity = if (NYPAppUtils.isPageSix()) 0.9f else 1f

    override fun updateToolbarLogo(style: BarStyle?, title: String) {
        with(toolbar.findViewById<TextView>(R.id.title)) {
            typefaceUtil.applyTypefaceToTextView(
                this,
                typefaceUtil.typefaceNames.articleTitle
            )
            text = getToolbarTitle()
        }
        // Each lambda returns null when its source is absent, so the elvis chain below falls
        // through to the next source.
        val colorStyleColor: (BarStyle?) -> Int? = {
            it?.accentColorID?.let { name ->
                colorStyleHelper.obtainColor(name, colorStyles)
            }
        }

        val barStylesColor: (BarStyle?) -> Int? = {
            it?.accentColor?.let { colorString ->
                kotlin.runCatching {
                    // parseColor throws on a malformed string, and runCatching turns that failure
                    // into null.
                    Color.parseColor(colorString)
                }.getOrNull()
            }
        }

        // If accentColorID is absent and accentColor is "#FF0000", the result is red. If both are
        // absent, defaultAccentColor is used.
        val normalizedBarColor = colorStyleColor(style)
            ?: barStylesColor(style)
            ?: appConfig.defaultAccentColor

        toolbar.findViewById<View>(R.id.logo_header).visibility = View.GONE

        // With a null style nothing is colourised, but the title is still set and the logo stays
        // hidden.
        style?.let {
            toolbar.post {
                TheaterPagerListener.colorizeToolbar(toolbar, normalizedBarColor)
                // Opacity is applied after colourising within the same posted block, so the chosen
                // alpha stays in effect.
                setIconsOpacity()
            }
        }

    }

    private fun getToolbarTitle(): String {
        // The literal string "null" is treated as a missing title.
        val title = titles.firstOrNull()
            ?.takeIf { it != "null" } ?: articleTitle
        val formattedTitle =
            title.split(" ")
                .joinToString(" ") {
                    // Each space-separated word is compared with the acronyms ignoring case. For
                    // example, if the array holds "nfl", then "nfl draft" becomes "NFL draft".
                    acronymToCapitalize
                        .firstNotNullOfOrNull { word ->
                            if (word.equals(it, true)) word.uppercase() else null
                        } ?: it
                }
        // The lookup uses the lowercased result, so "US NEWS" and "us news" both map to "US News".
        // Other titles are returned as formatted.
        return toolBarTitleMap.getOrDefault(formattedTitle.lowercase(), formattedTitle)
    }

    override fun setWindowColor(color: Int, statusBarColor: Int) {
        super.setWindowColor(color, statusBarColor)
        // The drawer paints its own status bar background, so it receives the same status bar
        // colour.
        drawerLayout?.setStatusBarBackgroundColor(statusBarColor)
    }

    private fun setIconsOpacity() {
        // The first child gets the icon alpha, and the null-safe call covers a toolbar that has no
        // children.
        val threeDots = toolbar.getChildAt(0)
        threeDots?.alpha = iconsOpacity
        toolbar.children
            .filter { it is ActionMenuView }
            .forEach {
                it.alpha = iconsOpacity
            }
    }

    private fun getStringArray(@ArrayRes arrayID: Int, context: Context): List<String> =
        context.resources.runCatching {
            // Null entries in the resource array are dropped.
            getStringArray(arrayID).filterNotNull()
        }.getOrDefault(listOf())

    companion object {
    }
}
