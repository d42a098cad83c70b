/*
 * Builds the app's navigation intents on top of IntentHelperImpl, replacing the base routes for
 * theaters, web views, settings, deep links, galleries and YouTube, and leaving everything else to
 * the superclass. Article and collection theaters take their activity classes from
 * RouterFlavorIntentImpl, and getArticleIntent adds screen and theater extras to that theater
 * intent. The OpenWeb comments flow works differently. It first installs a login delegate on the
 * shared OpenWeb manager, then asks that manager for a conversation intent. It hands that intent
 * to the caller through OWCallbackWrapper instead of returning it.
 */
package com.wellarex.nypost.ui.router

import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl
import com.wellarex.nypost.comments.NYPAnalyticsEventDelegate
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity
import com.wellarex.nypost.ui.settings.SettingsActivity
import com.wellarex.nypost.ui.webview.NYPWebViewActivity
import com.wellarex.nypost.ui.youtube.NYPYoutubeFullscreenActivity

import kotlinx.coroutines.runBlocking

import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.Article
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleInformationStrategy
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.ui.authentication.LoginDelegate
import landaZo.sdk.OpenWeb

import timber.log.Timber

class NYPIntentHelper(ctx: Context, config: NKAppConfig, videoUriTransformer: VideoUriTransformer) : IntentHelperImpl(ctx, config, videoUriTransformer) {

    /**
     * Supplies the article, collection and podcast-info destinations that createTheaterTypeIntent
     * and getPodcastInfoIntent use.
     */
    private val routerFlavorIntent: RouterFlavorIntentInt = RouterFlavorIntentImpl()

    /**
     * Only the "article" and "collection" types go to app activities; any other type, for example
     * "video", falls back to the superclass mapping.
     */
    override fun createTheaterTypeIntent(type: String): Intent =
        when (type) {
            "article" -> Intent(ctx, routerFlavorIntent.getArticleIntentClass())
            "collection" -> Intent(ctx, routerFlavorIntent.getCollectionIntentClass())
            else -> super.createTheaterTypeIntent(type)
        }

    /**
     * Only the URL reaches NYPWebViewActivity; the JavaScript, container, window, DOM storage and
     * extra-bundle arguments are not used.
     */
    override fun createWebViewIntent(url: String, injectedJsAndroid: List<JavascriptConfig>?, containerInfo: ContainerInfo?, isJavascriptEnabled: Boolean, isMultipleWindowsSupported: Boolean, isDomStorageEnabled: Boolean, additional: Bundle?): Intent {
        return NYPWebViewActivity.getIntent(ctx, url)
    }

    /**
     * Always opens the notifications settings screen; the bundle is not passed on.
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Intent {
        return SettingsActivity.createNotificationsIntent(ctx, null)
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, Any?>): Intent {
        // runBlocking holds the calling thread until NYPDeepLinkDestination has resolved the URI,
        // so the caller gets a finished Intent; colorStyles is not used.
        return runBlocking {
            NYPDeepLinkDestination(ctx).getIntentForDeepLink(uri)
        }
    }

    override fun createScreenIntent(type: String, screenIds: List<Any>, colorStyles: Map<String, Any>, screenId: String?, theaterId: String?, title: String?, bundle: Bundle?): Intent {
        // Starts from the superclass intent and adds extras only for article screens; title may be
        // null.
        val intent = super.createScreenIntent(type, screenIds, colorStyles, screenId, theaterId, title, bundle)
        if(type == "article"){
            intent.extras?.putString("title", title)  // store title if exist for future reference
            intent.putExtra("title", title)  // store title if exist for future reference
        }
        return intent
    }

    override fun createImageGalleryIntent(imageData: List<Any?>, colorStyles: Map<String, Any>, index: Int, containerInfo: ContainerInfo?, screenExtras: Bundle?): Intent {
        // Entries that are not ImageData are dropped, and index is passed unchanged, so it counts
        // positions in the filtered list, not the original one; the toolbar title is empty and the
        // title comes from containerInfo.
        return createImageGalleryIntent(imageData.filterIsInstance<ImageData>(), index, "", containerInfo?.title, containerInfo, null, null, false)
    }

    /**
     * Every parameter has a default, so callers pass only what they need; all values go unchanged
     * to AbsGalleryActivity.createIntent with ctx as the context.
     */
    fun createImageGalleryIntent(imageData: List<ImageData> = emptyList(),
                                 index: Int = 0,
                                 toolbarTitle: String? = "",
                                 title: String? = "",
                                 containerInfo: ContainerInfo? = null,
                                 vendorExtensions: NYPVendorExtensions? = null,
                                 articleMetadata: NYPArticleMetadata? = null,
                                 isInline: Boolean = false
                                 ): Intent  =
        AbsGalleryActivity.createIntent(
            context = ctx,
            imageDataList = imageData,
            toolbarTitle = toolbarTitle,
            index = index,
            title = title,
            containerInfo = containerInfo,
            vendorExtensions = vendorExtensions,
            articleMetadata = articleMetadata,
            isInline = isInline
        )

