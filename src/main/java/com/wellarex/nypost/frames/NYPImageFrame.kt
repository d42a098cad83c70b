/*
 * Extends the library image frame with dark-mode image selection and a tap that opens the image in
 * a gallery activity. At construction the frame gets a UiModeHelper injected from the application
 * component. Its ViewHolder reads that helper through isDarkModeOn when getImage picks the URL to
 * load. On bind it clears old click handling, lets the base class bind, and then, for clickable
 * params with an image, installs a listener that posts an ExpandPhotosEvent and starts the
 * gallery. Factory registers the frame under the "image" key with NYPImageFrameParams, and
 * ViewHolderFactory inflates frame_image.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat

import br.com.golmobile.nypost.R

import com.news.screens.frames.FrameFactory
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.news.screens.util.styles.UiModeHelper
import com.sylavel.newskit.data.api.model.ImageFrameParams
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.frame.ImageFrame
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.ExpandPhotosEvent
import com.wellarex.nypost.frames.params.NYPImageFrameParams
import com.wellarex.nypost.models.NYPImage
import com.wellarex.nypost.ui.NYPContainerInfo

import javax.inject.Inject

class NYPImageFrame(context: Context, params: NYPImageFrameParams) : ImageFrame(context, params) {
    @Inject
    lateinit var uiModeHelper: UiModeHelper

    /**
     * Injection only happens when the application is a NYPostApp that returns a component.
     * isDarkModeOn reads the lateinit helper that this injection sets.
     */
    init {

        (context.applicationContext as? NYPostApp? )?.nypnkComponent()?.inject(this)
    }

    val isDarkModeOn: Boolean get() = uiModeHelper.isDarkModeOn()


    class ViewHolder(itemView: View) : ImageFrame.ViewHolder(itemView) {
        val imageView: NCImageView = itemView.findViewById(R.id.image_frame_view)

        // Both accessors give null when the bound frame or its params are not the NYP subtypes,
        // which turns off the click setup in bind and makes getImage fall back to an empty URL.
        private val nypImageFrame: NYPImageFrame?
            get() = frame as? NYPImageFrame?
        private val nypImageFrameParams: NYPImageFrameParams?
            get() {
                return (frame?.params as? ImageFrameParams?)?.let { it as? NYPImageFrameParams }
            }

        override fun bind(frame: ImageFrame) {
            // A recycled holder may still carry the previous frame's listener, so it is cleared
            // before binding; only clickable params with an image get a new one below.
            imageView.setOnClickListener(null)
            imageView.isClickable = false
            super.bind(frame)

            nypImageFrameParams?.takeIf { it.isClickeable() }?.let { nypImageFrameParams ->
                val image = nypImageFrameParams.image?:return
                // The gallery entry is built once per bind; a missing caption or credit becomes an
                // empty string.
                val imageData = ImageData()
                    .apply {
                        this.image = image
                        this.caption = nypImageFrameParams.caption?.text?:""
                        this.credit = nypImageFrameParams.credit?.text?:""
                    }
                imageView.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View) {
                        frame.eventBus.send(ExpandPhotosEvent(true).apply {
                            setItemName(frame.params.caption?.text?:"")
                            containerInfo = frame.containerInfo
                        })
                        val transitionOptions = ActivityOptionsCompat.makeCustomAnimation(imageView.context,R.anim.slide_from_bottom,0)
                        val images = ArrayList<ImageData>()
                        images.add(imageData)
                        // Vendor extensions are passed in a bundle only when containerInfo is an
                        // NYPContainerInfo that has them; otherwise the extras argument is null.
                        val vendorExtensions=(frame.containerInfo as?NYPContainerInfo)?.nypVendorExtensions
                        // The gallery receives a one-element list and start index 0, so it opens
                        // on this image.
                        val intent = frame.intentHelper.createImageGalleryIntent(
                            images,
                            colorStyles,
                            0,
                            frame.containerInfo,
                            vendorExtensions?.let {
                                Bundle().apply {
                                    putSerializable("ArticleTheaterActivity.vendorExtensions",it)
                                }
                            }
                        )
                        (imageView.context as Activity).startActivityForResult(intent, 200, transitionOptions.toBundle())

                    }
                })
            }
        }

        // Returns a copy of the params' NYPImage whose url is the dark variant when dark mode is
        // on and that URL is non-null, otherwise the params' light variant URL, otherwise "". For
        // example, dark mode on with no dark variant falls back to the light URL, and an image
        // that is not an NYPImage makes this return null.
        override fun getImage(): Image? {
            return (frame?.params as? ImageFrameParams)?.image?.let { image->
                    (image as? NYPImage)?.let { nypmin->
                        NYPImage(nypmin)
                            .apply {
                                this.url = nypImageFrame?.let { imageFrame ->
                                    darkVariantURL?.takeIf { imageFrame.isDarkModeOn } ?: nypImageFrameParams?.lightVariantURL
                                } ?: ""
                            }

                    }
                }
        }

    }

    /**
     * Uses this holder in place of the base one, with the frame_image layout.
     */
    class ViewHolderFactory : ImageFrame.ViewHolderFactory() {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ImageFrame.ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.frame_image, parent, false))
        }
    }

    class Factory : FrameFactory<NYPImageFrameParams> {
        override fun make(context: Context, params: NYPImageFrameParams): NYPImageFrame {
            return NYPImageFrame(context, params)
        }

        override fun paramClass(): Class<*> {
            return NYPImageFrameParams::class.java
        }

        override fun typeKey(): String {
            return "image"
        }
    }
}
