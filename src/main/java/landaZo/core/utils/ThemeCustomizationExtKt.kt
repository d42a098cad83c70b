/*
 * Maps optional theme colors onto Android views. Each apply function reads one color slot of a
 * nullable OWTheme, takes what its getColor returns for isDarkMode and passes it to a setter. If
 * the theme, the slot or the color is null, nothing is touched and views keep their current
 * colors. Separator and border colors go through setBackgroundStroke, which edits outlines. The
 * ToShape variants go through setBackgroundColor, which edits fill. The plain Bg variants replace
 * the background outright.
 */
@file:JvmName("ThemeCustomizationExtKt")

package landaZo.core.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView

import landaZo.common.api.OWManager
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement

/**
 * A shortcut to the enforcement setting under ui.customizations, with no logic of its own.
 */
val OWManager.theme: OWThemeStyleEnforcement
    get() = ui.customizations.themeEnforcement

/**
 * Null when no customized theme is set, which turns every apply call on it into a no-op.
 */
val OWManager.customizedTheme: OWTheme?
    get() = ui.customizations.customizedTheme

/**
 * Each view's outline width is converted with that view's own context, and null views are skipped.
 */
fun OWTheme?.applyPrimarySeparatorColor(isDarkMode: Boolean, vararg view: View?) {
    this?.primarySeparatorColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.let { setBackgroundStroke(it.context, color, it) }
        }
    }
}

fun OWTheme?.applySecondarySeparatorColor(isDarkMode: Boolean, vararg view: View?) {
    this?.secondarySeparatorColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.let { setBackgroundStroke(it.context, color, it) }
        }
    }
}

fun OWTheme?.applyTertiarySeparatorColor(isDarkMode: Boolean, vararg view: View?) {
    this?.tertiarySeparatorColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.let { setBackgroundStroke(it.context, color, it) }
        }
    }
}

fun OWTheme?.applyPrimaryTextColor(isDarkMode: Boolean, vararg view: TextView?) {
    this?.primaryTextColor?.getColor(isDarkMode).applyTextColorTo(*view)
}

fun OWTheme?.applySecondaryTextColor(isDarkMode: Boolean, vararg view: TextView?) {
    this?.secondaryTextColor?.getColor(isDarkMode).applyTextColorTo(*view)
}

fun OWTheme?.applyTertiaryTextColor(isDarkMode: Boolean, vararg view: TextView?) {
    this?.tertiaryTextColor?.getColor(isDarkMode).applyTextColorTo(*view)
}

/**
 * The hint color comes from the same tertiaryTextColor slot as applyTertiaryTextColor.
 */
fun OWTheme?.applyTertiaryHintTextColor(isDarkMode: Boolean, vararg view: TextView?) {
    this?.tertiaryTextColor?.getColor(isDarkMode).applyTextHintColorTo(*view)
}

/**
 * View.setBackgroundColor swaps a non-color background for a plain color, dropping shape and
 * corners; applyPrimaryBgToShape keeps them.
 */
fun OWTheme?.applyPrimaryBgColor(isDarkMode: Boolean, vararg view: View?) {
    this?.primaryBackgroundColor?.getColor(isDarkMode).applyBgColorTo(*view)
}

/**
 * Recolors the fill of the existing background drawable instead, so rounded shapes and state lists
 * survive.
 */
fun OWTheme?.applyPrimaryBgToShape(isDarkMode: Boolean, vararg view: View?) {
    this?.primaryBackgroundColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            setBackgroundColor(color, currentView)
        }
    }
}

fun OWTheme?.applySecondaryBgColor(isDarkMode: Boolean, vararg view: View?) {
    this?.secondaryBackgroundColor?.getColor(isDarkMode).applyBgColorTo(*view)
}

fun OWTheme?.applySecondaryBgToShape(isDarkMode: Boolean, vararg view: View?) {
    this?.secondaryBackgroundColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            setBackgroundColor(color, currentView)
        }
    }
}

/**
 * Tinting keeps the background drawable and only overlays the color; ColorStateList.valueOf gives
 * every state that one color.
 */
fun OWTheme?.applyPrimaryBgTintColor(isDarkMode: Boolean, vararg view: View?) {
    this?.primaryBackgroundColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}

fun OWTheme?.applySecondaryBgTintColor(isDarkMode: Boolean, vararg view: View?) {
    this?.secondaryBackgroundColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}

fun OWTheme?.applyTertiaryBgTintColor(isDarkMode: Boolean, vararg view: View?) {
    this?.tertiaryBackgroundColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}

fun OWTheme?.applyBrandBgTintColor(isDarkMode: Boolean, vararg view: View?) {
    this?.brandColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            currentView?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}

/**
 * Unlike the separator helpers, the stroke width is converted with the passed context rather than
 * each view's own.
 */
fun OWTheme?.applyPrimaryStrokeColor(context: Context, isDarkMode: Boolean, vararg view: View?) {
    this?.primaryBorderColor?.getColor(isDarkMode)?.let { color ->
        for (currentView in view) {
            setBackgroundStroke(context, color, currentView)
        }
    }
}

/**
 * A null receiver means no color was resolved, so every view is left as it is.
 */
fun Int?.applyBgColorTo(vararg view: View?) {
    this?.let { color ->
        for (currentView in view) {
            currentView?.setBackgroundColor(color)
        }
    }
}

fun Int?.applyTextColorTo(vararg view: TextView?) {
    this?.let { color ->
        for (currentView in view) {
            currentView?.setTextColor(color)
        }
    }
}

fun Int?.applyTextHintColorTo(vararg view: TextView?) {
    this?.let { color ->
        for (currentView in view) {
            currentView?.setHintTextColor(color)
        }
    }
}

/**
 * mutate() keeps the edit from leaking into other views that share the same drawable resource. It
 * sets 1 dp strokes only on GradientDrawables. For a state list that means each gradient child,
 * with as? skipping null or other slots. For a layer list it means only layer 0. A ColorDrawable
 * background is refilled entirely with the stroke color, and other drawable types are ignored.
 */
private fun setBackgroundStroke(context: Context, color: Int, view: View?) {
    val drawable = view?.background?.mutate()
    when (drawable) {
        is StateListDrawable -> {
            (drawable.constantState as? DrawableContainer.DrawableContainerState)?.children?.let { children ->
                for (i in children.indices) (children[i] as? GradientDrawable)?.setStroke(1.dpToPx(context), color)
            }
        }
        is GradientDrawable -> drawable.setStroke(1.dpToPx(context), color)
        is LayerDrawable -> (drawable.getDrawable(0) as? GradientDrawable)?.setStroke(1.dpToPx(context), color)
        is ColorDrawable -> view?.setBackgroundColor(color)
    }
}

/**
 * Uses the same dispatch as setBackgroundStroke but sets the fill color, again changing only layer
 * 0 of a layer list.
 */
@Suppress("NestedBlockDepth")
private fun setBackgroundColor(color: Int, view: View?) {
    val drawable = view?.background?.mutate()
    when (drawable) {
        is StateListDrawable -> {
            (drawable.constantState as? DrawableContainer.DrawableContainerState)
                ?.children
                ?.forEach { (it as? GradientDrawable)?.setColor(color) }
        }
        is GradientDrawable -> drawable.setColor(color)
        is LayerDrawable -> (drawable.getDrawable(0) as? GradientDrawable)?.setColor(color)
        is ColorDrawable -> view?.setBackgroundColor(color)
    }
}
