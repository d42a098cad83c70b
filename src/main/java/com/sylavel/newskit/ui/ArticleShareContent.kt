/*
 * Builds an ACTION_SEND intent carrying the article's title, text and subject, then passes it to a
 * listener that starts it (optionally inside a chooser) and posts a ShareEvent. prepareIntent
 * attaches an image by one of three paths: a given imageUri is attached at once; otherwise a
 * thumbnailUrl is loaded as a bitmap, saved on the background dispatcher and attached on the main
 * dispatcher; otherwise the intent is sent with text only. Collaborators come from the
 * application's component, which fills the Injected holder during construction.
 */
package com.sylavel.newskit.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.di.HasNewsKitComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Builds and launches a share intent for an article, optionally attaching an image
 * either from a given uri or from a thumbnail url that is downloaded and saved first.
 */
open class ArticleShareContent protected constructor(builder: Builder) {

    companion object {
        const val IMAGES_DIR = "images"
        const val INTENT_TYPE = "text/plain"
    }

    /**
     * The init block fills this holder. Its lateinit fields throw if they are read before
     * injection, so the getters below read through it only when called.
     */
    private val injected: Injected = Injected()

    /** Dispatcher the share intent is finished on. Defaults to Dispatchers.Main. */
    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /** Dispatcher the thumbnail is saved on. Defaults to Dispatchers.IO. */
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected val text: String? = builder.text
    protected val title: String? = builder.title
    protected val context: Context = builder.context
    protected val imageUri: Uri? = builder.imageUri
    protected val thumbnailUrl: String? = builder.thumbnailUrl
    protected val subject: String? = builder.subject
    protected val containerInfo: ContainerInfo = builder.containerInfo
    protected val withChooser: Boolean = builder.withChooser

    /**
     * The cast requires the Application to implement HasNewsKitComponent; if it does not,
     * construction fails with a ClassCastException.
     */
    init {
        context.applicationContext.also {
            (it as HasNewsKitComponent).newsKitComponent.inject(injected)
        }
    }

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val bitmapSaver: BitmapSaver
        get() = injected.bitmapSaver

    protected val versionChecker: VersionChecker
        get() = injected.versionChecker

    open fun startShare() {
        prepareIntent(object : PrepareIntentListener {
            override fun onIntentPrepared(intent: Intent) {
                // With a chooser, the prepared intent becomes the chooser's target. The chooser
                // gets its own FLAG_ACTIVITY_NEW_TASK so it can be started from a non-activity
                // context.
                val share = if (withChooser) {
                    Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    intent
                }
                context.startActivity(share)

                // The event is sent right after startActivity returns, on whichever thread called
                // the listener. It reports that the share was launched, not that a share
                // completed.
                eventBus.send(ShareEvent(containerInfo))
            }
        })
    }

    protected open fun prepareIntent(listener: PrepareIntentListener) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Grant flags are set up front so that whichever image uri is attached later can be read
        // by the receiving app.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_TITLE, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.type = intentType

        // An explicit imageUri takes priority: thumbnailUrl is ignored, and the listener is called
        // synchronously before prepareIntent returns.
        imageUri?.let {
            intent.putExtra(Intent.EXTRA_STREAM, it)
            return listener.onIntentPrepared(intent)
        }

        // On this asynchronous path prepareIntent returns right away and the listener runs later
        // from the loader callback. Callers must not assume the share has started when startShare
        // returns.
        thumbnailUrl?.let { uri ->
            imageLoader.loadBitmapAsync(context, uri, object : ImageLoader.BitmapCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    // The save runs on backgroundDispatcher, and the coroutine resumes on
                    // mainDispatcher before it changes the intent and starts the share.
                    CoroutineScope(mainDispatcher).launch {
                        val imageUri = withContext(backgroundDispatcher) {
                            bitmapSaver.save(context, bitmap, IMAGES_DIR)
                        }

                        // If the save returns null, the intent is still delivered, just without an
                        // image.
                        if (imageUri != null) {
                            // On Q and newer, each activity that matches the intent is granted
                            // read and write access to the saved uri, and the uri is also set as
                            // data and clip data. Older versions attach it only as EXTRA_STREAM.
                            if (versionChecker.isQOrNewer()) {
                                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                        .forEach {
                                            context.grantUriPermission(
                                                    it.activityInfo.packageName,
                                                    imageUri,
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                            or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            )
                                        }
                                intent.setDataAndType(imageUri, intentType)
                                intent.clipData = ClipData.newUri(context.contentResolver, "thumbnail", imageUri)
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                            }
                        }

                        listener.onIntentPrepared(intent)
                    }
                }

                // A failed thumbnail load still shares the text-only intent. The listener runs on
                // whatever thread the loader uses for onError, not on mainDispatcher.
                override fun onError() {
                    Timber.e("Article share: Thumbnail failed to load for $thumbnailUrl")
                    listener.onIntentPrepared(intent)
                }
            })
            return
        }

        listener.onIntentPrepared(intent)
    }

    /**
     * Subclasses can override this to change the MIME type, which is used both for the base intent
     * and in setDataAndType for the saved image.
     */
    open val intentType: String
        get() = INTENT_TYPE

    fun clear() {
    }

    /**
     * Receives the finished intent from prepareIntent, either synchronously or after the thumbnail
     * has been processed.
     */
    interface PrepareIntentListener {
        fun onIntentPrepared(intent: Intent)
    }

    /**
     * inject must set every field here before any of the delegating getters above is read.
     */
    class Injected {
        lateinit var eventBus: EventBus
        lateinit var imageLoader: ImageLoader
        lateinit var bitmapSaver: BitmapSaver
        lateinit var versionChecker: VersionChecker
    }

    /**
     * Only context and containerInfo are required. withChooser defaults to true and every other
     * field to null, so a bare create() shares an intent whose title, text and subject extras are
     * null.
     */
    class Builder(context: Context, containerInfo: ContainerInfo) {
        val context: Context = context
        val containerInfo: ContainerInfo = containerInfo
        var title: String? = null
            private set
        var text: String? = null
            private set
        var subject: String? = null
            private set
        var imageUri: Uri? = null
            private set
        var thumbnailUrl: String? = null
            private set
        var withChooser: Boolean = true
            private set

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setText(text: String?): Builder = apply { this.text = text }

        fun setSubject(subject: String?): Builder = apply { this.subject = subject }

        fun setImageUri(imageUri: Uri?): Builder = apply { this.imageUri = imageUri }

        fun setThumbnailUrl(thumbnailUrl: String?): Builder = apply { this.thumbnailUrl = thumbnailUrl }

        fun setWithChooser(withChooser: Boolean): Builder = apply { this.withChooser = withChooser }

        /**
         * Always builds the base class, because the constructor is protected and subclasses must
         * be constructed through their own path.
         */
        fun create(): ArticleShareContent = ArticleShareContent(this)
    }
}
