/*
 * Utility extensions shared by the UI layer: Glide image loaders that build image-host URLs and
 * size the target view, toasts, status and navigation bar styling, theme colour lookup, TextView
 * link and HTML helpers, view visibility, margin and keyboard helpers, dp/px conversion, flow and
 * LiveData operators, and shortcuts into ConversationOptions. Several image loaders share
 * createResizedPlaceholder, so the view, the placeholder and the decoded bitmap all get the same
 * width and height. The keyboard listener keeps its visibility and height state inside the
 * returned listener, so callers must keep that object and pass it to
 * removeKeyboardVisibilityListener.
 */
package landaZo.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.reflect.ParameterizedType
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.domain.model.Content
import landaZo.core.drawable.updateColor
import landaZo.core.utils.logger.OWLogger
import landaZo.core.data.remote.di.imageHostUrl

/**
 * Matches only the exact form with a leading space and six hex digits, as in `
 * style="color:#1A2B3C"`; three-digit or differently spaced styles are left in place.
 */
private val HTML_COLOR_STYLE_REGEX = Regex(""" style="color:#([0-9a-fA-F]{6})"""")
/**
 * Lazy group: the captured href value stops at the first closing quote, so only that link's value
 * is returned.
 */
private val HTML_HREF_REGEX = Regex("<a\\s+href=\"(.*?)\"")
/**
 * Accepts "#" followed by exactly 3, 4, 6 or 8 hex digits; "#12345" fails and so does a colour
 * with no "#".
 */
private val HEX_COLOR_REGEX = Regex("^#(?:[0-9A-Fa-f]{3}|[0-9A-Fa-f]{4}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$")
/**
 * Read once from system metrics on first access and cached for the life of the process; it is 0 if
 * the metrics are missing.
 */
val displayWidth by lazy { Resources.getSystem().displayMetrics?.widthPixels ?: 0 }

@JvmName("displayWidthOf")
fun getDisplayWidth(): Int = displayWidth

/**
 * A blank receiver is returned unchanged, and so is the original string if parsing throws. Each
 * pair is appended in list order, so duplicate keys give repeated query parameters.
 */
fun String.appendUrlParams(params: List<Pair<String, String>>) =
    if (isBlank()) {
        this
    } else {
        try {
            val builder = Uri.parse(this).buildUpon()
            params.forEach { (first, second) ->
                builder.appendQueryParameter(first, second)
            }
            builder.build().toString()
        } catch (e: Exception) {
            OWLogger.w("Failed to append URL params to: $this")
            this
        }
    }

fun Context.openChromeCustomTab(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

/**
 * A null or empty url does nothing; otherwise it sends an ACTION_VIEW intent so the system picks
 * the handler.
 */
fun Context.openURL(url: String?) {
    if (!url.isNullOrEmpty()) {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        startActivity(openURL)
    }
}

/**
 * Keeps the text after the last underscore: "a_b_c" gives "c", and a string with no underscore
 * comes back whole.
 */
fun String.toOWPostId(): String = split("_").last()

/**
 * On failure the view collapses to zero width, and no error drawable is shown.
 */
fun Context.showArticleImage(resource: Any?, imageView: ImageView) {
    Glide.with(this)
        .load(resource)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Reassigning layoutParams, not just changing its width, makes the view request a
                // new layout.
                imageView.layoutParams = imageView.layoutParams.also {
                    it.width = 0
                }
                // True tells Glide the failure is handled, so it does not pass the error on to the
                // target.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // False lets Glide set the loaded drawable on the view as usual.
                return false
            }
        })
        .transform(
            CenterInside(),
            RoundedCorners(16)
        )
        .into(imageView)
}

