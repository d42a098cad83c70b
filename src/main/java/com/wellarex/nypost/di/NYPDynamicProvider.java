/*
 * Supplies app-specific objects to the NewsKit dependency setup by overriding the parent's factory
 * methods. The constructor stores twenty-one raw javax.inject.Provider objects. All but two of the
 * overrides call get() on one of them and cast the result to the declared return type, so the
 * provider that was passed in decides each object's lifetime and sharing.
 * providesTheaterScreensLoadConfig builds a new config on every call, and providesGsonBuilder adds
 * type adapters to the builder that the parent returns.
 */
package com.wellarex.nypost.di;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.Image;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.wellarex.nypost.NYPBaseNewskitApp;
import com.wellarex.nypost.models.deserializer.NYPBaseNewskitAppDeserializer;
import com.wellarex.nypost.models.deserializer.NYPImageDeserializer;
import com.wellarex.nypost.models.deserializer.NypInlineTextStyleDeserializer;
import com.wellarex.nypost.models.deserializer.NypTextStyleDeserializer;
import com.wellarex.nypost.repositories.parse.AdFrameParamsTypeAdapterFactory;
import com.wellarex.nypost.repositories.parse.InvalidTypeParserFactory;

import javax.inject.Provider;

/**
 * This class overrides dependencies provided by default in {@link NewsKitDynamicProvider}.
 */
public class NYPDynamicProvider extends NewsKitDynamicProvider {

    /**
     * The fields are raw Provider types, so the compiler does not check what they yield. A wrong
     * type surfaces only as a ClassCastException when the matching method casts the result of
     * get().
     */
    private final Provider nypTheaterRepositoryProvider;
    private final Provider nypAppParserProvider;
    private final Provider nypCollectionParserProvider;
    private final Provider nypArticleParserProvider;
    private final Provider nypBookmarkManagerProvider;
    private final Provider nypFrameInjectorProvider;
    private final Provider nypInterstitialTriggerProvider;
    private final Provider nypAnalyticsManagerProvider;
    private final Provider nypUserManagerProvider;
    private final Provider nypNYPWorkerFactory;
    private final Provider nypTextStyleHelperProvider;
    private final Provider nypRouterProvider;
    private final Provider nypIntentHelperProvider;
    private final Provider nypPersistedScreenManagerProvider;
    private final Provider nypAppRepositoryProvider;
    private final Provider nypUiModeHelperProvider;
    private final Provider nypOfflineManagerProvider;
    private final Provider nypImageLoaderProvider;
    private final Provider skRemoteConfigProvider;
    private final Provider networkReceiverProvider;
    private final Provider typefaceCacheProvider;

    /**
     * The constructor is package-private, so only code in com.wellarex.nypost.di can build this
     * class. All twenty-one parameters share the raw type, so swapping two arguments still
     * compiles and fails only when one of the affected methods first runs.
     */
    NYPDynamicProvider(Provider nypTheaterRepositoryProvider,
                                 Provider nypAppParserProvider,
                                 Provider nypCollectionParserProvider,
                                 Provider nypArticleParserProvider,
                                 Provider nypBookmarkManagerProvider,
                                 Provider nypFrameInjectorProvider,
                                 Provider nypInterstitialTriggerProvider,
                                 Provider nypAnalyticsManagerProvider,
                                 Provider nypUserManagerProvider,
                                 Provider nypNYPWorkerFactory,
                                 Provider nypTextStyleHelperProvider,
                                 Provider nypRouterProvider,
                                 Provider nypIntentHelperProvider,
                                 Provider nypPersistedScreenManagerProvider,
                                 Provider nypAppRepositoryProvider,
                                 Provider nypUiModeHelperProvider,
                                 Provider nypOfflineManagerProvider,
                                 Provider nypImageLoaderProvider,
                                 Provider skRemoteConfigProvider,
                                 Provider networkReceiverProvider,
                                 Provider typefaceCacheProvider) {
        // Only references are stored here and get() is not called, so nothing is resolved during
        // construction. Each dependency is fetched when its method is first invoked.
        this.nypTheaterRepositoryProvider = nypTheaterRepositoryProvider;
        this.nypAppParserProvider = nypAppParserProvider;
        this.nypCollectionParserProvider = nypCollectionParserProvider;
        this.nypArticleParserProvider = nypArticleParserProvider;
        this.nypBookmarkManagerProvider = nypBookmarkManagerProvider;
        this.nypFrameInjectorProvider = nypFrameInjectorProvider;
        this.nypInterstitialTriggerProvider = nypInterstitialTriggerProvider;
        this.nypAnalyticsManagerProvider = nypAnalyticsManagerProvider;
        this.nypUserManagerProvider = nypUserManagerProvider;
        this.nypNYPWorkerFactory = nypNYPWorkerFactory;
        this.nypTextStyleHelperProvider = nypTextStyleHelperProvider;
        this.nypRouterProvider = nypRouterProvider;
        this.nypIntentHelperProvider = nypIntentHelperProvider;
        this.nypPersistedScreenManagerProvider = nypPersistedScreenManagerProvider;
        this.nypAppRepositoryProvider = nypAppRepositoryProvider;
        this.nypUiModeHelperProvider = nypUiModeHelperProvider;
        this.nypOfflineManagerProvider = nypOfflineManagerProvider;
        this.nypImageLoaderProvider = nypImageLoaderProvider;
        this.skRemoteConfigProvider = skRemoteConfigProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.typefaceCacheProvider = typefaceCacheProvider;
    }

