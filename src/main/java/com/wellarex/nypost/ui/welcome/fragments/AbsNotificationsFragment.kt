/*
 * Shared base for onboarding screens that list notification tags as check preferences. In onAttach
 * it runs the subclass's inject() and takes the host activity as its WelcomeListener; a host that
 * does not implement the interface throws ClassCastException. onViewCreated sets fonts and title,
 * can subscribe the first tag, and fills the container through addTagsToView. The continue button
 * writes every check's state to the notification manager and then reports continueScreen and
 * continueAction to the host. Subclasses supply the title, those codes and whether to
 * pre-subscribe the first tag.
 */
package com.wellarex.nypost.ui.welcome.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import br.com.golmobile.nypost.R

import com.news.screens.events.EventBus
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.settings.PushNotificactionPrefInt
import com.wellarex.nypost.ui.settings.interfaces.TitleChangerListener
import com.wellarex.nypost.ui.settings.views.CheckPreference
import com.wellarex.nypost.ui.welcome.WelcomeListener
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

abstract class AbsNotificationsFragment : Fragment(), PushNotificactionPrefInt, View.OnClickListener {
    /**
     * Assigned in onCreateView; getMContext, tagContainer and the view getters read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenView: View

    override var checks: MutableList<CheckPreference> = mutableListOf()
    /**
     * This screen supplies no title changer, header, turn-on button or separator to the preference
     * interface.
     */
    override val titleChanger: TitleChangerListener? = null
    override fun getHeader(): TextView? = null
    override fun getTurnOn(): Button? = null
    override fun getSeparator(): View? = null
    @Inject
    override lateinit var notificationManager: NotificationManager
    @Inject
    override lateinit var eventBus: EventBus
    override fun isCheckDarkModeEnabled(): Boolean = false
    override fun getMContext(): Context = screenView.context
    val tagContainer: LinearLayout
        get() = screenView.findViewById(R.id.dinamic_preferences)
    /**
     * Only PreferenceData entries from the manager's tag list are kept; entries of any other type
     * are dropped.
     */
    override fun getTags(): List<CheckPreference.PreferenceData> {
            return notificationManager.tagsList.filterIsInstance<CheckPreference.PreferenceData>()
        }
    override var hasChanges: Boolean = false
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    abstract val titleText: String

    /**
     * Sent as the screen argument of onContinue; the host activity uses it to choose the next
     * step.
     */
    abstract val continueScreen: Int

    abstract val continueAction: Int

    override fun getScrollingContainer(): NestedScrollView =
        screenView.findViewById(R.id.dinamic_preferences_container_scroll)

    override fun getGradientView(): View =
        screenView.findViewById(R.id.view_gradient)

    abstract val addFirstTag: Boolean

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        screenView = inflater.inflate(R.layout.fragment_customize_alerts, container, false)
        return screenView
    }

    abstract fun inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleAwesomeTypeFace = typefaceUtil.getTypeface(getMContext(),
            typefaceUtil.typefaceNames.customizeNotificationTitle)
        val contentTypeFace = typefaceUtil.getTypeface(getMContext(),
            typefaceUtil.typefaceNames.customizeNotificationContent)
        val buttonTypeFace = typefaceUtil.getTypeface(getMContext(),
            typefaceUtil.typefaceNames.customizeNotificationButton)
        // Subscribe to the first tag by default when this screen asks for it
        val firstTagSource = if (addFirstTag) getTags() else null
        // first() throws on an empty tag list when addFirstTag is true. The ?. calls only skip
        // when addFirstTag is false or the first tag's preferenceTag is null.
        firstTagSource?.first()?.preferenceTag?.let { notificationManager.addTag(it) }
        addTagsToView(
            tagContainer,
            onCheckedChangerListener,
            titleAwesomeTypeFace,
            contentTypeFace
        )
        screenView.findViewById<TextView>(R.id.title_customize).apply {
            typeface = titleAwesomeTypeFace
            text = titleText
        }
        screenView.findViewById<Button>(R.id.continue_customize).apply {
            typeface = buttonTypeFace
            setOnClickListener(this@AbsNotificationsFragment)
        }
        screenSend()
    }

    override fun onResume() {
        super.onResume()
        enabledChecks()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so the injected fields are set
        // before those methods use them.
        inject()
        welcomeListener = context as WelcomeListener
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.continue_customize) {
            // Every check is written on continue, so unchecking a tag removes it, even the first
            // tag that onViewCreated added.
            checks.forEach {
                if (it.isChecked) {
                    notificationManager.addTag(it.tag)
                } else {
                    notificationManager.removeTag(it.tag)
                }
            }
            // Tags are saved before the host is told, because the host may finish the activity at
            // this point. The change event is sent afterwards.
            welcomeListener?.onContinue(continueScreen, continueAction)
            eventBus.send(ChangeNotificationEvent())
        }
    }

    /**
     * Null until onAttach runs; the ?. in onClick skips the callback in that case.
     */
    private var welcomeListener: WelcomeListener? = null

    val onCheckedChangerListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (isResumed) {
                onButtonCheckedChanged(button, isChecked)
            }
        }
}
