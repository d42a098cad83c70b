/*
 * Shows an article as a shareable quote inside a theater. initParams reads the quote text from the
 * launching Intent and sets the title. createAdapter builds an article adapter whose pages are
 * ShareQuoteScreenViews carrying that text. The share menu item only posts a ShareQuoteEvent on
 * the event bus. The screen-load listener and the current-screen callback are left empty.
 */
package com.sylavel.newskit.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.events.ShareQuoteEvent
import com.sylavel.newskit.ui.article.theater.ArticleTheaterAdapter

import io.reactivex.functions.Consumer

open class ShareQuoteTheaterActivity : TheaterActivity() {
    /**
     * Assigned in initParams and read by each page built in createAdapter; reading it before
     * initParams has set it throws.
     */
    protected lateinit var shareQuoteText: String

    override fun initParams(intent: Intent?, savedState: Bundle?) {
        super.initParams(intent, savedState)
        theaterActivityTitle = getString(R.string.share_quote)
        // A null Intent, or one without the SHARE_QUOTE_TEXT extra, stops setup with
        // IllegalStateException.
        shareQuoteText = intent?.getStringExtra(SHARE_QUOTE_TEXT) ?: throw IllegalStateException("Share quote text not "
                + "found in Intent extras.")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_quote_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every other item goes to the superclass.
        if (item.itemId == R.id.menu_item_share) {
            eventBus.send(ShareQuoteEvent())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> {
        // requireNotNull fails with IllegalArgumentException when theaterId or screenIds is null.
        return object : ArticleTheaterAdapter(this, requireNotNull(theaterId), requireNotNull(screenIds), app, startWithNetwork,
                sourceInitiation, object : TheaterAdapter.ScreenLoadListener<ArticleScreen<*>> {
            override fun onScreenFailed(position: Int, error: Throwable) {

            }

            override fun onScreenLoaded(position: Int, screen: Screen<*>) {

            }
        }, null) {
            // Each page ignores the supplied load and error callbacks and the application handler,
            // and passes null as domain. Every screen id therefore gets a ShareQuoteScreenView
            // with the same quote text.
            override fun getPageView(context: Context, theaterId: String, id: String, position: Int, app: App<*>,
                                     sourceInitiation: ContainerInfo.SourceInitiation, startWithNetwork: Boolean,
                                     loadCallback: Consumer<ArticleScreen<*>>?,
                                     errorCallback: Consumer<Throwable>?, applicationHandler: ApplicationHandler?,
                                     screenState: Bundle?): ShareQuoteScreenView {
                return ShareQuoteScreenView(context, id, theaterId, app, null, screenState, shareQuoteText)
            }
        }
    }

    /**
     * Left empty, so switching the current screen triggers no extra work in this activity.
     */
    override fun onCurrentScreenChanged(newScreen: Screen<*>) {}

    companion object {
        /**
         * Intent extra key that initParams reads; launchers must put the quote text under it.
         */
        const val SHARE_QUOTE_TEXT = "SHARE_QUOTE_TEXT"
    }
}
