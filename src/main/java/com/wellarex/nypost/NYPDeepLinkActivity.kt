package com.wellarex.nypost

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import br.com.golmobile.nypost.R
import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Trampoline for the app's links (its custom scheme and its web host): it turns the link into the
 * screen that shows it (article, section, tag, settings, login ...) through NYPDeepLinkDestination,
 * starts that screen and finishes. When the app had no screen open, the home screen is put below
 * the target, so Back leads into the app.
 */
class NYPDeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var intentHelper: NYPIntentHelper

    @Inject
    lateinit var activityCountLifecycleCallback: ActivityCountLifecycleCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).nypnkComponent().inject(this)

        val uri = intent?.data
        if (uri == null) {
            Timber.w("Deep link URL not found")
            finish()
            return
        }
        Timber.d("Deep link URL = %s", uri)
        // Read before this activity starts, so it does not count itself.
        val appWasRunning = activityCountLifecycleCallback.isAppRunning

        lifecycleScope.launch {
            runCatching { NYPDeepLinkDestination(this@NYPDeepLinkActivity).getIntentForDeepLink(uri) }
                .onFailure { Timber.e(it, "Unable to open the deep link %s", uri) }
                .getOrNull()
                ?.let { target ->
                    if (appWasRunning) {
                        startActivity(target)
                    } else {
                        TaskStackBuilder.create(this@NYPDeepLinkActivity)
                            .addNextIntent(Intent(this@NYPDeepLinkActivity, NYPMainActivity::class.java))
                            .addNextIntent(target)
                            .startActivities()
                    }
                }
            finish()
        }
    }

    companion object {
        /**
         * A link to one article in the app's custom scheme (scheme://article=ID), as the home-screen
         * widget opens it; the widget's screen goes along as the screenId query parameter.
         */
        @JvmStatic
        fun createArticleDeeplinkIntent(context: Context, articleId: String, screenId: String): Intent {
            val uri = Uri.Builder()
                .scheme(context.getString(R.string.deep_link_custom_scheme))
                .encodedAuthority("article=" + Uri.encode(articleId))
                .appendQueryParameter("screenId", screenId)
                .build()
            return Intent(context, NYPDeepLinkActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(uri)
        }
    }
}
