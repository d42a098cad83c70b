/*
 * Hosts the comment login and registration fragments in one container. It picks the first fragment
 * from an intent flag and the user's registration status. onCreate inflates the layout, sets up
 * the toolbar, injects dependencies and fetches the view model, then shows the initial fragment
 * only when there is no saved state. Later screen changes come from fragments through
 * showFragment, which replaces the container's fragment with a slide animation. The companion
 * builds the plain and membership-login intents.
 */
package com.wellarex.nypost.comments.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.model.OWUserStatus
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModel
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.login.membership.SportsPlusLoginFragment
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragment
import javax.inject.Inject

open class LoginRegisterActivity : AppCompatActivity(), ChangeScreenFrag {

    @Inject lateinit var viewModelFactory: LoginRegisterViewModelFactory

    private val toolbar: Toolbar by lazy { findViewById(com.sylavel.newskit.R.id.toolbar) }

    private val owUserStatus: OWUserStatus get() = OWUserStatusHelper.getUserStatus()

    private lateinit var loginRegisterViewModel: LoginRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_register)

        // The lazy toolbar lookup only works here, after setContentView has inflated the layout.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        // The injection above must come first, since this call reads viewModelFactory.
        loginRegisterViewModel = LoginRegisterViewModel.get(this, viewModelFactory)

        // This runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            changeScreen(getInitialFrag())
        }
    }

    /**
     * The membership flag wins over registration status; missing extras give null, which the ==
     * true check treats as false.
     */
    open fun getInitialFrag(): Fragment = if (intent.extras?.getBoolean(MEMBERSHIP_LOGIN_EXTRA, false) == true) {
        SportsPlusLoginFragment.newInstance()
    } else if (owUserStatus.isRegistered) {
        LoginFragment.newInstance()
    } else {
        RegisterFragment.newInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up closes the whole flow instead of stepping back to an earlier fragment.
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun changeScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left)
            // replace drops the current fragment and no back-stack entry is added, so Back leaves
            // the activity; commit schedules the transaction rather than running it at once.
            replace(R.id.frag_container, fragment)
            commit()
        }
    }

    override fun showFragment(fragment: Fragment) {
        changeScreen(fragment)
    }

    companion object {
        private const val MEMBERSHIP_LOGIN_EXTRA = "MEMBERSHIP_LOGIN_EXTRA"

        @JvmStatic
        fun getIntent(context: Context) = Intent(context, LoginRegisterActivity::class.java)

        @JvmStatic
        fun getMembershipLoginIntent(context: Context) = Intent(context, LoginRegisterActivity::class.java).apply {
            putExtra(MEMBERSHIP_LOGIN_EXTRA, true)
        }
    }
}
