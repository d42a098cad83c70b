/*
 * Hosts a fragment in an activity whose look is driven by intent extras: the companion's getIntent
 * packs the URL, toolbar options, margin flag and container info, and onCreate reads them back.
 * onCreate then places the guidelines, optionally sets up the toolbar, sends a ScreenLoaded event
 * and adds the fragment. Subclasses can swap the fragment through getFragmentToOpen and the
 * toolbar through setupToolbar. The injected typefaceUtil and eventBus are only usable after the
 * inject call in onCreate. Back presses go first to a hosted fragment implementing IOnBackPressed;
 * otherwise the activity finishes.
 */
package com.wellarex.nypost.ui.webview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.sylavel.newskit.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.BinderCrashHelper
import com.wellarex.nypost.utils.crashlytics.CrashlyticsLogger
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

open class NYPWebViewActivity(
    @LayoutRes layoutID: Int = R.layout.activity_web_view,
) : AppCompatActivity(layoutID), CrashlyticsLogger {

    /**
     * Looked up lazily on first access, so it must not be read before super.onCreate has inflated
     * the layout passed to the constructor.
     */
    protected val toolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * Set by the inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Gives an empty string when the "Web Url" extra is absent.
     */
    fun getUrl(): String {
        return intent.getStringExtra("Web Url") ?: ""
    }

    /**
     * API 33 and later use the typed overload; older versions use the untyped call with a safe
     * cast, so a value of another type yields null instead of throwing.
     */
    private fun getContainerInfo(): ContainerInfo? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("Container info", ContainerInfo::class.java)
        } else {
            intent.getSerializableExtra("Container info") as? ContainerInfo
        }
    }

    private fun getShowToolbar(): Boolean {
        return intent.getBooleanExtra("EXTRA_SHOW_TOOLBAR", false)
    }

    /**
     * A missing extra reads as -1, and any non-positive value falls back to the empty drawable;
     * for example -1 fails takeIf, so the empty resource is loaded.
     */
    private fun getToolbarBackground(): Drawable? {
        val backgroundRes = intent.getIntExtra("EXTRA_TOOLBAR_BACKGROUND", -1).takeIf {
            it > 0
        } ?: br.com.golmobile.nypost.R.drawable.empty
        return ContextCompat.getDrawable(this, backgroundRes)
    }

    /**
     * An absent or non-positive id gives an empty title instead of calling getString with an
     * invalid resource id.
     */
    private fun getToolbarTitle(): String {
        return intent.getIntExtra("EXTRA_TOOLBAR_TITLE", 0).takeIf {
            it > 0
        }?.let {
            getString(it)
        }.orEmpty()
    }

    /**
     * The white_and_dark fallback applies only when no color extra exists, which happens when
     * getIntent was given a null titleColorRes.
     */
    private fun getToolbarTitleColor(): Int {
        return intent.getIntExtra("EXTRA_TOOLBAR_TITLE_COLOR", br.com.golmobile.nypost.R.color.white_and_dark).let {
            ContextCompat.getColor(this, it)
        }
    }

    private fun getIsWithMargins(): Boolean {
        return intent.getBooleanExtra("EXTRA_IS_WITH_MARGINS", false)
    }

    /**
     * Returns null and changes nothing if the layout has no guideline with that id.
     */
    private fun applyGuidelinePercent(@IdRes viewId: Int, percentage: Float): Guideline? {
        return findViewById<Guideline>(viewId)?.apply {
            setGuidelinePercent(percentage)
        }
    }

    /**
     * Called twice in onCreate: one result is committed and the other only supplies the tag. An
     * override should therefore be cheap and return the same class both times.
     */
    open fun getFragmentToOpen(): Fragment {
        return NYPWebViewFragment.withArguments(getUrl(), 1, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as NYPostApp).nypnkComponent().inject(this)
        // Without margins the guidelines go to the edges (0 and 1), so the content fills the
        // screen.
        if (!getIsWithMargins()) {
            applyGuidelinePercent(br.com.golmobile.nypost.R.id.top_guideline, 0f)
            applyGuidelinePercent(br.com.golmobile.nypost.R.id.bottom_guideline, 1f)
            applyGuidelinePercent(br.com.golmobile.nypost.R.id.start_guideline, 0f)
            applyGuidelinePercent(br.com.golmobile.nypost.R.id.end_guideline, 1f)
        }
        if (getShowToolbar()) {
            setupToolbar()
        }
        // Sent on every onCreate; the container info may be null.
        eventBus.send(ScreenLoaded("In App Webview ", getContainerInfo(), 0))

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the earlier fragment itself.
        supportFragmentManager.takeIf {
            savedInstanceState == null
        }?.beginTransaction()?.replace(
            com.appsflyer.R.id.content,
            getFragmentToOpen(),
            getFragmentToOpen()::class.java.simpleName,
        )?.commit()

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this@NYPWebViewActivity,
            onBackPressedCallback,
        )
    }

    open fun setupToolbar() {
        toolbar.apply {
            visibility = View.VISIBLE
            background = getToolbarBackground()
            setSupportActionBar(this)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Cleared so the action bar's own title does not appear alongside the custom title
            // TextView.
            title = null
        }
        toolbar.findViewById<TextView?>(com.appsflyer.R.id.title)?.apply {
            typefaceUtil.applyTypefaceToTextView(
                this,
                typefaceUtil.typefaceNames.webViewBarTitle
            )
            text = getToolbarTitle()
        }
        // mutate keeps the color filter from changing other drawables that share this resource's
        // state.
        val toolBarIcon: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)?.mutate()?.apply {
            colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    getToolbarTitleColor(),
                    BlendModeCompat.SRC_ATOP
                )
        }
        supportActionBar?.setHomeAsUpIndicator(toolBarIcon)
        toolbar.findViewById<TextView?>(com.appsflyer.R.id.title)?.setTextColor(getToolbarTitleColor())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button finishes directly, so a fragment's IOnBackPressed handler is not
            // consulted here.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // On TransactionTooLargeException the bundle is still logged, and the exception is then
        // rethrown so the failure is not hidden.
        try {
            super.onSaveInstanceState(outState)
            BinderCrashHelper.logState(outState, this)
        } catch (e: TransactionTooLargeException) {
            BinderCrashHelper.logState(outState, this)
            throw e
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins are reapplied from dimen values read as guideline fractions; for example a value
        // of 0.1 puts the top guideline at ten percent of the parent. When margins are off, the
        // edge positions set in onCreate stay as they are.
        if (getIsWithMargins()) {
            applyGuidelinePercent(
                br.com.golmobile.nypost.R.id.top_guideline,
                getFloatValue(br.com.golmobile.nypost.R.dimen.web_view_top_margin)
            )
            applyGuidelinePercent(
                br.com.golmobile.nypost.R.id.bottom_guideline,
                getFloatValue(br.com.golmobile.nypost.R.dimen.web_view_bottom_margin)
            )
            applyGuidelinePercent(
                br.com.golmobile.nypost.R.id.start_guideline,
                getFloatValue(br.com.golmobile.nypost.R.dimen.web_view_start_margin)
            )
            applyGuidelinePercent(
                br.com.golmobile.nypost.R.id.end_guideline,
                getFloatValue(br.com.golmobile.nypost.R.dimen.web_view_end_margin)
            )
        }
    }

    /**
     * Resolves references and returns the value as a raw float; the result is meaningful only for
     * float-typed dimen entries.
     */
    private fun Context.getFloatValue(@DimenRes dimen: Int): Float {
        val outValue = TypedValue()
        resources.getValue(dimen, outValue, true)
        return outValue.float
    }

    companion object {
        /**
         * Targets NYPWebViewActivity explicitly, so a subclass activity needs its own intent to be
         * launched.
         */
        private fun getIntent(context: Context): Intent {
            return Intent(context, NYPWebViewActivity::class.java)
        }

        fun getIntent(
            context: Context,
            url: String,
            showToolbar: Boolean = true,
            @ColorRes titleColorRes: Int? = br.com.golmobile.nypost.R.color.white_no_dark,
            @DrawableRes toolbarBackground: Int? = br.com.golmobile.nypost.R.drawable.settings_toolbar_drawable_background,
            @StringRes toolbarTitle: Int? = null,
            isWithMargins: Boolean = false,
            containerInfo: ContainerInfo? = null,
            canGoBack: Boolean = false,
        ): Intent {
            // Nullable resource arguments are written only when non-null; passing toolbarTitle =
            // null, for example, leaves that extra out and getToolbarTitle returns an empty
            // string.
            return getIntent(context).apply {
                putExtra("Web Url", url)
                putExtra("EXTRA_SHOW_TOOLBAR", showToolbar)
                putExtra("EXTRA_IS_WITH_MARGINS", isWithMargins)
                putExtra("can go back", canGoBack)
                toolbarBackground?.let {
                    putExtra("EXTRA_TOOLBAR_BACKGROUND", it)
                }
                toolbarTitle?.let {
                    putExtra("EXTRA_TOOLBAR_TITLE", it)
                }
                titleColorRes?.let {
                    putExtra("EXTRA_TOOLBAR_TITLE_COLOR", it)
                }
                containerInfo?.let {
                    putExtra("Container info", it)
                }
            }
        }

        /**
         * Uses every default: toolbar shown, white title color, settings toolbar background, no
         * title and no margins.
         */
        fun getIntent(context: Context, urlToOpen: String): Intent = getIntent(
            context = context,
            url = urlToOpen
        )
    }

    /**
     * Implemented by fragments in the content container that want to intercept back presses.
     */
    interface IOnBackPressed {
        /**
         * If you return true the block and call onBackPressed for this fragment will be canceled.
         */
        fun onBackPressed(): Boolean
    }

    /**
     * Enabled from construction, so this callback handles every back press. A fragment returning
     * true consumes the press; in every other case the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragment = supportFragmentManager.findFragmentById(com.appsflyer.R.id.content)
            if (fragment is IOnBackPressed && fragment.onBackPressed()) {
                return
            } else {
                finish()
            }
        }
    }
}
