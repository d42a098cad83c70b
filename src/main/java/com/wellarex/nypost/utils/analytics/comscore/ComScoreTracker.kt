/*
 * Sends comScore analytics for collection screens and keeps five user labels attached to every
 * event. The tracker builds a label map from small parameter classes, hands it to a publisher
 * configuration and starts comScore with the application context. Identity and consent labels are
 * read from the comment-user status and consent helpers on each screen event and pushed back into
 * the configuration before the view event is sent, so construction must come before any event.
 */
package com.wellarex.nypost.utils.analytics.comscore

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.CollectionScreenLoaded
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper
import com.wellarex.nypost.utils.analytics.AnalyticsTracker
import timber.log.Timber

class ComScoreTracker(context: Context) : AnalyticsTracker {

    /**
     * A comScore label, exposed as a (key, value) pair
     */
    abstract class ComScoreParam(
            open val value: String,
            private val key: String
    ) {
        /**
         * The pair is built on each read, so the overridden value getter in UserIdentifier is
         * called again every time param is read.
         */
        val param get() = key to value
    }

    /**
     * The empty string passed to the constructor is never seen through param, because value is
     * overridden below.
     */
    private object UserIdentifier : ComScoreParam("", "cs_fpid") {
        /**
         * Tracking id of the current user, "*null" when there is none
         */
        override val value: String
            get() = OWUserStatusHelper.getUserStatus().trackingId ?: "*null"
    }

    private sealed class IdentifierType(value: String) : ComScoreParam(value, "cs_fpit") {
        /**
         * User is registered
         */
        class LoggedIn : IdentifierType("li")

        /**
         * User is not registered
         */
        class LoggedOut : IdentifierType("*null")

        companion object {
            /**
             * Each read builds a new instance from the current user status. persistentLabels reads
             * it at creation and again before each event is sent.
             */
            val identifierType: IdentifierType
                get() = when (OWUserStatusHelper.getUserStatus().isRegistered) {
                    true -> LoggedIn()
                    false -> LoggedOut()
                }
        }
    }

    /**
     * Fixed at "*null"; it is set once in persistentLabels and never refreshed from user data.
     */
    private object DemographicData : ComScoreParam("*null", "cs_fpdm")

    private sealed class DemographicType(value: String) : ComScoreParam(value, "cs_fpdt") {
        /**
         * Demographic type is unknown
         */
        class Unknown : DemographicType("*null")

        companion object {
            /**
             * Always Unknown, so the cs_fpdt label is always "*null".
             */
            val demographicType: DemographicType
                get() = Unknown()
        }
    }

    private sealed class UserConsent(value: String) : ComScoreParam(value, "cs_ucfr") {
        /**
         * User gave consent
         */
        class Given : UserConsent("1")

        /**
         * User was not asked for consent yet
         */
        class NotAction : UserConsent("")

        /**
         * User did not give consent
         */
        class NotGiven : UserConsent("0")

        companion object {
            val userConsent: UserConsent
                get() {
                    val status = OneTrustHelper.UserConsentStatus
                    // When consent was never requested the label is the empty string, whatever
                    // consentGiven holds.
                    if (!status.consentRequested) {
                        return NotAction()
                    }
                    return when (status.consentGiven) {
                        true -> Given()
                        false -> NotGiven()
                    }
                }
        }
    }

    // Labels sent with every comScore event
    private val persistentLabels: MutableMap<String, String> =
            mutableMapOf<String, String>()
                    .addParams(
                            UserIdentifier.param,
                            IdentifierType.identifierType.param,
                            DemographicData.param,
                            DemographicType.demographicType.param,
                            UserConsent.userConsent.param
                    )

    /**
     * The map is handed over when the configuration is built; later changes reach comScore only
     * through setPersistentLabel in sendScreenLoadedEvent.
     */
    private val publisherConfiguration = PublisherConfiguration.Builder().publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .persistentLabels(persistentLabels)
            .build()

    /**
     * The client is added before start so that the publisher configuration and its labels are in
     * place when comScore starts.
     */
    init {
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.getConfiguration().enableImplementationValidationMode()
        Analytics.start(context.applicationContext)
    }

    override fun sendScreenLoadedEvent(event: NYPScreenLoaded) {
        (event as? CollectionScreenLoaded)?.run {
            mutableMapOf(Pair("ns_category", name))
        }?.let { map ->
            Timber.d("ComScore ScreenLoaded: $event")
            // addParams returns the whole map, so all five labels are re-sent, the three refreshed
            // ones and the two fixed demographic ones.
            persistentLabels.addParams(
                    UserIdentifier.param,
                    IdentifierType.identifierType.param,
                    UserConsent.userConsent.param
            ).forEach { (key, value) -> publisherConfiguration.setPersistentLabel(key, value) }
            Analytics.notifyViewEvent(map)
        }
    }

    private fun <K, V, T> T.addParam(pair: Pair<K, V>): V? where T : MutableMap<K, V> = this.put(pair.first, pair.second)
    /**
     * Returns the receiver so calls can be chained; when a key is added twice, the later value
     * replaces the earlier one.
     */
    private fun <K, V, T> T.addParams(vararg pair: Pair<K, V>): T where T : MutableMap<K, V> = apply { pair.forEach { addParam(it) } }

    companion object
}
