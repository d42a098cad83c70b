/*
 * Shows a Vimeo video in a WebView. The Factory makes a VimeoFrame from VimeoFrameParams for the
 * "vimeo" type key, and the frame reports VIEW_TYPE_VIMEO, which the ViewHolderFactory maps to a
 * holder inflated from the vimeo_frame layout. On bind the holder loads the player URL with the
 * video id appended; on unbind it loads about:blank. It pauses and resumes the WebView as the
 * frame disappears and appears. The holder is injected from the application's NewsKit component in
 * init, so the application context must implement HasNewsKitComponent.
 */
package com.sylavel.newskit.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.VimeoFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import java.io.File

/**
 * Frame that plays a Vimeo video, by its id, in the Vimeo web player.
 */
open class VimeoFrame(context: Context, params: VimeoFrameParams) : Frame<VimeoFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_VIMEO

    override fun setFrameTextStyle() {
        // No text
    }

    open class Factory : FrameFactory<VimeoFrameParams> {
        override fun make(context: Context, params: VimeoFrameParams): Frame<*> = VimeoFrame(context, params)
        override fun typeKey(): String = "vimeo"
        override fun paramClass(): Class<VimeoFrameParams> = VimeoFrameParams::class.java
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<VimeoFrame>(itemView) {

        /** Filled by the NewsKit component in init. */
        lateinit var appConfig: NKAppConfig
        /** The HTTP cache folder, where the web player's cache is kept. */
        lateinit var cacheDir: File

        protected val webView: WebView = itemView.findViewById(R.id.vimeo_web_view)

        /**
         * Injection runs first, so appConfig and cacheDir are set before any other code in the
         * holder runs; a failed cast throws ClassCastException.
         */
        init {
            (itemView.context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
            // These settings are made once per holder, before any bind loads a page, so every
            // video loaded into this WebView runs with JavaScript, DOM storage and autoplay
            // without a tap.
            @SuppressLint("SetJavaScriptEnabled")
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
        }

        override fun bind(frame: VimeoFrame) {
            super.bind(frame)
            // A null videoId loads nothing; for example, id "123" loads PLAYER_URL + "123".
            frame.params.videoId?.let { webView.loadUrl(PLAYER_URL + it) }
        }

        override fun unbind() {
            super.unbind()
            // Replacing the player page with a blank one ends the old video's page, so a recycled
            // holder doesn't keep it running.
            webView.loadUrl("about:blank")
        }

        override fun onDisappear() {
            super.onDisappear()
            // Pausing the WebView while the frame is off screen is undone by onResume in onAppear.
            webView.onPause()
        }

        override fun onAppear() {
            super.onAppear()
            webView.onResume()
        }

        override fun needsLifeCycle(): Boolean = true
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_VIMEO)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.vimeo_frame, parent, false))
    }

    companion object {
        /**
         * Shared by getViewType and ViewHolderFactory.getViewTypes, so frames of this class are
         * given this holder.
         */
        const val VIEW_TYPE_VIMEO = "VimeoFrame.VIEW_TYPE_VIMEO"
        const val PLAYER_URL = "https://player.vimeo.com/video/"
    }
}
