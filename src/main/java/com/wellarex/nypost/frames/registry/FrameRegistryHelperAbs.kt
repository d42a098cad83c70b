/*
 * Builds a base list of frame factory and view holder factory pairs and feeds it into a
 * FrameRegistry. registerFrames pulls the list through the open getFrameRegistryList, so a
 * subclass override that extends the list decides everything that gets registered. remoteConfig
 * gives subclasses a Firebase Remote Config handle for conditional entries. Each pair is
 * registered in list order, with base entries first when a subclass appends to the super result.
 */
package com.wellarex.nypost.frames.registry

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.wellarex.nypost.frames.CastBioFrame
import com.wellarex.nypost.frames.ColumnistFrame
import com.wellarex.nypost.frames.EmptyBookmarksFrame
import com.wellarex.nypost.frames.LiveBlogContainerFrame
import com.wellarex.nypost.frames.NYPBlockQuoteFrame
import com.wellarex.nypost.frames.NYPBodyPremiumFrame
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame
import com.wellarex.nypost.frames.NYPButtonFrame
import com.wellarex.nypost.frames.NYPCoverFrame
import com.wellarex.nypost.frames.NYPGalleryFrame
import com.wellarex.nypost.frames.NYPGracenoteFrame
import com.wellarex.nypost.frames.NYPHoroscopeFrame
import com.wellarex.nypost.frames.NYPImageFrame
import com.wellarex.nypost.frames.NYPInlineCommentsFrame
import com.wellarex.nypost.frames.NYPListElementFrame
import com.wellarex.nypost.frames.NYPSportsPlusBannerFrame
import com.wellarex.nypost.frames.NYPTimestampBodyFrame
import com.wellarex.nypost.frames.NYPWebViewFrame
import com.wellarex.nypost.frames.NewsletterInlineFrame
import com.wellarex.nypost.frames.NypAdFrame
import com.wellarex.nypost.frames.NypPullQuoteFrame
import com.wellarex.nypost.frames.NypTagFrame
import com.wellarex.nypost.frames.RundownFrame
import com.wellarex.nypost.frames.SlideshowFrame
import com.wellarex.nypost.frames.SportsPlusPaywallFrame
import com.wellarex.nypost.frames.VerticalContainerFrame
import com.wellarex.nypost.frames.WorldCupContainerFrame
import com.wellarex.nypost.frames.searchframe.SearchFrame
import com.wellarex.nypost.frames.table.NYPTableFrame

/**
 * Abstract although it declares no abstract members; concrete helpers subclass it and override the
 * list.
 */
abstract class FrameRegistryHelperAbs {

    /**
     * Has no backing field: each read calls FirebaseRemoteConfig.getInstance() again, so a
     * subclass gets whatever instance that call returns at the moment the list is built.
     */
    protected val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * Returns a newly allocated mutable list with new factory instances on every call, so a
     * subclass can append to the super result without affecting later calls. Each pair couples the
     * factory that creates a frame type with the factory for its view holders.
     */
    protected open fun getFrameRegistryList(): MutableList<Pair<FrameFactory<*>, FrameViewHolderFactory<*>>> = mutableListOf(
            RundownFrame.Factory() to RundownFrame.ViewHolderFactory(),
            NYPGalleryFrame.Factory() to NYPGalleryFrame.ViewHolderFactory(),
            NypPullQuoteFrame.Factory() to NypPullQuoteFrame.ViewHolderFactory(),
            NYPHoroscopeFrame.Factory() to NYPHoroscopeFrame.ViewHolderFactory(),
            SearchFrame.Factory() to SearchFrame.ViewHolderFactory(),
            EmptyBookmarksFrame.Factory() to EmptyBookmarksFrame.ViewHolderFactory(),
            CastBioFrame.Factory() to CastBioFrame.ViewHolderFactory(),
            NYPBookmarkedArticleFrame.Factory() to NYPBookmarkedArticleFrame.ViewHolderFactory(),
            SlideshowFrame.Factory() to SlideshowFrame.ViewHolderFactory(),
            NypAdFrame.Factory() to NypAdFrame.ViewHolderFactory(),
            NYPImageFrame.Factory() to NYPImageFrame.ViewHolderFactory(),
            NYPButtonFrame.Factory() to NYPButtonFrame.ViewHolderFactory(),
            NYPCoverFrame.Factory() to NYPCoverFrame.ViewHolderFactory(),
            ColumnistFrame.Factory() to ColumnistFrame.ViewHolderFactory(),
            NypTagFrame.Factory() to NypTagFrame.ViewHolderFactory(),
            NYPInlineCommentsFrame.Factory() to NYPInlineCommentsFrame.ViewHolderFactory(),
            NYPSportsPlusBannerFrame.Factory() to NYPSportsPlusBannerFrame.ViewHolderFactory(),
            VerticalContainerFrame.Factory() to VerticalContainerFrame.ViewHolderFactory(),
            RundownFrame.Factory() to RundownFrame.ViewHolderFactory(),
            SportsPlusPaywallFrame.Factory() to SportsPlusPaywallFrame.ViewHolderFactory(),
            NYPGracenoteFrame.Factory() to NYPGracenoteFrame.ViewHolderFactory(),
            NYPBodyPremiumFrame.Factory() to NYPBodyPremiumFrame.ViewHolderFactory(),
            NYPListElementFrame.Factory() to NYPListElementFrame.ViewHolderFactory(),
            NYPWebViewFrame.Factory() to NYPWebViewFrame.ViewHolderFactory(),
            NYPBlockQuoteFrame.Factory() to NYPBlockQuoteFrame.ViewHolderFactory(),
            NewsletterInlineFrame.Factory() to NewsletterInlineFrame.ViewHolderFactory(),
            NYPTimestampBodyFrame.Factory() to NYPTimestampBodyFrame.ViewHolderFactory(),
            LiveBlogContainerFrame.LiveBlogContainerFrameFactory() to LiveBlogContainerFrame.LiveBlogViewHolderFactory(),
            NYPTableFrame.Factory() to NYPTableFrame.ViewHolderFactory(),
            WorldCupContainerFrame.WorldCupContainerFrameFactory() to WorldCupContainerFrame.WorldCupViewHolderFactory())

    /**
     * Accepts a nullable registry; when it is null the safe call skips every registration, yet the
     * list is still built, including any remote config read done by a subclass override.
     */
    open fun registerFrames(frameRegistry: FrameRegistry?){
        // Fetches the list once per registerFrames call through the possibly overridden getter and
        // walks it front to back.
        getFrameRegistryList().forEach {
            // The first element goes in as the frame factory and the second as its view holder
            // factory; the casts restate the pair's declared types.
            frameRegistry?.registerFrame(it.first as FrameFactory<*>, it.second as FrameViewHolderFactory<*>)
        }
    }

}
