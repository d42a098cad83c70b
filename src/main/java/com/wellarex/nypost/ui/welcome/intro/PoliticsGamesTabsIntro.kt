/*
 * One-time intro screen announcing the Politics and Games tabs. It hands styled title and body
 * text and a close button to its base intro activity, then records that the intro was shown in
 * shared preferences. Companion functions build the launch intent and read or set that flag
 * without needing an instance.
 */
package com.wellarex.nypost.ui.welcome.intro

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.utils.appendBold
import com.wellarex.nypost.utils.appendNormal

class PoliticsGamesTabsIntro : IntroActivityAbs(R.layout.activity_introducing_politics_games) {

    private val titleText = SpannableStringBuilder("").apply {
        appendBold("INTRODUCING NEW TABS")
    }

    /**
     * The trailing spaces sit inside the bold runs, so the tab names stay separated from the
     * normal text that follows.
     */
    private val bodyText = SpannableStringBuilder("").apply {
        appendNormal("We added new tabs for ")
        appendBold("Politics ")
        appendNormal("and ")
        appendBold("Games ")
        appendNormal("for easy access.")
    }

    override val closeBtnView: View? get() = findViewById(R.id.close_btn)
    override val introDescText: SpannableStringBuilder get() = bodyText
    override val introTitle: SpannableStringBuilder get() = titleText

    override fun setUserIntroShown() {
        markIntroShown()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PoliticsGamesTabsIntro::class.java)
        }

        fun markIntroShown() {
            Prefs.putBoolean("POLITICS_GAMES_USER_INTRO_SHOWN", true)
        }

        /**
         * This stays true until markIntroShown stores the flag. A missing key reads as false, so a
         * fresh install counts as pending.
         */
        fun isIntroPending(): Boolean {
            return !Prefs.getBoolean("POLITICS_GAMES_USER_INTRO_SHOWN", false)
        }
    }
}
