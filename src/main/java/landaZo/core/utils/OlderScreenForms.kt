package landaZo.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/*
 * The call forms the older activity screens (profile, notifications) use for helpers that stand
 * here under other names.
 */

/** An avatar by its image id. */
fun loadImage(context: Context, imageId: String?, imageView: ImageView) = context.showAvatarImage(imageId, imageView)

/** The avatar of a post's writer, by image id. */
fun loadUserImage(context: Context, imageId: String?, imageView: ImageView) = context.showAvatarImage(imageId, imageView)

/** The picture of the article a post was written under. */
fun loadArticleImage(context: Context, url: String?, imageView: ImageView) = context.showArticleImage(url, imageView)

/** The article thumbnail of the older conversation screen's header. */
@JvmName("loadArticleThumbnail")
fun Context.loadImage(url: String?, imageView: ImageView) = showArticleImage(url, imageView)

/** Each given part of this text runs its action when tapped. */
internal fun TextView.applyClickableSpans(vararg spans: Pair<String, () -> Unit>) =
    makeLinks(*spans.map { (text, action) -> text to { _: View -> action() } }.toTypedArray())

/** [onBottomReached] runs each time a downward scroll reaches the end of the list. */
fun RecyclerView.setOnBottomReachedListener(onBottomReached: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) onBottomReached()
        }
    })
}

/** Dark mode of a screen: window and status bar in [darkColor], with light status bar icons. */
fun enableDarkMode(activity: Activity, @ColorInt darkColor: Int) {
    activity.window.decorView.setBackgroundColor(darkColor)
    activity.setStatusBarColor(darkColor)
    activity.showLightStatusBarIcons()
}

/** Light mode of a screen: dark status bar icons. */
fun disableDarkMode(activity: Activity) = activity.showDarkStatusBarIcons()