fun Context.showAvatarImage(imageId: String?, imageView: ImageView) {
    // Each "#" in the id becomes the "avatars/" path segment before the URL is passed through
    // imageHostUrl.
    val url = imageHostUrl("https://images.spot.im/image/upload/f_png/${imageId?.replace("#", "avatars/")}")
    showAvatarImage(url, imageView, R.drawable.landazo_core_ic_default_avatar)
}

/**
 * The same placeholder drawable is shown while loading and after an error; circleCrop clips the
 * image to a circle.
 */
fun Context.showAvatarImage(url: String, imageView: ImageView, placeholder: Int) {
    Glide.with(this)
        .load(url)
        .circleCrop()
        .placeholder(ContextCompat.getDrawable(this, placeholder))
        .error(ContextCompat.getDrawable(this, placeholder))
        .into(imageView)
}

fun Context.showCloudinaryImageContent(
    imageId: String?,
    width: Int?,
    height: Int?,
    imageView: ImageView
) {
    val initialUrl = "https://images.spot.im/image/upload/f_png/${imageId?.replace("#", "avatars/")}"
    // The size transformation is used only when both dimensions are present and positive;
    // otherwise the plain URL is loaded.
    val url = if (width == null || height == null || height <= 0 || width <= 0) {
        initialUrl
    } else {
        // dropLast(1) removes the base path's trailing slash so the size parameters join its last
        // segment: width 300, height 200 gives that segment followed by ",h_200,w_300/" and the
        // id.
        val transformation = "https://images.spot.im/image/upload/f_png/".dropLast(1) +
                ",h_${height},w_${width}/${imageId?.replace("#", "avatars/")}"
        transformation
    }
    // A missing or non-positive width falls back to displayWidth, and a missing or non-positive
    // height falls back to the view's maxHeight.
    showImageContent(
        imageHostUrl(url),
        imageView,
        width?.takeIf { it > 0 } ?: displayWidth,
        height?.takeIf { it > 0 } ?: imageView.maxHeight
    )
}

/**
 * Sizes the view first so the placeholder, the view and the Glide override all agree on width and
 * height; the request times out after 60000 ms.
 */
fun Context.showImageContent(url: String?, imageView: ImageView, width: Int, height: Int) {
    val defaultDrawable = createResizedPlaceholder(width, height)
    imageView.layoutParams = imageView.layoutParams.also {
        it.width = width
        it.height = height
    }
    Glide.with(this)
        .load(url)
        .timeout(60000)
        .transform(RoundedCorners(16))
        .placeholder(defaultDrawable)
        .error(defaultDrawable)
        .override(width, height)
        .into(imageView)
}

/**
 * Same sizing flow as showImageContent, but decodes the URL as an animated GIF, with rounded
 * corners and no timeout.
 */
fun Context.showAnimationContent(url: String?, imageView: ImageView, width: Int, height: Int) {
    val defaultDrawable = createResizedPlaceholder(width, height)
    imageView.layoutParams = imageView.layoutParams.also {
        it.width = width
        it.height = height
    }
    Glide.with(this)
        .asGif()
        .load(url)
        .transform(RoundedCorners(16))
        .placeholder(defaultDrawable)
        .error(defaultDrawable)
        .override(width, height)
        .into(imageView)
}

/**
 * Same as showAnimationContent without the RoundedCorners transform.
 */
fun Context.showAnimationContentWithoutCorners(url: String?, imageView: ImageView, width: Int, height: Int) {
    val defaultDrawable = createResizedPlaceholder(width, height)
    imageView.layoutParams = imageView.layoutParams.also {
        it.width = width
        it.height = height
    }
    Glide.with(this)
        .asGif()
        .load(url)
        .placeholder(defaultDrawable)
        .error(defaultDrawable)
        .override(width, height)
        .into(imageView)
}

/**
 * CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image.
 */
fun Context.showPreviewLinkImage(imageId: String?, imageView: ImageView) {
    Glide.with(this)
        .load(imageHostUrl("https://images.spot.im/image/upload/f_png/${imageId?.replace("#", "avatars/")}"))
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
        .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
        .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
        .into(imageView)
}

/**
 * Returns null if the drawable cannot be loaded. Width and height must be positive, because
 * Bitmap.createScaledBitmap throws otherwise.
 */
private fun Context.createResizedPlaceholder(width: Int, height: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder)
    val bitmap = drawable?.toBitmap()
    val resizedBitmap = bitmap?.let {
        Bitmap.createScaledBitmap(it, width, height, true)
    }
    return resizedBitmap?.let {
        BitmapDrawable(this.resources, it)
    }
}

/**
 * Does nothing unless both original dimensions are known, and then decodes at exactly that size.
 */
fun Context.fetchImage(originalWidth: Int?, originalHeight: Int?, imageId: String, imageView: ImageView) {
    if (originalWidth != null && originalHeight != null) {
        Glide.with(this)
            .load(imageHostUrl("https://images.spot.im/image/upload/$imageId"))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .error(ContextCompat.getDrawable(this, R.drawable.landazo_core_ic_image_content_placeholder))
            .override(originalWidth, originalHeight)
            .into(imageView)
    }
}

/**
 * Inflated with a null parent, so layout params come from the Toast; it shows long, centred, 250
 * px above the bottom.
 */
fun Context.showApprovedToast(message: String) {
    val inflater = LayoutInflater.from(this)
    val layout = inflater.inflate(R.layout.landazo_core_toast_approved, null)
    layout.findViewById<TextView>(R.id.message).text = message
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.setGravity(Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL), 0, 250)
    toast.show()
}

/**
 * Same as showApprovedToast with the caution layout and a 100 px offset.
 */
fun Context.showCautionToast(message: String) {
    val inflater = LayoutInflater.from(this)
    val layout = inflater.inflate(R.layout.landazo_core_toast_caution, null)
    layout.findViewById<TextView>(R.id.message).text = message
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.setGravity(Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL), 0, 100)
    toast.show()
}

