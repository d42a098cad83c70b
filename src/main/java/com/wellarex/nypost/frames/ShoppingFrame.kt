/*
 * Renders a shopping product card. ShoppingFrame holds the params, picks one of two view type
 * strings from params.style, and applies text styles to every tag text and text field. Factory
 * builds the frame for the key "shoppingProduct", and ViewHolderFactory inflates the vertical or
 * default layout by matching the same strings that getViewType returns, so those literals must
 * stay equal across getViewType, makeViewHolder and TYPE_KEY_ARRAY. ViewHolder looks up its views
 * once in init; bind then fills the thumbnail, texts, tags and a rounded buy button whose click
 * opens the button link.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.golmobile.nypost.R

import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.ShoppingFrameParams
import com.wellarex.nypost.frames.params.TagContainerParam
import com.wellarex.nypost.frames.params.parseColor
import com.wellarex.nypost.frames.params.toColor
import com.wellarex.nypost.frames.params.toDpToPx

class ShoppingFrame(
        context: Context,
        params: ShoppingFrameParams) : com.news.screens.frames.Frame<ShoppingFrameParams>(context, params) {

    /**
     * Any style other than exactly "vertical", including null, yields the default view type.
     */
    override fun getViewType(): String =
            if (params.style == STYLE_VERTICAL) {
                "ShoppingFrame.VIEW_TYPE_SHOPPING_FRAME_VERTICAL"
            } else {
                "ShoppingFrame.VIEW_TYPE_SHOPPING_FRAME"
            }

    override fun setFrameTextStyle() {
        // Tag texts come first; when there is no tag container or tag list, the list starts empty.
        val textList: MutableList<Text?> = params
                .tagContainerParam
                ?.tagList
                ?.map { tag -> tag.tagText }
                ?.toMutableList<Text?>() ?: mutableListOf()

        params.apply {
            // Absent fields such as a missing description or button stay in the list as null
            // entries and are passed through as they are.
            textList.addAll(
                    listOf(
                            this.title,
                            this.description,
                            this.price,
                            this.source,
                            this.button?.title
                    ))
        }

        // With three tags the loop covers eight entries: three tags plus the five fields.
        textList.forEach { text -> this.applyTextStylesToText(text, textStyles) }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ShoppingFrame>(itemView), NYPScrollingGalleryFrame.NYPChildFrameHolder {

        private val mThumbnail: NCImageView
        /**
         * Nullable, and every use below is null-safe.
         */
        private val tagContainer: TagsFlexLayout?
        private val mHeadlineTv: AsyncTextView
        private val mDescriptionTv: AsyncTextView
        private val mPriceTv: AsyncTextView
        private val mSourceTv: AsyncTextView
        private val mBuyTv: AsyncTextView
        private val separatorView: View
        private val contentContainer: View
        /**
         * Read from itemView on each access rather than stored.
         */
        private val resources: Resources
            get() {
                return itemView.resources
            }

        override fun bind(frame: ShoppingFrame) {
            super.bind(frame)

            separatorView.visibility = if (frame.params.showSeparator) View.VISIBLE else View.GONE

            // A button without a radius gives 0, which means square corners.
            val radius: Float = itemView.context.toDpToPx(frame.params.button?.radius ?: 0F)
            // The eight values are x and y radii for the four corners; with a null inset the shape
            // is a solid rounded rectangle. A new drawable replaces the previous one on every
            // bind.
            borderDrawable = ShapeDrawable(
                    RoundRectShape(
                            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                    )
            )
            //thumbnail-----------------
            Pair<NCImageView?, Image?>(mThumbnail, frame.params.image)
                    .run {
                        // Skips loading when the frame has no image, leaving the thumbnail as it
                        // was.
                        if (first == null || second == null) {
                            return@run
                        }
                        addImageRequest(frame.imageLoader.loadInto(second!!, first!!))
                    }
            // TextViews-----------------
            listOf(
                    Pair(frame.params.title, mHeadlineTv),
                    Pair(frame.params.description, mDescriptionTv),
                    Pair(frame.params.price, mPriceTv),
                    Pair(frame.params.source, mSourceTv),
                    Pair(frame.params.button?.title, mBuyTv)
            ).forEach {
                // Each pair binds its text, or hides the view when the text is null.
                bindTextView(it.first, it.second)
            }

            // Tags-----------------
            val tagParam: TagContainerParam? = frame.params.tagContainerParam
            // Writes the style's textInset into the tag param's padding, which mutates the params
            // object itself. An unknown textStyleID leaves the padding null.
            tagParam?.apply {
                val tagTextStyle: FrameTextStyle? = frame.textStyles?.get(this.textStyleID)
                this.padding = tagTextStyle?.textInset
                tagContainer?.bindTagContainer(this, frame.colorStyles)
                tagContainer?.setMaxLine(1)
            }
            // Visibility is set from the param on every bind, so a recycled holder hides tags left
            // over from an earlier frame.
            tagContainer?.visibility = if (frame.params.tagContainerParam != null) View.VISIBLE else View.GONE
            itemView.setBackgroundColor(resources.toColor(com.sylavel.newskit.R.color.transparent))
            // Buy Button-----------------
            borderDrawable?.paint?.apply {
                // The fill comes from the buy title's background color, resolved through
                // colorStyleHelper; when that is null, the frame's backgroundColor is parsed
                // instead.
                color = colorStyleHelper.obtainColor(
                        frame.params.button?.title?.textStyle?.backgroundColor,
                        frame.params.button?.title?.textStyle?.backgroundColorID,
                        colorStyles)?.toInt() ?: frame.params.backgroundColor.parseColor
            }
            mBuyTv.background = borderDrawable
            // The listener reads the frame at click time, so it always follows the frame most
            // recently bound.
            mBuyTv.setOnClickListener(debouncedOnClickListener)
        }

        override fun onBindChildHolder() {
            itemView.setPadding(0, 0, 0, 0)
            frame?.apply {
                // Adds one extra dp on the left for the separator, so leftMargin 8 with a
                // separator gives 9dp.
                contentContainer.setPadding(
                        context.dpToPx(leftMargin + if (params.showSeparator) 1 else 0), //Extra margin for separator line
                        context.dpToPx(topMargin),
                        context.dpToPx(rightMargin),
                        context.dpToPx(bottomMargin))
            }

        }

        private fun bindTextView(text: Text?, textView: AsyncTextView) {
            text?.apply {
                // Set on the Text model before it is bound, so every bound field is
                // non-selectable.
                this.selectable = false
                bindTextView(textView, this)
            }
            textView.visibility = if (text != null) View.VISIBLE else View.GONE
        }

        private val debouncedOnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Without a button link the click does nothing; otherwise the link is opened with
                // an ACTION_VIEW intent.
                frame?.params?.button?.link?.apply {
                    itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                }
            }
        }

        /**
         * Stays null until the first bind assigns it.
         */
        private var borderDrawable: ShapeDrawable? = null

        /**
         * Runs after the property initializers above, so the listener exists before any view is
         * looked up.
         */
        init {
            mThumbnail = itemView.findViewById(R.id.thumbnail)
            tagContainer = itemView.findViewById(R.id.tag_flex_layout)
            mHeadlineTv = itemView.findViewById(R.id.headline_tv)
            mDescriptionTv = itemView.findViewById(R.id.description_tv)
            mPriceTv = itemView.findViewById(R.id.price_tv)
            mSourceTv = itemView.findViewById(R.id.source_tv)
            mBuyTv = itemView.findViewById(R.id.buy_tv)
            separatorView = itemView.findViewById(R.id.separator)
            contentContainer = itemView.findViewById(R.id.content_container)
        }
    }

    class Factory : com.news.screens.frames.FrameFactory<ShoppingFrameParams> {

        override fun paramClass(): Class<ShoppingFrameParams> = ShoppingFrameParams::class.java

        override fun typeKey(): String = "shoppingProduct"

        override fun make(context: Context, frameParams: ShoppingFrameParams): com.news.screens.frames.Frame<*> =
                ShoppingFrame(context, frameParams)
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return TYPE_KEY_ARRAY
        }

        /**
         * Any id other than the vertical string inflates the default layout.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view: View =
                    if (viewTypeId == "ShoppingFrame.VIEW_TYPE_SHOPPING_FRAME_VERTICAL"){
                        inflater.inflate(R.layout.frame_shopping_vertical, parent, false)
                    }
                    else{
                        inflater.inflate(R.layout.frame_shopping, parent, false)
                    }
            return ViewHolder(view)
        }
    }

    companion object {
        private const val STYLE_VERTICAL = "vertical"
        /**
         * Both entries must match the strings returned by getViewType, or frames of that type get
         * no holder from this factory.
         */
        private val TYPE_KEY_ARRAY = arrayOf(
                "ShoppingFrame.VIEW_TYPE_SHOPPING_FRAME",
                "ShoppingFrame.VIEW_TYPE_SHOPPING_FRAME_VERTICAL"
        )
    }

}
