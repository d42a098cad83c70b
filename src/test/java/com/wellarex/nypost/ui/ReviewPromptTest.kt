package com.wellarex.nypost.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's review-prompt campaign (served with the app) asks for the rating prompt on the launch it names, as the reader leaves an article. */
class ReviewPromptTest : StartApp.AppTest() {

    @Test
    fun theCampaignPromptsOnItsLaunch() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("newskit", Context.MODE_PRIVATE)
        prefs.edit().putInt("launchCount", 3).commit() // the reader's third launch, the campaign's
        val article = openArticle("city-council-budget")
        waitFor { texts(article.get().window.decorView).any { it.startsWith("City council passes budget") } }
        article.pause() // the reader leaves the article
        waitFor { prefs.getBoolean("review_prompt_winter-2026_shown", false) }
        assertTrue(prefs.getBoolean("review_prompt_winter-2026_shown", false))
    }
}
