/*
 * Sits at the end of the chain NewsKitComponent, then NYPComponent, then this class, so code
 * holding an instance reaches whatever NewsKitComponent declares, every NYPComponent overload and
 * flavorSpecificSubcomponentBuilder(). Java picks each inject overload at compile time from the
 * declared type of the argument, not its runtime class.
 */
package com.wellarex.nypost.di.component;

import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.jwplayer.di.HasJwplayerSubcomponentBuilder;
import com.sylavel.newskit.pdf.di.HasPdfSubcomponentBuilder;
import com.sylavel.newskit.video.di.HasVideoSubcomponentBuilder;
import com.wellarex.nypost.di.components.NYPComponent;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.customView.ArticleFrameLiveBlogTimeline;
import com.wellarex.nypost.frames.melsadex.MelsadexFrame;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;

/**
 * Adds this flavor's injection targets on top of everything inherited from NYPComponent. The class
 * is abstract, so the methods of the four Has...SubcomponentBuilder interfaces are left to its
 * concrete subclass.
 */
public abstract class FlavorSpecificComponent
        extends NYPComponent
        implements HasJwplayerSubcomponentBuilder, HasAudioSubcomponentBuilder,
        HasVideoSubcomponentBuilder, HasPdfSubcomponentBuilder {

    /**
     * The podcast and audio targets are declared here and not in NYPComponent, so a reference
     * typed as NYPComponent cannot inject them.
     */
    public abstract void inject(NYPPodcastFrame nypPodcastFrame);

    public abstract void inject(NYPArticleFrame nypArticleFrame);

    public abstract void inject(NypPersistedAudioFrame nypPersistedAudioFrame);

    public abstract void inject(AudioFullscreenPlayerActivity fullScreenPlayerActivity);

    public abstract void inject(PodcastInfoActivity podcastInfoActivity);

    /**
     * Takes the nested Injected type, so callers pass that nested object rather than the timeline
     * view itself.
     */
    public abstract void inject(ArticleFrameLiveBlogTimeline.Injected injected);

    public abstract void inject(MelsadexFrame melsadexFrame);

    /**
     * Extends NewsKitComponent.Builder directly, not NYPComponent.Builder, and names
     * FlavorSpecificComponent as the built type.
     */
    public static abstract class Builder extends NewsKitComponent.Builder<FlavorSpecificComponent, Builder> {
    }
}
