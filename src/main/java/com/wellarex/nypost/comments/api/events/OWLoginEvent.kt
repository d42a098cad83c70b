/*
 * Login outcome events: an error case wrapping the exception and a success case with no data. Each
 * read of the error's bundle builds a new Firebase Analytics bundle with the item name, an error
 * content type and the exception message.
 */
package com.wellarex.nypost.comments.api.events

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.events.Event

sealed class OWLoginEvent : Event() {
    class error(val exception: Exception) : OWLoginEvent() {
        val firebaseAnalyticsBundle: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "OWLoginEvent")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "error")
                bundle.putString(FirebaseAnalytics.Param.VALUE, exception.message)
                return bundle
            }
    }
    class sucess() : OWLoginEvent()
}
