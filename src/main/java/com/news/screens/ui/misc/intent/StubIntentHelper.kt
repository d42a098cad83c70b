/*
 * Implements IntentHelper with members that each throw UnsupportedOperationException, so the type
 * can be supplied but any call fails at runtime. Most overrides narrow their return type to
 * Nothing, which Kotlin accepts as a subtype of Boolean, Intent and Intent?.
 */
package com.news.screens.ui.misc.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.JavascriptConfig
import java.io.File

/**
 * The overrides repeat no default arguments because Kotlin forbids them on overriding functions;
 * calls still get the interface's defaults, such as a null bundle for createAppSettingsIntent.
 */
class StubIntentHelper : IntentHelper {

    /**
     * Called through a StubIntentHelper reference, this is typed Nothing, so the compiler treats
     * code after it as unreachable; through an IntentHelper reference it is still typed Boolean.
     */
    override fun isIntentSafe(intent: Intent): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createAppSettingsIntent(bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike its neighbours this keeps the declared Intent return type, as createTheaterTypeIntent
     * does, and both still throw.
     */
    override fun createYouTubeCustomIntent(activity: Activity, videoId: String): Intent {
        throw UnsupportedOperationException()
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createImageGalleryIntent(
        imageData: List<Any?>,
        colorStyles: Map<String, Any>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createGalleryIntent(
        imageData: List<Any?>,
        colorStyles: Map<String, Any>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * The interface's nullable Intent? is narrowed to Nothing here, as it is for
     * createDeepLinkIntent.
     */
    override fun createOpenFileIntent(file: File): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createWebViewIntent(
        url: String, injectedJsAndroid: List<JavascriptConfig>?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTheaterTypeIntent(type: String): Intent {
        throw UnsupportedOperationException()
    }

    override fun createScreenIntent(
        type: String,
        screenIds: List<Any>,
        colorStyles: Map<String, Any>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, Any?>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createShareQuoteIntent(
        shareQuoteText: String,
        theaterId: String?,
        screenId: String,
        colorStyles: Map<String, Any>,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }
}
