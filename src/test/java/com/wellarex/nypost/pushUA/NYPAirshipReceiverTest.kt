package com.wellarex.nypost.pushUA

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A push delivered through the push service reaches the app's listeners and its notification opens the article. */
@RunWith(AppTestRunner::class)
class NYPAirshipReceiverTest {

    @Test
    fun pushedArticleOpensFromItsNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val push = PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Breaking: a story")
            putString("post_id", "12345")
        })
        UAirship.shared().pushManager.deliverPush(push)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        notifications[0].contentIntent.send()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val opened = generateSequence { started.nextStartedActivity }.last()
        assertEquals("12345", opened.getStringExtra("TheaterActivity.targetScreenId"))
        assertEquals(arrayListOf("12345"), opened.getStringArrayListExtra("TheaterActivity.screenIds"))
    }
}
