/*
 * Shows a membership prompt whose text depends on the reader's account status, and hides it for
 * valid members. The frame styles both candidate texts up front. The view holder picks one of them
 * on bind, again each time the item appears, and again whenever the event bus reports a login,
 * registration or logout. Bus events are handled on the main thread, so the TextView is only
 * touched there.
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
import com.wellarex.nypost.frames.params.SportsPlusBannerFrameParams
import com.wellarex.nypost.utils.visibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NYPSportsPlusBannerFrame(context: Context, params: SportsPlusBannerFrameParams) : Frame<SportsPlusBannerFrameParams>(context, params) {

    override fun getViewType(): String {
        return VIEW_TYPE
    }

    override fun setFrameTextStyle() {
        for (text in listOf(params.userLoggedOutText, params.userRegisteredText)) {
            applyTextStylesToText(text, textStyles)
            // Both texts are styled here because the holder may switch between them after binding;
            // links in either get this color ID.
            text.linkTextStyle?.textColorID = "redNoDarkColor"
        }
    }

    class Factory: FrameFactory<SportsPlusBannerFrameParams> {
        override fun make(context: Context, params: SportsPlusBannerFrameParams): NYPSportsPlusBannerFrame {
            return NYPSportsPlusBannerFrame(context, params)
        }
        override fun typeKey(): String {
            // This is the frame type key this factory answers to; paramClass names the params type
            // that goes with it.
            return "sportsPlusBanner"
        }
        override fun paramClass(): Class<*> {
            return SportsPlusBannerFrameParams::class.java
        }
    }

    class ViewHolderFactory: FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(NYPSportsPlusBannerFrame.VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // The same layout is used whatever viewTypeId is passed.
            val view = inflater.inflate(R.layout.frame_sports_plus_banner, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<NYPSportsPlusBannerFrame>(view) {
        private val membershipCopy: TextView = itemView.findViewById(R.id.membership_copy)
        override fun bind(frame: NYPSportsPlusBannerFrame) {
            super.bind(frame)
            updateMembershipCopy()
            // The subscription is added to the holder's disposable container. Events are
            // subscribed on an io thread and handled on the main thread, and only the three
            // account events trigger a refresh.
            disposable.add(frame.eventBus.observable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if(it is OWLoginEvent || it is OWRegisterEvent || it is OWLogoutEvent) updateMembershipCopy()
            })
        }

        override fun onAppear() {
            super.onAppear()
            updateMembershipCopy()
        }

        /**
         * A user who is not registered sees userLoggedOutText, and a registered user without valid
         * membership sees userRegisteredText. A valid member gets null, which leaves the old text
         * unbound and hides the view; a null frame or params also hides it.
         */
        private fun updateMembershipCopy() {
            val text = if (!OWUserStatusHelper.getUserStatus().isRegistered) {
                frame?.params?.userLoggedOutText
            } else if (!OWUserStatusHelper.getUserStatus().isValidMember) {
                frame?.params?.userRegisteredText
            } else {
                null
            }
            text?.let {
                bindTextView(membershipCopy, it)
            }
            membershipCopy.visibleOrGone(text != null)
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }
    }

    companion object {
        const val VIEW_TYPE = "NYPMembershipFrame.VIEW_TYPE"
    }

}
