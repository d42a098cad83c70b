/*
 * Renders a live-blog timeline as a vertical stack of rows, one per entry in
 * TimelineFrameParams.timelineData. The frame applies its text styles to every line1 and line2
 * before binding. TimelineViewHolder then clears its container and adds one
 * ArticleFrameLiveBlogTimeline per entry that has at least one line. Factory maps the
 * "liveBlogTimeline" key to this frame, and the shared view type string ties it to
 * ViewHolderFactory.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.wellarex.nypost.frames.customView.ArticleFrameLiveBlogTimeline
import com.wellarex.nypost.frames.params.TimelineFrameParams

class TimelineFrame(context: Context, params: TimelineFrameParams) :
    Frame<TimelineFrameParams>(context, params) {
    override fun getViewType(): String =
        "NYPArticleFrame.VIEW_TYPE_LIVE_BLOG"

    override fun setFrameTextStyle() {
        // Null entries and null lines are skipped. A null timelineData leaves the list empty, so
        // no style is applied.
        val texts: MutableList<Text> = mutableListOf<Text>()
        params.timelineData?.filterNotNull()?.forEach {
            it.line1?.let { text -> texts.add(text) }
            it.line2?.let { text -> texts.add(text) }
        }
        texts.forEach {
            applyTextStylesToText(it, this.textStyles)
        }
    }
    class TimelineViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<TimelineFrame>(itemView){

        private val timeLineContainer: LinearLayout = itemView.findViewById(R.id.time_line_container)

        override fun bind(frame: TimelineFrame) {
            super.bind(frame)
            // Holders are reused, so old rows are removed first; otherwise each bind would add
            // rows on top of the previous ones.
            timeLineContainer.removeAllViews()
            // Entries with neither line are dropped before the indexes are counted, so START and
            // END land on rows that are actually shown.
            val data = frame.params.timelineData?.filterNotNull()?.filter {
                it.line1 != null || it.line2 != null
            }
            data?.mapIndexed { index, timelineData ->
                ArticleFrameLiveBlogTimeline(itemView.context,
                    when(index) {
                        // The branches are checked in order, so index 0 always gets START. With
                        // three rows the types are START, DEFAULT, END; with two they are START,
                        // END; a single row gets START and never END.
                        0 -> ArticleFrameLiveBlogTimeline.TYPE.START
                        (data ?: emptyList()).size-1 -> ArticleFrameLiveBlogTimeline.TYPE.END
                        else -> ArticleFrameLiveBlogTimeline.TYPE.DEFAULT
                    },
                    timelineData.line1,
                    timelineData.line2)
            }?.forEach { timeline ->
                timeLineContainer.addView(timeline,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * getViewTypes must list the same string that TimelineFrame.getViewType returns.
     */
    open class ViewHolderFactory : FrameViewHolderFactory<TimelineViewHolder> {

        override fun getViewTypes(): Array<String> =
            arrayOf("NYPArticleFrame.VIEW_TYPE_LIVE_BLOG")
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): TimelineViewHolder {
            return TimelineViewHolder(
                inflater.inflate(R.layout.timeline_frame_liveblog, parent, false)
            )
        }
    }

    open class Factory : FrameFactory<TimelineFrameParams> {

        override fun make(context: Context, params: TimelineFrameParams): TimelineFrame {
            return TimelineFrame(context, params)
        }

        override fun typeKey(): String = "liveBlogTimeline"
        override fun paramClass() = TimelineFrameParams::class.java
    }

    companion object
}
