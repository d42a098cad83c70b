package com.galmedex.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galmedex.AdSessionTracker
import com.galmedex.GalmedexLogger
import com.galmedex.ResponseInfoParser
import com.galmedex.ScriptInjector
import com.galmedex.TagDetailsFiller
import com.galmedex.WebViewFinder
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Main class for the interaction with Galmedex Monitor.
 */
class GalmedexMonitor(private val galmedexConfiguration: GalmedexConfiguration) {
    /**
     * One-way flag: nothing resets it, so a terminated monitor cannot be restarted.
     */
    private var terminated = false

    /**
     * Every ad element managed by this monitor has own AdSessionTracker weak reference. By having this
     * reference, we can find all ads from this monitor and manage them.
     */
    private val weakReferences = LinkedList<AdSessionTracker>()

    private var cleanupTimer: CountDownTimer? = null

    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    private var applicationRef: WeakReference<Application>? = null

    /**
     * Read-only to callers; nothing in this class changes it from true.
     */
    var dismissInterstitialAutomatically = true
        private set

    private fun createActivitiesCallback(adViewConfiguration: AdViewConfiguration, galmedexListener: GalmedexListener): Application.ActivityLifecycleCallbacks {
        return object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            /**
             * Fires for every activity the app resumes while registered, and each resume with a
             * WebView adds another tracker.
             */
            override fun onActivityResumed(activity: Activity) {
                GalmedexLogger.debug("Interstitial capturing: $activity")
                internalCapture(activity.window.decorView, activity, adViewConfiguration, galmedexListener)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }

    private fun startCleanupTimer() {
        // Only one timer runs at a time; every capture shares it.
        if (cleanupTimer != null) return
        // Ticks every 200 ms for at most one hour (3,600,000 ms), about 18,000 ticks. It stops
        // early once no trackers remain or the monitor is terminated.
        cleanupTimer = object : CountDownTimer(3600000L, 200L) {
            override fun onTick(millisUntilFinished: Long) {
                // Trackers whose page did not load are dropped before the flag check, so only live
                // pages are checked.
                weakReferences.filter { it.isPageNotLoaded() }.toSet().apply {
                    if (isNotEmpty()) {
                        GalmedexLogger.debug("Clearing ${size} weak reference(s)")
                    }
                    weakReferences.removeAll(this)
                }
                weakReferences.forEach {
                    checkFlag(it)
                }
                if (weakReferences.isEmpty() || terminated) {
                    cancel()
                    // Cleared so the next successful capture can start a new timer.
                    cleanupTimer = null
                }
            }

            override fun onFinish() {
                cleanupTimer = null
            }
        }
        cleanupTimer?.start()
    }

    /**
     * Runs [run] on the main thread after [timeMillis] milliseconds.
     */
    private fun runDelayed(timeMillis: Long, run: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            run()
        }, timeMillis)
    }
    private fun internalCapture(adView: View, activity: Activity?, adViewConfiguration: AdViewConfiguration, galmedexListener: GalmedexListener) {
        // Runs before the terminated check, so the fallback app name is recorded even on skipped
        // captures.
        GalmedexTagDetails.setDefaultApplicationName(adView.context)
        if (terminated) {
            GalmedexLogger.debug("Monitor already destroyed, capturing was skipped.")
            return
        }
        // The WebView is looked up now, not when the delayed task runs.
        val view = WebViewFinder.find(adView)
        val task = {
            if (terminated) {
                GalmedexLogger.debug("Monitor already destroyed, capturing was skipped.")
            } else if (view != null) {
                val weakReference = AdSessionTracker(view, activity, galmedexListener, galmedexConfiguration, adViewConfiguration)
                weakReferences.add(weakReference)

                GalmedexLogger.debug("Count of weak references: ${weakReferences.size}")

                ScriptInjector.injectScripts2(view, weakReference, false, reinjectCallback(weakReference))
                startCleanupTimer()
                if (activity != null) {
                    GalmedexLogger.info("Interstitial monitor attached.")
                } else {
                    GalmedexLogger.info("Monitor attached.")
                }
            } else if (activity == null) {
                GalmedexLogger.debug("Can't check ad. There is no WebView!")
            }
        }
        // AppLovin ads are captured with a delay.
        if (galmedexConfiguration.adNetwork == AdNetwork.APPLOVIN) {
            // 1,000 ms for inline views, 1,500 ms for interstitial activities. The terminated
            // check is repeated after the delay.
            val delay = if (activity == null) 1_000L else 1_500L
            GalmedexLogger.debug("Using Applovin MAX profile with delay ${delay}ms")
            runDelayed(delay, task)
        } else {
            task()
        }
    }

    private fun reinjectCallback(reference: AdSessionTracker): () -> Unit = {
        GalmedexLogger.debug("Ad check started: ${reference.adViewConfiguration.adUnitId}")
    }

    /**
     * A blocked ad is handled once; an interstitial's activity is closed when the monitor dismisses
     * interstitials automatically.
     */
    private fun checkFlagCallback(reference: AdSessionTracker, monitor: GalmedexMonitor): () -> Unit = {
        reference.handleBlockedAd(reference.activity != null && monitor.dismissInterstitialAutomatically)
    }

    private fun checkFlag(reference: AdSessionTracker) {
        val view = reference.webView
        if (view != null) {
            ScriptInjector.runFlagCheck(view, reference, checkFlagCallback(reference, this))
        }
    }
    /**
     * Main monitoring method. Call this method every time a new ad is shown in the ad element,
     * including when the ad element is recycled.
     * @see GalmedexListener
     */
    fun capture(adView: View, adViewConfiguration: AdViewConfiguration, galmedexListener: GalmedexListener) {
        TagDetailsFiller.fillTagDetails(adView, adViewConfiguration, ResponseInfoParser.AdManagerResponseParser)
        internalCapture(adView, null, adViewConfiguration, galmedexListener)
    }

    /**
     * Call this method to start capturing of your full-screen interstitial ads. Tag details are
     * completed automatically from the provided InterstitialAd object.
     */
    fun captureInterstitial(application: Application, adViewConfiguration: AdViewConfiguration, gmaInterstitialAd: Any? = null, galmedexListener: GalmedexListener) {
        TagDetailsFiller.fillTagDetails(gmaInterstitialAd, adViewConfiguration, ResponseInfoParser.InterstitialResponseParser)
        applicationRef = WeakReference(application)
        // Keeps at most one registered callback, so repeated calls do not capture each activity
        // twice.
        lifecycleCallbacks?.let {
            application.unregisterActivityLifecycleCallbacks(it)
        }
        val callbacks = createActivitiesCallback(adViewConfiguration, galmedexListener)
        lifecycleCallbacks = callbacks
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Stops capturing of full-screen interstitial ads. Interstitial ads captured so far are no
     * longer tracked by this monitor.
     */
    fun stopCapturingInterstitial() {
        GalmedexLogger.info("Interstitial monitoring stopped.")
        applicationRef?.get()?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks = null
        // Only interstitial trackers (those with an activity) are dropped; inline ad trackers keep
        // being checked.
        weakReferences.removeAll { it.activity != null }
    }

    /**
     * Call this method when you want to release all resources held by this monitor and stop all tracking.
     */
    fun terminate() {
        // Cancelling first stops further ticks. Setting the flag makes later captures return early.
        cleanupTimer?.cancel()
        terminated = true
        applicationRef?.get()?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks = null
        weakReferences.forEach {
            it.release()
        }
        GalmedexLogger.info("Monitor terminated.")
    }

    companion object
}
