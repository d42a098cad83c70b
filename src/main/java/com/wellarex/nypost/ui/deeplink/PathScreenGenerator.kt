/*
 * Builds a theater intent from a screen link's query parameters. generate returns null unless both
 * "id" and "theaterID" are present, which makes the caller fall back to a web view. The target id
 * becomes both the target screen and the only entry in the screen list.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellarex.nypost.ui.collections.NYPCollectionTheaterFragActivity
import com.wellarex.nypost.ui.router.NYPIntentHelper

class PathScreenGenerator(
        private val uri: Uri,
        private val intentHelper: NYPIntentHelper,
        private val context: Context
) : DeeplinkIntentGenerator {

    override fun generate(): Intent? {
        val theaterUri = uri.takeIf { it.queryParameterNames.contains("id") && it.queryParameterNames.contains("theaterID") }

        val intent = (theaterUri?.let {
                    // Only the article and collection theaters are supported.
                val type = try { it.getQueryParameter("type") } catch (e: Throwable) { null }
                // Any other type, including a missing one, opens the collection theater activity.
                if (type == "article") intentHelper.createTheaterTypeIntent("article")
                else Intent(context, NYPCollectionTheaterFragActivity::class.java)
            })?.apply {
                    val id = uri.getQueryParameter("id") ?: ""
                    val theaterID = uri.getQueryParameter("theaterID") ?: ""
                    // The extra is set only when the parameter exists, and is true only for the
                    // exact string "true".
                    uri.getQueryParameter("hidesBottomBarWhenPushed")
                            ?.let { putExtra("EXTRA_HIDES_BOTTOM_BAR", "true" == it) }
                    putExtra("TheaterActivity.targetScreenId", id)
                    putExtra("TheaterActivity.theaterId", theaterID)
                    putStringArrayListExtra("TheaterActivity.screenIds", arrayListOf(id))
                }
        return intent
    }
}
