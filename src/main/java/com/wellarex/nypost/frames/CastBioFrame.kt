/*
 * Shows a cast member's name, role and picture as a screen frame. Factory builds the frame from
 * CastBioFrameParams under the type key "castbio". The frame reports VIEW_TYPE_CAST_BIO, and
 * ViewHolderFactory inflates cast_bio_frame for that view type. ViewHolder fills the text and
 * image in bind and clears the picture in unbind.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.wellarex.nypost.frames.params.CastBioFrameParams

class CastBioFrame(
    context: Context,
    params: CastBioFrameParams
) : Frame<CastBioFrameParams>(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE_CAST_BIO
    }

    /**
     * Applies the frame's text styles to both the name and the role.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.name, textStyles)
        applyTextStylesToText(params.role, textStyles)
    }

    class Factory : FrameFactory<CastBioFrameParams> {
        override fun make(context: Context, params: CastBioFrameParams): Frame<CastBioFrameParams> {
            return CastBioFrame(context, params)
        }

        override fun typeKey(): String {
            return FRAME_NAME
        }

        override fun paramClass(): Class<out CastBioFrameParams> {
            return CastBioFrameParams::class.java
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<CastBioFrame>(itemView) {

        private val nameView: TextView = itemView.findViewById(R.id.cast_bio_frame_name)
        private val roleView: TextView = itemView.findViewById(R.id.cast_bio_frame_role)
        private val castPicture: NCImageView = itemView.findViewById(R.id.cast_bio_frame_thumbnail)

        /**
         * Each part is set only when its param is non-null; the image load is queued through
         * addImageRequest.
         */
        override fun bind(frame: CastBioFrame) {
            super.bind(frame)

            val params = frame.params

            params.name?.let { nameText ->
                nameView.text = nameText.text
                // Registers the view with the text scaler, when present, together with the frame's
                // color styles.
                textScale?.subscribe(nameView, nameText, frame.colorStyles)
            }

            params.role?.let { roleText ->
                roleView.text = roleText.text
                textScale?.subscribe(roleView, roleText, frame.colorStyles)
            }

            params.image?.let { castPictureImage ->
                addImageRequest(
                    frame.imageLoader.loadInto(
                        castPictureImage,
                        castPicture
                    )
                )
            }
        }

        override fun unbind() {
            super.unbind()
            // Clears the picture so a reused holder shows nothing until its next image loads.
            castPicture.setImageDrawable(null)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // attachToRoot is false because the parent attaches the view itself; parent is still
            // used for layout params.
            return ViewHolder(inflater.inflate(R.layout.cast_bio_frame, parent, false))
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_CAST_BIO)
        }
    }

    companion object {
        /**
         * Matches the frame type name that Factory.typeKey reports.
         */
        const val FRAME_NAME = "castbio"
        /**
         * Must match both getViewType and getViewTypes, or no holder is made for this frame.
         */
        const val VIEW_TYPE_CAST_BIO = "CastBioFrame.VIEW_TYPE_CAST_BIO"
    }
}
