/*
 * Shows the comment conversation for one article. The launching code builds the intent with
 * getIntent, and the lazy properties read the conversation ID, title and URL back from its extras.
 * onCreate injects dependencies, asks the OpenWeb SDK for a pre-conversation fragment and adds
 * that fragment to comment_frag_container when it arrives. onResume makes this activity the SDK's
 * login delegate and sets the toolbar profile image and the login prompt from the status stored by
 * OWUserStatusHelper.
 */
package com.wellarex.nypost.comments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.golmobile.nypost.R

import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.visibleOrGone
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger

import javax.inject.Inject

import landaZo.common.api.callbacks.SpotCallback
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.Article
import landaZo.common.api.model.settings.article.OWArticleInformationStrategy
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings
import landaZo.common.api.ui.authentication.LoginDelegate
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.sdk.OpenWeb

class NYPCommentsActivity : AppCompatActivity(), LoginDelegate, CrashlyticsLogger {

    /**
     * Throws IllegalArgumentException on first access when the extra is missing. onResume always
     * reads it for screen logging, so a missing ID fails no later than the first resume.
     */
    private val conversationId: String by lazy {
        intent.extras?.getString(EXTRA_CONVERSATION_ID)
            ?: throw IllegalArgumentException("Conversation ID needs to be provided")
    }
    private val conversationTitle: String? by lazy {
        intent.extras?.getString(EXTRA_CONVERSATION_TITLE)
    }
    private val articleURL: String? by lazy {
        intent.extras?.getString(EXTRA_CONVERSATION_URL)
    }

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var intentHelper: NYPIntentHelper

    /**
     * These lazy lookups only work after setContentView in onCreate. The toolbar ID comes from a
     * different R class than the other views.
     */
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(com.sylavel.newskit.R.id.toolbar) }
    private val userProfileImage: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.user_profile_image) }
    private val loginRegisterTxt: TextView by lazy { findViewById<TextView>(R.id.login_register_txt) }

    /**
     * This is a getter, so each read builds a new callback object. onSuccess adds the returned
     * fragment to the container, and a failure leaves the container empty.
     */
    private val spotCallback: SpotCallback<Fragment> get() = object : SpotCallback<Fragment> {
        override fun onSuccess(response: Fragment) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.comment_frag_container, response)
                commit()
            }
        }

        override fun onFailure(exception: SpotException) {
            // Failures are ignored
        }
    }

    private val spotLayoutListener: SpotLayoutListener get() = object : SpotLayoutListener {
        override fun heightDidChange(newValue: Float) {
            // Height changes are ignored
        }
    }

    /**
     * Re-read from OWUserStatusHelper on each access, so a login or logout done in another screen
     * shows up on the next resume.
     */
    private val owUserStatus: OWUserStatus get() = OWUserStatusHelper.getUserStatus()
    private val isUserRegistered get() = owUserStatus.isRegistered

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        setContentView(R.layout.activity_comments)

        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // The fragment is only requested when the container is empty. After recreation the
        // fragment manager restores the existing fragment, and a second request would add another
        // one on top of it.
        if (supportFragmentManager.findFragmentById(R.id.comment_frag_container) == null) OpenWeb.manager.ui.views.getPreConversation(
            conversationId,
            OWArticleSettings(
                articleInformationStrategy = OWArticleInformationStrategy.Local(
                    article = Article(url = articleURL, title = conversationTitle)
                )
            ),
            OWPreConversationSettings(),
            null,
            spotCallback
        )

        userProfileImage.setOnClickListener {
            // Status is read at click time. Registered users open the display settings page in a
            // web view, and everyone else goes to login.
            if (OWUserStatusHelper.getUserStatus().isRegistered) {
                startActivity(intentHelper.createWebViewIntent(OWUserStatusHelper.displaySettingsUrl))
            } else {
                startLoginUIFlow(this)
            }
        }

        loginRegisterTxt.setOnClickListener {
            // Tags the login as started from the comments legend before the shared login flow
            // runs.
            OWAnalyticsHelper.from = From.CommentsLegend
            startLoginUIFlow(this)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenViewed(screenName = NYPCommentsActivity::class.java.simpleName, screenTitle = conversationId)
        // Set again on every resume, so this activity is the SDK's login delegate while it is in
        // front.
        OpenWeb.manager.ui.authentication.setLoginDelegate(this)
        // When a profile image URL is stored, it is loaded through imageLoader; otherwise the
        // default user icon is shown.
        owUserStatus.userProfileImage?.let {
            imageLoader.loadInto(Image().apply { url = it }, userProfileImage)
        } ?: run { userProfileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icons_app_bar_android_user)) }

        // The login/register prompt is shown only to users who are not registered.
        loginRegisterTxt.visibleOrGone(!isUserRegistered)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * activityContext is not used; the login screen is started from this activity with the intent
     * from intentHelper.
     */
    override fun startLoginUIFlow(activityContext: Context) {
        startActivity(intentHelper.getOWLoginIntent())
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
        const val EXTRA_CONVERSATION_TITLE = "EXTRA_CONVERSATION_TITLE_ID"
        const val EXTRA_CONVERSATION_URL = "EXTRA_CONVERSATION_URL"

        @JvmStatic
        fun getIntent(
            context: Context,
            conversationId: String,
            conversationTitle: String?,
            articleURL: String
        ): Intent {
            // Writes the extras that the lazy properties read back. A null title is stored as a
            // null extra and is read back as null.
            return Intent(context, NYPCommentsActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationId)
                putExtra(EXTRA_CONVERSATION_TITLE, conversationTitle)
                putExtra(EXTRA_CONVERSATION_URL, articleURL)
            }
        }
    }
}