/**
 * A dark theme gets light status bar icons, and a light theme gets dark ones.
 */
fun Activity.configureStatusBarIconsColor(isDarkMode: Boolean) {
    if (isDarkMode) {
        showLightStatusBarIcons()
    } else {
        showDarkStatusBarIcons()
    }
}

/**
 * On API 30 and later the appearance value 0 with this mask clears the light-status-bar bit; older
 * versions clear the same bit in the decor view flags.
 */
fun Activity.showLightStatusBarIcons() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.setSystemBarsAppearance(
            0, // the rule is: isAppearanceLightStatusBars=false
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Sets the light-status-bar appearance bit, which draws dark icons on a light bar.
 */
fun Activity.showDarkStatusBarIcons() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    // The window draws the bar colour only when this flag is set, so it is added before the colour
    // is assigned.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.navigationBarColor = color
}

/**
 * Resolves the attribute through the theme: an inline colour is used as is, and a reference is
 * looked up by resource id. A result of 0, from an unresolved attribute or a fully transparent
 * colour, falls back to defaultValue.
 */
fun Context.getThemeColor(attributeColor: Int, @ColorRes defaultValue: Int = R.color.landazo_core_g2) : Int {
    val typedValue = TypedValue()
    val theme = this.theme
    theme.resolveAttribute(attributeColor, typedValue, true)
    var color = when(typedValue.type) {
        TypedValue.TYPE_NULL -> 0
        in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> typedValue.data
        else -> ContextCompat.getColor(this, typedValue.resourceId)
    }
    if (color == 0) {
        color = ContextCompat.getColor(this, defaultValue)
    }
    return color
}

/**
 * Only the first occurrence of each link text gets a span. If a text is absent, indexOf returns
 * -1, setSpan throws, and the catch leaves the TextView unchanged because setText runs last.
 */
