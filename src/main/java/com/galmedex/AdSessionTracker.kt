/*
 * Holds the state of one ad shown in a WebView: weak references to the WebView and Activity,
 * timing marks and the counters that limit how often scripts are re-injected. ScriptInjector feeds
 * each flag result into checkInjectionProblem, checkLongInjection, markInjected or
 * handleBlockedAd, and each of these decides whether to call back for a reinjection.
 * handleBlockedAd acts only once, then calls release, which drops the WebView and the listener.
 * Once blocked is set, handleBlockedAd does nothing more.
 */
package com.galmedex

import android.app.Activity
import android.webkit.WebView
import com.galmedex.api.AdNetwork
import com.galmedex.api.AdViewConfiguration
import com.galmedex.api.GalmedexConfiguration
import com.galmedex.api.GalmedexListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AdSessionTracker(webView: WebView, activity: Activity?, var galmedexListener: GalmedexListener?,
					   val galmedexConfiguration: GalmedexConfiguration, val adViewConfiguration: AdViewConfiguration) {
	/**
	 * Weak, so the tracker never keeps the Activity alive; the getter below returns null once it
	 * has been collected.
	 */
	private val activityRef = WeakReference(activity)
	val activity: Activity?
		get() = activityRef.get()

	private val webViewRef = WeakReference(webView)
	val webView: WebView?
		get() = webViewRef.get()

	/**
	 * Set at construction; for APPLOVIN it is pushed back 1000 ms, so the display time logged by
	 * handleBlockedAd is 1000 ms larger.
	 */
	var displayStartTime = computeStartTime()
	var loadStartTime: Long? = null
	var injectionEndTime: Long? = null
	var injectionProblemCount: Int = 0

	/**
	 * Set by handleBlockedAd and by release; once true, handleBlockedAd does nothing.
	 */
	val blocked = AtomicBoolean(false)
	val reinjectCount = AtomicInteger(0)
	val waitTicks = AtomicInteger(0)
	val firstProblemCheck = AtomicBoolean(true)
	val problemCheckCount = AtomicInteger(0)
	/**
	 * Starts true and is flipped to false once, so the error log and release in
	 * checkInjectionProblem happen at most once.
	 */
	val problemReported = AtomicBoolean(true)

	/**
	 * Marks the session as blocked so that a later handleBlockedAd cannot notify again; the
	 * Activity reference is left in place.
	 */
	fun release() {
		blocked.getAndSet(true)
		webViewRef.clear()
		galmedexListener = null
	}

	fun checkInjectionProblem(doOnInjectionProblem: () -> Unit) {
		// Reinject on the first check, then after every 10 further checks, at most 3 times
		when {
			firstProblemCheck.getAndSet(false) -> {
				doOnInjectionProblem()
			}
			// problemCheckCount is incremented before the || test, on every call. Calls 2 to 11
			// read 0 to 9 and do nothing; call 12 reads 10 and takes the else branch. After the
			// third reinjection, injectionProblemCount is 3, so this branch always matches; its
			// first hit logs and releases.
			problemCheckCount.getAndIncrement() < 10 || injectionProblemCount >= 3 -> {
				if (injectionProblemCount >= 3) {
					if (problemReported.getAndSet(false)) {
						GalmedexLogger.error("Ad check failed. Internal error.")
						release()
					}
				}
			}
			else -> {
				problemCheckCount.set(0)
				injectionProblemCount++
				doOnInjectionProblem()
			}
		}
	}

	/**
	 * The Activity is finished before the listener is told, and release runs last, so the listener
	 * is still set when onAdBlocked fires.
	 */
	fun handleBlockedAd(dismissAutomatically: Boolean) {
		if (!blocked.get()) {
			GalmedexLogger.info("Ad was blocked.")
			GalmedexLogger.debug("Ad was on display: ${System.currentTimeMillis() - displayStartTime}ms")
			blocked.getAndSet(true)

			if (dismissAutomatically) {
				activity?.finish()
			}
			galmedexListener?.onAdBlocked()

			release()
		}
	}

	/**
	 * The limit in ticks is maxInjectionTime / 200, in integer division. For example, 3500 / 200 =
	 * 17, so the 18th call fires the callback, and each reinjection raises the limit: 75, 150,
	 * then 300 ticks.
	 */
	fun checkLongInjection(doOnVeryLongInjection: () -> Unit) {
		val reinjectCount = reinjectCount.get()
		val maxInjectionTime = when {
			reinjectCount in 0..2 -> 3500
			reinjectCount == 3 -> 15000
			reinjectCount == 4 -> 30000
			else -> 60000
		}

		if (waitTicks.getAndIncrement() >= (maxInjectionTime / 200)) {
			waitTicks.set(0)
			// This refers to the property; the local val above shadows it. From the third
			// reinjection on, every timeout logs a severe message.
			if (this.reinjectCount.incrementAndGet() >= 3){
				GalmedexLogger.severe("Can't download blacklist.")
			}

			GalmedexLogger.debug("Reinject after delay: $maxInjectionTime")
			doOnVeryLongInjection()
		}
	}

	fun computeStartTime() = System.currentTimeMillis() - (if (galmedexConfiguration.adNetwork == AdNetwork.APPLOVIN) 1000 else 0)

	/**
	 * True when the WebView has been collected or has no URL yet.
	 */
	fun isPageNotLoaded() = webView?.url == null

	/**
	 * Clearing both marks lets markLoadStarted and markInjected record again for the next
	 * injection.
	 */
	fun resetTimers() {
		loadStartTime = null
		injectionEndTime = null
	}

	/**
	 * Only the first mark after each resetTimers counts. Without a load start, the log subtracts 0
	 * and so shows the raw current time.
	 */
	fun markInjected() {
		if (injectionEndTime == null) {
			injectionEndTime = System.currentTimeMillis()
			GalmedexLogger.debug("Injection time: ${injectionEndTime!! - (loadStartTime ?: 0)}ms")
		}
	}

	fun markLoadStarted() {
		if (loadStartTime == null) {
			loadStartTime = System.currentTimeMillis()
		}
	}
}
