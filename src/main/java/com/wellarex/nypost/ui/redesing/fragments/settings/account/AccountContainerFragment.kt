/*
 * Supplies the account settings page inside a container screen. buildScreenView first removes any
 * fragment the activity's fragment manager already holds under account_pref_container, then
 * inflates account_pref_fragment from scratch. The options menu hides the settings and account
 * entries. On each resume, the back button is turned on only when the parent is an
 * AccountMainFragment that reports itself as visible.
 */
package com.wellarex.nypost.ui.redesing.fragments.settings.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.golmobile.nypost.R
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.ui.fragment.HasTitleFrag

class AccountContainerFragment : ContainerScreenFragment(), HasTitleFrag {

    val supportFragmentManager
        get() = (activity as AppCompatActivity?)?.supportFragmentManager

    override fun getScreenTitle(): String {
        return getString(R.string.account_title)
    }

    @SuppressLint("ResourceType")
    override fun buildScreenView(savedInstanceState: Bundle?): View {

        // The old instance is removed before inflating, so each built view starts without the
        // fragment left from an earlier build.
        supportFragmentManager?.findFragmentById(R.id.account_pref_container)?.let {
            supportFragmentManager?.apply {
                // Any exception from flushing or committing is swallowed, and the layout is
                // inflated either way. Pending transactions run first so the removal acts on
                // settled state, and commitNowAllowingStateLoss applies it at once, even after
                // state was saved.
                runCatching {
                    executePendingTransactions()
                    beginTransaction()
                        .remove(it)
                        .commitNowAllowingStateLoss()
                }
            }
        }

        return View.inflate(requireContext(), R.layout.account_pref_fragment, null)
    }

    /**
     * Returning null means no container view backs this screen.
     */
    override val containerView: BaseContainerView<*>?
        get() = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Missing items are skipped through the safe call, so menus without these ids pass through
        // unchanged.
        menu.findItem(R.id.settings)?.isVisible = false
        menu.findItem(R.id.account)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()

        var screenMenu: ScreenMenu? = viewModel.screenMenu
        // only show the back button while the account screen is the visible one
        if (parentFragment !is AccountMainFragment || !(parentFragment as AccountMainFragment).isCurrentlyVisible()) {
            screenMenu = null
        }
        screenMenu?.let {
            // The flag is set before setBackButtonVisibility, which applies it.
            it.showsBackButton = true
            it.setBackButtonVisibility()
        }
    }
}
