package com.sylavel.newskit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.HasNewsKitTheaterComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent

/**
 * [AppCompatActivity] that hosts fragments in a layout defined by [getFragmentContainerViewId]
 */
abstract class TheaterFragmentActivity(layoutRes: Int) : AppCompatActivity(layoutRes), HasNewsKitTheaterComponent {

    companion object {
        const val EXTRA_CURRENT_SECTION = "CURRENT_SECTION"
    }

    private lateinit var _theaterSubcomponent: NewsKitTheaterSubcomponent
    override val theaterSubcomponent: NewsKitTheaterSubcomponent
        get() = _theaterSubcomponent

    protected var currentSection: String? = null

    @CallSuper
    protected open fun buildTheaterSubcomponent(): NewsKitTheaterSubcomponent {
        val component = (applicationContext as HasNewsKitComponent).newsKitComponent
        return (component.theaterSubcomponentBuilder()
            .activity(this) as NewsKitTheaterSubcomponent.Builder)
            .build()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // theaterSubcomponent is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        _theaterSubcomponent = buildTheaterSubcomponent()
        // This is null on first launch and restored after recreation from the value saved in
        // onSaveInstanceState.
        currentSection = savedInstanceState?.getString(EXTRA_CURRENT_SECTION)
    }

    // Intercept startActivity to create the required fragment
    @CallSuper
    override fun startActivity(intent: Intent?, options: Bundle?) {
        val componentName = intent?.component
        // Any intent whose explicit component is a TheaterActivity subclass in this app is shown as a fragment
        // here instead of starting an activity. loadClass throws ClassNotFoundException for a
        // class name it cannot find.
        if (intent != null && componentName != null && componentName.packageName == packageName &&
            TheaterActivity::class.java.isAssignableFrom(classLoader.loadClass(componentName.className))
        ) {
            // Theater intents must carry extras. Without them this throws
            // IllegalArgumentException.
            val bundle = intent.extras ?: throw IllegalArgumentException()
            val theaterId = bundle.getString("TheaterActivity.theaterId")
            val screenIds = bundle.getStringArrayList("TheaterActivity.screenIds")
            val targetScreenId = bundle.getString("TheaterActivity.targetScreenId")
            @Suppress("UNCHECKED_CAST")
            val colorStyles = bundle.getSerializable("TheaterActivity.colorStyles") as? HashMap<String, ColorStyle> ?: emptyMap()
            val params = buildParams(theaterId, screenIds, targetScreenId, colorStyles)
            // Without a current section there is nowhere to host the theater fragment
            currentSection?.let { section ->
                replaceFragment(
                    section = section,
                    fragmentBuilder = FragmentBuilder { buildTheaterFragment().withArguments(params) },
                    tag = "$theaterId$screenIds"
                )
            }
        } else {
            super.startActivity(intent, options)
        }
    }

    /**
     * Build a [BaseTheaterFragment] to be used when handling the [startActivity] to navigate to [TheaterActivity]
     */
    @CallSuper
    protected open fun buildTheaterFragment(): BaseTheaterFragment = TheaterFragment()

    /**
     * Build the [TheaterFragmentParams] to pass to the theater fragment
     */
    @CallSuper
    protected open fun buildParams(
        theaterId: String?,
        screenIds: ArrayList<String>?,
        targetScreenId: String?,
        colorStyles: Map<String, ColorStyle>
    ): TheaterFragmentParams = NewskitTheaterFragmentSimple(
        theaterId = theaterId,
        screenIds = screenIds,
        targetScreenId = targetScreenId,
        colorStyles = colorStyles
    )

    /**
     * Id of the view container hosting the fragments
     */
    @IdRes
    abstract fun getFragmentContainerViewId(): Int

    /**
     * Replaces the fragment hosted in the layout container provided by [getFragmentContainerViewId]
     * @param section the tab section in a multi-tab experience to which the fragment will
     * be associated with
     * @param fragmentBuilder builds the fragment to host in the layout container
     * @param tag the fragment transaction tag. A fragment already added with the same [tag]
     * is reused instead of building a new one
     * @param addToBackStack whether or not the transaction to replace a new fragment in the view
     * container will be added to the back stack
     */
    @CallSuper
    protected open fun replaceFragment(
        section: String,
        fragmentBuilder: FragmentBuilder,
        tag: String? = section,
        addToBackStack: Boolean = true
    ) {
        if (section != currentSection) {
            currentSection = section
        }
        // A fragment already added under the same tag is reused, and the builder is not called.
        // For example, theaterId "t1" with screenIds [a, b] gives the tag "t1[a, b]".
        val existingTaggedFragment = supportFragmentManager.findFragmentByTag(tag)
        val fragmentToHost = existingTaggedFragment ?: fragmentBuilder.build()
        with(supportFragmentManager) {
            executePendingTransactions()
            beginTransaction().apply {
                replace(getFragmentContainerViewId(), fragmentToHost, tag)
                if (addToBackStack) {
                    // The back stack entry is named by the tag. onBackPressed pops back to the
                    // entry named by currentSection, which by default is the same string.
                    addToBackStack(tag)
                    commitAllowingStateLoss()
                } else {
                    // commitNow cannot be combined with addToBackStack, because FragmentManager
                    // throws IllegalStateException. That is why only the branch that skips the
                    // back stack commits synchronously.
                    commitNowAllowingStateLoss()
                }
            }
        }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home/up button behaves like back.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // We try to pop the back stack otherwise finish the activity
    @CallSuper
    override fun onBackPressed() {
        // With flags 0, this pops every entry above the latest one named currentSection and leaves
        // that entry in place. If nothing is popped, the activity finishes.
        if (!supportFragmentManager.popBackStackImmediate(currentSection, 0)) {
            finish()
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_CURRENT_SECTION, currentSection)
        super.onSaveInstanceState(outState)
    }
}
