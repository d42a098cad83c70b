package com.wellarex.nypost.repositories.parse

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.NewsKitApplication
import com.wellarex.nypost.models.NYPArticleTheater
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's Gson reads a value that fails to parse as null, and that value alone. */
class InvalidTypeParserFactoryTest : StartApp.AppTest() {

    @Test
    fun aFailingValueAloneReadsAsNull() {
        val gson = ApplicationProvider.getApplicationContext<NewsKitApplication>().gson
        // A value of another shape than its type, skipped unread.
        assertEquals(listOf(null, listOf("kept")), gson.fromJson<List<List<String>?>>("""[{"a":1,"b":[2]},["kept"]]""",
            object : com.google.gson.reflect.TypeToken<List<List<String>>>() {}.type))
        // A screen that fails once read in part (its frame list is no list): the next screen stays.
        val json = """{"id":"t","type":"article","screens":[{"id":"a","frames":{"x":[1]}},{"id":"b","frames":[]}]}"""
        assertEquals(listOf(null, "b"), gson.fromJson(json, NYPArticleTheater::class.java).screens!!.map { it?.id })
    }
}
