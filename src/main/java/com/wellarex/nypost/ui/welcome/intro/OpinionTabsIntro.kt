/*
 * Intro screen announcing the Opinion tab, built on IntroActivityAbs with a bold title and a
 * mixed-weight description.
 */
package com.wellarex.nypost.ui.welcome.intro

import android.text.SpannableStringBuilder
import android.view.View
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.utils.appendBold
import com.wellarex.nypost.utils.appendNormal

class OpinionTabsIntro : IntroActivityAbs(R.layout.activity_introducing_opinion) {

    companion object {
        /**
         * Lives in the companion so the flag can be set without an instance; it stores true under
         * OPINION_USER_INTRO_SHOWN.
         */
        fun setUserIntroShown() = Prefs.putBoolean("OPINION_USER_INTRO_SHOWN", true)
    }

    /**
     * A getter, so findViewById runs on each read; with no close_btn in the layout it is null and
     * no click handler is attached.
     */
    override val closeBtnView: View? get() = findViewById(R.id.close_btn)

    override val introTitle: SpannableStringBuilder = SpannableStringBuilder("").apply {
        appendBold("INTRODUCING NEW TAB")
    }

    override val introDescText: SpannableStringBuilder = SpannableStringBuilder("").apply {
        appendNormal("We added new tab for ")
        appendBold("Opinion ")
        appendNormal("for easy access.")
    }

    override fun setUserIntroShown() = Companion.setUserIntroShown()
}
