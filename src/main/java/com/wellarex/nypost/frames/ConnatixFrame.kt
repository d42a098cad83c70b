/*
 * Hosts a Connatix Elements video player inside a screen frame. The Frame only carries the
 * injected player config, and Factory builds it for the "connatix" type key. ViewHolderFactory
 * inflates the layout for the matching view type. ViewHolder creates one player per holder on
 * first bind, puts its view in the container, subscribes to events and registers nearby views as
 * friendly obstructions. It then plays or pauses on visibility changes and on READY. A null
 * videoPlayer marks a holder with no player, and clear() returns the holder to that state so the
 * next bind builds a new player.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.golmobile.nypost.R
import com.quadator.connatixplayersdk.external.ElementsPlayer
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.ObstructionPurpose
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.connatix.ConnatixConfigProvider
import com.wellarex.nypost.connatix.NYPConnatixPlayerListener
import com.wellarex.nypost.frames.params.ConnatixFrameParams
import com.wellarex.nypost.utils.findParentById
import com.wellarex.nypost.utils.getAllChildren
import javax.inject.Inject
import timber.log.Timber

class ConnatixFrame(context: Context, params: ConnatixFrameParams) : Frame<ConnatixFrameParams>(context, params) {
    @Inject lateinit var connatixConfig: ConnatixConfigProvider

    /**
     * Field injection runs here so that connatixConfig is set before any ViewHolder.bind reads it;
     * the cast throws ClassCastException if the application is not NYPostApp.
     */
    init {
        (context.applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    companion object {
        /**
         * Must hold the same string as viewType below, or the view-holder registry cannot pair
         * this frame with ViewHolderFactory.
         */
        val TYPE_KEY_ARRAY = arrayOf("ConnatixFrame.VIEW_TYPE")
    }

    private val viewType = "ConnatixFrame.VIEW_TYPE"
    override fun getViewType(): String {
        return viewType
    }

    override fun setFrameTextStyle() {

    }

    class Factory : FrameFactory<ConnatixFrameParams> {
        override fun make(context: Context, params: ConnatixFrameParams): Frame<ConnatixFrameParams> {
            return ConnatixFrame(context, params)
        }

        override fun paramClass(): Class<*> {
            return ConnatixFrameParams::class.java
        }

        override fun typeKey(): String {
            return "connatix"
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ConnatixFrame>(itemView), ConnatixPlayerListener {

        private var videoPlayer: ElementsPlayer? = null
        private val mConnatixContainer: FrameLayout = itemView.findViewById(R.id.elementsContainer)
        private val playerListener = NYPConnatixPlayerListener()

        override fun bind(frame: ConnatixFrame) {
            super.bind(frame)

            // A re-bind without an intervening clear() keeps the existing player, its listeners
            // and its obstructions, so they are set up at most once per holder lifetime.
            if (videoPlayer == null) {
                //First time creation of video player
                videoPlayer = ElementsPlayer(itemView.context, frame.connatixConfig.getElementsConfig(), this)
                videoPlayer?.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

                videoPlayer?.start()

                // Empties the container first so it holds only the new player view.
                mConnatixContainer.removeAllViews()
                videoPlayer?.getView()?.let { mConnatixContainer.addView(it) }

                videoPlayer?.let {
                    //For events we want
                    it.listenFor(EventType.PAUSE)
                    it.listenFor(EventType.PLAY)
                    it.listenFor(EventType.VOLUME_CHANGED)
                    it.listenFor(EventType.OMID_VIEWABILITY_THRESHOLD)

                    //For all events
                    it.listenForAllEvents()

                    //OMID
                    val animatedViewContainer = frame.container?.let { it.findParentById(R.id.animator_container) }
                    val noInternetConnectionTV = animatedViewContainer?.findViewById<View>(R.id.noInternetConnectionTV)

                    // filterNotNull drops a missing no-internet view, so this list may start
                    // empty.
                    val mutableObstructionList: MutableList<View> = mutableListOf(noInternetConnectionTV).filterNotNull().toMutableList()

                    // Falls back to an empty list when the container is null or no view_group
                    // ancestor is found.
                    val obstructionList: List<View> = frame.container?.let {
                        val view = it.findParentById(com.sylavel.newskit.R.id.view_group)
                        view?.getAllChildren()?.toList()
                    } ?: emptyList()

                    obstructionList.let {
                        mutableObstructionList.addAll(it)
                    }

                    Timber.d("OmidViewabilityThreshold -> SizeList= ${mutableObstructionList.size}")

                    // Each view is declared an OMID friendly obstruction with purpose OTHER, so
                    // viewability measurement does not count it as covering the player.
                    for (view: View in mutableObstructionList) {
                        it.addFriendlyObstruction(view, ObstructionPurpose.OTHER, "A default reason")
                    }
                }
            }
        }

        /**
         * A null player, before the first bind or after clear(), makes both branches no-ops.
         */
        override fun onVisibilityChange(visible: Boolean) {
            if (visible) {
                videoPlayer?.play()
            } else {
                videoPlayer?.pause()
            }
        }

        /**
         * Every event goes to the shared listener first; only READY then triggers extra handling
         * here.
         */
        override fun receivedConnatixEvent(event: PlayerEvent) {
            playerListener.receivedConnatixEvent(event)

            // Destructuring takes the event's first component, which the when below treats as its
            // EventType.
            val (type) = event

            when (type) {
                EventType.READY -> {
                    // Starts playback as soon as the player reports it is ready.
                    videoPlayer?.play()
                }
                else -> {}
            }
        }

        /**
         * The order is: detach the view, stop playback, then drop the reference so bind creates a
         * fresh player next time.
         */
        override fun clear() {
            super.clear()
            mConnatixContainer.removeAllViews()
            videoPlayer?.stop()
            videoPlayer = null
        }

        /**
         * Returning true opts this holder into the visibility callbacks that drive
         * onVisibilityChange.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // The view is inflated without attaching it to parent; it must contain
            // elementsContainer for the field lookup in ViewHolder.
            val itemView = inflater.inflate(R.layout.connatix_frame, parent, false)
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            return TYPE_KEY_ARRAY
        }
    }
}
