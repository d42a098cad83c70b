package com.news.screens

import android.graphics.Color
import androidx.annotation.ColorInt
import com.news.screens.frames.Paginator
import com.news.screens.network.CertificatePin
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.ui.container.DiffUtilFramesCallback
import com.news.screens.util.extensions.getWithFallback
import com.news.screens.util.remoteconfig.RemoteConfig
import java.util.Locale

/**
 * App settings built once from a Builder. Construction throws UninitializedPropertyException when
 * the search, theater, manifest or application endpoint was never set; every other field has a
 * default. Properties declared with "by ... getWithFallback" can take a remote-config value, while
 * plain vals keep the value fixed at construction.
 */
abstract class SKAppConfig(builder: Builder<*>) {

    /**
     * Optional value to specify the [com.news.screens.network.Network]'s memory cache size of the
     * app. When it's not explicitly set, the SDK will use default value which equals to
     * [DEFAULT_MEMORY_CACHE_SIZE]. If the memory cache size is tweakable from the remote-config via [SKRemoteConfigKeys.memoryCacheSizeKey],
     * the value from remote takes precedence over these two options.
     */
    val memoryCacheSize: Int by (builder.memoryCacheSize ?: DEFAULT_MEMORY_CACHE_SIZE).getWithFallback<Int> {
        // The builder value, or DEFAULT_MEMORY_CACHE_SIZE, is the fallback, and this lambda
        // supplies the remote value. While remoteConfig is still null, the safe call yields null
        // without evaluating its argument, so remoteConfigKeys, declared further down, is not read
        // at that point.
        remoteConfig?.getInt(remoteConfigKeys.memoryCacheSizeKey)
    }

    /**
     * Optional value to specify the [com.news.screens.network.Network]'s disk cache size of the
     * app. When it's not explicitly set, the SDK will use default value which equals to
     * [DEFAULT_DISK_CACHE_SIZE]. If the disk cache size is tweakable from the remote-config via [SKRemoteConfigKeys.diskCacheSizeKey],
     * the value from remote takes precedence over these two options.
     */
    val diskCacheSize: Int by (builder.diskCacheSize ?: DEFAULT_DISK_CACHE_SIZE).getWithFallback<Int> {
        remoteConfig?.getInt(remoteConfigKeys.diskCacheSizeKey)
    }

    /**
     * When it's not explicitly set, the SDK will use default value to parse datetime.
     * If the datetime format is tweakable from the remote-config via [SKRemoteConfigKeys.dateFormatKey]
     * the value from remote takes precedence over these two options.
     */
    val dateFormat: String by (builder.dateFormat ?: DEFAULT_DATE_FORMAT).getWithFallback<String> {
        remoteConfig?.getString(remoteConfigKeys.dateFormatKey)
    }

    /**
     * Represents the [EndpointConfig] for the search endpoint.
     */
    val searchEndpointConfig: EndpointConfig = builder.searchEndpointConfig
            ?: throw UninitializedPropertyException("searchEndpointConfig")

    /**
     * Represents the [EndpointConfig] for the theater endpoint.
     */
    val theaterEndpointConfig: EndpointConfig = builder.theaterEndpointConfig
            ?: throw UninitializedPropertyException("theaterEndpointConfig")

    /**
     * Represents the [EndpointConfig] for the manifest endpoint.
     */
    val manifestEndpointConfig: EndpointConfig = builder.manifestEndpointConfig
            ?: throw UninitializedPropertyException("manifestEndpointConfig")

    /**
     * Represents the [EndpointConfig] for the app endpoint.
     */
    val applicationEndpointConfig: EndpointConfig = builder.applicationEndpointConfig
            ?: throw UninitializedPropertyException("applicationEndpointConfig")

    /**
     * Represents the [EndpointConfig] for the google remote media endpoint.
     */
    val googleRemoteMediaEndpointConfig: EndpointConfig? = builder.googleRemoteMediaEndpointConfig

    /**
     * Represents the [CertificatePin]s for the endpoints.
     */
    val certificatePins: List<CertificatePin> = builder.certificatePins

    /**
     * Optional value to specify days, after that we will display our in app dialog asking the
     * user to rate our app. Defaults to 0.
     */
    val rateDialogInterval: Int = builder.rateDialogInterval ?: 0

