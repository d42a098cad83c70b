/*
 * Hosts one collection fragment under a toolbar, built from intent extras that carry a theater id,
 * screen ids, a target screen and color styles. onCreate builds the theater subcomponent before
 * anything can read theaterSubcomponent. It then sets up the toolbar and hands the parsed params
 * to replaceFragment. Both the back action and the toolbar up button close the activity instead of
 * walking the fragment back stack.
 */
package com.wellarex.nypost.ui.collections

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.golmobile.nypost.R
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.models.styles.ColorStyle
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent
import com.sylavel.newskit.ui.fragment.FragmentBuilder
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment
import com.wellarex.nypost.ui.collections.fragment.putArguments
import com.wellarex.nypost.ui.collections.fragment.viewmodel.NYPCollectionFragmentParams
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.visibleOrGone
import java.util.HashMap

class NYPCollectionTheaterFragActivity :
    AppCompatActivity(R.layout.nyp_collection_frag_activity),
    HasScreenKitTheaterComponent {

    private val fragmentContainerViewId = R.id.section_container

    private lateinit var _theaterSubcomponent: NewsKitTheaterSubcomponent

    /**
     * Lazy so that the lookup runs after super.onCreate has inflated the layout passed to the
     * constructor. The toolbar id comes from the newskit resources.
     */
    private val toolbar by lazy { findViewById<Toolbar>(com.sylavel.newskit.R.id.toolbar) }
    private val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar) }

    /**
     * Throws a ClassCastException if the application does not implement HasNewsKitComponent.
     */
    protected fun buildTheaterSubcomponent(): NewsKitTheaterSubcomponent {
        return (applicationContext as HasNewsKitComponent).newsKitComponent
            .theaterSubcomponentBuilder()
            .activity(this)
            .build()
    }

    override val theaterSubcomponent: ScreenKitTheaterSubcomponent get() = _theaterSubcomponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // theaterSubcomponent throws until this lateinit is assigned.
        _theaterSubcomponent = buildTheaterSubcomponent()

        appBarLayout.visibleOrGone(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        // Missing extras close the activity with a toast instead of showing an empty screen.
        if (intent?.extras == null) {
            NypToast.showToast(this, com.sylavel.newskit.R.string.error_loading_content)
            finish()
            return
        }
        intent?.extras?.let { extras ->
            @Suppress("UNCHECKED_CAST")
            val colorStyles = (if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("TheaterActivity.colorStyles", HashMap::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("TheaterActivity.colorStyles") as? HashMap<*, *>
            }) as HashMap<String, ColorStyle>?
            NYPCollectionFragmentParams(
                extras.getString("TheaterActivity.theaterId"),
                extras.getStringArrayList("TheaterActivity.screenIds"),
                extras.getString("TheaterActivity.targetScreenId"),
                colorStyles ?: emptyMap()
            ).let { params ->
                this@NYPCollectionTheaterFragActivity.replaceFragment(
                    FragmentBuilder {
                        // Runs only when replaceFragment needs a new fragment; an existing
                        // fragment under the same tag is reused instead.
                        NYPCollectionFragment().putArguments(params, -1, true)
                    },
                    params.entryTagName,
                    true
                )
            }
        }
            ?: throw IllegalArgumentException("Intent Extras was Null")
    }

    /**
     * Finishes directly, so fragments on the back stack are not popped one by one.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun AppCompatActivity.replaceFragment(
        fragmentBuilder: FragmentBuilder,
        tag: String,
        addToBackStack: Boolean
    ) {
        // Runs pending transactions first so that findFragmentByTag also sees fragments from
        // commits not yet applied.
        supportFragmentManager.executePendingTransactions()

        val fragmentExists = supportFragmentManager.findFragmentByTag(tag) != null

        // With flags 0, popBackStackImmediate pops the entries above the tagged one and keeps the
        // tagged entry. If that succeeds, the existing fragment is shown again.
        if (fragmentExists && supportFragmentManager.popBackStackImmediate(
                tag,
                0
            )
        ) {
            // Do nothing as FragmentManager handles change
        } else {
            // Otherwise a new fragment replaces whatever is in the container under this tag.
            // commitAllowingStateLoss lets the commit go through even after state is saved, at the
            // cost of losing the transaction if the activity is restored.
            supportFragmentManager.beginTransaction().apply {
                replace(
                    fragmentContainerViewId,
                    fragmentBuilder.build(),
                    tag
                )
                // Adding the entry with the tag lets a later call find this entry and pop back to
                // it.
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }.commitAllowingStateLoss()
        }
    }

    companion object
}
