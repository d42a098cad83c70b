/*
 * Renders a sponsor strip made of a text line and a logo image that is picked for light or dark
 * mode and sized within fixed dp bounds. Factory builds the frame from
 * FranchiseSportsSponsorFrameParams under TYPE. The frame reports VIEW_TYPE, and ViewHolderFactory
 * maps that to the franchise_sponsor layout. On bind, ViewHolder reads the frame's params and
 * dark-mode state, loads the image and resizes the image view. The frame's injected UiModeHelper
 * is the shared state the holder consults through isDarkModeOn.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FranchiseSportsSponsorFrameParams
import com.wellarex.nypost.models.NYPImage
import javax.inject.Inject

class FranchiseSportsSponsorFrame(context: Context, params: FranchiseSportsSponsorFrameParams) : Frame<FranchiseSportsSponsorFrameParams>(context, params) {
    @Suppress("unused")
    @Inject
    lateinit var uiModeHelper: UiModeHelper

    /**
     * This runs during construction, so uiModeHelper is set before any holder can call
     * isDarkModeOn. The cast throws ClassCastException if the application context is not an
     * NYPostApp.
     */
    init {
        (context.applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    override fun getViewType(): String {
        return FranchiseSportsSponsorFrame.VIEW_TYPE
    }

    fun isDarkModeOn(): Boolean {
        return uiModeHelper.isDarkModeOn()
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.getText(), textStyles)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<FranchiseSportsSponsorFrame>(itemView) {
        private val textView = itemView.findViewById<AppCompatTextView>(R.id.sponsor_text)

        private val imageView = itemView.findViewById<AppCompatImageView>(R.id.sponsor_image)

        private val frameParams: FranchiseSportsSponsorFrameParams? get() = frame?.params

        /**
         * The getter is recomputed on every access, and bind reaches it three times. The url is
         * set on a new NYPImage built from the params image, not on the params image itself. The
         * dark variant is used only when dark mode is on and that variant is non-null; otherwise
         * lightVariantURL is used, then "". If the frame is unbound or the image is not an
         * NYPImage, the result is null.
         */
        private val sponsorImage: Image?
            get() {
                frameParams?.getImage()?.let {image ->
                    frame?.let {
                        if (image is NYPImage) {
                            val newImage = NYPImage(image)
                            val darkModeURL = if (it.isDarkModeOn()) { newImage.darkVariantURL } else { null }
                            newImage.url = darkModeURL ?: frameParams?.lightVariantURL ?: ""
                            return newImage
                        }
                    }
                }
                return null
            }

        // Width in dp, clamped between 45 and 155
        private val sponsorWidth: Int
            get() {
                // Examples: a width of 200 gives 155, a width of 100 gives 100, and a width of 45
                // or less, or a missing image, gives 45.
                val defaultSize = 45
                sponsorImage?.let {
                    if (it.width >= 155) {
                        return 155
                    } else if (it.width > 45) {
                        return it.width
                    }
                }
                return defaultSize
            }

        // Height in dp, at most 45; non-positive heights fall back to 45
        private val sponsorHeight: Int
            get() {
                val defaultSize = 45
                sponsorImage?.let {
                    // Examples: a height of 30 gives 30, while a height of 60, 0 or -1, or a
                    // missing image, gives 45.
                    if (it.height in 1..45) return it.height
                }
                return defaultSize
            }

        override fun bind(frame: FranchiseSportsSponsorFrame) {
            super.bind(frame)
            frame.params.getText()?.let { bindTextView(textView, it) }
            // Clearing the drawable when there is no image stops a reused holder from still
            // showing the previous frame's sponsor.
            sponsorImage.let { if (it != null) frame.imageLoader.loadInto(it, imageView) else imageView.setImageDrawable(null) }
            // The dp sizes are converted to pixels. Assigning layoutParams back is what makes the
            // view pick up the new size.
            imageView.layoutParams.also { newLayoutParams ->
                newLayoutParams.width = imageView.context.dpToPx(sponsorWidth)
                newLayoutParams.height = imageView.context.dpToPx(sponsorHeight)
                imageView.layoutParams = newLayoutParams
            }
        }
    }

    class Factory : FrameFactory<FranchiseSportsSponsorFrameParams> {
        override fun make(context: Context, params: FranchiseSportsSponsorFrameParams): Frame<FranchiseSportsSponsorFrameParams> {
            return FranchiseSportsSponsorFrame(context, params)
        }

        override fun paramClass(): Class<*> {
            return FranchiseSportsSponsorFrameParams::class.java
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    /**
     * This holder is registered for VIEW_TYPE, the same value getViewType returns, so these frames
     * are bound by ViewHolder.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.franchise_sponsor, parent, false)
            return ViewHolder(view)
        }
    }

    companion object {
        /**
         * TYPE is the key that Factory is registered under. VIEW_TYPE is the key that links the
         * frame to its holder factory.
         */
        const val TYPE = "franchiseSportsSponsor"
        const val VIEW_TYPE = "FranchiseSportsSponsorFrame.VIEW_TYPE"
    }
}
