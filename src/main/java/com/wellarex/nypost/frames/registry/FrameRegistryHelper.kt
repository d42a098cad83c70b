/*
 * Extends the shared frame list with app-specific frame types by appending factory pairs after the
 * pairs the base class supplies. The inherited registerFrames walks the list this override
 * returns. The additions are therefore registered after every base pair, in the order written
 * here. One pair depends on a remote config flag that is read at the moment the list is built.
 */
package com.wellarex.nypost.frames.registry

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.firebase.getIfSetAsBoolean
import com.sylavel.newskit.frame.FacebookFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import com.wellarex.nypost.frames.ConnatixFrame
import com.wellarex.nypost.frames.FranchiseSportsContainerFrame
import com.wellarex.nypost.frames.FranchiseSportsDividerFrame
import com.wellarex.nypost.frames.FranchiseSportsSponsorFrame
import com.wellarex.nypost.frames.NYPArticleFrame
import com.wellarex.nypost.frames.NYPBylineFrame
import com.wellarex.nypost.frames.NYPFacebookFrame
import com.wellarex.nypost.frames.NYPInlineArticleFrame
import com.wellarex.nypost.frames.NYPPodcastFrame
import com.wellarex.nypost.frames.NYPScrollingGalleryFrame
import com.wellarex.nypost.frames.NYPTrendingScrollingGalleryFrame
import com.wellarex.nypost.frames.NypPersistedAudioFrame
import com.wellarex.nypost.frames.OEmbedFrame
import com.wellarex.nypost.frames.SendToNewsFrame
import com.wellarex.nypost.frames.ShoppingFrame
import com.wellarex.nypost.frames.TimelineFrame
import com.wellarex.nypost.frames.shout.TheShoutFrame
import com.wellarex.nypost.frames.shout.TheShoutGalleryItemFrame
import com.wellarex.nypost.frames.melsadex.MelsadexFrame
import com.wellarex.nypost.frames.worldcup.WCEventCardFrame

class FrameRegistryHelper: FrameRegistryHelperAbs() {
    /**
     * Starts from the fresh list the base builds on each call and mutates it in place with apply,
     * so the returned object is that same list, now longer, and each call creates new factory
     * instances.
     */
    override fun getFrameRegistryList(): MutableList<Pair<FrameFactory<*>, FrameViewHolderFactory<*>>> =
            super.getFrameRegistryList().apply {
                add(NYPPodcastFrame.Factory() to NYPPodcastFrame.ViewHolderFactory())
                add(NypPersistedAudioFrame.Factory() to NypPersistedAudioFrame.ViewHolderFactory())
                add(NYPBylineFrame.Factory() to NYPBylineFrame.VHFactory())

                // Connatix stays registered unless remote config explicitly disables it
                if (remoteConfig.getIfSetAsBoolean(NYPRemoteConfigKeys.CONNATIX_FRAME_DISABLED) != true ) {
                    // Reached whenever the flag lookup yields false or null, because the != true
                    // test lets both through; only a true value leaves the Connatix pair out of
                    // the list.
                    add(ConnatixFrame.Factory() to ConnatixFrame.ViewHolderFactory())
                }

                add(ShoppingFrame.Factory() to ShoppingFrame.ViewHolderFactory())
                // Pairs the library's ScrollingGalleryFrame factory with the view holder factory
                // from NYPScrollingGalleryFrame, so the frame type and its view holders come from
                // different classes.
                add(ScrollingGalleryFrame.Factory() to NYPScrollingGalleryFrame.ViewHolderFactory())
                add(OEmbedFrame.Factory() to OEmbedFrame.ViewHolderFactory())
                add(SendToNewsFrame.Factory() to SendToNewsFrame.ViewHolderFactory())
                // Same split as the gallery pair: the factory is the library FacebookFrame one,
                // while the view holder factory comes from NYPFacebookFrame.
                add( FacebookFrame.Factory() to NYPFacebookFrame.ViewHolderFactory())
                add( NYPArticleFrame.Factory() to NYPArticleFrame.ViewHolderFactory())
                add(NYPInlineArticleFrame.Factory() to NYPInlineArticleFrame.ViewHolderFactory())
                add( NYPTrendingScrollingGalleryFrame.Factory() to NYPTrendingScrollingGalleryFrame.ViewHolderFactory())
                // MelsadexFrame registers two factory pairs, and the legacy pair goes in before the
                // main one.
                add( MelsadexFrame.OutbrainLegacyFactory() to MelsadexFrame.OutbrainLegacyViewHolderFactory())
                add( MelsadexFrame.Factory() to MelsadexFrame.ViewHolderFactory())
                add( FranchiseSportsDividerFrame.Factory() to FranchiseSportsDividerFrame.ViewHolderFactory())
                add( FranchiseSportsSponsorFrame.Factory() to FranchiseSportsSponsorFrame.ViewHolderFactory())
                add( FranchiseSportsContainerFrame.Factory() to FranchiseSportsContainerFrame.ViewHolderFactory())
                add( TimelineFrame.Factory() to TimelineFrame.ViewHolderFactory())
                // TheShoutFrame exposes its view holder factory under the name TheShoutVHFactory
                // rather than ViewHolderFactory.
                add( TheShoutFrame.Factory() to TheShoutFrame.TheShoutVHFactory() )
                add( TheShoutGalleryItemFrame.Factory() to TheShoutGalleryItemFrame.ViewHolderFactory())
                // Last pair appended, so it is the final registration made when registerFrames
                // walks this list.
                add (WCEventCardFrame.Factory() to WCEventCardFrame.ViewHolderFactory())
            }
}
