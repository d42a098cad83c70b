/*
 * Shows a placeholder tile for an empty bookmarks list. The Frame receives an injected
 * TypefaceUtil, and ViewHolder applies one of its typefaces to the tile's text on each bind.
 * Factory creates the frame for the "empty_bookmarks" key. The VIEW_TYPE_EMPTY_BOOKMARKS constant
 * is returned by both getViewType and ViewHolderFactory.getViewTypes, and that shared value is
 * what links frame and holder.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.EmptyBookmarksFrameParams
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class EmptyBookmarksFrame(context: Context, params: EmptyBookmarksFrameParams)
    : Frame<EmptyBookmarksFrameParams>(context, params) {

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    init {

        val application: NYPostApp = context.applicationContext as NYPostApp
        // This uses the nypnkComponent graph; the cast throws if the application is not NYPostApp.
        application.nypnkComponent().inject(this)

    }

    override fun getViewType() = Companion.VIEW_TYPE_EMPTY_BOOKMARKS

    override fun setFrameTextStyle() {

    }

    class Factory : FrameFactory<EmptyBookmarksFrameParams> {

        override fun make(context: Context, params: EmptyBookmarksFrameParams): Frame<EmptyBookmarksFrameParams> =
                EmptyBookmarksFrame(context, params)

        override fun typeKey(): String = Companion.TYPEKEY
        override fun paramClass(): Class<EmptyBookmarksFrameParams> = EmptyBookmarksFrameParams::class.java
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarksFrame>(itemView) {

        /**
         * The id comes from the newskit R class, while the layout inflated in ViewHolderFactory
         * comes from the app's own R class.
         */
        private val emptyText: TextView = itemView.findViewById(R.id.empty_text)

        override fun bind(frame: EmptyBookmarksFrame) {
            super.bind(frame)

            // The frame supplies the TypefaceUtil, so typefaceUtil must already be injected when
            // bind runs.
            frame.typefaceUtil.applyTypefaceToTextView(emptyText, frame.typefaceUtil.typefaceNames.emptyBookmarkDate)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String) =
                ViewHolder(inflater.inflate(br.com.golmobile.nypost.R.layout.tile_empty_bookmark, parent, false))

        override fun getViewTypes() = arrayOf(Companion.VIEW_TYPE_EMPTY_BOOKMARKS)
    }

    /**
     * VIEW_TYPE_EMPTY_BOOKMARKS pairs the frame with its holder, and TYPEKEY is the key Factory
     * registers under.
     */
    companion object {
        const val VIEW_TYPE_EMPTY_BOOKMARKS = "EmptyBookmarksFrame.VIEW_TYPE_EMPTY_BOOKMARKS"
        const val TYPEKEY = "empty_bookmarks"
    }
}
