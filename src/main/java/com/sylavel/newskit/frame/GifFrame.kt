/*
 * Shows an animated GIF as a frame on a screen. A factory builds the frame from its params, and a
 * view holder factory inflates the gif_frame layout. When a frame is bound, the view holder
 * downloads the image file through Glide on a background scheduler. It then wraps the file in a
 * GifDrawable on the main thread and either starts or stops it, depending on the autoplay and
 * looping params. After that, the play button, taps on the image, visibility changes and animation
 * completion drive playback. The stoppedPlaying flag keeps a stop from being undone when the view
 * becomes visible again, and unbind releases the drawable and disposes the pending load.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.GifFrameParams
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import timber.log.Timber

class GifFrame(context: Context, params: GifFrameParams) : Frame<GifFrameParams>(context, params) {
    override fun setFrameTextStyle() {
    }

    override fun getViewType(): String = VIEW_TYPE_GIF

    class Factory : FrameFactory<GifFrameParams> {
        override fun make(context: Context, params: GifFrameParams): Frame<*> {
            return GifFrame(context, params)
        }

        override fun typeKey(): String = "gif"

        override fun paramClass(): Class<GifFrameParams> = GifFrameParams::class.java
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<GifFrame>(itemView), AnimationListener {

        /**
         * The cast means the root of the inflated layout must be a RelativeLayout, or creating the
         * holder throws ClassCastException.
         */
        private val viewGroup: ViewGroup = itemView as RelativeLayout
        private var gifDrawable: GifDrawable? = null
        private var imageView: ImageView? = itemView.findViewById(R.id.gif_frame_view)
        private var playButton: ImageView? = itemView.findViewById(R.id.btn_play)
        // Set once playback is stopped, so visibility changes don't restart the gif.
        private var stoppedPlaying = false

        /**
         * Kotlin map plus lets the right-hand entries win, so these two keys replace any inherited
         * entries with the same names.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf<String, (AccessibilityItem) -> Unit>(
                "image" to assignAccessibility(imageView),
                "playButton" to assignAccessibility(playButton)
            )

        override fun unbind() {
            super.unbind()

            // The drawable is detached from the view before it is recycled, so the view no longer
            // holds it.
            imageView?.setImageDrawable(null)
            gifDrawable?.recycle()
            gifDrawable = null
            // Disposing makes emitter.isDisposed true in a load that is still running, so it won't
            // deliver a drawable to an unbound holder.
            disposable.dispose()
        }

        override fun bind(frame: GifFrame) {
            super.bind(frame)


            // A manual replay removes the completion listener and sets loopCount 0, which
            // GifDrawable treats as endless looping. A non-looping frame replayed by hand
            // therefore loops until stopped.
            playButton?.setOnClickListener {
                if (gifDrawable == null) {
                    Timber.w("Click triggered but the gif drawable is null, skipping.")
                    return@setOnClickListener
                }
                gifDrawable?.removeAnimationListener(this)
                gifDrawable?.loopCount = 0
                start()
            }

            // Tapping the image stops playback and sets stoppedPlaying, so scrolling back into
            // view won't restart it until play is pressed.
            imageView?.setOnClickListener {
                stop()
            }

            val gifSubscriber = GifSubscriber()
            // Glide's submit().get() blocks, so the work runs on the high-priority scheduler and
            // the result returns on the main thread, where views are touched. Subscribing with
            // lambdas returns a Disposable that unbind can dispose.
            disposable.add(
                GifObservable.instance.call(frame, itemView)
                    .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { gifSubscriber.onSuccess(it) },
                        { gifSubscriber.onError(it) })
            )
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (gifDrawable == null) {
                Timber.w("onVisibilityChange called but gifDrawable is null, skipping.")
                return
            }
            // Hiding only pauses and leaves stoppedPlaying as it is, so a paused gif resumes on
            // becoming visible while a stopped one stays stopped.
            if (visible) {
                if (!stoppedPlaying) start()
            } else {
                pause()
            }

        }

        /**
         * For example, with autoplay on and looping off, the gif plays once and the listener's
         * onAnimationCompleted calls stop, which shows the play button. With autoplay off, the gif
         * is stopped at once and the play button is shown.
         */
        private fun onGifReady(gif: GifDrawable) {
            gifDrawable = gif
            imageView?.setImageDrawable(gifDrawable)
            if (frame == null) {
                Timber.w("onGifReady called but frame is null, skipping.")
                return
            }
            if (gifDrawable == null) {
                Timber.w("onGifReady called but gifDrawable is null, skipping.")
                return
            }
            val params = frame!!.params

            if (params.isAutoPlay) {

                if (params.isLooping) {
                    gifDrawable?.loopCount = 0
                } else {
                    gifDrawable?.loopCount = 1
                    gifDrawable?.addAnimationListener(this)
                }

                start()
            } else {
                stop()
            }
        }

        private fun start() {
            stoppedPlaying = false
            gifDrawable?.start() ?: Timber.w("start called but gifDrawable is null, not starting.")
            viewGroup.findViewById<View>(R.id.btn_play)?.visibility = View.GONE
            viewGroup.isFocusable = false
        }

        private fun pause() {
            gifDrawable?.pause() ?: Timber.w("pause called but gifDrawable is null, not pausing.")
            viewGroup.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }

        private fun stop() {
            stoppedPlaying = true
            gifDrawable?.stop() ?: Timber.w("stop called but gifDrawable is null, not stopping.")
            viewGroup.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }

        private class GifObservable {
            companion object {
                val instance = GifObservable()
            }

            fun call(frame: GifFrame, itemView: View): Single<GifDrawable> {
                // If the image has no url, uri is null and Glide is given a null model. Any
                // exception thrown by get() inside create is delivered to onError and logged by
                // GifSubscriber.
                return Single.create { emitter ->
                    val uri = frame.params.image?.url?.let {
                        frame.imageUriTransformer.transform(it)
                    }
                    val file = Glide.with(itemView)
                        .asFile()
                        .load(uri)
                        .submit()
                        .get()
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(GifDrawable(file))
                    }
                }
            }
        }

        /**
         * The listener is only added for non-looping autoplay, and the play button removes it, so
         * this stop applies only to that single automatic run.
         */
        override fun onAnimationCompleted(loopNumber: Int) {
            frame?.let {
                if (!it.params.isLooping) {
                    stop()
                }
            }
        }

        /**
         * onSubscribe is empty because disposal is handled through the Disposable returned by
         * subscribe in bind.
         */
        inner class GifSubscriber : SingleObserver<GifDrawable> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(gif: GifDrawable) {
                onGifReady(gif)
                // A layout pass is requested after the drawable is set, so the holder is measured
                // again with the loaded image.
                requestLayout()
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error loading gif")
            }
        }

        override fun needsLifeCycle(): Boolean = true

        override fun needsVisibleObserver(): Boolean = true
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // attachToRoot is false because the view is only inflated against the parent here, not
            // added to it.
            val view = inflater.inflate(R.layout.gif_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_GIF)
        }
    }

    companion object {
        const val VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF"
    }
}
