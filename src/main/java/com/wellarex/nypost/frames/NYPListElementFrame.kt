/*
 * Extends the list element frame with a "center" style and an optional image. getViewType maps
 * style "center" to an extra view type. ViewHolderFactory adds that type to the inherited ones and
 * inflates the centred layout for it, or the plain list element layout for any other type. Factory
 * builds the frame from NYPListElementFrameParams under the "listelement" type key. ViewHolder
 * turns off text selection and, after the inherited bind, loads the params image into its image
 * view.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.FrameFactory
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.ListElementFrame
import com.wellarex.nypost.frames.params.NYPListElementFrameParams

class NYPListElementFrame(
    context: Context,
    params: NYPListElementFrameParams
) : ListElementFrame(context, params) {

    /**
     * Casts the inherited params on each access. Null params give a null style, so getViewType
     * falls back to the parent's view type.
     */
    private val nypListElementFrameParams
        get() = params as NYPListElementFrameParams?

    override fun getViewType() = when (nypListElementFrameParams?.style) {
        "center" -> VIEW_TYPE_LIST_ELEMENT_CENTER
        else -> super.getViewType()
    }

    class Factory : FrameFactory<NYPListElementFrameParams> {

        override fun make(context: Context, params: NYPListElementFrameParams) =
            NYPListElementFrame(context, params)

        override fun typeKey() = "listelement"

        override fun paramClass() = NYPListElementFrameParams::class.java
    }

    class ViewHolderFactory : ListElementFrame.ViewHolderFactory() {
        /**
         * Keeps all the inherited view types and appends the centred one, so the parent's types
         * still resolve through this factory.
         */
        override fun getViewTypes(): Array<String> =
            super.getViewTypes().toMutableList().apply {
                add(VIEW_TYPE_LIST_ELEMENT_CENTER)
            }.toTypedArray()

        /**
         * Every view type gets a holder of this class. Only the centred type gets its own layout;
         * all inherited types share frame_list_element.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String) =
            ViewHolder(
                inflater.inflate(
                    when (viewTypeId) {
                        VIEW_TYPE_LIST_ELEMENT_CENTER -> R.layout.frame_list_element_center
                        else -> R.layout.frame_list_element
                    },
                    parent,
                    false
                )
            )
    }

    class ViewHolder(itemView: View?) : ListElementFrame.ViewHolder(itemView) {
        /**
         * Nullable because the inflated layout may not include this view. When it is missing, bind
         * skips image loading.
         */
        private val listElementImageView: ImageView? = itemView?.findViewById(R.id.listElementImageView)

        override fun bindTextView(textView: TextView, text: Text) {
            // Selection is turned off on the Text model before the parent binds it to the view.
            text.selectable = false
            super.bindTextView(textView, text)
        }

        override fun bind(frame: ListElementFrame) {
            super.bind(frame)
            // The image is loaded only when the params carry an image and the layout has the image
            // view. Otherwise the view keeps the visibility its layout gives it.
            Pair(
                (frame.params as NYPListElementFrameParams?)?.image,
                listElementImageView
            ).takeIf { it.first != null && it.second != null }
                ?.let { (image: Image?, imageView: ImageView?) ->
                    frame.imageLoader.loadInto(
                        image!!,
                        imageView!!,
                        {
                            // The loader's two callbacks either make the image view visible or
                            // remove it from the layout, so a failed load leaves no empty gap.
                            listElementImageView?.visibility = View.VISIBLE
                        }, {
                            listElementImageView?.visibility = View.GONE
                        }
                    )
                }
        }
    }

    companion object {
        /**
         * Appended to the inherited view types by ViewHolderFactory, and returned by getViewType
         * for the "center" style.
         */
        const val VIEW_TYPE_LIST_ELEMENT_CENTER = "ListElementFrame.VIEW_TYPE_LIST_ELEMENT_CENTER"
    }
}
