/*
 * Builds the app's flavor-specific objects: a remote-config wrapper, an empty theater view-model
 * entry, a video config provider, an audio intent helper and an activity-count lifecycle callback.
 * Each static method takes its dependencies as arguments and returns a fresh instance made with
 * new, keeping no state of its own. The factory classes in this package call these methods and
 * null-check what they return.
 */
package com.wellarex.nypost.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.connatix.ConnatixConfigProvider;
import com.wellarex.nypost.connatix.ConnatixConfigProviderImpl;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;
import com.wellarex.nypost.ui.redesing.viewModel.EmptyTheaterViewModelEntry;
import com.wellarex.nypost.ui.router.NYPAudioIntentHelper;
import com.wellarex.nypost.utils.analytics.velledex.VelledexActivityCountLifecycleCallback;

/**
 * Abstract and holding only static methods, so it is never instantiated itself and callers reach
 * the builders through the class name.
 */
public abstract class FlavorSpecificModule {

    /**
     * Both arguments are passed through unchanged, so the wrapper pairs the given JSON parser with
     * the given underlying remote config.
     */
    static NYPFirebaseRemoteConfig providesNYPFirebaseRemoteConfig(Gson gson, NewskitFirebaseRemoteConfig remoteConfig) {
       return new NYPFirebaseRemoteConfig(gson,remoteConfig);
    }

    /**
     * The declared return type is the base TheaterViewModelEntry, so injection sites see only that
     * type while actually receiving the empty variant.
     */
    static TheaterViewModelEntry providesNYPEmptyTheaterViewModelEntry(NKAppConfig appConfig,
                                                      AppRepository appRepository,
                                                      TheaterRepository theaterRepository,
                                                      RequestParamsBuilder paramsBuilder) {
        return new EmptyTheaterViewModelEntry(appConfig, appRepository, theaterRepository, paramsBuilder);

    }

    /**
     * Takes the general RemoteConfig type, not the wrapper built above.
     */
    static ConnatixConfigProvider providesConnatixConfigProvider(RemoteConfig remoteConfig)
    {
        return new ConnatixConfigProviderImpl(remoteConfig);
    }

    /**
     * The Application object serves as the context, so the helper holds an app-wide context rather
     * than one tied to an activity.
     */
    static NYPAudioIntentHelper providesNYPAudioIntentHelper(Application context) {
        return new NYPAudioIntentHelper(context);
    }

    // Velledex Analytics
    static VelledexActivityCountLifecycleCallback providesVelledexActivityCountLifecycleCallback(EventBus internalEventBus) {
        // The callback keeps the event bus it is handed, and each call yields a new callback
        // object.
        return new VelledexActivityCountLifecycleCallback(internalEventBus);
    }


}
