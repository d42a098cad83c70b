package com.wellarex.nypost.di

import androidx.test.core.app.ApplicationProvider
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.article.NYPArticleActivity
import landaZo.core.LandaZoSdkManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The checked-in Dagger components, built the way the app builds them: NYPostApp's lazy
 * FlavorSpecificComponent (built by onCreate's inject()) and the comments SDK's CoreComponent.
 */
@RunWith(RobolectricTestRunner::class)
class DaggerComponentsTest {

    @Test
    fun appComponentInjectsTheMainAndArticleActivities() {
        val app = ApplicationProvider.getApplicationContext<NYPostApp>()
        val component = app.nypnkComponent()
        assertSame(component, app.nypnkComponent())
        // Singletons are shared between the application and what the component injects later.
        assertSame(app.eventBus, component.eventBus())

        val main = Robolectric.buildActivity(NYPMainActivity::class.java).get()
        app.nypSubComponents().flavorSubComponent.inject(main)
        assertSame(app.eventBus, main.eventBus)
        assertNotNull(main.viewModelFactory)

        val article = Robolectric.buildActivity(NYPArticleActivity::class.java).get()
        component.inject(article)
        assertNotNull(article.viewModelFactory)
    }

    @Test
    fun commentsSdkBuildsItsCoreComponentOnce() {
        val sdk = LandaZoSdkManager.getInstance()
        sdk.initDagger(ApplicationProvider.getApplicationContext())
        val core = sdk.coreComponent
        assertNotNull(core)
        assertNotNull(sdk.configRepository)
        sdk.initDagger(ApplicationProvider.getApplicationContext())
        assertSame(core, sdk.coreComponent)
    }
}
