/*
 * Shows premium body text with a lock overlay that is visible only to users who are not valid
 * members. On bind, the holder sets the text and the lock state. It then listens on the frame's
 * event bus for login, register and logout events and recomputes the lock each time. Membership is
 * read from the shared OWUserStatusHelper.userStatus, not from the frame.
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
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.frames.params.NYPBodyPremiumParams
import com.wellarex.nypost.utils.visibleOrGone

class NYPBodyPremiumFrame(context: Context, params: NYPBodyPremiumParams) : Frame<NYPBodyPremiumParams>(context, params) {

    /**
     * This literal equals VIEW_TYPE, which ViewHolderFactory registers, so the two must stay
     * identical.
     */
    override fun getViewType(): String = "NYPBodyPremiumFrame.VIEW_TYPE_BODY_PREMIUM"

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.body, textStyles)
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPBodyPremiumFrame>(itemView) {

        private val bodyText: TextView = itemView.findViewById(R.id.bodyTV)
        /**
         * Nullable, so layouts without premium_content_lock simply skip the lock. It is open, so
         * subclasses can supply a different view.
         */
        protected open val premiumContentLock: View? = itemView.findViewById(R.id.premium_content_lock)

        protected val isValidMember: Boolean
            get() = OWUserStatusHelper.userStatus.isValidMember

        override fun bind(frame: NYPBodyPremiumFrame) {
            super.bind(frame)
            frame.params.body?.let { bindTextView(bodyText, it) }
            // Sets the lock from the current status right away. The subscription below only reacts
            // to later changes.
            updateLockStatus()
            // The subscription goes into disposable together with the holder's other
            // subscriptions. Any other event type is ignored.
            frame.eventBus.observable()
                .subscribe {
                    if (it is OWLoginEvent ||
                        it is OWRegisterEvent ||
                        it is OWLogoutEvent
                    ) updateLockStatus()
                }?.also { disposable.add(it) }
        }

        /**
         * Example: a logged-out user is not a valid member, so the lock is shown. After an
         * OWLoginEvent, if userStatus now reports a valid member, the lock is hidden.
         */
        open fun updateLockStatus(){
            premiumContentLock?.visibleOrGone(!isValidMember)
        }
    }

    class Factory : FrameFactory<NYPBodyPremiumParams> {
        override fun make(context: Context, params: NYPBodyPremiumParams): Frame<NYPBodyPremiumParams> {
            return NYPBodyPremiumFrame(context, params)
        }

        override fun paramClass(): Class<*> {
            return NYPBodyPremiumParams::class.java
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.frame_body_premium, parent, false)
            return ViewHolder(view)
        }
    }

    companion object {
        /**
         * This is the key that Factory is registered under, separate from VIEW_TYPE, which selects
         * the holder.
         */
        const val TYPE = "bodyPremium"
        const val VIEW_TYPE = "NYPBodyPremiumFrame.VIEW_TYPE_BODY_PREMIUM"
    }
}
