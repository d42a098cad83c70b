/*
 * Manages Airship channel tags, which are the app's notification subscriptions, and reports tag
 * changes as NotificationStatusEvents on the event bus. A Prefs flag makes sure the default tags
 * are added only once. The available tags come from a remote-config JSON list, and the current
 * tags are read from the Airship channel. Other methods check the system notification setting and
 * an in-app toggle, or open the system notification settings screen.
 */
package com.wellarex.nypost.pushUA

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig
import com.pixplicity.easyprefs.library.Prefs
import com.urbanairship.UAirship
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.firebaseConfig.NYPRemoteConfigKeys
import com.wellarex.nypost.pushUA.model.UATag
import timber.log.Timber

class NYPNotificationManagerKt(
    private val eventBus: EventBus,
    private val remoteConfig: NewskitFirebaseRemoteConfig,
    private val gson: Gson

) : NotificationManager {

    companion object {
        private val DEFAULT_ENABLED_TAGS= listOf("sports", "nymetro", "pagesix")
    }

    /**
     * Persisted in Prefs, so defaults are seeded once per app data, not once per launch.
     */
    private var isDefaultEnabledExecuted: Boolean
        get() = Prefs.getBoolean("DEFAULT_ENABLED_TAGS_EXECUTED", false)
        set(value) {
            Prefs.putBoolean("DEFAULT_ENABLED_TAGS_EXECUTED", value)
        }

    override fun setupDefaultTags() {
        // takeUnless returns null once the flag is set, so the block is skipped.
        DEFAULT_ENABLED_TAGS.takeUnless { isDefaultEnabledExecuted }
            ?.run {
                // Adds only the defaults the channel does not already have. If Airship is not
                // flying, getTags returns an empty set and all three defaults are passed to
                // addTag.
                filterNot { getTags().contains(it) }.forEach { addTag(it) }
                // The flag is set after the loop whatever the outcome of the tag edits, so later
                // calls do nothing.
                isDefaultEnabledExecuted = true
            }
    }

    override fun addTag(tag: String?) {
        tag?.run {
                // The channel is edited only while Airship is flying, but the status event is sent
                // in either case.
                if (UAirship.isFlying()) UAirship.shared().channel.editTags().addTag(this).apply()
                eventBus.send(NotificationStatusEvent("NotificationStatusChange", tag, true))
                Timber.d("%s was added to UANotifications tags", tag)
        }
    }

    override fun removeTag(tag: String?) {
        // Unlike addTag, both the edit and the event are skipped when Airship is not flying.
        tag?.takeIf { UAirship.isFlying() }?.run {
            UAirship.shared().channel.editTags().removeTag(tag).apply()
            eventBus.send(NotificationStatusEvent("NotificationStatusChange", tag, false))
            Timber.d("%s was removed from UANotifications tags", tag)
        }
    }

    /**
     * Missing remote config gives an empty list; malformed JSON is not handled here.
     */
    override val tagsList: List<UATag>
        get() = (remoteConfig.getString(NYPRemoteConfigKeys.UA_TAG_LIST)
            ?.let {
                @Suppress("UNCHECKED_CAST")
                gson.parseList(it, UATag::class.java) as List<UATag>
            })?:emptyList()

    override fun getTags(): MutableSet<String> {
        return when {
            // A copy of the channel tags, so changes made by callers do not touch the channel.
            UAirship.isFlying() -> UAirship.shared().channel.tags.toMutableSet()
            else -> mutableSetOf()
        }
    }

    override fun getTagStatus(tag: String?) : Boolean {
        return getTags().contains(tag)
    }

    override fun getPreferenceSelected(key : String?) = getTags().contains(key)

    override fun areNotificationsEnable(context: Context): Boolean {
        // Requires both the system-level permission and the in-app toggle.
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val sharedPrefs = context.getSharedPreferences(NYPNotificationProvider.NEWSKIT_PREFERENCES, Context.MODE_PRIVATE)
        // The toggle counts as on when it has never been stored.
        val isToggleActive = sharedPrefs.getBoolean(NYPNotificationProvider.PUSH_NOTIFICATIONS_ENABLED, true)
        return notificationsEnabled && isToggleActive
    }

    override fun areNotificationsEnableFromSistem(context: Context?): Boolean {
        // A null context throws here because of the !! operator.
        return NotificationManagerCompat.from(context!!).areNotificationsEnabled()
    }

    override fun sendToNotificationsSettings(context: Context) {
        // Sets both the legacy "app_package"/"app_uid" extras and Settings.EXTRA_APP_PACKAGE, so
        // that different Android versions all open this app's settings page.
        val intent: Intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
        context.startActivity(intent)
    }

}
