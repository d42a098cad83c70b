/*
 * Renders a configurable button frame and handles its taps. Factory builds the frame from
 * NYPButtonParams, ViewHolderFactory inflates frame_button for the view type the frame reports,
 * and ViewHolder.bind copies layout, text, colour and the params themselves (as the view tag) onto
 * the button. A tap reads the params back from the tag and sends a press event. Then, unless the
 * content is premium and the user is not a valid member, it opens the link in an embedded or
 * external view and sends the frame's analytics object on the event bus.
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
import android.widget.FrameLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.ButtonPressEvent
import com.wellarex.nypost.events.SeeMoreCoversEvent
import com.wellarex.nypost.frames.params.NYPButtonParams
import com.wellarex.nypost.frames.params.TargetType
import com.wellarex.nypost.frames.params.parseColor
import com.wellarex.nypost.frames.params.toLayoutGravity
import com.wellarex.nypost.frames.params.toColor
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.ui.webview.NYPWebViewActivity

class NYPButtonFrame(context: Context, params: NYPButtonParams) : Frame<NYPButtonParams>(context, params) {

    /**
     * Created once per frame and reused by every bind of that frame; bind overwrites its paint
     * colour each time, so if two views show the same frame the last bind sets the colour for
     * both.
     */
    private val borderDrawable: ShapeDrawable

    init {
        val radius = context.toDpToPx(params.radius)
        // RoundRectShape takes an x and a y radius for each of the four corners, so eight equal
        // values give uniformly rounded corners.
        val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        borderDrawable = ShapeDrawable(RoundRectShape(radii, null, radii))
    }

    class Factory : FrameFactory<NYPButtonParams> {
        override fun typeKey(): String {
            // Type key reported to the frame system, paired with NYPButtonParams through
            // paramClass.
            return "button"
        }

        override fun paramClass(): Class<*> {
            return NYPButtonParams::class.java
        }

        override fun make(context: Context, params: NYPButtonParams): Frame<NYPButtonParams> {
            return NYPButtonFrame(context, params)
        }
    }

    override fun getViewType(): String {
        // Must match the entry in TYPE_KEY_ARRAY so that ViewHolderFactory is the one chosen to
        // build views for this frame.
        return VIEW_TYPE_NYPBUTTON_FRAME
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return TYPE_KEY_ARRAY
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.frame_button, parent, false)
            return ViewHolder(view)
        }
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<NYPButtonFrame>(view) {
        private val button: TextView = itemView.findViewById(R.id.button)

        private val resources: Resources = view.resources

        private fun isValidMember(): Boolean = OWUserStatusHelper.getUserStatus().isValidMember

        /**
         * Counts as not premium when no frame is bound or the flag is absent.
         */
        private fun isPremiumContent(): Boolean = frame?.params?.isPremiumContent ?: false

        override fun bind(frame: NYPButtonFrame) {
            super.bind(frame)

            // The cast requires the button's parent in frame_button to be a FrameLayout; any other
            // parent type throws ClassCastException here.
            val buttonLayoutParams = (button.layoutParams as FrameLayout.LayoutParams)
            buttonLayoutParams.gravity = frame.params.gravity.toLayoutGravity

            button.setMinWidth(itemView.context.dpToPx(frame.params.minWidth))
            button.text = frame.params.title?.text
            // The params are stored on the view so the click listener can read the params of
            // whichever frame is currently bound from the view it receives.
            button.tag = frame.params
            frame.params.title?.let { bindTextView(button, it) }

            itemView.setBackgroundColor(resources.toColor(com.sylavel.newskit.R.color.transparent))

            /**UPDATE BACKGROUND COLOR DRAWABLE*/
            frame.borderDrawable.paint?.let {
                // A background colour from the title's text style takes precedence;
                // params.backgroundColor is parsed only when that lookup resolves to null.
                val sColor = colorStyleHelper.obtainColor(
                    frame.params.title?.textStyle?.backgroundColor,
                    frame.params.title?.textStyle?.backgroundColorID,
                    colorStyles
                )

                it.color = sColor ?: frame.params.backgroundColor.parseColor
            }
            button.background = frame.borderDrawable
            // Set again on every bind because unbind clears it.
            button.setOnClickListener(buttonDebouncedOnClickListener)
        }

        /**
         * Sends the analytics object itself as an event; nothing is sent when the params carry no
         * analytics.
         */
        private fun sendCTAEvent() {
            frame?.params?.analytics?.let { analytics ->
                frame?.eventBus?.send(analytics)
            }
        }

        override fun unbind() {
            super.unbind()
            // Removes the listener so a recycled view does not react to taps before its next bind.
            button.setOnClickListener(null)
        }

        private val buttonDebouncedOnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {

                // The press event is sent before the membership check, so it goes out even when
                // navigation is blocked.
                v?.run {
                    (tag as? NYPButtonParams)?.run {
                        // A title without text does not fall back to the link
                        val ctaLabels = analytics?.label ?: title.let { if (it != null) it.text else link }

                        // The label comes from the analytics label first, else from the title or
                        // the link; for example, with no analytics and no title, a link "a" gives
                        // the label "a". A null label sends no press event.
                        ctaLabels?.let {
                            val buttonEvent = ButtonPressEvent(it, frame?.containerInfo)
                            frame?.eventBus?.send(buttonEvent)
                        }
                    }
                }

                // This early return skips navigation and also the sendCTAEvent call at the end.
                if (isPremiumContent() && !isValidMember()) {
                    return
                } else {
                    val params = v?.tag as? NYPButtonParams
                    params?.run {
                        val context = itemView.context
                        link?.let { link ->
                            frame?.eventBus?.run {
                                // One fixed link additionally sends SeeMoreCoversEvent, and the
                                // navigation below still runs for it.
                                when (link) {
                                    "https://nypost.com/covers/" -> {
                                        send(SeeMoreCoversEvent())
                                    }
                                }
                            }
                            // Any target other than EMBEDDED or EXTERNAL yields no intent, so
                            // nothing is started.
                            val intent = when (target) {
                                TargetType.EMBEDDED -> NYPWebViewActivity.getIntent(itemView.context, link)
                                TargetType.EXTERNAL -> Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    // normalizeScheme lower-cases the scheme, so a link whose
                                    // scheme has upper-case letters still matches activities that
                                    // handle it.
                                    data = Uri.parse(link).normalizeScheme()
                                }
                                else -> null
                            }

                            intent?.let {
                                // The activity starts only when isIntentSafe returns true; a
                                // missing frame or helper gives false, so the receiver becomes
                                // null and startActivity is skipped.
                                if (frame?.intentHelper?.isIntentSafe(it) == true) {
                                    context
                                } else {
                                    null
                                }?.startActivity(it)
                            }
                        }
                    }
                }

                // Runs after any navigation attempt, including when the params have no link.
                sendCTAEvent()
            }
        }
    }

    companion object {
        /**
         * Layout type identifier for [NYPButtonFrame] when a [View] is to be inflated and bind on a
         * [ViewHolder].
         */
        private const val VIEW_TYPE_NYPBUTTON_FRAME = "NYPButtonFrame.VIEW_TYPE_NYPBUTTON_FRAME"

        /**
         * Array for [NYPButtonFrame].
         */
        val TYPE_KEY_ARRAY: Array<String> = arrayOf(VIEW_TYPE_NYPBUTTON_FRAME)
    }
}
