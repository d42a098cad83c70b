/*
 * Checks that the Dagger graphs fill the activities' injected fields. The first test uses the
 * graph the application itself holds, plus the subcomponent for NYPMainActivity, and checks that
 * starting the comments SDK left it a CoreComponent. The second test builds DaggerNYPComponent by
 * hand. It passes every bound instance to the builder, then injects NYPArticleActivity directly
 * and NYPMainActivity through a subcomponent built from that component.
 */
package com.wellarex.nypost.di

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.util.TypeRegistry
import com.wellarex.nypost.NYPAppConfigBuilder
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.NYPostAppImpl
import com.wellarex.nypost.di.components.DaggerNYPComponent
import com.wellarex.nypost.ui.NYPMainActivity
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.article.NYPArticleActivity
import landaZo.core.LandaZoSdkManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The checked-in Dagger components, built the way the app builds them: NYPostApp's lazy
 * FlavorSpecificComponent and the comments SDK's CoreComponent (built as the app starts the SDK).
 * Nothing in the app builds the older NYPComponent; it is built through its own Builder.
 */
@RunWith(AppTestRunner::class)
class DaggerComponentsTest {

    @Test
    fun appComponentInjectsTheMainAndArticleActivitiesAndTheCommentsSdkBuildsItsComponent() {
        val app = ApplicationProvider.getApplicationContext<NYPostApp>()
        // Under this runner, ApplicationProvider's application is an NYPostAppImpl, the class
        // whose graph is tested here.
        assertTrue(app is NYPostAppImpl)
        val component = app.nypnkComponent()

        // The activity is only constructed with get() and is not taken through its lifecycle, so
        // the fields checked below come from the explicit inject call.
        val main = Robolectric.buildActivity(NYPMainActivity::class.java).get()
        app.nypSubComponents().flavorSubComponent.inject(main)
        // The same instance, not just an equal one, so the activity and the application share one
        // event bus from the graph.
        assertSame(app.eventBus, main.eventBus)
        assertNotNull(main.viewModelFactory)

        val article = Robolectric.buildActivity(NYPArticleActivity::class.java).get()
        component.inject(article)
        assertNotNull(article.viewModelFactory)

        assertNotNull(LandaZoSdkManager.getInstance().coreComponent)
    }

    @Test
    fun nypComponentBuildsThroughItsBuilderAndInjectsTheMainAndAnArticleActivity() {
        val app = ApplicationProvider.getApplicationContext<NYPostApp>()
        val config = NYPAppConfigBuilder().getAppConfig(app)
        // appConfig is called twice: Kotlin picks the overload for the config's own type first,
        // then, through the cast, the SKAppConfig overload. Dagger's generated build() throws
        // IllegalStateException if any required bound instance is left unset.
        val component = DaggerNYPComponent.builder().application(app).appConfig(config).appConfig(config as SKAppConfig)
            .frameRegistry(FrameRegistry()).theaterRegistry(TypeRegistry()).additionsRegistry(TypeRegistry())
            .actionsRegistry(TypeRegistry()).backgroundsRegistry(TypeRegistry())
            .vendorExtensionsType(NYPVendorExtensions::class.java).build()

        val article = Robolectric.buildActivity(NYPArticleActivity::class.java).get()
        component.inject(article)
        assertNotNull(article.viewModelFactory)
        assertNotNull(article.nypIntentHelper)
        assertNotNull(article.typefaceUtil)

        val main = Robolectric.buildActivity(NYPMainActivity::class.java).get()
        // NYPMainActivity is injected through a fresh subcomponent from the builder's subcomponent
        // factory, not through the parent component.
        component.flavorSpecificSubcomponentBuilder().build().inject(main)
        listOf(main.viewModelFactory, main.appConfig, main.eventBus, main.intentHelper, main.updateManager).forEach(::assertNotNull)
    }
}
