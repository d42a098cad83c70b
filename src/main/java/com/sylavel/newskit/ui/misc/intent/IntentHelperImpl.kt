/*
 * Builds the Intents the app uses to open app settings, video, Hulu and YouTube players, image
 * galleries, a web view, local files, theater screens, Twitter links and share-quote screens.
 * Several builders aim explicit intents at the activity classes held in the open properties at the
 * end, so a subclass can retarget them without overriding the builder. Arguments travel as extras
 * under fixed string keys that the target screens read back. The YouTube and open-file builders
 * check resolution through isIntentSafe and return null when no activity can handle the intent,
 * while the Twitter builder uses that check to choose between two intents.
 */
package com.sylavel.newskit.ui.misc.intent

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.annotation.CallSuper
import androidx.core.content.FileProvider
import com.google.android.youtube.player.YouTubeIntents
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.video.VideoPlayerActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.activity.YoutubeFullscreenActivity
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.share.ShareQuoteTheaterActivity
import com.sylavel.newskit.ui.video.HuluPlayerActivity
import java.io.File

open class IntentHelperImpl(
    protected val ctx: Context,
    protected val appConfig: NKAppConfig,
    protected val videoUriTransformer: VideoUriTransformer
) : IntentHelper {

    companion object {
        /**
         * Package that createTwitterIntent pins its first intent to so the link opens in that app
         * when it is installed.
         */
        const val TWITTER_PACKAGE = "com.twitter.android"
    }

    @CallSuper
    override fun createAppSettingsIntent(bundle: Bundle?): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Produces a "package:<this app's package>" URI, which the details settings action uses to
        // pick which app's screen to show.
        intent.data = Uri.fromParts("package", ctx.packageName, null)
        bundle?.run { intent.putExtras(bundle) }
        return intent
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities accepting CATEGORY_DEFAULT, the set an
     * implicit startActivity would match; true when at least one is found.
     */
    override fun isIntentSafe(intent: Intent): Boolean =
        ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .isNotEmpty()

    /**
     * The raw url goes through videoUriTransformer before VideoPlayerActivity.ExtrasBuilder merges
     * the resulting uri with the caller bundle; a null initialVolume is handed to the builder
     * unchanged.
     */
    open fun createVideoIntent(url: String, initialVolume: Float?, bundle: Bundle?): Intent =
        videoUriTransformer.transform(url).let { uri ->
            Intent(ctx, videoPlayerActivity).putExtras(
                VideoPlayerActivity.ExtrasBuilder(uri, bundle).apply {
                    setInitialVolume(initialVolume)
                }.build()
            )
        }

    open fun createYouTubeIntent(activity: Activity, videoId: String): Intent? {
        val key = appConfig.youtubeDeveloperKey
        // The standalone player path needs the YouTube app installed, able to resolve its play
        // intent, and a developer key in appConfig; if any of these fails, a plain VIEW intent on
        // the formatted video URL is used instead.
        val intent = if (YouTubeIntents.isYouTubeInstalled(ctx)
            && YouTubeIntents.canResolvePlayVideoIntent(ctx)
            && key != null
        ) {
            YouTubeStandalonePlayer.createVideoIntent(
                activity,
                key,
                videoId
            )
        } else {
            val url = ctx.getString(R.string.youtube_video_url, videoId)
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        // Either branch yields null when nothing on the device resolves it.
        return intent.takeIf { isIntentSafe(it) }
    }

    override fun createYouTubeCustomIntent(activity: Activity, videoId: String): Intent {
        return YoutubeFullscreenActivity.createIntent(activity, videoId)
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Intent =
        Intent(ctx, huluPlayerActivity).apply {
            // Caller extras are copied first, so the hulu_url written next replaces any value
            // under that key in the bundle.
            bundle?.apply {
                putExtras(this)
            }
            putExtra("hulu_url", huluUrl)
        }

    @CallSuper
    override fun createImageGalleryIntent(
        imageData: List<Any?>, colorStyles: Map<String, Any>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent {
        return Intent(ctx, imageGalleryActivity).apply {
            (bundle ?: Bundle()).apply {
                putSerializable("imageData", ArrayList(imageData))
                putSerializable("colorStyle", HashMap(colorStyles))
                putInt("currentIndex", index)
                putSerializable("containerInfo", containerInfo)
                putExtras(this)
            }
        }
    }

    override fun createGalleryIntent(
        imageData: List<Any?>, colorStyles: Map<String, Any>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent {
        // Same extras as createImageGalleryIntent, but aimed at galleryActivity.
        return Intent(ctx, galleryActivity).apply {
            (bundle ?: Bundle()).apply {
                putSerializable("imageData", ArrayList(imageData))
                putSerializable("colorStyle", HashMap(colorStyles))
                putInt("currentIndex", index)
                putSerializable("containerInfo", containerInfo)
                putExtras(this)
            }
        }
    }

    @CallSuper
    override fun createOpenFileIntent(file: File): Intent? {
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException for a file outside the paths configured for that authority.
        val contentUri = FileProvider.getUriForFile(
            ctx,
            "${ctx.packageName}.fileprovider",
            file
        )
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, getMimeType(contentUri))
            // The read grant lets the receiving app open the content URI; NO_HISTORY keeps the
            // viewer off the back stack.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }.takeIf { isIntentSafe(it) }
    }

    protected open fun getMimeType(uri: Uri): String? {
        // FileProvider URIs have the content scheme and are typed by the resolver; other URIs fall
        // back to the extension, e.g. ".../Report.PDF" gives "PDF", lowercased to "pdf" and mapped
        // to "application/pdf".
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            ctx.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
    }

    @CallSuper
    override fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<JavascriptConfig>?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Intent = Intent(ctx, webViewActivity).apply {
        // Caller extras go in first, so the explicit keys below override matching keys in the
        // bundle.
        bundle?.let { putExtras(it) }
        putExtra("Web Url", url)
        // The script list is added only when non-null, so readers must handle the key being
        // absent.
        injectedJsAndroid?.run {
            putExtra("Script", ArrayList(this))
        }
        putExtra("Container info", containerInfo)
        putExtra("js enabled", isJavascriptEnabled)
        putExtra("multi window support", isMultipleWindowsSupported)
        putExtra("dom storage enabled", isDomStorageEnabled)
    }

    /**
     * componentType is not used; only "article" and "collection" are mapped, and any other type
     * throws UnsupportedOperationException.
     */
    open fun createTheaterTypeIntent(
        type: String,
        componentType: IntentHelper.Companion.AndroidComponentType
    ): Intent = when (type) {
        "article" -> Intent(ctx, ArticleTheaterActivity::class.java)
        "collection" -> Intent(ctx, CollectionTheaterActivity::class.java)
        else -> throw UnsupportedOperationException("Unsupported theater type `$type`")
    }

    override fun createTheaterTypeIntent(type: String) = createTheaterTypeIntent(
        type = type,
        componentType = IntentHelper.Companion.AndroidComponentType.Activity
    )

    @CallSuper
    override fun createScreenIntent(
        type: String,
        screenIds: List<Any>,
        colorStyles: Map<String, Any>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        bundle: Bundle?
    ): Intent = createTheaterTypeIntent(type).apply {
        (bundle ?: Bundle()).apply {
            putString("TheaterActivity.title", title)
            putString("TheaterActivity.targetScreenId", screenId)
            putString("TheaterActivity.theaterId", theaterId)
            // Each id is stringified, e.g. [12, "a"] becomes ["12", "a"].
            putStringArrayList("TheaterActivity.screenIds", ArrayList(screenIds.map(Any::toString)))
            putSerializable("TheaterActivity.colorStyles", HashMap(colorStyles))
            putExtras(this)
        }
    }

    override fun createDeepLinkIntent(
        uri: Uri,
        colorStyles: Map<String, Any?>
    ): Intent? {
        throw UnsupportedOperationException()
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Intent =
        Intent(Intent.ACTION_VIEW, uri).apply {
            bundle?.let { putExtras(it) }
            setPackage(TWITTER_PACKAGE)
        }.takeIf { isIntentSafe(it) } ?: Intent(Intent.ACTION_VIEW, uri).apply {
            bundle?.let { putExtras(it) }
            setPackage(null)
        }

    override fun createShareQuoteIntent(
        shareQuoteText: String,
        theaterId: String?,
        screenId: String,
        colorStyles: Map<String, Any>,
        extras: Bundle?
    ): Intent =
        createScreenIntent(
            "article",
            listOf(screenId),
            colorStyles,
            screenId,
            theaterId,
            ctx.getString(R.string.share_quote),
            extras
        ).apply {
            putExtra("SHARE_QUOTE_TEXT", shareQuoteText)
            // Replacing the component sends the intent to ShareQuoteTheaterActivity, so the
            // article theater class only serves to build the extras.
            component = ComponentName(ctx, ShareQuoteTheaterActivity::class.java)
        }

    /**
     * Overriding any of these target classes changes where the matching builder sends its intent.
     */
    open val videoPlayerActivity: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java

    open val huluPlayerActivity: Class<out HuluPlayerActivity> = HuluPlayerActivity::class.java

    open val imageGalleryActivity: Class<out FullscreenImageGalleryActivity> =
        FullscreenImageGalleryActivity::class.java

    open val galleryActivity: Class<out FullscreenGalleryActivity> = FullscreenGalleryActivity::class.java

    open val webViewActivity: Class<out WebViewActivity> = WebViewActivity::class.java
}
