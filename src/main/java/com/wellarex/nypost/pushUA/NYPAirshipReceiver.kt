/*
 * Handles Airship push callbacks for the app. When a push carries an issueId, the receiver asks
 * the brand configuration to start a PDF download for that issue. Notification opens and
 * dismissals are turned into AnalyticEvents posted on the app's event bus, labeled by whether the
 * app was in the foreground. Airship builds this receiver directly rather than through injection,
 * so each path injects its own dependencies lazily before first use.
 */
package com.wellarex.nypost.pushUA

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback
import com.wellarex.nypost.utils.BrandConfiguration
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/*
* This class is responsible to handle different UA notification use cases.
* */
class NYPAirshipReceiver : BroadcastReceiver(), NotificationListener, PushListener {

    /**
     * Injected on demand in onPushReceived, because the constructor performs no injection.
     */
    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * Injected on demand in isAppInForeground, because the constructor performs no injection.
     */
    @Inject
    lateinit var activityCountLifecycleCallback: ActivityCountLifecycleCallback

    companion object {
        private const val TAG = "NYPAirshipReceiver"

        /**
         * Builds an AnalyticEvent with category and action and adds custom dimensions: id at 16,
         * message at 19, date at 20, time at 21. It then sends the event on the app component's
         * event bus.
         */
        fun sendAnalyticsEvent(context: Context, message: String?, category: String, event: String, id: String?)  {
            Timber.tag(TAG).d("ANALYTICS EVENT: \nMESSAGE: $message \nCATEGORY: $category \nACTION: $event" + " \nID: $id")
            val cal = Calendar.getInstance()// creates calendar

            Timber.tag(TAG).d("sendAnalyticsEvent: context is a: ${context::class.java.simpleName} and the state of the app is: $event")

            val eventBus = (context.applicationContext as NYPostApp).nypnkComponent().eventBus()

            val newsKitEvent = AnalyticEvent().also {
                it.category = category
                it.action = event
                it.customDims = SparseArray()
                it.customDims?.also { sa ->
                    sa.put(16, id)
                    sa.put(19, message)
                    // Calendar.MONTH counts from 0, hence the +1. Fields are not zero-padded, so
                    // the fifth day of the third month gives "5/3/" followed by the year.
                    sa.put(20, String.format("%d/%d/%d",cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))) // dd/mm/yyyy
                    // No zero padding, so five past nine in the morning is written as "9:5".
                    sa.put(21, String.format("%d:%d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))) // hh:mm
                }
            }
            eventBus.send(newsKitEvent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {

    }

    /**
     * Runs for every push whether or not a notification was posted. Only messages that carry an
     * issueId lead to any work.
     */
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        UAirship.getApplicationContext().let { context ->
            if (!this::brandConfiguration.isInitialized) {
                Timber.tag(TAG).d("brandConfiguration not initialized, initializing")
                (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
            }
            message.takeIf { it.containsKey("issueId") }?.let {
                // A missing issueId string value is passed on as an empty string.
                val issue = message.pushBundle.getString("issueId") ?: ""
                Timber.tag(TAG).d("Loading issueID=$issue")
                brandConfiguration.loadPdfDownloadWorker(context, issue)
            }
        }
    }

    // Notification was opened
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        val state = if (isAppInForeground()) "prompt - running" else "prompt - background"
        // The analytics event is sent as a side effect, and false is still returned so Airship
        // applies its default open handling.
        return false.also { sendAnalyticsEvent(UAirship.getApplicationContext(), notificationInfo.message.alert, "Push Notification Opened", state, notificationInfo.message.pushBundle.getString("post_id")) }
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        // Dismissals use the labels "running" and "background", without the "prompt - " prefix
        // that opens use.
        val state = if (isAppInForeground()) "running" else "background"
        sendAnalyticsEvent(UAirship.getApplicationContext(), notificationInfo.message.alert, "Push Notification Dismissed", state, notificationInfo.message.pushBundle.getString("post_id"))
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        // Returning false leaves the foreground action to Airship's default handling.
        return false
    }

    /**
     * Check if the app is in the foreground by checking the number of activities running,
     * injecting the dependencies from the application context if needed
     * @return true if app is running, false if it can't be determined
     */
    private fun isAppInForeground() : Boolean {
        // If the context is not an NYPostApp, the injection is skipped, and reading the lateinit
        // field throws. The catch then turns that into false.
        return try {
            (UAirship.getApplicationContext())?.let { context ->
                // inject dependencies if not yet injected
                if (!this::activityCountLifecycleCallback.isInitialized) {
                    (context as? NYPostApp)?.nypnkComponent()?.inject(this)
                }
            }
            activityCountLifecycleCallback.isAppRunning
        } catch (ex: Throwable) {
            false
        }
    }
}
