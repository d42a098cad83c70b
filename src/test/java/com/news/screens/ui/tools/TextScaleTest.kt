/*
 * Builds the text scale chain by hand from the DI modules: the text scale preference, the cycler
 * that steps it, and a TextScale filled in through its generated factory and members injector. A
 * TextView sized at 20px is subscribed. The test checks that it is resized only after initView,
 * follows each cycler step, and stops following after onDestroyView. The end checks that the UI
 * mode helper reads the night qualifier.
 */
package com.news.screens.ui.tools

import android.util.TypedValue
import android.widget.TextView
import com.news.screens.di.app.PreferenceModule
import com.news.screens.di.app.SKUtilsModule
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text scale cycler steps the preference, and TextScale resizes the text it follows; the UI mode helper. */
@RunWith(RobolectricTestRunner::class)
class TextScaleTest {

    @Test
    fun cyclingTheScaleResizesFollowedTextAndUiModeFollowsNight() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceModule().run { provideRxSharedPreferences(provideSharedPreferences(app)) }
        val utils = SKUtilsModule()
        val defaults = ScreenKitDynamicProviderDefaultsModule()
        val preference = utils.provideTextScale(prefs)
        val cycler = utils.provideTextScaleCycler(preference)
        val uiMode = defaults.provideUiModeHelperProvider(app)
        // The generated factory builds the instance without its dependencies, so each one is set
        // next through the members injector.
        val textScale = TextScale_Factory.newInstance()
        TextScale_MembersInjector.injectTextScale(textScale, preference)
        TextScale_MembersInjector.injectTextStyleHelper(textScale, defaults.provideTextStyleHelper(
            defaults.provideColorStyleHelper(uiMode, utils.providesColorParser()), defaults.provideTypefaceCache(),
            defaults.provideIntentHelper()))
        val view = TextView(app).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f) }

        // This subscription comes before initView and leaves the size at 20px.
        textScale.subscribe(view, emptyMap<String, Any>())
        assertEquals("not followed before initView", 20f, view.textSize, 0.01f)
        textScale.initView(emptyMap<String, Any>())
        // Subscribed again after initView; this is the subscription that follows the preference.
        textScale.subscribe(view, emptyMap<String, Any>())
        assertEquals(1f, textScale.currentTextScale, 0f)

        // One step from 1.0 gives 1.15, so 20px × 1.15 = 23px.
        cycler.call()
        assertEquals(1.15f, textScale.currentTextScale, 0f)
        assertEquals(23f, view.textSize, 0.01f)
        cycler.call()
        cycler.call()
        // Two more steps pass the largest scale and wrap around. 16px on a 20px base is a scale of
        // 0.8.
        assertEquals("wraps to the smallest", 16f, view.textSize, 0.01f)

        textScale.onDestroyView()
        // After onDestroyView, a further step leaves the text at 16px.
        cycler.call()
        assertEquals("no longer followed", 16f, view.textSize, 0.01f)

        assertFalse(uiMode.isDarkModeOn())
        // The leading plus adds night to the current configuration, and isDarkModeOn sees it on
        // the next call.
        RuntimeEnvironment.setQualifiers("+night")
        assertTrue(uiMode.isDarkModeOn())
    }
}
