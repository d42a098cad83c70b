/*
 * When the wrapped flow succeeds, it starts the article and then the returned intent as one stack,
 * so the returned screen is on top and going back reaches the article.
 */
package com.wellarex.nypost.frames

import android.content.Intent
import com.wellarex.nypost.ui.router.NYPIntentHelper

internal class JoinTheDiscussionCallback(
    private val holder: NYPArticleFrame.JoinTheDiscussionVH,
    private val articleIntent: Intent
) : NYPIntentHelper.OWCallbackWrapper {
    override fun onSuccess(intent: Intent) {
        holder.itemView.context.startActivities(arrayOf(articleIntent, intent))
    }
}
