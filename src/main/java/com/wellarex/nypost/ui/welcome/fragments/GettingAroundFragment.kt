/*
 * Shows an onboarding page of five section descriptions with a continue button. onAttach first
 * records the host as a WelcomeListener and injects typefaceUtil. onViewCreated then sets
 * typefaces on the title, subtitle and button, and fills each description view with text that
 * joins a bold label to normal body text. The description texts and their font spans are lazy, so
 * they are first built inside onViewCreated, after injection and while a context is available.
 * Pressing continue calls the listener's onContinue with 3 and 0.
 */
package com.wellarex.nypost.ui.welcome.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.R
import com.news.screens.util.styles.CustomTypefaceSpan
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.welcome.WelcomeListener
import com.wellarex.nypost.utils.appendBold
import com.wellarex.nypost.utils.appendNormal
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class GettingAroundFragment: Fragment(R.layout.welcome_getting_around) {

    /**
     * Set only when the attached context implements WelcomeListener; otherwise it stays null and
     * the continue click does nothing.
     */
    private var welcomeListener: WelcomeListener? = null

    /**
     * Filled by the flavor subcomponent in onAttach; reading it before then throws
     * UninitializedPropertyAccessException, which the lazy spans and texts below rely on not
     * happening.
     */
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * Resolved once, on first read; if getTypeface returns null, the span is null and that null is
     * what appendBold receives. requireContext means the first read must happen while attached.
     */
    private val descBoldFontSpan: CustomTypefaceSpan? by lazy {

        typefaceUtil.getTypeface(
            requireContext(),
            typefaceUtil.typefaceNames.gettingAroundDescriptionBold
        )?.let {
            CustomTypefaceSpan(it)
        }
    }

    /**
     * Resolved the same way as the bold span; it feeds the body text of every description through
     * appendNormal.
     */
    private val descNormalFontSpan: CustomTypefaceSpan? by lazy {

        typefaceUtil.getTypeface(
            requireContext(),
            typefaceUtil.typefaceNames.gettingAroundDescriptionNormal
        )?.let {
            CustomTypefaceSpan(it)
        }
    }

    /**
     * Built once per fragment instance, so a recreated view gets the same builder object rather
     * than a fresh one.
     */
    private val topStoriesDesc by lazy {

        SpannableStringBuilder("").apply {
            appendBold("Top Stories: ", descBoldFontSpan)
            appendNormal(
                "The biggest stories right now, chosen by our editors.",
                descNormalFontSpan
            )
        }
    }

    private val sportsDesc by lazy {

        SpannableStringBuilder("").apply {
            appendBold("Sports: ", descBoldFontSpan)
            appendNormal(
                "Everything you love from The Best Sports in Town.",
                descNormalFontSpan
            )
        }
    }

    private val pagesixDesc by lazy {

        SpannableStringBuilder("").apply {
            appendBold("Page Six: ", descBoldFontSpan)
            appendNormal(
                "Obsess over the latest celebrity news, photos and video.",
                descNormalFontSpan
            )
        }
    }

    private val opinionDesc by lazy {

        SpannableStringBuilder("").apply {
            appendBold("Opinion: ", descBoldFontSpan)
            appendNormal(
                "Common sense, no nonsense \u2014 from our columnists, editorial board and contributors.",
                descNormalFontSpan
            )
        }
    }

    private val gamesDesc by lazy {

        SpannableStringBuilder("").apply {
            appendBold("Games: ", descBoldFontSpan)
            appendNormal(
                "Unwind with our crossword, word games and puzzles.",
                descNormalFontSpan
            )
        }
    }

    /**
     * Each getter looks up its view in the current fragment view on every read, so it follows
     * the view when it is recreated.
     */
    private val titleTv: TextView get() = requireView().findViewById(R.id.getting_around_title)

    private val subTitleTv: TextView get() = requireView().findViewById(R.id.getting_around_subtitle)

    private val topStoriesDescTv: TextView get() = requireView().findViewById(R.id.top_stories_description)

    private val sportsDescTv: TextView get() = requireView().findViewById(R.id.sports_description)

    private val pagesixDescTv: TextView get() = requireView().findViewById(R.id.pagesix_description)

    private val opinionDescriptionTv: TextView get() = requireView().findViewById(R.id.opinion_description)

    private val gamesDescriptionTv: TextView get() = requireView().findViewById(R.id.games_description)

    private val closeBtn: Button get() =
        requireView().findViewById<Button>(R.id.getting_around_continue)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTv.typeface = typefaceUtil.getTypeface(view.context, typefaceUtil.typefaceNames.gettingAroundTitle)

        subTitleTv.typeface = typefaceUtil.getTypeface(view.context, typefaceUtil.typefaceNames.gettingAroundSubTitle)

        // Reading each text here is what triggers its lazy builder on the first onViewCreated;
        // later view creations reuse the built texts.
        listOf(
            topStoriesDescTv to topStoriesDesc,
            opinionDescriptionTv to opinionDesc,
            gamesDescriptionTv to gamesDesc,
            sportsDescTv to sportsDesc,
            pagesixDescTv to pagesixDesc
        ).forEach { pair -> pair.first.text = pair.second }

        closeBtn.typeface = typefaceUtil.getTypeface(
            view.context,
            typefaceUtil.typefaceNames.gettingAroundButton
        )
        // welcomeListener is read at click time, so a listener set after this line is still used.
        closeBtn.onDebouncedClick {
            welcomeListener?.onContinue(3, 0)
        }
    }

    /**
     * Runs before onViewCreated, which is why typefaceUtil is ready there. The hard cast throws
     * ClassCastException if the application is not NYPostApp.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeListener) {
            welcomeListener = context
        }

        val nypApp = context.applicationContext as NYPostApp
        nypApp.nypSubComponents().flavorSubComponent.inject(this)
    }

}
