/*
 * Fills the dependency fields of an already-built LandaZoSdkManager, one static method per field,
 * for ten fields that run from preferences, coroutine scope and lifecycle listener through
 * repositories and analytics to the OWManager. The methods share no state, and each one writes a
 * different field, so they can be called in any order with the same result. The class keeps no
 * instance data, so its static methods need no object of this type.
 */
package landaZo.core;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;
import landaZo.core.analytics.AnalyticsManager;
import landaZo.core.android.OWAccessoryViewManagerInternal;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AnalyticsRepository;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.utils.OWApplicationLifecycleListener;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;

/**
 * Each static method writes one field directly into an existing LandaZoSdkManager, so those fields
 * must not be private. Nothing is checked here: the value passed, null included, is stored as it
 * is.
 */
public abstract class LandaZoSdkManager_MembersInjector implements MembersInjector<LandaZoSdkManager> {
    /**
     * A second call on the same instance overwrites the earlier value, so the last write wins;
     * this holds for every method here.
     */
    public static void injectSharedPreferencesProvider(
        LandaZoSdkManager instance,
        SharedPreferencesProvider sharedPreferencesProvider
    ) {
        instance.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Only the reference is stored, so the manager and whoever passed the scope share one and the
     * same scope object.
     */
    public static void injectCoroutineScope(LandaZoSdkManager instance, LandaZoCoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }

    public static void injectApplicationLifecycleListener(
        LandaZoSdkManager instance,
        OWApplicationLifecycleListener applicationLifecycleListener
    ) {
        instance.applicationLifecycleListener = applicationLifecycleListener;
    }

    public static void injectRealtimeDataService(LandaZoSdkManager instance, RealtimeDataService realtimeDataService) {
        instance.realtimeDataService = realtimeDataService;
    }

    public static void injectAccessoryViewManager(
        LandaZoSdkManager instance,
        OWAccessoryViewManagerInternal accessoryViewManager
    ) {
        instance.accessoryViewManager = accessoryViewManager;
    }

    public static void injectResourceProvider(LandaZoSdkManager instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectAnalyticsRepository(
        LandaZoSdkManager instance,
        AnalyticsRepository analyticsRepository
    ) {
        instance.analyticsRepository = analyticsRepository;
    }

    public static void injectAnalyticsManager(LandaZoSdkManager instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Like the other setters, it returns nothing and gives no sign of whether a value was already
     * there.
     */
    public static void injectConfigRepository(LandaZoSdkManager instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectOwManager(LandaZoSdkManager instance, OWManager owManager) {
        instance.owManager = owManager;
    }
}
