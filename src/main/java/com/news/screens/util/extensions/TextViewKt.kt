@file:JvmName("TextViewKt")

package com.news.screens.util.extensions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ColorStyleName
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.misc.TextView
import com.news.screens.util.styles.TextStyleHelper
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Cuts text to the allowed number of lines and ends it with an ellipsis once the view's line count
 * is known.
 */
internal fun TextView.applyMaxLineEllipsize(
    text: Text,
    textStyleHelper: TextStyleHelper,
    textScale: Float,
    colorStyles: Map<ColorStyleName, ColorStyle>,
) {
    // Skips unless forced ellipsis is on and a line limit is set, since 0 means no limit here.
    if (!isForceEllipsize || text.maxNumberOfLines == 0) return

    /**
     * We must wait for the view's state to change, this happens either when the view is laid or
     * when the layout changes (but only if the view is not in the process of being laid).
     */
    when {
        ViewCompat.isLaidOut(this) && !isLayoutRequested ->
            applyMaxLineEllipsizeWhenLaidOut(text, textStyleHelper, textScale, colorStyles)

        else -> {
            /** The view has not been laid yet, so we listen to its layout change. */
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        newLeft: Int,
                        newTop: Int,
                        newRight: Int,
                        newBottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first, so it fires once per call and requestLayout below does
                        // not retrigger it.
                        view.removeOnLayoutChangeListener(this)
                        applyMaxLineEllipsizeWhenLaidOut(text, textStyleHelper, textScale, colorStyles)
                    }
                }
            )
        }
    }
}

private fun TextView.applyMaxLineEllipsizeWhenLaidOut(
    text: Text,
    textStyleHelper: TextStyleHelper,
    textScale: Float,
    colorStyles: Map<ColorStyleName, ColorStyle>,
) {
    val maxNumberOfLines = getMaxNumberOfLines(text, textScale)
    // The text already fits, and lineCount is only valid after layout.
    if (maxNumberOfLines >= lineCount) return

    /** Apply ellipsis when the view exceeds the max number of lines. */
    // When only one line is allowed, set singleLine to true to force ellipsis.
    if (maxNumberOfLines == MAX_NUMBER_OF_LINES_INITIAL_VALUE && text.maxNumberOfLines == 1) {
        isSingleLine = true
        return
    }

    // Only end ellipsis is handled here.
    if (ellipsize == TextUtils.TruncateAt.END && text.maxNumberOfLines != 1) {
        // Keeps whole lines up to the second-last allowed one, then appends the ellipsized last
        // line.
        val ellipsizedTextLastVisibleLine = ellipsizeLastVisibleTextLine(maxNumberOfLines)
        setText(ellipsizedTextLastVisibleLine)
        textStyleHelper.applyToTextView(
            this,
            /* model = */
            text,
            /* scale = */
            textScale,
            colorStyles,
        )
        // The shorter text changes the height the view needs.
        requestLayout()
    }
}

private fun TextView.getMaxNumberOfLines(text: Text, textScale: Float) =
    if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
        // With a wrap-content height, use the configured max number of lines.
        text.maxNumberOfLines
    } else {
        // With a fixed height, the line count comes from the space actually available.
        calculateMaxLines(text, textScale)
    }

// Instead of ellipsizing the whole text, just ellipsize the last visible line
private fun TextView.ellipsizeLastVisibleTextLine(maxNumberOfLines: Int): CharSequence =
    TextUtils.concat(
        /* text1 = */
        text.subSequence(
            /* start = */
            layout.getLineStart(0),
            /* end = */
            layout.getLineEnd(getSecondLastLine(maxNumberOfLines)),
        ),
        nextWordLine(getLastLine(maxNumberOfLines)),
    )

private fun TextView.nextWordLine(line: Int): CharSequence {
    val textLine =
        text.subSequence(
            /* start = */
            layout.getLineStart(getNextLine(line)),
            /* end = */
            layout.getLineEnd(getNextLine(line)),
        )
    return textLine.split(" ").firstOrNull()?.run {
        ellipsizeLine(text.subSequence(layout.getLineStart(line), layout.getLineEnd(line)))
    } ?: textLine
}

/**
 * Drops the last three characters to make room for the ellipsis: "breaking news" becomes "breaking
 * n…".
 */
private fun ellipsizeLine(textLine: CharSequence): CharSequence =
    if (textLine.length >= 3) {
        TextUtils.concat(
            /* text1 = */
            textLine.subSequence(
                /* start = */
                0,
                /* end = */
                textLine.length - 3,
            ),
            /* text2 = */
            ELLIPSIS,
        )
    } else {
        // A line shorter than three characters is replaced by the ellipsis alone.
        ELLIPSIS
    }

private fun getLastLine(maxNumberOfLines: Int) = maxNumberOfLines - 1
private fun getNextLine(line: Int) = line + 1
private fun getSecondLastLine(maxNumberOfLines: Int) = maxNumberOfLines - 2

private fun TextView.calculateMaxLines(text: Text, textScale: Float): Int {
    // The paint size must be set before lineHeight is read, because lineHeight depends on it.
    updateTextSize(text, textScale)

    // With 130px available and 40px per line, 3 lines fit.
    val availableLines = floor((availableHeight() / lineHeight).toDouble()).toInt()
    val maxNumberOfLines = text.maxNumberOfLines
    return when {
        // The configured limit caps the available lines, and the result is never below one.
        maxNumberOfLines > 0 && availableLines > 0 -> min(maxNumberOfLines, availableLines)
        availableLines > 0 -> availableLines
        else -> 1
    }
}

/**
 * Padding is excluded because text is not drawn there.
 */
private fun TextView.availableHeight() = height - paddingBottom - paddingTop

private fun TextView.updateTextSize(text: Text, textScale: Float) {
    text.textStyle?.let {
        paint.textSize = calculateFontSize(it, textScale)
    }
}

private fun TextView.calculateFontSize(textStyle: TextStyle, textScale: Float): Float {
    val textSize = textStyle.fontSize * textScale
    val textSizePx = textSize * context.resources.displayMetrics.density

    // At 16sp, scale 1.0, density 2.0 and lineSpacing 0.5, this gives 32px × 1.5 = 48.
    return textSizePx.roundToInt() * (textStyle.lineSpacing + 1f)
}

private const val MAX_NUMBER_OF_LINES_INITIAL_VALUE = 1
private const val ELLIPSIS = "…"