    @Override
    public TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
        // This is the only override that neither reads a provider nor calls the parent. It returns
        // a fresh instance built with the fixed argument 0 on every call.
        return new TheaterScreensLoadConfig(0);
    }

    @Override
    public UiModeHelper providesUiModeHelperProvider() {
        // Like the overrides that follow, this calls get() on each invocation instead of caching,
        // so whether repeated calls share one instance depends on how the injected provider is
        // scoped.
        return (UiModeHelper) nypUiModeHelperProvider.get();
    }

    @Override
    public PersistedScreenManager providesPersistedScreenManager() {
        return (PersistedScreenManager) nypPersistedScreenManagerProvider.get();
    }

    @Override
    public AppRepository providesAppRepository() {
        // The cast targets the parent's declared return type, so the provider may hand out any
        // subclass of AppRepository.
        return (AppRepository) nypAppRepositoryProvider.get();
    }

    @Override
    public IntentHelper providesIntentHelper() {
        return (IntentHelper) nypIntentHelperProvider.get();
    }

    @Override
    public Router providesRouter() {
        // The router and the intent helper come from separate providers, and nothing here ties
        // them to each other.
        return (Router) nypRouterProvider.get();
    }

    @Override
    public TheaterRepository providesTheaterRepository() {
        return (TheaterRepository) nypTheaterRepositoryProvider.get();
    }

    @Override
    public AppParser providesAppParser() {
        // The app, article and collection parser overrides each replace the parent's version with
        // whatever their own provider returns. Code in the parent that calls these methods
        // therefore receives these objects.
        return (AppParser) nypAppParserProvider.get();
    }

    @Override
    public ArticleParser providesArticleParser() {
        return (ArticleParser) nypArticleParserProvider.get();
    }

    @Override
    public CollectionParser providesCollectionParser() {
        return (CollectionParser) nypCollectionParserProvider.get();
    }

    @Override
    public BookmarkManager providesBookmarkManager() {
        return (BookmarkManager) nypBookmarkManagerProvider.get();
    }

    @Override
    public FrameInjector providesFrameInjector() {
        return (FrameInjector) nypFrameInjectorProvider.get();
    }

    @Override
    public InterstitialTrigger providesInterstitialTrigger() {
        return (InterstitialTrigger) nypInterstitialTriggerProvider.get();
    }

    @Override
    public AnalyticsManager providesAnalyticsManager() {
        // If the provider's get() throws, the exception passes straight to the caller, because
        // there is no fallback to the parent's implementation.
        return (AnalyticsManager) nypAnalyticsManagerProvider.get();
    }

    @Override
    public UserManager providesUserManager() {
        return (UserManager) nypUserManagerProvider.get();
    }

    @Override
    public TextStyleHelper providesTextStyleHelper() {
        return (TextStyleHelper) nypTextStyleHelperProvider.get();
    }

    @Override
    public OfflineManager providesOfflineManager() {
        return (OfflineManager) nypOfflineManagerProvider.get();
    }

    /**
     * Adds project specific type adapters on top of the default Gson configuration.
     */
    @Override
    public GsonBuilder providesGsonBuilder() {
        // The registrations are layered on the builder that the parent returns, so its existing
        // settings are kept. In Gson, factories registered later take precedence over earlier
        // ones. registerTypeAdapter with a Class matches that exact type and not its subclasses,
        // so subtypes of TextStyle, Image or InlineTextStyle go through other adapters. The two
        // factories are consulted for every type and decide for themselves which types they
        // handle.
        return super.providesGsonBuilder()
                .registerTypeAdapterFactory(new AdFrameParamsTypeAdapterFactory())
                .registerTypeAdapterFactory(new InvalidTypeParserFactory())
                .registerTypeAdapter(NYPBaseNewskitApp.class, new NYPBaseNewskitAppDeserializer())
                .registerTypeAdapter(TextStyle.class, new NypTextStyleDeserializer())
                .registerTypeAdapter(Image.class, new NYPImageDeserializer())
                .registerTypeAdapter(InlineTextStyle.class, new NypInlineTextStyleDeserializer());
    }

    @Override
    public ImageLoader providesImageLoader() {
        return (ImageLoader) nypImageLoaderProvider.get();
    }

    @Override
    public RemoteConfig providesRemoteConfig() {
        return (RemoteConfig) skRemoteConfigProvider.get();
    }

    @Override
    public NetworkReceiver provideNetworkReceiver() {
        // The method name has no "s" after "provide", unlike its siblings. It must keep exactly
        // this name to override the parent, because with @Override any rename fails to compile.
        return (NetworkReceiver) networkReceiverProvider.get();
    }

    @Override
    public TypefaceCache providesTypefaceCache() {
        // Casting null succeeds in Java, so a provider that yields null makes this method return
        // null rather than throw.
        return (TypefaceCache) typefaceCacheProvider.get();
    }
}
