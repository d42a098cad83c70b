/*
 * Checks that a link opens the right screen: the link goes to NYPDeepLinkActivity, which starts
 * other activities and finishes. The test then takes the started intents in order until it finds
 * the target screen's intent, launches that screen, and waits for a known headline. Both tests
 * first set the onboarded flag and call hostAudioService, so that setup is in place before the
 * first activity starts.
 */
package com.wellarex.nypost.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPDeepLinkActivity
import com.sylavel.newskit.audio.hostAudioService
import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.article.NYPArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An article link, resolved through the manifest's filters to NYPDeepLinkActivity, opens that article; a section link that section. */
class NYPDeepLinkActivityTest : StartApp.AppTest() {

    @Test
    fun anArticleLinkOpensTheArticle() {
        // Written before the link activity starts, so its launch reads the flag as set.
        Prefs.putBoolean("user_onboarded", true)
        hostAudioService()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setPackage limits resolution to this app's manifest filters; the !! on the next line
        // turns "no filter matched" into a test failure.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("newsapp://article=winter-storm")).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(link, 0)!!
        assertEquals(NYPDeepLinkActivity::class.java.name, info.activityInfo.name)

        // The intent is made explicit to the resolved class, so Robolectric builds exactly the
        // activity the filter chose.
        val trampoline = Robolectric.buildActivity(NYPDeepLinkActivity::class.java, link.setClassName(app, info.activityInfo.name)).setup().get()
        waitFor { trampoline.isFinishing }
        // nextStartedActivity removes one started intent per call, in launch order; the loop drops
        // the others until it reaches the article screen's intent or runs out.
        var next = shadowOf(trampoline).nextStartedActivity
        while (next != null && next.component?.className != NYPArticleActivity::class.java.name) {
            next = shadowOf(trampoline).nextStartedActivity
        }
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, next).setup().get()
        waitFor { texts(article.window.decorView).any { it.startsWith("Winter storm") } }
        assertTrue(texts(article.window.decorView).any { it.startsWith("Winter storm") })
    }

    @Test
    fun aSectionLinkOpensTheSection() {
        Prefs.putBoolean("user_onboarded", true)
        hostAudioService()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Set to the class directly, so unlike the article test this one does not check the
        // manifest filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("newsapp://section=sports")).setPackage(app.packageName)
            .setClassName(app, NYPDeepLinkActivity::class.java.name)
        val trampoline = Robolectric.buildActivity(NYPDeepLinkActivity::class.java, link).setup().get()
        waitFor { trampoline.isFinishing }
        var next = shadowOf(trampoline).nextStartedActivity
        while (next != null && next.component?.className != NYPMainActivity::class.java.name) {
            next = shadowOf(trampoline).nextStartedActivity
        }
        val main = Robolectric.buildActivity(NYPMainActivity::class.java, next).setup().get()
        waitFor { texts(main.window.decorView).any { it.startsWith("Home team rallies") } }
        assertTrue(texts(main.window.decorView).any { it.startsWith("Home team rallies") })
    }
}
