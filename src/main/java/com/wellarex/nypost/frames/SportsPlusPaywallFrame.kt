/*
 * Shows a members-only paywall inside a screen of frames, built from SportsPlusPaywallParams.
 * Factory turns params of type key "paywall" into a frame, and the frame's view type string pairs
 * it with ViewHolderFactory, which inflates the layout for ViewHolder. When a holder is bound, it
 * fills the text views from the params, shows a log-in link only to unregistered users, and sends
 * events through the frame's event bus. The log-in link opens LoginRegisterActivity, and a tap on
 * the not-a-member area sends OWNotSportsPlusMember.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.OWNotSportsPlusMember
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.addClickableText
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

class SportsPlusPaywallFrame(
    context: Context,
    params: SportsPlusPaywallParams
) : Frame<SportsPlusPaywallParams>(context, params) {

    class Factory : FrameFactory<SportsPlusPaywallParams> {
        override fun typeKey(): String = "paywall"
        override fun paramClass() = SportsPlusPaywallParams::class.java
        override fun make(
            context: Context,
            params: SportsPlusPaywallParams
        ): Frame<SportsPlusPaywallParams> = SportsPlusPaywallFrame(context, params)
    }

    class PaywallImpressionEvent(
        override val info: ContainerInfo?
    ) : Event(), FirebaseTrackable {

        /**
         * The bundle is rebuilt on every read, so "is_user_logged_in" holds "true" or "false" for
         * the registration status at the moment the event is read, not when it was created.
         */
        override val params: Bundle
            get() = Bundle().apply {
                putString(
                    "is_user_logged_in",
                    OWUserStatusHelper.getUserStatus().isRegistered.toString()
                )
            }

        override val eventName: String
            get() = "paywall_impression"
    }

    /**
     * ViewHolderFactory.getViewTypes lists the same string; the two must stay equal for this frame
     * to be paired with that holder.
     */
    override fun getViewType(): String =
        "SportsPlusPaywallFrame.VIEW_TYPE_PAYWALL"

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * Fills typefaceUtil, which ViewHolder.bind reads. The application context must be NYPostApp
     * or this cast throws, and typefaceUtil throws on access if injection has not run.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<SportsPlusPaywallFrame>(itemView) {

        private val context: Context
            get() = itemView.context

        private val viewToOverrideTv by lazy { itemView.findViewById<TextView>(R.id.view_to_override) }
        private val loginTv by lazy { itemView.findViewById<TextView>(R.id.log_in_txt) }
        private val readArticleSubscribe by lazy { itemView.findViewById<TextView>(R.id.read_article_subscribe_tv) }
        private val line1Tv by lazy { itemView.findViewById<TextView>(R.id.line1_tv) }
        private val line2Tv by lazy { itemView.findViewById<TextView>(R.id.line2_tv) }
        private val notSportsMemberTv by lazy { itemView.findViewById<TextView>(R.id.not_sports_member_tv) }
        private val notSportsMemberContainer by lazy { itemView.findViewById<View>(R.id.paywall_not_member_container) }
        /**
         * Lazy for two reasons: it is built once per holder and reused on every bind, and
         * loginClickeableSpan is declared below, so building it eagerly here would read that field
         * before it is set. The result is the member-only line, a newline, then the log-in text as
         * a link in linkTextColor.
         */
        private val loginStringBuilder: SpannableStringBuilder by lazy {
            SpannableStringBuilder("").apply {
                append(context.getString(R.string.sports_pawall_member_only))
                append('\n')
                val text = context.getString(R.string.sports_pawall_member_only_log_in)
                addClickableText(text, loginClickeableSpan, color = linkTextColor)
            }
        }

        /**
         * Resolved from the context on each read, not cached.
         */
        private val linkTextColor: Int
            get() = ContextCompat.getColor(context, com.sylavel.newskit.R.color.colorPrimary)

        private val loginClickeableSpan: NYPClickableSpan = object : NYPClickableSpan() {
            override fun onClick(widget: View) {
                widget.invalidate()
                context.startActivity(LoginRegisterActivity.getMembershipLoginIntent(context))
            }
        }

        override fun bind(frame: SportsPlusPaywallFrame) {
            super.bind(frame)
            // Without LinkMovementMethod, taps on the TextView would not reach the clickable span
            // in loginStringBuilder.
            loginTv.movementMethod = LinkMovementMethod.getInstance()
            loginTv.text = loginStringBuilder
            frame.typefaceUtil.applyTypefaceToTextView(
                loginTv,
                frame.typefaceUtil.typefaceNames.customizeNotificationTitle
            )
            // Registered users get no log-in link; everyone else sees it.
            loginTv.visibility = if (OWUserStatusHelper.getUserStatus().isRegistered) View.GONE else View.VISIBLE
            // Each view is paired with its text from the params; a pair is skipped if the view is
            // not in the layout or the text is null, so those views keep whatever they showed
            // before.
            listOf(
                line1Tv to frame.params.topBulletUpdated,
                line2Tv to frame.params.mediumBulletUpdated,
                notSportsMemberTv to frame.params.footerUpdated,
                viewToOverrideTv to frame.params.bodyFrameParams?.body,
                readArticleSubscribe to frame.params.readArticleSubscribe
            ).forEach { (tv, text) ->
                if (tv != null && text != null) {
                    bindTextView(tv, text)
                }
            }
            // A new debounced listener is set on each bind and replaces the earlier one.
            notSportsMemberContainer.onDebouncedClick {
                frame.eventBus.send(OWNotSportsPlusMember())
            }
            // Sent on every bind, so a holder that is bound again sends a second impression.
            frame.eventBus.send(PaywallImpressionEvent(frame.containerInfo))
        }
    }

    override fun setFrameTextStyle() {
        with(params) {
            bodyFrameParams?.body?.let {
                applyTextStylesToText(it, this@SportsPlusPaywallFrame.textStyles)
                // Set after the styles are applied, so it is the last value written to the link
                // color. If the body has no linkTextStyle, nothing is changed.
                it.linkTextStyle?.textColorID = "redNoDarkColor"
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> =
            arrayOf("SportsPlusPaywallFrame.VIEW_TYPE_PAYWALL")

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ) = ViewHolder(
            inflater.inflate(
                R.layout.frame_sports_plus_paywall,
                parent,
                false
            )
        )
    }

    companion object
}