internal fun TextView.makeLinks(
    vararg links: Pair<String, (View) -> Unit>,
    color: Int? = null,
    isUnderlineText: Boolean = false
) {
    try {
        val spannableString = SpannableString(this.text)
        links.forEach { link ->
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Clearing the selection removes the highlight LinkMovementMethod leaves on a
                    // tapped span before the callback runs.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderlineText
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setLinkTextColor(color ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color))
        // Without LinkMovementMethod the ClickableSpans are drawn but never get taps.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    } catch (ex: Exception) { }
}

/**
 * Inline colour styles are stripped first so the parsed text keeps the TextView's own colour.
 */
fun TextView.setHtmlText(htmlString: String) {
    val sanitizedHtmlStr = htmlString.replace(HTML_COLOR_STYLE_REGEX, "")

    val html = Html.fromHtml(
        sanitizedHtmlStr,
        Html.FROM_HTML_MODE_COMPACT
    )
    this.text = html
}

/**
 * Shows "prefix suffix" from the localized strings and makes only the suffix clickable; a tap
 * passes the first href found in url, or "" if there is none.
 */
internal fun TextView.setHtmlTextCompact(context: Context, url: String, onClicked: ((String) -> Unit)?, brandColor: Int?) {
    val localizedContext = LocaleManager.createConfigurationContext(context)
    val extractUrl = url.extractHtml() ?: ""
    val prefix = localizedContext.getString(R.string.landazo_core_community_guidelines_prefix)
    val suffix = localizedContext.getString(R.string.landazo_core_community_guidelines_suffix)
    text = "$prefix $suffix"
    val array = arrayOf(
        suffix to { _: View -> onClicked?.invoke(extractUrl) ?: Unit }
    )
    makeLinks(*array, color = brandColor, isUnderlineText = true)
}

/**
 * Swaps each URLSpan for a ClickableSpan over the same range, so a tap only calls onClicked with
 * the span's URL and opens nothing by itself; with no callback a tap does nothing.
 */
fun TextView.configureUrlClicks(shouldRemoveUnderline: Boolean = false, onClicked: ((String) -> Unit)? = null) {
    val spanText = SpannableStringBuilder.valueOf(text)
    val urlSpans = spanText.getSpans(0, spanText.length, URLSpan::class.java)

    urlSpans.forEach { urlSpan ->
        spanText.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    onClicked?.invoke(urlSpan.url)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = !shouldRemoveUnderline
                    // Using linkColor keeps links in the TextView's link colour now that the
                    // URLSpan is gone.
                    textPaint.color = textPaint.linkColor
                }
            },
            spanText.getSpanStart(urlSpan),
            spanText.getSpanEnd(urlSpan),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Removing the URLSpan keeps it from also handling the tap.
        spanText.removeSpan(urlSpan)
    }
    text = spanText
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Counts only completely visible rows; the cast throws if the layout manager is not a
 * LinearLayoutManager. With no fully visible row both ends are -1, which contains no valid index.
 */
