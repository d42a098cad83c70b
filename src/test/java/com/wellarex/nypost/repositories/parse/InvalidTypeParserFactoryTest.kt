package com.wellarex.nypost.repositories.parse

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.NewsKitApplication
import com.wellarex.nypost.models.NYPArticleTheater
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.StandInServers
import java.net.URL

/** The app's Gson reads a value that fails to parse as null, and that value alone. */
class InvalidTypeParserFactoryTest : StartApp.AppTest() {

    @Test
    fun aFailingValueAloneReadsAsNull() {
        val gson = ApplicationProvider.getApplicationContext<NewsKitApplication>().gson
        // A value of another shape than its type, skipped unread.
        assertEquals(listOf(null, listOf("kept")), gson.fromJson<List<List<String>?>>("""[{"a":1,"b":[2]},["kept"]]""",
            object : com.google.gson.reflect.TypeToken<List<List<String>>>() {}.type))
        // A screen whose frame of a type the app removes ("screen") fails once read in part: the next screen stays.
        val json = URL(StandInServers.start().baseUrl() + "/apps/nypost/articles/kit-frames,subway-signals").readText()
        assertEquals(listOf(null, "subway-signals"), gson.fromJson(json, NYPArticleTheater::class.java).screens!!.map { it?.id })
    }
}
