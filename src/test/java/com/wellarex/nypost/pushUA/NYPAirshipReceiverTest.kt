/*
 * Delivers a push carrying an alert and a post_id through the Airship push manager, then fires the
 * content intent of the single resulting notification. The last activity that intent starts must
 * carry the pushed id as its target screen. Building that activity with Robolectric must then show
 * the article's headline.
 */
package com.wellarex.nypost.pushUA

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push delivered through the push service reaches the app's listeners and its notification opens the article. */
class NYPAirshipReceiverTest : StartApp.AppTest() {

    @Test
    fun pushedArticleOpensFromItsNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val push = PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Breaking: a story")
            // The id of the article the notification is expected to open.
            putString("post_id", "harbor-park")
        })
        UAirship.shared().pushManager.deliverPush(push)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification must be posted for the one push.
        assertEquals(1, notifications.size)
        notifications[0].contentIntent.send()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Drains the queue of started activities until it returns null, and keeps the last one
        // started. last() throws if nothing was started.
        val opened = generateSequence { started.nextStartedActivity }.last()
        assertEquals("harbor-park", opened.getStringExtra("TheaterActivity.targetScreenId"))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(opened.component!!.className) as Class<out Activity>
        val article = Robolectric.buildActivity(type, opened).setup().get()
        // The article loads asynchronously, so its headline is polled before it is asserted.
        waitFor { texts(article.window.decorView).any { it.startsWith("Harbor park reopens") } }
        assertTrue(texts(article.window.decorView).any { it.startsWith("Harbor park reopens") })
    }
}