fun RecyclerView.isCellVisible(index: Int): Boolean {
    val visibleItemRange = (layoutManager as LinearLayoutManager).run {
        IntRange(findFirstCompletelyVisibleItemPosition(), findLastCompletelyVisibleItemPosition())
    }
    return visibleItemRange.contains(index)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * otherwise lets callers pick INVISIBLE instead of GONE when the condition is false.
 */
fun View.visibleIf(condition: Boolean, otherwise: Int = View.GONE) {
    visibility = if (condition) {
        View.VISIBLE
    } else {
        otherwise
    }
}

fun List<View>.gone() = forEach { it.gone() }

/**
 * -1 means keep the current margin, so -1 itself cannot be set: updateMargins(top = 8) changes
 * only the top margin. The cast throws if the layout params lack margins.
 */
fun View.updateMargins(left: Int = -1, top: Int = -1, right: Int = -1, bottom: Int = -1) {
    val params = layoutParams as MarginLayoutParams
    params.leftMargin = if (left != -1) left else params.leftMargin
    params.topMargin = if (top != -1) top else params.topMargin
    params.rightMargin = if (right != -1) right else params.rightMargin
    params.bottomMargin = if (bottom != -1) bottom else params.bottomMargin
    layoutParams = params
}

/**
 * A null view returns at once; the view's window token names the window the keyboard is hidden
 * from.
 */
fun View?.hideKeyboard() {
    this ?: return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Does nothing when no view has focus, since currentFocus is then null.
 */
fun Activity.hideSoftKeyboard() = currentFocus.hideKeyboard()

fun View?.showKeyboard() {
    this ?: return
    // Posting waits until the view has been laid out and can take focus, which showSoftInput
    // needs.
    this.post {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    }
}

fun String.toHtmlSpan(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Returns the first href value in the string, or null when there is no anchor.
 */
fun String.extractHtml(): String? {
    val match = HTML_HREF_REGEX.find(this)
    return match?.groupValues?.getOrNull(1)
}

/**
 * Null and blank input is rejected before the regex runs.
 */
fun String?.isValidHexColor(): Boolean {
    if (this == null || this.isBlank()) return false
    return HEX_COLOR_REGEX.matches(this)
}

fun Fragment.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

// Extensions to handle px to dp
/** The call forms the screens use: an avatar by image id, dp to px on a context, a short toast. */
fun Context.loadAvatar(imageId: String?, imageView: ImageView) = showAvatarImage(imageId, imageView)

/**
 * Delegates to Int.dpToPx, which truncates toward zero.
 */
fun Context.dpToPixel(dp: Int): Int = dp.dpToPx(this)

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Converts through Float and truncates, so 5 px at a factor of 3 gives 1 dp.
 */
fun Int.pxToDp(context: Context): Int = toFloat().pxToDp(context).toInt()
fun Int.dpToPx(context: Context): Int = toFloat().dpToPx(context).toInt()

/**
 * The factor is densityDpi divided by the default 160 dpi: at 480 dpi it is 3, so 90 px gives 30
 * dp.
 */
fun Float.pxToDp(context: Context): Float =
    this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * At 480 dpi the factor is 3, so 10 dp gives 30 px.
 */
fun Float.dpToPx(context: Context): Float =
    this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Helper method to get the generic type class
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.getTypeClass(genericTypePosition: Int): Class<T> {
    // Reads type arguments from the direct superclass only: for Foo : Base<Bar, List<X>>, position
    // 0 gives Bar and position 1 gives List. A class without a parameterized superclass throws,
    // and so does a position that is out of range.
    val type = (this::class.java.genericSuperclass as? ParameterizedType)
        ?.actualTypeArguments?.get(genericTypePosition)
        ?: throw IllegalStateException("Cannot determine the type class")

    // A parameterized argument is reduced to its raw class; type variables and wildcards throw.
    return when (type) {
        is ParameterizedType -> type.rawType as Class<T>
        is Class<*> -> type as Class<T>
        else -> throw IllegalStateException("Unsupported type: $type")
    }
}

/**
 * Does nothing when the view has no background.
 */
fun View.setCustomBackgroundColor(oldColor: Int, newColor: Int) {
    background?.let {
        it.updateColor(this, oldColor, newColor)
    }
}

fun UUID.removeNewlines() = toString().removeNewlines()

/**
 * Null becomes "", and each line feed and carriage return is dropped: "a\r\nb" gives "ab".
 */
fun String?.removeNewlines(): String {
    return this.orEmpty().replace("\n", "").replace("\r", "")
}

// Extensions to access some ConversationOptions properties

internal val ConversationOptions.preConversationStyle
    get() = additionalSettings.preConversationSettings.preConversationStyle

/**
 * Shortcut into the conversation settings, read fresh on each access.
 */
internal val ConversationOptions.conversationStyle
    get() = additionalSettings.conversationSettings.conversationStyle

internal val ConversationOptions.commentCreationStyle
    get() = additionalSettings.commentCreationSettings.commentCreationStyle

/**
 * Null when articleSettings is null.
 */
internal val ConversationOptions.article get() = articleSettings?.localArticle

/**
 * Emits [initialValue] first, then every value of this flow
 */
fun <T> Flow<T>.onStart(initialValue: T): Flow<T> = flow {
    // Differs from the kotlinx onStart operator because it takes a value, not an action; the value
    // is emitted before collection of the upstream begins.
    emit(initialValue)
    this@onStart.collect { emit(it) }
}

/**
 * Emits the values of this flow only while the latest value of [other] satisfies [condition]
 */
fun <T : Any, R> Flow<T>.dependOn(other: Flow<R>, condition: ((R) -> Boolean)? = null): Flow<T> =
    combine(this, other) { value, otherValue ->
        if (condition != null && !condition(otherValue)) null else value
    }.filterNotNull()

/**
 * Launches a coroutine in scope on the given context and runs action for the first value only.
 */
fun <T> Flow<T>.observeOnce(scope: CoroutineScope, coroutineContext: CoroutineContext, action: (T) -> Unit) {
    scope.launch(coroutineContext) {
        observeOnce(action)
    }
}

/**
 * first suspends until the first value, cancels collection after it, and throws
 * NoSuchElementException if the flow completes without emitting.
 */
suspend fun <T> Flow<T>.observeOnce(action: (T) -> Unit) {
    action(first())
}

/**
 * The default Dispatchers.Default runs action off the main thread, so callers that touch views
 * must pass a main-thread context.
 */
fun <T> LiveData<T>.observeOnce(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext = Dispatchers.Default,
    action: (T) -> Unit
) {
    asFlow().observeOnce(scope, coroutineContext, action)
}

fun SpannableString.setupUserMentions(
    context: Context,
    content: Content,
    onTextItemClick: (Content) -> Unit
) {
    // An out-of-range pair is skipped, and the pairs after it still get their spans.
    content.indexes?.forEach { (start, end) ->
        if (start < 0 || end > length) return@forEach
        // The foreground span colours the mention in the brand colour; clicks also need a
        // LinkMovementMethod on the TextView, which this function does not set.
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.landazo_core_brand_color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTextItemClick(content)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super sets the link colour and an underline, and the underline is turned off
                    // after it.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Keeps the upstream active for 5000 ms after the last subscriber leaves, so a short gap in
 * subscribers does not restart it.
 */
val SharingStarted.Companion.WhileSubscribed5s: SharingStarted
    get() = SharingStarted.WhileSubscribed(5000L)

/**
 * Returns the registered listener; the caller must keep it to pass to
 * removeKeyboardVisibilityListener. The visibility flag and height live in this closure and are
 * shared across layout passes.
 */
fun View.addKeyboardVisibilityListener(
    onKeyboardVisibilityChanged: (Boolean, Int) -> Unit,
    onKeyboardDismissed: (() -> Unit)?
): ViewTreeObserver.OnGlobalLayoutListener {
    var isKeyboardVisible = false
    var keyboardHeight = 0
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Height of the root view below the visible frame; it counts as the keyboard only above
        // the threshold.
        var hiddenHeight = rootView.height - rect.bottom
        // More than 200dp hidden below the visible frame is taken as the keyboard
        val isVisible = hiddenHeight > (200 * resources.displayMetrics.density).toInt()
        if (!isVisible) {
            hiddenHeight = 0
        }
        val wasVisible = isKeyboardVisible
        // Callbacks fire only when visibility or height changes, so repeated layout passes with
        // the same values stay silent.
        if (isVisible != wasVisible || hiddenHeight != keyboardHeight) {
            isKeyboardVisible = isVisible
            keyboardHeight = hiddenHeight
            onKeyboardVisibilityChanged(isVisible, keyboardHeight)
            // Dismissal is reported only on a visible-to-hidden change, after the visibility
            // callback.
            if (wasVisible && !isKeyboardVisible) {
                onKeyboardDismissed?.invoke()
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

fun View.removeKeyboardVisibilityListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Returns value only when the receiver is null.
 */
fun <T> T?.orDefault(value: T): T = this ?: value
