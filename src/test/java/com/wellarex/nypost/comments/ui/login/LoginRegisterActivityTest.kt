/*
 * Drives LoginRegisterActivity under Robolectric in three tests: registering and then logging in
 * with the same email and password, which ends with the user status held by OWUserStatusHelper;
 * checking how the other sign-in labels read against their buttons in night mode; and keeping the
 * shown form across recreation. The helper shown() tells which form is up by reading whatever
 * fragment sits in frag_container. The local waitFor moves the main looper's clock so posted and
 * delayed work runs, so each check of screen state comes after a waitFor.
 */
package com.wellarex.nypost.comments.ui.login

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.comments.ui.registration.custom.InputEditText
import com.wellarex.nypost.comments.ui.registration.custom.ProgressButton
import com.wellarex.nypost.comments.ui.registration.login.LoginFragment
import com.wellarex.nypost.comments.ui.registration.register.RegisterFragment
import com.wellarex.nypost.comments.ui.registration.register.ThanksRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import standin.server.StandInServers

/** A reader registers and then logs in through the account screens, and is signed in but not a member. */
@RunWith(AppTestRunner::class)
class LoginRegisterActivityTest {

    /**
     * Null until a fragment has been added to frag_container; the tests compare its type to learn
     * which form is displayed.
     */
    private fun LoginRegisterActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.frag_container)

    /** Runs the main looper, its clock moving on (the service waits a moment after a request), until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds: each advances the looper clock by 200 ms, running whatever falls
        // due, then sleeps 100 ms of real time so other threads can post their results. That is
        // about 20 s of looper time and 10 s of real time at most. A timeout does not fail here;
        // it shows up only in the checks that follow.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(100)
        }
    }

    /**
     * Reaches through InputEditText to its inner editText, the field that holds the typed text,
     * found under this view by id.
     */
    private fun View.type(id: Int, text: String) = findViewById<InputEditText>(id).editText.setText(text)

    @Test
    fun aReaderRegistersThenLogsInAndIsNotAMember() {
        // Started before any screen is built, because both forms below send their requests while
        // the test runs.
        StandInServers.start()
        val email = "screens@mail.example"

        // Built with no extras, the activity shows RegisterFragment first, which the next line
        // waits for.
        val register = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        waitFor { register.shown() is RegisterFragment }
        // The toolbar is at the top, the form below it.
        assertTrue(register.findViewById<View>(R.id.toolbar).bottom <= register.findViewById<View>(R.id.frag_container).top)
        register.shown()!!.requireView().apply {
            // The button and the fields tell what they are for.
            assertEquals("Create account", findViewById<ProgressButton>(R.id.register_btn).textView.text.toString())
            assertEquals("Email address", findViewById<InputEditText>(R.id.email_input).editText.hint.toString())
            // The form reads downwards: the fields, then the button that sends them.
            assertTrue(findViewById<View>(R.id.password_input).top < findViewById<View>(R.id.register_btn).top)
            type(R.id.first_name_input, "Rita")
            type(R.id.last_name_input, "Reader")
            type(R.id.email_input, email)
            type(R.id.password_input, "S3cret-pass")
            // With a condition that is already true, this runs exactly one 200 ms looper round and
            // returns, so work posted by the typing runs before the click.
            waitFor { true }
            // The click is made on the ProgressButton's textView, not on the button view itself.
            findViewById<ProgressButton>(R.id.register_btn).textView.performClick()
        }
        waitFor { register.shown() is ThanksRegisterFragment }
        assertTrue(register.shown().toString(), register.shown() is ThanksRegisterFragment)

        // A second activity instance is used for login, and LoginFragment is put in it directly
        // rather than reached through the register screen.
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        login.showFragment(LoginFragment.newInstance()) // the register screen's "Log in" link
        waitFor { login.shown() is LoginFragment }
        login.shown()!!.requireView().apply {
            assertTrue(findViewById<View>(R.id.email_input).top < findViewById<View>(R.id.password_input).top)
            assertTrue(findViewById<View>(R.id.password_input).top < findViewById<View>(R.id.log_in_btn).top)
            type(R.id.email_input, email)
            type(R.id.password_input, "S3cret-pass")
            waitFor { true }
            findViewById<ProgressButton>(R.id.log_in_btn).textView.performClick()
        }
        // A successful login shows up as the activity finishing.
        waitFor { login.isFinishing }
        assertTrue(login.isFinishing)
        assertTrue(OWUserStatusHelper.userStatus.isRegistered)
        assertFalse(OWUserStatusHelper.userStatus.isValidMember)
    }

    @Test
    fun inDarkModeTheOtherSignInButtonsRead() {
        // Set globally before the activity is built, so that activity is created with night
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val register = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        waitFor { register.shown() is RegisterFragment }
        for (id in listOf(R.id.sign_in_apple_tv, R.id.sign_in_facebook_tv, R.id.sign_in_geoogle_tv)) {
            val label = register.findViewById<TextView>(id)
            // The label's parent must have a plain ColorDrawable background; any other drawable
            // type makes this cast throw.
            val button = ((label.parent as View).background as ColorDrawable).color
            // 4.5:1 is the WCAG AA contrast minimum for normal-size text.
            assertTrue(label.text.toString(), ColorUtils.calculateContrast(label.currentTextColor, button) >= 4.5)
        }
    }

    /** Turned (recreated), the account screen keeps the form the reader was on. */
    @Test
    fun aRecreatedAccountScreenKeepsItsForm() {
        val controller = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup()
        waitFor { controller.get().shown() is RegisterFragment }
        controller.get().showFragment(LoginFragment.newInstance())
        waitFor { controller.get().shown() is LoginFragment }
        val recreated = controller.recreate().get()
        // A single looper round lets the fragment restored by the recreated activity attach before
        // shown() is read.
        waitFor { true }
        assertTrue(recreated.shown().toString(), recreated.shown() is LoginFragment)
    }
}
