/*
 * Defines a tags frame whose params hold an optional TagContainerParam with a list of tags.
 * Factory builds the frame for the "tags" key, and ViewHolderFactory inflates the tags container
 * layout for the same view type string that getViewType returns. setFrameTextStyle first styles
 * each tag's text. bind then resolves the container's text style, copies its inset into the params
 * as padding and passes the params and the frame's colorStyles to the TagsFlexLayout. If the
 * params have no container, bind hides the layout instead.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.FrameTextStyle
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.NYPTagsFrameParams
import com.wellarex.nypost.frames.params.TagContainerParam
import com.wellarex.nypost.utils.visibleOrGone

class NypTagFrame(context: Context, params: NYPTagsFrameParams) :
    Frame<NYPTagsFrameParams>(context, params) {
    companion object {
        const val VIEW_TYPE_TAGS = "NypTagFrame.VIEW_TYPE_TAGS"
    }

    override fun getViewType(): String {
        return VIEW_TYPE_TAGS
    }

    class Factory : FrameFactory<NYPTagsFrameParams> {
        override fun typeKey() = "tags"

        @NonNull
        override fun paramClass(): Class<out NYPTagsFrameParams> {
            return NYPTagsFrameParams::class.java
        }

        override fun make(
            @NonNull context: Context,
            @NonNull params: NYPTagsFrameParams
        ): NypTagFrame {
            return NypTagFrame(context, params)
        }
    }

    open class ViewHolder(view: View) : FrameViewHolder<NypTagFrame>(view) {

        /**
         * Nullable because findViewById returns null when the layout lacks this id; every use
         * below goes through a safe call.
         */
        private val tagContainer: TagsFlexLayout? = itemView.findViewById(R.id.tag_flex_layout)


        override fun bind(frame: NypTagFrame) {
            super.bind(frame)
            val tagContainerParam: TagContainerParam? = frame.params.tagContainerParam
            if (tagContainerParam != null) {
                val textStyle: FrameTextStyle?

                val styleID = tagContainerParam.textStyleID
                // When styleID has no entry in textStyles, textStyle is null, and the padding set
                // below becomes null as well.
                textStyle = frame.textStyles[styleID]

                val horizontals = textStyle?.textInset
                // Writes into the frame's own params object before binding, so bindTagContainer
                // reads the inset from tagContainerParam rather than taking it as an argument.
                tagContainerParam.padding = horizontals
                tagContainer?.bindTagContainer(tagContainerParam, frame.colorStyles)
            } else {
                // Only this branch changes visibility.
                tagContainer?.visibleOrGone(false)
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        @NonNull
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_TAGS)
        }

        @NonNull
        override fun makeViewHolder(
            @NonNull inflater: LayoutInflater,
            @NonNull parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.frame_tags_container, parent, false)
            return ViewHolder(view)
        }
    }


    /**
     * Styles only tags whose tagText is non-null; a null container or tag list makes this a no-op.
     */
    override fun setFrameTextStyle() {
        //Complete text Style
        params.tagContainerParam?.tagList?.mapNotNull { it.tagText }?.filterNotNull()
            ?.forEach { applyTextStylesToText(it, textStyles) }
    }
}