    /**
     * Returns nothing; the conversation Intent reaches the caller only through owCallbackWrapper,
     * and only on success.
     */
    fun getOWCommentsActivityIntent(conversationId: String, articleURL: String, owCallbackWrapper: OWCallbackWrapper, isDarkModeOn: Boolean) {
        getOWRegisteredActivityIntent(conversationId, articleURL, owCallbackWrapper, isDarkModeOn)
    }

    private fun getOWRegisteredActivityIntent(conversationId: String, articleURL: String, owCallbackWrapper: OWCallbackWrapper, isDarkModeOn: Boolean) {

        // Overwrites the shared item name on NYPAnalyticsEventDelegate with this article's URL on
        // every call.
        NYPAnalyticsEventDelegate.itemName = articleURL

        // The delegate is set on the global OpenWeb manager before the conversation is requested,
        // replacing any delegate from an earlier call; it opens the same screen as
        // getOWLoginIntent with the context OpenWeb passes in.
        OpenWeb.manager.ui.authentication.loginDelegate = object : LoginDelegate {
            override fun startLoginUIFlow(activityContext: Context) {
                Timber.i("startLoginUIFlow triggered. Context from OpenWeb: %s", activityContext)

                val loginIntent = getOWLoginIntent()

                // Add FLAG_ACTIVITY_NEW_TASK if the provided context is not an Activity instance,
                // as startActivity from a non-Activity context requires this flag.
                if (activityContext !is Activity) {
                    Timber.w("Context for starting login UI is not an Activity. Adding FLAG_ACTIVITY_NEW_TASK. Context: %s", activityContext)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Exceptions from the launch are logged and not rethrown into OpenWeb.
                try {
                    activityContext.startActivity(loginIntent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Timber.e(e, "Failed to start LoginRegisterActivity. Is it declared in the Manifest?")
                } catch (e: Exception) {
                    Timber.e(e, "Exception when starting LoginRegisterActivity.")
                }
            }
        }

        // The article is described to OpenWeb locally by its URL alone, with default additional
        // settings.
        val article = Article(articleURL)
        val settings = OWArticleSettings(
            articleInformationStrategy = OWArticleInformationStrategy.Local(article)
        )
        val additionalSettings = OWAdditionalSettings()

        OpenWeb.manager.ui.flows.intents.getConversation(
            conversationId,
            settings,
            additionalSettings,
            null,
            object : SpotCallback<Intent> {
                override fun onFailure(exception: SpotException) {
                    // The wrapper hears only about success; a failure is logged only when the
                    // exception carries a cause.
                    val cause = exception.cause
                    if (cause != null) {
                        Timber.e(cause, "LandaZo exception getting conversation Intent: ${exception.message}")
                    }
                }

                override fun onSuccess(response: Intent) {
                    owCallbackWrapper.onSuccess(response)
                }
            }
        )
    }

    fun getOWLoginIntent() : Intent {
        return LoginRegisterActivity.getIntent(ctx)
    }

    /**
     * Builds an article theater showing one screen; getArticleIntent("123", "t1") gives
     * targetScreenId "123", theaterId "t1" and screenIds ["123"], and only a non-null campaignUrl
     * adds DEEPLINK_SCREEN_EXTRA.
     */
    fun getArticleIntent(screenID: String, theaterID : String, campaignUrl : String? = null): Intent {
        val intent = createTheaterTypeIntent("article")
        intent.putExtra("TheaterActivity.targetScreenId", screenID)
        intent.putExtra("TheaterActivity.theaterId", theaterID)
        intent.putStringArrayListExtra("TheaterActivity.screenIds", arrayListOf(screenID))
        campaignUrl?.let {
            intent.putExtra("DEEPLINK_SCREEN_EXTRA", campaignUrl)
        }
        return intent
    }

    fun getPodcastInfoIntent(context: Context, title: String, info: String): Intent {
        return routerFlavorIntent.getPodcastInfoIntent(context, title, info)
    }

    /**
     * Does not call the superclass; always opens NYPYoutubeFullscreenActivity for videoId.
     */
    override fun createYouTubeCustomIntent(activity: Activity, videoId:String) : Intent {
        return NYPYoutubeFullscreenActivity.createIntent(activity, videoId)
    }

    /**
     * A single-method interface, so callers can pass a lambda to receive the conversation Intent.
     */
    fun interface OWCallbackWrapper {
        fun onSuccess(intent: Intent)
    }
}
