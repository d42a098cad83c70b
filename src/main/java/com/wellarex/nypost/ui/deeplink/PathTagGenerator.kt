/*
 * Opens the collection theater activity on a tag screen named by the URI's last path segment. The
 * tag id is passed both as the target screen and as the only entry in the screen id list, together
 * with the tag collection theater id.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.collections.NYPCollectionTheaterFragActivity
import com.wellarex.nypost.ui.router.NYPIntentHelper

class PathTagGenerator(
    private val uri: Uri,
    private val intentHelper: NYPIntentHelper,
    private val context: Context
) : DeeplinkIntentGenerator {

    override fun generate(): Intent? {
        // A URI with no path segments yields null instead of an intent.
        return uri.pathSegments.lastOrNull()?.let { tagId ->
            Intent(context, NYPCollectionTheaterFragActivity::class.java)
                .apply {
                    putExtra(
                        "TheaterActivity.targetScreenId",
                        tagId
                    )
                    putExtra(
                        "TheaterActivity.theaterId",
                        DefaultTheaterProviderImpl.tagCollectionTheaterID
                    )
                    putStringArrayListExtra(
                        "TheaterActivity.screenIds",
                        arrayListOf(tagId)
                    )
                }
        }
    }
}
