package com.sylavel.ads.google

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.news.screens.util.Util
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.AdMobBannerAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.extensions.NewskitAdExtension

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Configure and register Ad providers for Newskit managed advertisements.
 *
 * @param context Application context
 * @param isDevMode boolean indicating whether the app is currently running in development mode
 * @param clientAdSizeMappings mappings between ad unit size strings and AdSize objects, defaults to
 * [defaultAdUnitSizeMappings]
 */
open class NewskitGoogleAdsExtension @JvmOverloads constructor(
    context: Context,
    private val isDevMode: Boolean,
    clientAdSizeMappings: Map<String, AdSize> = defaultAdUnitSizeMappings
) : NewskitAdExtension {

    init {
        initializeAdMob(context, isDevMode)
    }

    private fun initializeAdMob(context: Context, isTestDevice: Boolean) {
        // Registered before construction returns, so no dev-mode provider loads ahead of it.
        if (isTestDevice) {
            registerTestDevices(context)
        }
        // Runs on the IO dispatcher so construction does not wait for initialization. The scope is
        // not kept, so nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first caller to flip the flag initializes AdMob.
            if (adMobInitialized.compareAndSet(false, true)) {
                MobileAds.initialize(context)
            }
        }
    }

    /**
     * Registers the simulator id and the current device as test devices, so that ad requests
     * in development mode are served with test ads.
     */
    protected open fun registerTestDevices(context: Context) {
        val currentDeviceId = getCurrentDeviceId(context)
        Timber.d("Debug Mode - Adding this device as a test device for ad request: $currentDeviceId")
        // Replaces the request configuration with one listing both the simulator id and this
        // device.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf(SIMULATOR_DEVICE_ID, currentDeviceId)).build()
        )
    }

    @SuppressLint("HardwareIds")
    protected open fun getCurrentDeviceId(context: Context): String {
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Locale.US keeps uppercasing independent of the device locale.
        return Util.md5(deviceId).uppercase(Locale.US)
    }

    override fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>) {
        appConfigBuilder.adManager(GoogleAdInfoProvider(), adProviders())
    }

    /**
     * Both providers get the same resolved mappings, so each sees the smart banner entry. New
     * provider instances are built on every call.
     */
    protected open fun adProviders(): Map<String, AdProvider<*>> {
        return mapOf(
            "admob-banner" to AdMobBannerAdProvider(
                adUnitType = AdMobBannerAdUnit::class.java,
                isDevMode = isDevMode,
                adSizeMappings = adSizeMappings
            ),
            "dfp-banner" to DFPAdProvider(
                adUnitType = DFPAdUnit::class.java,
                isDevMode = isDevMode,
                adSizeMappings = adSizeMappings
            )
        )
    }

    companion object {

        /**
         * Shared by all instances, so AdMob is initialized at most once per process.
         */
        private val adMobInitialized = AtomicBoolean()

        private const val SIMULATOR_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB"

        const val LEGACY_SMART_BANNER_SIZE_KEY = "smart_banner"

        /**
         * Mapping from plaintext strings to actual ad unit sizes. If a mapping passed to the
         * constructor has no LEGACY_SMART_BANNER_SIZE_KEY entry, an adaptive banner ad size is
         * generated and added for that key.
         */
        val defaultAdUnitSizeMappings: Map<String, AdSize> = mapOf(
            "320x50" to AdSize.BANNER,
            "banner" to AdSize.BANNER,

            "320x100" to AdSize.LARGE_BANNER,
            "large_banner" to AdSize.LARGE_BANNER,

            "468x60" to AdSize.FULL_BANNER,
            "full_banner" to AdSize.FULL_BANNER,

            "728x90" to AdSize.LEADERBOARD,
            "leaderboard" to AdSize.LEADERBOARD,

            "160x600" to AdSize.WIDE_SKYSCRAPER,
            "wide_skyscraper" to AdSize.WIDE_SKYSCRAPER,

            "300x250" to AdSize.MEDIUM_RECTANGLE,
            "medium_rectangle" to AdSize.MEDIUM_RECTANGLE,

            "fluid" to AdSize.FLUID
        )

        internal fun buildAdaptiveAdSize(context: Context): AdSize {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Width is passed in dp, not pixels. For example, 1080 px at density 2.625 gives 411
            // dp. The result fits the orientation at the time of the call.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                (outMetrics.widthPixels / density).toInt()
            )
        }
    }

    /**
     * Runs after the init block. When the client map lacks the smart banner key, a copy gains an
     * adaptive size built once here from the current window width. A client-supplied entry is kept
     * as is.
     */
    private val adSizeMappings: Map<String, AdSize> = if (clientAdSizeMappings.containsKey(LEGACY_SMART_BANNER_SIZE_KEY)) {
        clientAdSizeMappings
    } else {
        clientAdSizeMappings.toMutableMap().apply {
            put(
                LEGACY_SMART_BANNER_SIZE_KEY,
                buildAdaptiveAdSize(context)
            )
        }
    }
}
