/*
 * Supplies the app-wide utility objects to the Dagger graph: URI transformers, scheduling, frame
 * view holder lookup, text scaling, time and colour parsing, launch counting and the review
 * prompt. Methods marked @Singleton yield one shared instance per component. The two text-scale
 * providers are unscoped, so each injection builds a new preference wrapper and a new cycler. Some
 * providers depend on others here, such as the review prompt manager taking the launch helper, and
 * Dagger resolves those in dependency order.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.SharedPreferences
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.FrameViewHolderRegistryImpl
import com.news.screens.preferences.Preference
import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.config.BasicSchedulersProvider
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.util.AppLaunchHelper
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.appreviewprompt.AppReviewPromptManagerImpl
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import com.news.screens.util.time.TimeProviderImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module which provides utility functions that don't necessarily depend on the frameworks
 */
@Module
class SKUtilsModule {

    /**
     * Provides an image URI transformer
     */
    @Provides
    @Singleton
    fun provideImageUriTransformer(): ImageUriTransformer {
        return ImageUriTransformer()
    }

    /**
     * Provides a video URI transformer
     */
    @Provides
    @Singleton
    fun provideVideoUriTransformer(): VideoUriTransformer {
        return VideoUriTransformer()
    }

    /**
     * Provides a scheduler provider
     */
    @Provides
    @Singleton
    fun provideSchedulersProvider(): SchedulersProvider {
        return BasicSchedulersProvider()
    }

    /**
     * Provides a frame view holder registry
     */
    @Provides
    @Singleton
    fun provideFrameViewHolderRegistry(frameRegistry: FrameRegistry): FrameViewHolderRegistry {
        // The FrameRegistry passed in must be bound elsewhere in the graph; without such a binding
        // Dagger fails at compile time.
        return FrameViewHolderRegistryImpl(frameRegistry)
    }

    /**
     * Provides a [Preference] for detecting and settings the text size
     */
    @Provides
    fun provideTextScale(prefs: RxSharedPreferences): Preference<Float> = prefs.getFloat("textScale", 1f)

    /**
     * Provides a [TextScaleCycler] for detecting and settings the text size
     */
    @Provides
    fun provideTextScaleCycler(textScale: Preference<Float>) = TextScaleCycler(textScale)

    @Provides
    @Singleton
    fun providesTimeProvider(): TimeProvider {
        // Returned by name rather than constructed, so TimeProviderImpl is a Kotlin object and
        // every caller shares the same instance regardless of scope.
        return TimeProviderImpl
    }

    @Provides
    @Singleton
    fun providesColorParser(): ColorParser {
        // Like the time provider, this returns an object instance, so @Singleton adds no further
        // sharing.
        return ColorParserImpl
    }

    /**
     * Takes the plain SharedPreferences, not the RxSharedPreferences wrapper used for the text
     * scale.
     */
    @Provides
    @Singleton
    fun provideAppLaunchCounter(
        sharedPreferences: SharedPreferences,
        appUpdateManager: AppUpdateManager
    ) = AppLaunchHelper(sharedPreferences, appUpdateManager)

    @Provides
    @Singleton
    fun provideAppReviewPrompt(
        application: Application,
        sharedPreferences: SharedPreferences,
        appLaunchCounter: AppLaunchHelper,
        appReviewPromptPresenter: AppReviewPromptPresenter
    ): AppReviewPromptManager {
        // Because the launch helper is scoped as a singleton, the manager gets the same
        // AppLaunchHelper instance as every other injection of it in this component.
        return AppReviewPromptManagerImpl(application, sharedPreferences, appLaunchCounter, appReviewPromptPresenter)
    }
}
