/*
 * Supplies standalone extension functions used across the app for view visibility and clicks,
 * styled and clickable spannable text, JSON, URI and timestamp parsing, context and view-tree
 * lookups, and image tinting. None of them keeps state between calls. Each reads its receiver and
 * arguments, and most either return a new value or change the receiver and hand it back for
 * chaining. The span builders depend on their default start position being read before the text is
 * appended. traceDelayed keeps working asynchronously after it returns.
 */
package com.wellarex.nypost.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.google.gson.Gson
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.CustomTypefaceSpan
import com.news.screens.util.styles.UiModeHelper
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.util.Utils
import com.wellarex.nypost.ui.span.NYPClickableSpan
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Negative durations clamp to 0, and otherwise the result is truncated to whole minutes, so 90_000
 * ms gives 1.
 */
fun Long.toMinutes(): Long {
    return if (this < 0) {
        0
    } else {
        TimeUnit.MILLISECONDS.toMinutes(this)
    }
}

/**
 * Adds a string into a bundle checking existing key.
 */
fun Bundle.addCustom(key: String?, value: String?) {
    // An existing key is never overwritten, and a null key or a null value leaves the bundle
    // unchanged.
    key.takeUnless { containsKey(it) }?.let { param ->
        value?.let { putString(param, it) }
    }
}

fun View.onClick(block: () -> Unit) = setOnClickListener { block() }

/**
 * The debouncing comes from DebouncedOnClickListener. Like onClick, this replaces any listener set
 * earlier.
 */
fun View.onDebouncedClick(block: () -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) = block()
    })
}

/**
 * Any exception thrown by Gson is logged as a warning and turned into null, so callers see the
 * same null for malformed JSON and for an unsupported class.
 */
fun <T> Gson.deserializeOrNull(content: String, javaClass: Class<T>): T? {
    return runCatching { fromJson(content, javaClass) }
        .onFailure { Timber.w(it, "Failed to deserialize ${javaClass.simpleName}. ${it.message}") }
        .getOrNull()
}

/**
 * Each query parameter becomes a string entry of the JSON object. A failure on one name is logged
 * and skipped without stopping the others, and an opaque URI gives an empty object.
 */
fun Uri.getQueryExtraParamsAsJSON(): JSONObject {
    val json = JSONObject()
    // Opaque URIs have no query parameters to read
    takeIf { it.isHierarchical }?.queryParameterNames?.forEach { name ->
        runCatching { json.putOpt(name, Uri.decode(getQueryParameter(name))) }
            .onFailure { Timber.w(it, "Failed to Parse $name. ${it.message}") }
    }
    return json
}

fun Context.isConnected(): Boolean {
    // The service or the active network may be absent, and both cases report false instead of
    // throwing.
    val connectivityManager = (this as? Context)?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected ?: false
}

/**
 * The input must match the pattern, including a numeric zone offset such as
 * 2020-01-02T03:04:05+0000. The wording of the result comes from Utils.
 */
fun String.getTimeAgo(): String = Utils.getRelativeDateString(this, "yyyy-MM-dd'T'HH:mm:ssZ")

/**
 * A null list gives an empty map, and when two styles share an identifier the later one in the
 * list wins. The two functions below work the same way.
 */
fun List<FrameTextStyle>?.toFrameTextStylesMap(): Map<String, FrameTextStyle> {
    return this?.associateBy({ it.identifier }, { it }) ?: emptyMap()
}

fun List<ColorStyle>?.toColorStylesMap(): Map<String, ColorStyle> {
    return this?.associateBy({ it.identifier }, { it }) ?: emptyMap()
}

fun List<FrameStyle>?.toFrameStylesMap(): Map<String, FrameStyle> {
    return this?.associateBy({ it.identifier }, { it }) ?: emptyMap()
}

/**
 * startPos defaults to the length before appending, so the bold span covers only the new text, and
 * a smaller value stretches it over earlier text too. The optional typeface span covers the same
 * range.
 */
