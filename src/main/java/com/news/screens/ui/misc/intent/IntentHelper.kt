/*
 * Declares builders that return Intents for screens, galleries, web views, players, deep links,
 * sharing and app settings, plus a check that takes an Intent and returns a Boolean. Most builders
 * also take an optional Bundle or extras, and several take a color style map and a ContainerInfo.
 */
package com.news.screens.ui.misc.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.JavascriptConfig
import java.io.File

interface IntentHelper {

    fun isIntentSafe(intent: Intent): Boolean

    fun createAppSettingsIntent(bundle: Bundle? = null): Intent

    fun createYouTubeCustomIntent(activity: Activity, videoId: String): Intent

    fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Intent

    /**
     * Here index defaults to 0 and bundle to null, while createGalleryIntent below takes the same
     * parameters with no defaults.
     */
    fun createImageGalleryIntent(
        imageData: List<Any?>,
        colorStyles: Map<String, Any>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent

    fun createGalleryIntent(
        imageData: List<Any?>,
        colorStyles: Map<String, Any>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent

    /**
     * This and createDeepLinkIntent are the only builders with a nullable result, so callers must
     * handle a null Intent.
     */
    fun createOpenFileIntent(file: File): Intent?

    fun createWebViewIntent(
        url: String, injectedJsAndroid: List<JavascriptConfig>? = null,
        containerInfo: ContainerInfo? = null,
        isJavascriptEnabled: Boolean = false,
        isMultipleWindowsSupported: Boolean = false,
        isDomStorageEnabled: Boolean = false,
        bundle: Bundle? = null
    ): Intent

    fun createTheaterTypeIntent(type: String): Intent

    fun createScreenIntent(
        type: String, screenIds: List<Any>, colorStyles: Map<String, Any>,
        screenId: String?, theaterId: String?, title: String?, extras: Bundle?
    ): Intent

    fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, Any?> = emptyMap()): Intent?

    fun createTwitterIntent(uri: Uri, bundle: Bundle? = null): Intent

    /**
     * theaterId has a default but comes before the required screenId, so a caller that leaves it
     * out must pass screenId by name.
     */
    fun createShareQuoteIntent(
        shareQuoteText: String,
        theaterId: String? = null,
        screenId: String,
        colorStyles: Map<String, Any> = emptyMap(),
        extras: Bundle? = null
    ): Intent

    companion object {
        enum class AndroidComponentType {
            Activity,
            Fragment
        }
    }
}
