/*
 * Decides when to show an interstitial ad by counting screen appearances from the event bus
 * against a first threshold, then a repeating one, under a per-session cap. Each setting comes
 * first from JSON rules parsed from remote config, otherwise from the current vendor extensions,
 * remote-config integers or companion constants. Each passing ScreenAppear either shows a ready
 * ad, cleans up once the cap is hit, or starts a load through the base class with this object as
 * listener. Activity callbacks track the resumed activity and count, and a return after more than
 * 30 minutes away resets all counters.
 */
package com.wellarex.nypost.ads.interstitial

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.remoteconfig.RemoteConfig
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger
import com.wellarex.nypost.events.ScreenAppear
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.utils.distinctUntilChangedTimeout
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class NYPInterstitialTrigger(
    context: Context,
    appConfig: NKAppConfig,
    private val remoteConfig: RemoteConfig,
    private val eventBus: EventBus,
    private val gson: Gson
) : BaseInterstitialTrigger(context, appConfig), AdLoadListener,
    Application.ActivityLifecycleCallbacks {

    /**
     * Holds the ScreenAppear subscription; onActivityCreated subscribes again only while this is
     * empty.
     */
    private val disposable = CompositeDisposable()

    /**
     * When non-null, these parsed rules override every other source for all four settings.
     */
    private var _interstitialFrequencyRules : InterstitialFrequencyRules? = null

    /**
     * Counted screens since the last shown ad or reset; showing an ad sets it back to 0.
     */
    private var screenViewed = 0
    private var adDisplayed = 0
    private var lastTimestamp = 0L
    /**
     * False until the first threshold is met, after which the repeating frequency applies.
     */
    private var initialIntervalFired = false
    /**
     * Activities resumed and not yet paused; zero means none is in the foreground.
     */
    private var activityCount = 0
    private var activityWeakRef: WeakReference<Activity>? = null
    /**
     * Set when a load starts and kept after success until the ad is shown, so no second load
     * starts while one waits.
     */
    private var prepared = false
    private var adLoading = false
    /**
     * Records a show that was due but had no activity; onSuccess consumes it.
     */
    private var mShowInterstitial = false
    private var mCurrentVendorExtensions: NYPVendorExtensions? = null

    private val interstitialAdConfiguration: NYPVendorExtensions.AdConfiguration?
        get() = mCurrentVendorExtensions?.interstitialConfiguration

    /**
     * Only an exact true enables ads.
     */
    private val interstitialEnabled: Boolean
        get() = remoteConfig.getBoolean("interstitial_ads_enabled") == true

    /**
     * Order: parsed rules, then the remote-config integer, then 4.
     */
    private val screenViewsInitial: Int
        get() {
            val interstitialFrequencyRulesSaved = _interstitialFrequencyRules
            if (interstitialFrequencyRulesSaved != null)
                return interstitialFrequencyRulesSaved.initialFrequency
            else {
                val remoteConfigFrequencyInitial = remoteConfig.getInt(NYPRemoteConfigKeys.SCREEN_VIEWS_INITIAL)
                if (remoteConfigFrequencyInitial != null) {
                    return remoteConfigFrequencyInitial
                } else
                    return SCREEN_VIEWS_INITIAL
            }

        }

    /**
     * Order: parsed rules, vendor frequency, remote-config integer, then 7; vendor frequency is
     * read only when no rules were parsed.
     */
    private val screenViewsFrequency: Int
        get() {
            val interstitialFrequencyRulesSaved = _interstitialFrequencyRules
            if (interstitialFrequencyRulesSaved != null)
                return interstitialFrequencyRulesSaved.defaultFrequency
            else {
                val frequency = interstitialAdConfiguration?.frequency
                if (frequency != null) {
                    return frequency
                } else {
                    val remoteConfigFrequency = remoteConfig.getInt(NYPRemoteConfigKeys.SCREEN_VIEWS_FREQUENCY)
                    if (remoteConfigFrequency != null) {
                        return remoteConfigFrequency
                    } else {
                        return SCREEN_VIEWS_FREQUENCY
                    }
                }
            }
        }

    /**
     * Without parsed rules the cap is 3 ads per session.
     */
    private val maxInterstitialAdsPerSession: Int
        get() {
            val interstitialFrequencyRulesSaved = _interstitialFrequencyRules
            if (interstitialFrequencyRulesSaved != null)
                return interstitialFrequencyRulesSaved.maxInterstitialAdsPerSession
            else
                return MAX_INTERSTITIAL_PER_SESSION
        }

    /**
     * Without parsed rules only ArticleScreen appearances are counted.
     */
    private val shouldCountCollectionScreen: Boolean
        get() {
            val interstitialFrequencyRulesSaved = _interstitialFrequencyRules
            if (interstitialFrequencyRulesSaved != null)
                return interstitialFrequencyRulesSaved.shouldCountCollectionScreen
            else
                return false
        }

    /**
     * If "true" an UI layer can attempt to show the ad.
     */
    val interstitialPrepared: Boolean
        get() =
            prepared && !adLoading && interstitial != null


    /**
     * Rules are parsed before subscribing, so the getters see them from the first event on.
     */
    init {
        setupInterstitialFrequencyRules()
        listenForScreenAppear()
    }

    private fun listenForScreenAppear() {
        // Repeats of a ScreenAppear with the same id are collapsed by
        // distinctUntilChangedTimeout(3000) before counting.
        disposable.add(
                eventBus.observable()
                        .filter { event -> event is ScreenAppear }
                        .map { event -> event as ScreenAppear }
                        .distinctUntilChangedTimeout(3000, { old, new ->
                            old?.id == new?.id
                        })
                        .filter {
                            // apply passes the flag through unchanged to the filter, so events
                            // pass only when enabled; if disabled, any loading or loaded ad is
                            // cleaned up through the base class, since this class's override is
                            // empty.
                            interstitialEnabled.apply {
                                if (!this && (prepared || adLoading)) {
                                    super@NYPInterstitialTrigger.cleanupInterstitialAd()
                                    prepared = false
                                    adLoading = false
                                }
                            }
                        }
                        .doOnNext { screenAppear ->
                            val isCollectionScreenIncludedInFrequencyCount = (shouldCountCollectionScreen || screenAppear.screen is ArticleScreen)

                            // With no rules, a collection screen appearance adds nothing; an
                            // article screen adds one.
                            if (isCollectionScreenIncludedInFrequencyCount)
                                screenViewed++
                            Timber.d("ScreenAppear: ${screenAppear.id}, ScreenViewed:$screenViewed")
                            // A screen that is not yet due still starts a load here, so the ad is
                            // ready before it is needed.
                            if (interstitialPrepared && shouldShowInterstitialAd()) {
                                showInterstitialAd()
                            } else if (adDisplayed >= maxInterstitialAdsPerSession) {
                                super@NYPInterstitialTrigger.cleanupInterstitialAd()
                            } else {
                                // The event's extensions are used only if they yield ad units;
                                // otherwise the last valid set stays in use.
                                val extensions = screenAppear.vendorExtensions?.let { vendorExtensions ->
                                    vendorExtensions.takeIf { getInterstitialAdUnits(it).isNotEmpty() }
                                            ?: mCurrentVendorExtensions
                                }
                                        ?: mCurrentVendorExtensions
                                extensions?.let {
                                    prepareInterstitialAd(it)
                                }
                            }
                        }
                        .subscribe()
        )
    }

    /**
     * Any exception while parsing leaves the rules null, so every getter falls back to its other
     * sources.
     */
    private fun setupInterstitialFrequencyRules() {
        val remoteConfigFrequencyRules = remoteConfig.getString("interstitial_frequency_rules")
        _interstitialFrequencyRules = runCatching {
            gson.fromJson(
                remoteConfigFrequencyRules,
                InterstitialFrequencyRules::class.java
            )
        }.getOrNull()
    }

    /**
     * Stops listening only when no activity is resumed; the next activity created listens again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // clear() disposes the subscription but keeps the container usable, so onActivityCreated
        // can add a new one.
        if (activityCount == 0)
            disposable.clear()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        // The last pause records the time that shouldResetByTime later compares against.
        --activityCount
        if (activityCount == 0) {
            activityWeakRef = null
            lastTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (disposable.size() == 0)
            listenForScreenAppear()
    }

    override fun onActivityResumed(activity: Activity) {
        // Held weakly so the trigger does not keep a finished activity alive.
        activityWeakRef = WeakReference(activity)
        // Checked only on the first resume after going to the background; paused 31 minutes ago
        // exceeds 30 and resets.
        if (activityCount == 0) {
            if (shouldResetByTime())
                reset()
        }
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * The base-class decision is always false; this class decides through its private overload on
     * ScreenAppear.
     */
    override fun shouldShowInterstitialAd(context: Context, articlesSwiped: Int, vendorExtensions: VendorExtensions?) = false

    private fun shouldResetByTime(): Boolean {
        // A lastTimestamp of 0 means no pause since start or reset; more than 1,800,000 ms must
        // pass.
        return lastTimestamp > 0L && (System.currentTimeMillis() - lastTimestamp) > TIME_TO_RESET
    }

    private fun reset() {
        Timber.d("Resetting after passed 30 minutes")

        // Rules are reread so remote-config changes take effect for the new session.
        setupInterstitialFrequencyRules()

        super.cleanupInterstitialAd()
        screenViewed = 0
        adDisplayed = 0
        lastTimestamp = 0L
        initialIntervalFired = false
        prepared = false
        adLoading = false
        mShowInterstitial = false
        // Works here because onActivityResumed stores the activity before calling reset.
        prepareInterstitialAd(mCurrentVendorExtensions)
    }

    /**
     * Empty when the extensions are not NYPVendorExtensions or any link in the chain is null.
     */
    override fun getInterstitialAdUnits(vendorExtensions: VendorExtensions?): MutableList<AdUnit> {
        return (vendorExtensions as? NYPVendorExtensions)?.interstitialConfiguration?.ad?.providers?.toMutableList()
                ?: mutableListOf()
    }

    private fun prepareInterstitialAd(vendorExtensions: VendorExtensions?) {
        vendorExtensions?.let {
            // Any other VendorExtensions type makes this cast throw.
            val extensions = it as NYPVendorExtensions
            val validVendorExtensions =
                    if (getInterstitialAdUnits(extensions).isNotEmpty()) extensions else null
            validVendorExtensions?.let {

                // Stored as current even when a load is already running.
                mCurrentVendorExtensions = it
                if (!prepared && !adLoading) {
                    // With no resumed activity no load starts; the next ScreenAppear tries again.
                    activityWeakRef?.get()?.let { activity ->
                        prepared = true
                        adLoading = true
                        // Passing this as listener routes the result to onSuccess or onError; the
                        // public override below is empty, so loads start only here.
                        super.prepareInterstitialAd(activity, vendorExtensions, this)
                    }
                }
            }
        }
    }

    override fun prepareInterstitialAd(activity: Activity, vendorExtensions: VendorExtensions?, listener: AdLoadListener?) {}

    private fun shouldShowInterstitialAd(): Boolean {
        if (!interstitialEnabled) {
            return false
        } else if (screenViewed != 0 && adDisplayed < maxInterstitialAdsPerSession) {
            if (!initialIntervalFired) {
                // With an initial value of 4, the fourth counted screen sets the flag and shows;
                // the counter then restarts, and with a frequency of 7 the next ad needs seven
                // more screens.
                initialIntervalFired = screenViewed >= screenViewsInitial
                return initialIntervalFired
            } else if (screenViewed >= screenViewsFrequency) {
                return true
            }
        }
        return false
    }

    private fun showInterstitialAd() {
        val activity = activityWeakRef?.get()
        // Checked again because the delayed retry from onSuccess calls this directly.
        if (activity != null && interstitialPrepared) {
            adDisplayed++
            screenViewed = 0
            showInterstitialAd(activity)
            // Clearing prepared lets the next ScreenAppear load a fresh ad.
            prepared = false
        } else {
            // Stays set until a later onSuccess consumes it or reset clears it.
            mShowInterstitial = true
        }
    }

    /**
     * Left empty; this class cleans up through the base implementation itself.
     */
    override fun cleanupInterstitialAd() {
    }

    override fun onError() {
        // Clearing both lets the next ScreenAppear start another load.
        adLoading = false
        prepared = false
    }

    override fun onSuccess() {
        // prepared stays true, so interstitialPrepared can now report the ad as ready.
        adLoading = false
        if (mShowInterstitial) {
            mShowInterstitial = false
            // The retry runs on the main thread after 500 ms and repeats the activity and
            // readiness checks.
            Handler(Looper.getMainLooper()).postDelayed({
                showInterstitialAd()}, 500)
        }

    }

    companion object {
        const val DISABLE_ADS_KEY = "DISABLE_INTERSTITIAL_ADS"

        private const val MAX_INTERSTITIAL_PER_SESSION = 3
        private const val SCREEN_VIEWS_INITIAL = 4
        private const val SCREEN_VIEWS_FREQUENCY = 7

        private const val MINUTES_TO_RESET = 30L

        /**
         * Evaluates to 1,800,000 ms each time it is read.
         */
        private val TIME_TO_RESET get() = TimeUnit.MINUTES.toMillis(MINUTES_TO_RESET)
    }
}
