/*
 * Provides the shell for the onboarding activity. It sets the layout, shows the subclass's initial
 * fragment once, and swaps screens with slide animations, adding each one to the back stack. On
 * completion it stores an update marker and the onboarded flag, then hands off to the subclass's
 * main-screen intent.
 */
package com.wellarex.nypost.ui.welcome

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.golmobile.nypost.R

import com.pixplicity.easyprefs.library.Prefs

abstract class FirstTimeActivityAbs : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_time)
        // On recreation the fragment manager restores the back stack itself; adding the initial
        // fragment again would put a duplicate screen on top.
        if (savedInstanceState == null) {
            getInitialFragment()?.let {
                changeScreen(it)
            }
        }
    }

    protected abstract fun getInitialFragment(): Fragment?

    protected open fun goToMainScreen() {
        val sharedPrefs = getSharedPreferences("lastest_version", MODE_PRIVATE)
        // A stored value above 0 makes later launches count as app updates
        with(sharedPrefs.edit()) {
            putInt("lastest_version", 2012034449)
            apply()
        }
        // shouldShowFirstTime reads this flag, so later launches skip onboarding.
        Prefs.putBoolean("user_onboarded", true)
        startActivity(getMainScreenActivityIntent())
        // Finishing removes onboarding from the task, so pressing back on the main screen does not
        // return here.
        finish()
    }

    protected abstract fun getMainScreenActivityIntent(): Intent

    protected fun changeScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
            .replace(R.id.welcome_frame, fragment, fragment.tag)
            .addToBackStack(fragment.tag)
            .commit()
    }

    override fun onBackPressed() {
        // The first screen is also on the back stack, so a count of 1 means only it is left.
        // Popping it would empty the frame, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        fun shouldShowFirstTime(): Boolean {
            return !Prefs.getBoolean("user_onboarded", false)
        }
    }
}
