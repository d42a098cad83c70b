/*
 * Builds the flavor subcomponent on first access and reuses that one instance afterwards.
 */
package com.wellarex.nypost.di

import android.app.Application
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent

class NYPSubComponentsImpl(application: Application) : NYPSubComponents {

    /**
     * The Application must be an NYPostApp; otherwise this cast throws on first access.
     */
    private val flavorSubComponentLazy by lazy {
        (application as NYPostApp).nypnkComponent().flavorSpecificSubcomponentBuilder().build()
    }

    override val flavorSubComponent :FlavorSpecificSubcomponent
        get() = flavorSubComponentLazy
}