    /**
     * Optional value to give the information to the library which [android.content.pm.PackageInfo]#versionCode
     * has been just installed. This information is needed for optionally firing
     * [com.news.screens.models.triggers.Trigger.AppUpdated] trigger for showing [Screen]s upon app start.
     * If it's not provided, it's set to 0.
     */
    val currentVersionCode: Int = builder.currentVersionCode ?: 0

    /**
     * Determines should the refresh action prompt the user and ask them if they still want to refresh.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.promptForRefreshKey]
     */
    val promptForRefresh: Boolean by (builder.promptForRefresh ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.promptForRefreshKey)
    }

    /**
     * Determines should we inject the frames into the [FrameContainer] on every swipe refresh,
     * instead of clearing the list and adding all new frames. If this property is left unspecified,
     * **the default value is false**.
     *
     * *This option works only when
     * [paginator feature][com.news.screens.frames.Paginator] is enabled.*
     *
     * This option is global and can be tweaked from the remote-config setting [SKRemoteConfigKeys.injectFramesOnSwipeKey].
     * When the value is retrieved remotely, the value precedes the one provided by the [Builder.injectFramesOnSwipe]
     */
    val injectFramesOnSwipe: Boolean by (builder.injectFramesOnSwipe ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.injectFramesOnSwipeKey)
    }

    /**
     * Determines if we should enable persisted screens functionality.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.persistedScreensEnabledKey]
     */
    val persistedScreensEnabled: Boolean by (builder.persistedScreensEnabled ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.persistedScreensEnabledKey)
    }

    /**
     * Determines if we should enable the navigation drawer.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.navigationDrawerEnabledKey]
     */
    val navigationDrawerEnabled: Boolean by (builder.navigationDrawerEnabled ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.navigationDrawerEnabledKey)
    }

    /**
     * Determines if we should enable orientation change for [Screen]'s.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.orientationChangeSupportedKey]
     */
    val orientationChangeSupported: Boolean by (builder.orientationChangeSupported ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.orientationChangeSupportedKey)
    }

    /**
     * Determines if we should support [Frame] styles for [Screen]'s.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.orientationFrameStylesEnabledKey]
     */
    val orientationFrameStylesEnabled: Boolean by (builder.orientationFrameStylesEnabled ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.orientationFrameStylesEnabledKey)
    }

    /**
     * Determines if the state should be saved through the bridge.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.saveStateThroughBridgeEnabledKey]
     */
    val saveStateThroughBridgeEnabled: Boolean by (builder.saveStateThroughBridgeEnabled ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.saveStateThroughBridgeEnabledKey)
    }

    /**
     * Determines are we using a single shared view pool
     * for all of the [ScreenviewsRecyclerView]. Defaults to true.
     */
    val sharedViewPool: Boolean by (builder.sharedViewPool ?: true).getWithFallback<Boolean> {
        // The only remote-tunable flag whose default is true. A remote false turns the shared pool
        // off even when the builder never mentioned it.
        remoteConfig?.getBoolean(remoteConfigKeys.sharedViewPoolKey)
    }

    /**
     * Determines if we should handle [Screen]'s auto refresh locally (update it's content in [FrameContainer])
     * and use the already built infrastructure to also handle the new content.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.updateContainerOnAutoRefreshKey]
     */
    val updateContainerOnAutoRefresh: Boolean by (builder.updateContainerOnAutoRefresh ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.updateContainerOnAutoRefreshKey)
    }

    /**
     * Determines if we should handle [Frame]'s differently when trying to perform differential update in [FrameContainer]
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.diffUtilFramesCallbackKey]
     */
    val diffUtilFramesCallback: DiffUtilFramesCallback by (builder.diffUtilFramesCallback
            ?: DiffUtilFramesCallback.FrameReference).getWithFallback<DiffUtilFramesCallback> {
        // Only the exact, case-sensitive strings "frameReference" and "structural" map to a
        // callback. Any other remote string yields null, the same result as an absent key.
        remoteConfig?.getString(remoteConfigKeys.diffUtilFramesCallbackKey)?.let {
            when (it) {
                "frameReference" -> DiffUtilFramesCallback.FrameReference
                "structural" -> DiffUtilFramesCallback.FrameParamsStructural
                else -> null
            }
        }
    }

    /**
     * Clears the content of the cache directory after an application update
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.clearCacheAfterUpdateKey]
     * comparing the value taken from [currentVersionCode] and the one saved in the local storage.
     */
    val clearCacheAfterUpdate: Boolean by (builder.clearCacheAfterUpdate ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.clearCacheAfterUpdateKey)
    }

    /**
     * Provides a default color for the accented elements if it's not
     * present in the [Manifest]
     */
    val defaultAccentColor: Int = builder.defaultAccentColor ?: Color.WHITE

    /**
     * Provides a default color for the shadow elements if it's not
     * present in the [Manifest]
     */
    val defaultShadowColor: Int = builder.defaultShadowColor ?: Color.WHITE

    /**
     * Provides a default color for the primary color if it's not
     * present in the [Manifest]
     */
    val defaultPrimaryColor: Int = builder.defaultPrimaryColor ?: Color.WHITE

    /**
     * Provides a default color for the primary dark color if it's not
     * present in the [Manifest]
     */
    val defaultPrimaryDarkColor: Int = builder.defaultPrimaryDarkColor ?: Color.BLACK

    /**
     * Determines if we should force [TextView]'s ellipsize on [Frame]'s.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.forceEllipsizeKey]
     */
    val forceEllipsize: Boolean by (builder.forceEllipsize ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.forceEllipsizeKey)
    }

    /**
     * Determines if it's dev mode.
     */
    val devMode: Boolean = builder.devMode ?: false

    /**
     * Determines if we skip invalid frame (instead of showing the error dialog).
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.skipInvalidFramesKey]
     */
    val skipInvalidFrames: Boolean by (builder.skipInvalidFrames ?: false).getWithFallback<Boolean> {
        remoteConfig?.getBoolean(remoteConfigKeys.skipInvalidFramesKey)
    }

    /**
     * Determines the [Paginator.Method] used for paging.
     * If provided, it will be overwritten by the global setting from the remote-config via [SKRemoteConfigKeys.pagingMethodKey]
     */
    val pagingMethod: Paginator.Method by (builder.pagingMethod ?: Paginator.Method.FRAMES).getWithFallback<Paginator.Method> {
        // The remote string is upper-cased before valueOf, so "frames" selects
        // Paginator.Method.FRAMES. valueOf throws for a name matching no constant, and the catch
        // turns that into null, just like a missing value.
        try {
            (remoteConfig?.getString(remoteConfigKeys.pagingMethodKey)?.uppercase(Locale.getDefault())
                    ?.let { Paginator.Method.valueOf(it) })
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Determines if SK developer settings menu is available or not.
     */
    val showSKDeveloperSettings: Boolean = builder.showSKDeveloperSettings ?: false

    /**
     * Determines if the read state is enabled.
     */
    val readStateEnabled: Boolean = builder.readStateEnabled ?: false

    /**
     * Webview polling interval, determines how often webview will communicate with native component
     * in order to get the list of the frames
     */
    val readStateIntervalMillis: Long by (builder.readStateIntervalMillis
            ?: DEFAULT_READ_STATE_INTERVAL_MILLIS).getWithFallback<Long> {
        remoteConfig?.getLong(remoteConfigKeys.readStateIntervalMillisKey)
    }

    /**
     * Provides remote-config keys that will be used to fetch settings remotely, if available
     */
    private val remoteConfigKeys: SKRemoteConfigKeys = builder.remoteConfigKeys

    companion object {
        const val DEFAULT_APPLICATION_ID = "p1"

        /**
         * Milliseconds, so 10 seconds. Used for connect, read and write whenever the builder
         * leaves them unset.
         */
        const val DEFAULT_TIMEOUT = 10000L
        /**
         * The quoted 'T' is a literal separator, and Z is a numeric zone offset such as +0000.
         */
        const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ssZ"

        const val STALE_CACHE_HEADER_KEY = "Cache-Control"
        /**
         * max-stale is given in seconds by HTTP Cache-Control: 259200 / 86400 = 3 days of
         * staleness accepted, and only-if-cached forbids going to the network.
         */
        const val STALE_CACHE_HEADER_VALUE = "only-if-cached,max-stale=259200"

        const val DEFAULT_MEMORY_CACHE_SIZE = 10
        const val DEFAULT_DISK_CACHE_SIZE = 10
        /**
         * 5000 ms = one poll every 5 seconds, unless the builder or remote config gives another
         * interval.
         */
        const val DEFAULT_READ_STATE_INTERVAL_MILLIS = 5000L
    }

    /**
     * The `applicationId` parameter is different from the package name.
     * It's used as part of endpoint URLs.
     */
    val applicationId: String = builder.applicationId ?: DEFAULT_APPLICATION_ID

    /**
     * The connection timeout for the SDK's HTTP client.
     */
    val connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT

    /**
     * The reads timeout for the SDK's HTTP client.
     */
    val readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT

    /**
     * The writes timeout for the SDK's HTTP client.
     */
    val writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT

    /**
     * Null until setRemoteConfigInternal runs. The setter is private, so subclasses can read it
     * but never replace it.
     */
    protected var remoteConfig: RemoteConfig? = null
        private set

    /**
     * Attaches the source the delegated properties consult. Lookups made before this call get null
     * from their lambdas, and a later call replaces the previous source.
     */
    internal fun setRemoteConfigInternal(remoteConfig: RemoteConfig) {
        this.remoteConfig = remoteConfig
    }

    /**
     * Self-typed builder. A subclass declares itself as T (class X : Builder<X>) so every setter
     * returns the subclass and chained calls keep its own methods. The "this as T" casts are
     * unchecked and hold only under that rule.
     */
    abstract class Builder<T : Builder<T>> {

        /**
         * All fields start null so the config can tell "unset" from an explicit value and apply
         * its own default, for example false rather than a value the caller chose.
         */
        internal var memoryCacheSize: Int? = null
        internal var diskCacheSize: Int? = null
        internal var rateDialogInterval: Int? = null
        internal var currentVersionCode: Int? = null
        internal var promptForRefresh: Boolean? = null
        internal var injectFramesOnSwipe: Boolean? = null
        internal var persistedScreensEnabled: Boolean? = null
        internal var navigationDrawerEnabled: Boolean? = null
        internal var orientationChangeSupported: Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var saveStateThroughBridgeEnabled: Boolean? = null
        internal var sharedViewPool: Boolean? = null
        internal var updateContainerOnAutoRefresh: Boolean? = null
        internal var diffUtilFramesCallback: DiffUtilFramesCallback? = null
        internal var clearCacheAfterUpdate: Boolean? = null
        internal var defaultAccentColor: Int? = null
        internal var defaultShadowColor: Int? = null
        internal var defaultPrimaryColor: Int? = null
        internal var defaultPrimaryDarkColor: Int? = null
        internal var forceEllipsize: Boolean? = null
        internal var devMode: Boolean? = null
        internal var skipInvalidFrames: Boolean? = null
        internal var pagingMethod: Paginator.Method? = null
        internal var showSKDeveloperSettings: Boolean? = null
        internal var readStateEnabled: Boolean? = null
        internal var readStateIntervalMillis: Long? = null

        internal var applicationId: String? = null
        internal var connectTimeout: Long? = null
        internal var readTimeout: Long? = null
        internal var writeTimeout: Long? = null
        internal var dateFormat: String? = null

        /**
         * The first four endpoints must be set before the config is built, or its constructor
         * throws. googleRemoteMediaEndpointConfig alone may stay null.
         */
        internal var searchEndpointConfig: EndpointConfig? = null
        internal var theaterEndpointConfig: EndpointConfig? = null
        internal var manifestEndpointConfig: EndpointConfig? = null
        internal var applicationEndpointConfig: EndpointConfig? = null
        internal var googleRemoteMediaEndpointConfig: EndpointConfig? = null
        /**
         * The built config keeps this same list as certificatePins, not a copy, so pins added
         * through this builder after construction show up there too.
         */
        internal var certificatePins: MutableList<CertificatePin> = ArrayList()
        /**
         * Defaults to the standard "sk_android_" keys. Pass another instance through
         * remoteConfigKeys() to read settings under different names.
         */
        internal var remoteConfigKeys: SKRemoteConfigKeys = SKRemoteConfigKeys()

        /**
         * The `applicationId` parameter is different from the package name.
         * It's used as part of endpoint URLs.
         */
        open fun applicationId(applicationId: String): T {
            this.applicationId = applicationId
            return this as T
        }

        /**
         * Read once at construction. Unlike the delegated flags, devMode has no remote key, so
         * only the builder decides it.
         */
        open fun devMode(devMode: Boolean): T {
            this.devMode = devMode
            return this as T
        }

        /**
         * Register one endpoint config instance with base search endpoint config.
         *
         * @param endpointConfig the search endpoint config instance
         */
        open fun searchEndpoint(endpointConfig: EndpointConfig): T {
            searchEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Register one endpoint config instance with base theater endpoint config.
         *
         * @param endpointConfig the theater endpoint config instance
         */
        open fun theaterEndpoint(endpointConfig: EndpointConfig): T {
            theaterEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Register one endpoint config instance with base manifest endpoint config.
         *
         * @param endpointConfig the manifest endpoint config instance
         */
        open fun manifestEndpoint(endpointConfig: EndpointConfig): T {
            manifestEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Register one endpoint config instance with base app endpoint config.
         *
         * @param endpointConfig the app endpoint config instance
         */
        open fun appEndpoint(endpointConfig: EndpointConfig): T {
            applicationEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Register one endpoint config instance with base google remote media endpoint config.
         *
         * @param endpointConfig the google remote media endpoint config instance
         */
        open fun googleRemoteMediaEndpoint(endpointConfig: EndpointConfig): T {
            googleRemoteMediaEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Adds a certificate pin for the endpoints.
         *
         * @param certificatePin the certificate pin
         */
        open fun addCertificatePin(certificatePin: CertificatePin): T {
            // Pins accumulate in call order, and adding the same pin twice leaves two entries.
            certificatePins.add(certificatePin)
            return this as T
        }

        /**
         * Takes effect only with the paginator feature. A remote value for injectFramesOnSwipeKey
         * takes precedence over this one.
         */
        open fun injectFramesOnSwipe(enabled: Boolean): T {
            this.injectFramesOnSwipe = enabled
            return this as T
        }

        open fun memoryCacheSize(size: Int): T {
            this.memoryCacheSize = size
            return this as T
        }

        open fun diskCacheSize(size: Int): T {
            this.diskCacheSize = size
            return this as T
        }

        /**
         * Number of days, 0 when never called.
         */
        open fun rateDialogInterval(rateDialogInterval: Int): T {
            this.rateDialogInterval = rateDialogInterval
            return this as T
        }

        /**
         * Sets the current app version code, used for the
         * [com.news.screens.models.triggers.Trigger.AppUpdated] trigger.
         *
         * @param currentVersion the current app version code
         */
        open fun currentVersionCode(currentVersion: Int): T {
            // When never called, currentVersionCode is 0.
            this.currentVersionCode = currentVersion
            return this as T
        }

        open fun dateFormat(dateFormat: String): T {
            this.dateFormat = dateFormat
            return this as T
        }

        /**
         * Set the timeout getting content from the server.
         *
         * @param timeout the timeout to set in milliseconds
         */
        open fun timeouts(timeout: Long): T {
            // One millisecond value is applied to all three timeouts. Whichever of timeouts() and
            // timeout() runs last decides the values.
            this.connectTimeout = timeout
            this.readTimeout = timeout
            this.writeTimeout = timeout
            return this as T
        }

        /**
         * Set the timeouts separately for getting content from the server.
         *
         * @param connectTimeout the timeout to set in milliseconds
         * @param readTimeout    the timeout to set in milliseconds
         * @param writeTimeout   the timeout to set in milliseconds
         */
        open fun timeout(connectTimeout: Long, readTimeout: Long, writeTimeout: Long): T {
            // Each timeout is set independently, in milliseconds. This overwrites anything set by
            // an earlier timeouts() call.
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
            return this as T
        }

        open fun promptForRefresh(enabled: Boolean): T {
            this.promptForRefresh = enabled
            return this as T
        }

        open fun persistedScreensEnabled(enabled: Boolean): T {
            this.persistedScreensEnabled = enabled
            return this as T
        }

        open fun orientationFrameStylesEnabled(enabled: Boolean): T {
            this.orientationFrameStylesEnabled = enabled
            return this as T
        }

        open fun navigationDrawerEnabled(enabled: Boolean): T {
            this.navigationDrawerEnabled = enabled
            return this as T
        }

        open fun orientationChangeSupported(enabled: Boolean): T {
            this.orientationChangeSupported = enabled
            return this as T
        }

        open fun saveStateThroughBridgeEnabled(enabled: Boolean): T {
            this.saveStateThroughBridgeEnabled = enabled
            return this as T
        }

        open fun sharedViewPool(useSharedViewPool: Boolean): T {
            this.sharedViewPool = useSharedViewPool
            return this as T
        }

        open fun updateContainerOnAutoRefresh(enabled: Boolean): T {
            this.updateContainerOnAutoRefresh = enabled
            return this as T
        }

        open fun diffUtilFramesCallback(diffUtilFramesCallback: DiffUtilFramesCallback): T {
            this.diffUtilFramesCallback = diffUtilFramesCallback
            return this as T
        }

        /**
         * Sets the default colors used by the application
         * if it's not present in the manifest.
         *
         * @param primaryColor     the primary color
         * @param primaryDarkColor the primary dark color
         * @param shadowColor      the shadow color
         * @param accentColor      the accented color
         */
        open fun defaultColors(
                @ColorInt primaryColor: Int,
                @ColorInt primaryDarkColor: Int,
                @ColorInt accentColor: Int,
                @ColorInt shadowColor: Int
        ): T {
            // Argument order is primary, primary dark, accent, shadow, which differs from the
            // order in the doc above. Colors never set default to white, except primary dark,
            // which defaults to black.
            this.defaultPrimaryColor = primaryColor
            this.defaultPrimaryDarkColor = primaryDarkColor
            this.defaultAccentColor = accentColor
            this.defaultShadowColor = shadowColor
            return this as T
        }

        open fun forceEllipsize(force: Boolean): T {
            this.forceEllipsize = force
            return this as T
        }

        open fun skipInvalidFrames(skip: Boolean): T {
            this.skipInvalidFrames = skip
            return this as T
        }

        open fun pagingMethod(method: Paginator.Method): T {
            this.pagingMethod = method
            return this as T
        }

        open fun showSKDeveloperSettings(showSKDeveloperSettings: Boolean): T {
            this.showSKDeveloperSettings = showSKDeveloperSettings
            return this as T
        }

        /**
         * Fixed at construction with no remote key, although readStateIntervalMillis can still be
         * changed remotely.
         */
        open fun readStateEnabled(readStateEnabled: Boolean): T {
            this.readStateEnabled = readStateEnabled
            return this as T
        }

        /**
         * Webview polling interval, determines how often webview will communicate with native component
         * in order to get the list of the frames
         */
        open fun readStateIntervalMillis(intervalMillis: Long): T {
            this.readStateIntervalMillis = intervalMillis
            return this as T
        }

        /**
         * Remote-config keys
         */
        open fun remoteConfigKeys(remoteConfigKeys: SKRemoteConfigKeys): T {
            this.remoteConfigKeys = remoteConfigKeys
            return this as T
        }

        open fun clearCacheAfterUpdate(enabled: Boolean): T {
            this.clearCacheAfterUpdate = enabled
            return this as T
        }
    }

    open class SKRemoteConfigKeys {
        /**
         * Applied to every key below when the instance is created. It is private, so a subclass
         * that overrides a key gets exactly the string it gives, with no prefix added.
         */
        private val keyPrefix = "sk_android_"

        /**
         * Keys are open so a subclass can rename single settings. They are read only once a
         * RemoteConfig is attached.
         */
        open val memoryCacheSizeKey = keyPrefix + "memory_cache_size"
        open val diskCacheSizeKey = keyPrefix + "disk_cache_size"
        open val dateFormatKey = keyPrefix + "date_format"
        open val promptForRefreshKey = keyPrefix + "prompt_for_refresh"
        open val injectFramesOnSwipeKey = keyPrefix + "inject_frames_on_swipe"
        open val persistedScreensEnabledKey = keyPrefix + "persisted_screens_enabled"
        open val navigationDrawerEnabledKey = keyPrefix + "navigation_drawer_enabled"
        open val orientationChangeSupportedKey = keyPrefix + "orientation_change_supported"
        open val orientationFrameStylesEnabledKey = keyPrefix + "orientation_frame_styles_enabled"
        open val saveStateThroughBridgeEnabledKey = keyPrefix + "save_state_through_bridge_enabled"
        open val updateContainerOnAutoRefreshKey = keyPrefix + "update_container_on_auto_refresh"
        open val diffUtilFramesCallbackKey = keyPrefix + "diff_util_frames_callback"
        open val sharedViewPoolKey = keyPrefix + "shared_view_pool"
        open val forceEllipsizeKey = keyPrefix + "force_ellipsize"
        open val skipInvalidFramesKey = keyPrefix + "skip_invalid_frames"
        open val pagingMethodKey = keyPrefix + "paging_method"
        open val readStateIntervalMillisKey = keyPrefix + "read_state_interval_millis"
        open val clearCacheAfterUpdateKey = keyPrefix + "clear_cache_after_update"

        private val currentVersionKey = keyPrefix + "current_version_value"
    }
}
