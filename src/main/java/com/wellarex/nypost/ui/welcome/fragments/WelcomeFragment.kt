/*
 * Shows the first welcome page and reports when the user continues. onAttach records the host as
 * listener and injects typefaceUtil through nypnkComponent. onViewCreated styles the text and
 * button and hooks the button to call onContinue(0, 0). It then fetches the event bus and sends a
 * ScreenLoaded event, so each view creation sends one event.
 */
package com.wellarex.nypost.ui.welcome.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.welcome.WelcomeListener
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class WelcomeFragment: Fragment() {

    private var welcomeListener: WelcomeListener? = null

    /**
     * Reassigned on every onViewCreated; it still holds the old view after the view is destroyed.
     */
    private var welcomeTextView: TextView? = null

    /**
     * Null until onViewCreated fetches it, so sendScreen must run after that assignment.
     */
    private var eventBus: EventBus? = null

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    companion object {
        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        welcomeTextView = view.findViewById(R.id.welcome_text)
        // The view is held as nullable, so styling is skipped when the layout has no view with
        // that id.
        welcomeTextView?.let { textView ->
            typefaceUtil.applyTypefaceToTextView(
                textView,
                typefaceUtil.typefaceNames.welcomeTypeface
            )
        }

        // A null from getTypeface is assigned to the button unchanged.
        val titleTypeface: Typeface? = typefaceUtil.getTypeface(view.context, typefaceUtil.typefaceNames.welcomeButtonTypeface)
        val welcomeContinueButton = view.findViewById<Button>(R.id.welcome_continue)
        welcomeContinueButton.typeface = titleTypeface
        welcomeContinueButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                welcomeListener?.onContinue(0, 0)
            }
        })

        // This cast is a hard cast, unlike the one in onAttach, so an application of another type
        // throws here.
        val nypApp = requireContext().applicationContext as NYPostApp
        eventBus = nypApp.nypnkComponent().eventBus()

        sendScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeListener) {
            welcomeListener = context
        }

        // With another application type, as? yields null, injection is skipped and typefaceUtil
        // stays unset.
        val nypApp = context.applicationContext as? NYPostApp
        nypApp?.nypnkComponent()?.inject(this)
    }

    private fun sendScreen() {
        // Does nothing while eventBus is null; the event carries null and -1 as its last two
        // arguments.
        eventBus?.send(ScreenLoaded("welcome screen", null, -1))
    }
}
