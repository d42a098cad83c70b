/*
 * Fills the service dependencies of a FrameInjected, using one static method per field. Each
 * method writes its argument straight into a field of the instance, so those fields must be
 * reachable from this package. Nothing is checked: a null argument is stored as it is. The methods
 * do not depend on each other, so they can run in any order, and calling one again overwrites the
 * earlier value.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.DeviceManager;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

/**
 * Abstract and made only of static methods, so callers use it without creating an instance.
 */
public abstract class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
    public static void injectAppConfig(FrameInjected instance, SKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectRouter(FrameInjected instance, Router router) {
        instance.router = router;
    }

    public static void injectIntentHelper(FrameInjected instance, IntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }

    /**
     * The client stored here is the OkHttpClient type that the network helpers take to run
     * requests.
     */
    public static void injectHttpClient(FrameInjected instance, OkHttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void injectEventBus(FrameInjected instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageUriTransformer(FrameInjected instance, ImageUriTransformer imageUriTransformer) {
        instance.imageUriTransformer = imageUriTransformer;
    }

    public static void injectSchedulersProvider(
            FrameInjected instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    public static void injectImageLoader(FrameInjected instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppRepository(FrameInjected instance, AppRepository appRepository) {
        instance.appRepository = appRepository;
    }

    /**
     * The instance keeps a reference to the given manager, so frames handed the same manager share
     * it.
     */
    public static void injectStateManager(FrameInjected instance, RuntimeFrameStateManager stateManager) {
        instance.stateManager = stateManager;
    }

    public static void injectDeviceManager(FrameInjected instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }
}
