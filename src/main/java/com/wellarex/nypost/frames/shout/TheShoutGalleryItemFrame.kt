/*
 * Renders one gallery item in a "shout" list as a frame whose params supply an image, a title, a
 * call-to-action button and an optional video. Factory builds the frame from parsed params.
 * setFrameTextStyle folds the button's own colors into the button title's style before binding.
 * ViewHolderFactory inflates the item layout, and ViewHolder binds it: image, texts, a rounded
 * button background, and an optional video with a mute toggle. Taps on the left and right zones go
 * to a NavigationItemCallback, and unbind releases the video.
 */
package com.wellarex.nypost.frames.shout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.appsflyer.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.AsyncTextView
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.frames.customView.MP4VideoPlayerView
import com.wellarex.nypost.frames.params.parseColor
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.frames.shout.events.ShoutEvent
import com.wellarex.nypost.frames.shout.params.TheShoutGalleryItemFrameParams
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone

class TheShoutGalleryItemFrame(context: Context, params: TheShoutGalleryItemFrameParams)
    : Frame<TheShoutGalleryItemFrameParams>(context, params) {

    /**
     * Yields the same string as VIEW_TYPE_REGULAR, which is the only type ViewHolderFactory
     * registers, so every frame of this kind is routed to that holder.
     */
    override fun getViewType(): String = "$TAG.$TYPE"

    class Factory : FrameFactory<TheShoutGalleryItemFrameParams> {
        override fun typeKey(): String = TYPE
        override fun paramClass(): Class<TheShoutGalleryItemFrameParams> = TheShoutGalleryItemFrameParams::class.java
        override fun make(context: Context, params: TheShoutGalleryItemFrameParams) = TheShoutGalleryItemFrame(context, params)
    }

    override fun setFrameTextStyle() {
        // Either entry may be null when the params lack a title or a button.
        listOf(params.title, params.button?.title).forEach {
            applyTextStylesToText(it, textStyles)
        }

        // Only runs when the button title already has a style. A new TextStyle is built from it,
        // takes the button's text and background colors, and replaces the old one.
        params.button?.title?.textStyle?.let {
            TextStyle(it).apply {
                params.button?.textColor?.let {
                    textColor = it
                    // The matching ID is cleared so the style keeps only the explicit color taken
                    // from the button.
                    textColorID = null
                }

                params.button?.textBackgroundColor?.let {
                    backgroundColor = it
                    backgroundColorID = null
                }

            }.also {
                params.button?.title?.textStyle = it
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_REGULAR)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(br.com.golmobile.nypost.R.layout.the_shout_gallery_item, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TheShoutGalleryItemFrame>(itemView), NavigableItem {
        private val mThumbnail: NCImageView = itemView.findViewById(R.id.image)
        private val mSourceTv: AsyncTextView = itemView.findViewById(R.id.text)

        private val ctaButtonTv: AsyncTextView = itemView.findViewById(br.com.golmobile.nypost.R.id.buttonTv)
        /**
         * Rebuilt on every bind, so a recycled holder picks up the new frame's radius and color.
         */
        private var borderDrawable: ShapeDrawable? = null
        private val muteBtn: ImageButton = itemView.findViewById(br.com.golmobile.nypost.R.id.mute_btn)
        private val navigationLeft = itemView.findViewById<View>(br.com.golmobile.nypost.R.id.navigation_left)
        private val navigationRight = itemView.findViewById<View>(br.com.golmobile.nypost.R.id.navigation_right)
        private val gradientShadowView = itemView.findViewById<View>(br.com.golmobile.nypost.R.id.gradient_shadow_view)
        private var videoView: MP4VideoPlayerView? = null
        /**
         * Set by the owning container; while null, taps on the navigation zones do nothing.
         */
        private var _navigationItemCallback: NavigationItemCallback? = null

        override fun setupNavigationItemCallback(callback: NavigationItemCallback?) {
            _navigationItemCallback = callback
        }

        /**
         * One listener per holder, reused across binds. It reads frame at click time, so it always
         * acts on the currently bound frame.
         */
        private val debouncedOnClickListener = object : DebouncedOnClickListener() {
            @SuppressLint("UnsafeImplicitIntentLaunch")
            override fun onDebouncedClick(v: View) {
                // Opens the button link with ACTION_VIEW only when a link exists. The CTA event
                // below is sent either way, as long as a frame is bound.
                frame
                    ?.params
                    ?.button
                    ?.link
                    ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
                    ?.let { itemView.context.startActivity(it) }

                frame?.eventBus?.send(
                    ShoutEvent.ActionEvent.CTAEvent(
                        frame?.params?.title?.text,
                        frame?.params?.button?.link,
                        frame?.containerInfo
                    )
                )
            }
        }

        override fun bind(frame: TheShoutGalleryItemFrame) {
            super.bind(frame)

            // Only the thumbnail is listed. A null image skips loading, and the request is
            // registered through addImageRequest.
            listOf(mThumbnail to frame.params.image)
                .forEach {
                    it.second?.let { image ->
                        addImageRequest(frame.imageLoader.loadInto(image, it.first))
                    }
                }

            listOf(
                frame.params.title to mSourceTv,
                frame.params.button?.title to ctaButtonTv
            ).forEach {
                bindTextView(it.first, it.second)
            }

            // A null or empty title hides the gradient, so it appears only under visible title
            // text.
            gradientShadowView.visibility = if (frame.params.title?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // A missing radius falls back to 0, which gives square corners.
            val density: Float = itemView.context.toDpToPx(frame.params.button?.radius ?: 0f)
            // RoundRectShape takes an x/y radius pair for each of the four corners, so eight equal
            // values round all corners alike.
            val outerRadius = floatArrayOf(density, density, density, density, density, density, density, density)
            // With a null inset no inner rectangle is drawn, so the inner radii argument has no
            // effect.
            borderDrawable = ShapeDrawable(RoundRectShape(outerRadius, null, outerRadius))
            // Prefers the button title's background color, which setFrameTextStyle may have taken
            // from textBackgroundColor. Falls back to the frame's background color when that
            // resolves to null.
            borderDrawable?.paint?.color = colorStyleHelper.obtainColor(frame.params.button?.title?.textStyle?.backgroundColor, frame.params.button?.title?.textStyle?.backgroundColorID, colorStyles) ?: frame.params.backgroundColor.parseColor
            ctaButtonTv.background = borderDrawable
            ctaButtonTv.setOnClickListener(debouncedOnClickListener)

            // The video player, the mute setup and the mute handler are set up only when the
            // params include a video.
            frame.params.video?.let {
                videoView = MP4VideoPlayerView.setMP4PlayerAsSibling(mThumbnail) {
                    true
                }
                videoView?.loadVideo(frame.params.video?.url.orEmpty(), mThumbnail)

                val isMuted = it.muted
                if (isMuted) { videoView?.mute() }

                // The mute button is shown only for videos that do not start muted.
                muteBtn.visibleOrGone(!isMuted)
                muteBtn.onDebouncedClick {
                    // Flips the player's mute state and shows the icon for the new state. If
                    // videoView is null, neither branch runs, but the event below is still sent.
                    when {
                        videoView?.isMuted() == true -> {
                            videoView?.unMute()
                            muteBtn.setImageResource(br.com.golmobile.nypost.R.drawable.the_shout_sound_on)
                        }
                        videoView?.isMuted() == false -> {
                            videoView?.mute()
                            muteBtn.setImageResource(br.com.golmobile.nypost.R.drawable.the_shout_sound_off)
                        }
                    }

                    frame.eventBus.send(
                        ShoutEvent.ActionEvent.MuteEvent(
                            frame.params.title?.text,
                            frame.params.button?.link,
                            frame.containerInfo
                        )
                    )
                }
            }

            navigationLeft.onDebouncedClick {
                // absoluteAdapterPosition is read at tap time rather than at bind time, so it
                // follows later moves of the item in the adapter.
                _navigationItemCallback?.onTouchLeft(absoluteAdapterPosition)
            }

            navigationRight.onDebouncedClick {
                _navigationItemCallback?.onTouchRight(absoluteAdapterPosition)
            }
        }

        /**
         * A null text hides the view. A non-null text is made non-selectable and then handed to
         * the inherited bindTextView overload, which takes the view first.
         */
        private fun bindTextView(text: Text?, textView: AsyncTextView) {
            if (text != null) {
                text.selectable = false
                bindTextView(textView, text)
            }

            textView.visibility = if (text != null) View.VISIBLE else View.GONE
        }

        override fun unbind() {
            super.unbind()

            // Frees the player when the holder is recycled. The videoView reference itself is
            // kept.
            videoView?.releaseVideoResources()
        }
    }

    companion object {
        private const val TYPE = "theshoutgalleryitem"
        private const val TAG = "TheShoutGalleryItemFrame"
        /**
         * Must stay equal to the value getViewType returns, or frames would not find this holder.
         */
        private val VIEW_TYPE_REGULAR = "$TAG.$TYPE"
    }
}
