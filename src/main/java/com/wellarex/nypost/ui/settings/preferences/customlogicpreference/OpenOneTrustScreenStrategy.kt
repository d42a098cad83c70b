/*
 * Opens the OneTrust preference center from a settings click. The calling context is held only
 * weakly, and OneTrustHelper is injected from the application component at construction. The
 * screen opens only if that context is still alive and is an AppCompatActivity.
 */
package com.wellarex.nypost.ui.settings.preferences.customlogicpreference

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.events.EventBus
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class OpenOneTrustScreenStrategy(
    context: Context,
    eventBus: EventBus
) : CustomLogicStrategy {

    private val contextRef: WeakReference<Context?> = WeakReference(context)
    @Inject
    internal lateinit var oneTrustHelper: OneTrustHelper

    init {
        val nypnkComponent = (context.applicationContext as? NYPostApp)?.nypnkComponent()

        nypnkComponent?.inject(this)
    }

    override fun run() {
        // A collected reference gives null, which reaches the warning branch just like a context
        // that is not an activity.
        when (val activeContextRef = contextRef.get()) {
            is AppCompatActivity -> {
                oneTrustHelper.openPreferenceCenter(activeContextRef)
            }
            else -> {
                Timber.w("Provided context is not an instance of AppCompatActivity. One Trust activity won't be opened")
            }
        }
    }
}
