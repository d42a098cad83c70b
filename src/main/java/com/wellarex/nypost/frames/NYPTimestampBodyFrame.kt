/*
 * Extends a body frame so that its body text is replaced by a relative age such as "3 hours ago",
 * and adds an optional time marker label. The frame styles the marker text, and the factory maps
 * the timestampBody key to this class. The view holder parses the params timestamp and turns it
 * into an age against the current time. It writes that age into the body before the base bind,
 * then either shows the marker on a rounded background or hides it.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.wellarex.nypost.frames.params.TimestampBodyFrameParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NYPTimestampBodyFrame(context: Context, params: TimestampBodyFrameParams) : BodyFrame(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE_TIMESTAMP_BODY
    }

    companion object {
        const val VIEW_TYPE_TIMESTAMP_BODY = "NYPTimestampBodyFrame.VIEW_TYPE_TIMESTAMP_BODY"
    }

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        if (params is TimestampBodyFrameParams) {
            (params as TimestampBodyFrameParams).timeMarker?.let { timeMarker ->
                applyTextStylesToText(timeMarker, textStyles)
            }
        }
    }

    class Factory() : FrameFactory<TimestampBodyFrameParams> {
        override fun make(context: Context, params: TimestampBodyFrameParams): Frame<*> {
            return NYPTimestampBodyFrame(context, params)
        }
        override fun paramClass(): Class<*> {
            return TimestampBodyFrameParams::class.java
        }
        override fun typeKey(): String {
            return "timestampBody"
        }
    }

    class ViewHolderFactory : BodyFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): TimestampViewHolder {
            val view = inflater.inflate(R.layout.frame_timestamp_body, parent, false)
            return TimestampViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(NYPTimestampBodyFrame.VIEW_TYPE_TIMESTAMP_BODY)
        }
    }

    class TimestampViewHolder(itemView: View) : BodyFrame.ViewHolder(itemView) {

        companion object {
        }

        private val timeMarkerView: TextView?
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

        init {
            timeMarkerView = itemView.findViewById(R.id.timestamp_body_time_marker)
        }

        /**
         * Returns null when the params are not TimestampBodyFrameParams or have no timestamp text.
         * Every Z is rewritten, because the Z pattern letter accepts an offset such as -0000 but
         * not the letter itself.
         */
        private fun getTimeStampText(frame: BodyFrame): String? {
            return frame
                    ?.params
                    ?.let { it as? TimestampBodyFrameParams }
                    ?.timestamp
                    ?.text
                    ?.replace("Z", "-0000")
        }

        private fun getTimeStampDate(frame: BodyFrame): Date? {
            return getTimeStampText(frame)?.let {
                // Any parse failure becomes null, so a malformed timestamp leaves the body text
                // untouched instead of throwing.
                runCatching {
                    simpleDateFormat.parse(it)
                }.getOrNull()
            }
        }

        private fun getFormattedDateTxt(frame: BodyFrame): String? {
            // The age in whole seconds is the current epoch time minus the parsed time, divided by
            // 1000; the UTC calendar does not change the epoch value.
            return getTimeStampDate(frame)?.time?.let { time ->
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis.minus(time).div(1000).let { delta ->
                    when {
                        // Buckets are checked in order, so a future timestamp with a negative
                        // delta lands in this first case.
                        delta < 1 * 60 -> "A few seconds ago"
                        delta < 2 * 60 -> "a minute ago"
                        // Integer division floors the count: 150 s gives "2 minutes ago", and 3599
                        // s gives "59 minutes ago".
                        delta < 60 * 60 -> "${delta / 60} minutes ago"
                        delta < 2 * 60 * 60 -> "an hour ago"
                        delta < 24 * 60 * 60 -> "${delta / 3600} hours ago"
                        delta < 48 * 60 * 60 -> "a day ago"
                        delta < 30 * 24 * 60 * 60 -> "${delta / 86400} days ago"
                        // Months count as 30 days (2592000 s) and years as twelve such months
                        // (31104000 s), so 400 days reads as "a year ago".
                        delta < 2 * 30 * 24 * 60 * 60 -> "1 month ago"
                        delta < 12 * 30 * 24 * 60 * 60 -> "${delta / 2592000} months ago"
                        delta < 24 * 30 * 24 * 60 * 60 -> "a year ago"
                        else -> "${delta / 31104000} years ago"
                    }
                }
            }
        }

        override fun bind(frame: BodyFrame) {
            getFormattedDateTxt(frame)
                    ?.let {
                        // The computed age overwrites the body text in params ahead of super.bind.
                        // The timestamp field is kept, so a later bind recomputes the age from it.
                        frame.params.body.text = it
                    }
            super.bind(frame)
            (frame.params as? TimestampBodyFrameParams)?.timeMarker?.let { timeMarker ->
                if (timeMarker.text != null) {
                    // Only a plain ColorDrawable background is swapped, for a rounded rectangle of
                    // the same color with a 4 dp radius (4 × density px). Once it has been
                    // swapped, later binds find a GradientDrawable and leave it as is.
                    timeMarkerView?.apply {
                        bindTextView(this, timeMarker)
                        this.visibility = View.VISIBLE
                        (this.background as? ColorDrawable)?.color?.run {
                            val dens = itemView.resources.displayMetrics.density
                            this@apply.background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                setColor(this@run)
                                cornerRadius = 4.0f * dens
                            }
                        }
                    }
                    // Returning here skips the hide below, which runs only when there is no marker
                    // or its text is null.
                    return
                }
            }
            timeMarkerView?.let {
                it.visibility = View.GONE
            }
        }
    }
}