fun SpannableStringBuilder.appendBold(
    text: String,
    typefaceSpan: CustomTypefaceSpan? = null,
    startPos: Int = this.length
): SpannableStringBuilder {
    append(text)
    setSpan(StyleSpan(Typeface.BOLD), startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    typefaceSpan?.let { setSpan(it, startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

/**
 * Works like appendBold but applies a NORMAL style span.
 */
fun SpannableStringBuilder.appendNormal(
    text: String,
    typefaceSpan: CustomTypefaceSpan? = null,
    startPos: Int = this.length
): SpannableStringBuilder {
    append(text)
    setSpan(StyleSpan(Typeface.NORMAL), startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    typefaceSpan?.let { setSpan(it, startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

fun SpannableStringBuilder.addClickableText(
    text: String,
    action: () -> Unit,
    startPos: Int = this.length,
    @ColorInt color: Int
): SpannableStringBuilder {
    // The wrapper invalidates the widget so it redraws before the action runs.
    return addClickableText(
        text,
        object : NYPClickableSpan() {
            override fun onClick(widget: View) {
                widget.invalidate()
                action()
            }
        },
        startPos,
        color
    )
}
/**
 * The clickable span is set first and the colour span second, both over the range from startPos to
 * the new end.
 */
fun SpannableStringBuilder.addClickableText(
    text: String,
    span: NYPClickableSpan,
    startPos: Int = this.length,
    @ColorInt color: Int
): SpannableStringBuilder {
    append(text)
    span.let { setSpan(it, startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    setSpan(ForegroundColorSpan(color), startPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Matches the substring anywhere, so a URL such as x.gif?w=1 counts.
 */
fun String.isGif(): Boolean = this.contains(".gif")
fun Text?.isNotNullOrEmpty(): Boolean = !this?.text.isNullOrBlank()
/**
 * Walks the baseContext chain through wrappers until it reaches an Activity. It returns null if
 * the chain ends at a non-wrapper that is not an Activity.
 */
fun Context.unwrapActivity(): Activity? {
    var context: Context? = this
    while (context != null && context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as? Activity
}

fun String.isValidEmail() = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
/**
 * Each item is timestamped in milliseconds and compared with the item just before it. It is
 * dropped only when the predicate says the two match and less than time has passed. For example,
 * with time 500 an equal item 300 ms later is dropped, but one 600 ms later passes.
 */
fun <T : Any> Observable<T>.distinctUntilChangedTimeout(time: Long, predicate: (T, T) -> Boolean): Observable<T> {
    return timestamp()
        .distinctUntilChanged { old, new ->
            predicate(old.value(), new.value()) && (new.time() - old.time()) < time
        }
        .map { it.value() }
}

/**
 * Only an Activity can be finishing or destroyed here, and any other context reports false.
 */
fun Context.isActivityFinishingOrDestroyed(): Boolean {
    return when (this) {
        is Activity -> isFinishing or isDestroyed
        else -> false
    }
}

/**
 * color is a resource id resolved through the view's context, and null clears the tint list
 * entirely.
 */
fun ImageView.setTint(@ColorRes color: Int?) {
    if (color == null) {
        ImageViewCompat.setImageTintList(this, null)
        return
    }
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}

/**
 * Any failure, such as an unknown resource id, is logged and returned as a failed Result instead
 * of thrown.
 */
fun ImageView.setColorFilter(
    uiModeHelper: UiModeHelper,
    @ColorRes lightColor: Int,
    @ColorRes darkColor: Int?
) = runCatching {
    // The dark colour is used only when dark mode is on and a dark colour was given; otherwise the
    // light colour applies.
    val tintColor = if (uiModeHelper.isDarkModeOn() && darkColor != null) darkColor else lightColor
    setColorFilter(ContextCompat.getColor(context, tintColor))
}.onFailure { Timber.e(it, "Failed to apply the colorFilter") }

/**
 * The search starts with the view itself and climbs through its parents. It returns null when the
 * parent chain leaves the View tree or when the match is not a ViewGroup.
 */
fun View.findParentById(@IdRes id: Int): ViewGroup? {
    var root: View = this
    while (root.id != id) {
        root = root.parent as? View ?: return null
    }
    return root as? ViewGroup
}

/**
 * Collects leaf views only: ViewGroups are descended into but never added. An empty ViewGroup
 * therefore yields an empty list, and a plain view yields a list holding itself.
 */
fun View.getAllChildren(): List<View> {
    val allViews: MutableList<View> = ArrayList()
    if (this !is ViewGroup) {
        allViews.add(this)
        return allViews
    }
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        allViews.addAll(child.getAllChildren())
    }
    return allViews
}

fun FirebasePerformance.traceDelayed(
    traceName: String,
    attributes: List<Pair<String, String>>,
    metricName: String,
    metricIncrement: Long = 1,
    delay: Long = 1000
) {
    // Runs in GlobalScope so the caller returns at once. The trace stays open for delay
    // milliseconds, so its duration is roughly that delay.
    GlobalScope.launch {
        Firebase.performance.newTrace(traceName).apply {
            start()
            attributes.forEach { (attr, value) ->
                putAttribute(attr, value)
            }
            incrementMetric(metricName, metricIncrement)
            delay(delay)
            stop()
        }
    }
}

/**
 * No separator is added, so consecutive calls run their entries together, and a null value appends
 * nothing.
 */
fun StringBuilder.appendIfNotNull(key: String, value: Any?): StringBuilder {
    value?.let { this.append("$key: $it") }
    return this
}
