/*
 * Styles a TextView from a Text model by copying its current text into a SpannableStringBuilder,
 * adding spans for font, size, colors, underline, strikethrough, links and exclusion margins, and
 * writing it back. The Text entry point sets selection and alignment, then runs the base style
 * over the whole text, then each inline style and each link addition over its own range, and
 * finally sets padding and max lines. Each style pass starts from the text the previous pass wrote
 * back, so the passes build on one another in call order. A whole-text style paints its background
 * on the view, while a ranged style paints only its span.
 */
package com.news.screens.util.styles

import android.content.Context
import android.graphics.Color
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri

import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class TextStyleHelperImpl constructor(
    private val colorStyleHelper: ColorStyleHelper,
    private val typefaceCache: TypefaceCache,
    private val intentHelper: IntentHelper,
    private val actionModeMonitor: ActionModeMonitor
) : TextStyleHelper {

    override fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, Any?>) {
        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)

        text.textStyle?.let { applyToTextView(textView, it, textScale, colorStyles) }

        val inlines = text.inlineTextStyles
        if (inlines != null) {
            for (inline in inlines) {
                // Line spacing and kern are set on the whole view at the end of every pass, so
                // inline styles copy the base values; otherwise an inline pass would reset
                // view-level spacing to its own values. This changes the inline TextStyle objects
                // in place.
                text.textStyle?.let { ts ->
                    inline.textStyle?.lineSpacing = ts.lineSpacing
                    inline.textStyle?.kern = ts.kern
                }

                // The raw inline range is passed on; the ranged pass clamps it to the text.
                inline.textStyle?.let { applyToTextView(textView, it, textScale, inline.rangeStart, inline.rangeLength, colorStyles) }
            }
        }
        // Only LinkAddition entries are handled, and every link shares the same linkTextStyle.
        text.additions
            ?.filterIsInstance<LinkAddition>()
            ?.forEach { link ->
                applyToTextView(
                    textView = textView,
                    addition = link,
                    linkStyle = text.linkTextStyle,
                    textScale = textScale,
                    colorStyles = colorStyles
                )
            }

        // Inset values are in dp and are converted to pixels; without an inset, padding is reset
        // to zero so padding from an earlier call is not kept.
        val inset = text.textInset
        if (inset != null) {
            val c = textView.context
            textView.setPadding(
                c.dpToPx(inset.left),
                c.dpToPx(inset.top),
                c.dpToPx(inset.right),
                c.dpToPx(inset.bottom)
            )
        } else {
            textView.setPadding(0, 0, 0, 0)
        }

        // Zero means no limit, so 0 becomes Int.MAX_VALUE lines.
        textView.maxLines = if (text.maxNumberOfLines == 0)
            Int.MAX_VALUE
        else
            text.maxNumberOfLines
    }

    /**
     * Adds a clickable span for one link over its clamped range, then applies linkStyle over the
     * same range.
     */
    open fun applyToTextView(
        textView: TextView,
        addition: LinkAddition,
        linkStyle: TextStyle?,
        textScale: Float,
        colorStyles: Map<String, Any?>
    ) {
        addition.value?.let {
            // An empty value or a non-positive length skips both the link span and the link style.
            if (it.isEmpty() || addition.rangeLength <= 0) return
            val builder = SpannableStringBuilder(textView.text)

            // A negative start clamps to 0, and a start at or past the text end skips everything;
            // for example, start 10 on 8 characters returns here.
            val rangeStart = if (addition.rangeStart > 0) addition.rangeStart else 0
            if (rangeStart >= builder.length) {
                return
            }

            // if the range is bigger than builder, set the last point as end point
            val rangeEnd = if (rangeStart + addition.rangeLength > builder.length)
                builder.length
            else
                rangeStart + addition.rangeLength

            val uri = it.toUri()
            // A value that parses with no scheme gets no clickable span, but linkStyle is still
            // applied below.
            val scheme: String? = uri.scheme
            // for broken links
            if (scheme != null) {
                builder.setSpan(
                    getURLSpan(addition, linkStyle?.underline ?: false),
                    rangeStart,
                    rangeEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = builder
            }

            // Apply the inline link text styles
            linkStyle?.let { applyToTextView(textView, it, textScale, rangeStart, addition.rangeLength, colorStyles) }
        }
    }

    /**
     * Null resets to inherit, and alignments not matched below leave the view's current alignment
     * unchanged; Right and Left map to END and START, so they follow text direction.
     */
    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) {
        if (textAlignment == null) {
            textView.textAlignment = View.TEXT_ALIGNMENT_INHERIT
            return
        }

        when (textAlignment) {
            TextAlignment.Right -> {
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
            TextAlignment.Center -> {
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            TextAlignment.Left -> {
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            else -> {
            }
        }
    }

    /**
     * EMBEDDED targets get a WebViewUrlSpan that carries the addition's web settings and injected
     * script; any other target gets a plain LinkSpan. A null value becomes an empty string.
     */
    open fun getURLSpan(addition: LinkAddition, underline: Boolean): ClickableSpan {
        if (addition.target == TargetType.EMBEDDED) {
            return WebViewUrlSpan(intentHelper, addition.value ?: "", underline, addition.webSettings, addition.injectedJsAndroid)
        } else {
            return LinkSpan(addition.value ?: "", underline)
        }
    }

    /**
     * Whole-text pass over the current text length, with the background set on the view instead of
     * as a span.
     */
    override fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, Any?>) {
        applyToTextView(textView, style, textScale, 0, textView.length(), false, colorStyles)
    }

    /**
     * Ranged pass used for inline and link styles, where the background becomes a span.
     */
    open fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        colorStyles: Map<String, Any?>
    ) {
        applyToTextView(textView, style, textScale, rangeStart, rangeLength, true, colorStyles)
    }

    // Will set colors on the receiver view
    private fun applyToTextView(
        textView: TextView,
        style: TextStyle,
        textScale: Float,
        rangeStart: Int,
        rangeLength: Int,
        applyBackgroundColorToRange: Boolean,
        colorStyles: Map<String, Any?>
    ) {

        // Validate the range.
        if (rangeLength == 0) {
            return
        }

        val c = textView.context
        val builder = SpannableStringBuilder(textView.text)
        val length = builder.length
        // Start is clamped into [0, length] and the length to what remains; for example, text
        // length 10, start 7 and length 5 give end 10, while a negative length gives an empty
        // range.
        val start = min((max(0, rangeStart)), length)
        var effectiveLength = max(0, rangeLength)

        // Truncate effective length at the limit if going past the boundary length.
        if (start + effectiveLength > length) {
            effectiveLength = max(0, length - start)
        }

        // Now work with a correct range.
        val end = start + effectiveLength

        // Font.
        style.fontName?.let {
            getTypefaceSpan(c, it)?.let { span ->
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Font size.
        style.fontSize.takeIf { it > 0 }?.let {
            // The font size is in dp, scaled by textScale and then by density; for example, 16 ×
            // 1.25 × density 2 gives a 40 px span.
            val dpScaleFactor = c.resources.displayMetrics.density
            val scaledTextSize = it * textScale * dpScaleFactor
            builder.setSpan(AbsoluteSizeSpan(scaledTextSize.roundToInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Text color.
        val textColor = colorStyleHelper.obtainColor(style.textColor, style.textColorID, colorStyles)
        textColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        // Background color.
        // We handle differently. If we apply it to the range we set it as the background span color otherwise
        // we set it as the view bg color.
        val bgColor = colorStyleHelper.obtainColor(style.backgroundColor, style.backgroundColorID, colorStyles)
        bgColor?.let { colorInt ->
            if (applyBackgroundColorToRange) {
                builder.setSpan(BackgroundColorSpan(colorInt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The view background is cleared so only the span shows the color, including a
                // color set by an earlier whole-text pass.
                textView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                textView.setBackgroundColor(colorInt)
            }
        }
        if (style.underline) {
            builder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Remove the left margin span we previously had
        val spans = builder.getSpans(0, builder.length, LeadingMarginSpanImp::class.java)
        // Margins are removed on every pass, even when the style has no exclusion, so a later
        // inline or link pass without one drops margins an earlier pass set.
        for (span in spans) builder.removeSpan(span)

        // Apply exclusion
        val exclusion = style.exclusion
        if (exclusion != null && exclusion.height() > 0) {
            val rawLineHeight = ExclusionPath.getLineHeightFromTextStyle(style, textScale)
            var lineHeight = c.dpToPx(rawLineHeight)
            // A raw height of -1 falls back to the paint's text size in pixels; 3 dp scaled by
            // textScale is then added per line.
            if (rawLineHeight == -1f) {
                lineHeight = textView.paint.textSize.toInt()
            }
            lineHeight += c.dpToPx(3f * textScale)
            // This is the number of lines needed to cover the exclusion height, rounded up; for
            // example, 100 px with 40 px lines gives 3.
            val linesInRectCount = ceil(exclusion.height().toFloat() / lineHeight.toFloat()).toInt()
            ExclusionPath.applyExclusion(exclusion.width(), builder, linesInRectCount)
        }

        // Remove the no-copy spans we previously had
        val spansNoCopy = builder.getSpans(0, builder.length, NoCopySpan::class.java)
        for (span in spansNoCopy) builder.removeSpan(span)

        // Add strikethrough
        if (style.strikethrough) {
            builder.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Add spannable at the end
        textView.setText(builder, TextView.BufferType.SPANNABLE)

        // ApplyText view level properties.
        textView.letterSpacing = style.kern
        // The multiplier is 1 plus lineSpacing, so 0.2 gives 1.2 times the normal line height.
        textView.setLineSpacing(0.0f, 1 + style.lineSpacing)
    }

    /**
     * Returns null when the cache has no typeface for the name, and the caller then sets no font
     * span.
     */
    open fun getTypefaceSpan(context: Context, fontName: String): CustomTypefaceSpan? {
        val tf = typefaceCache.getTypeface(context, fontName)
        tf?.let {
            return CustomTypefaceSpan(it)
        }
        return null
    }
}
