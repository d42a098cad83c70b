/*
 * Exposes the flavor-specific subcomponent to code that holds only this interface.
 */
package com.wellarex.nypost.di

import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent

interface NYPSubComponents {
   val flavorSubComponent: FlavorSpecificSubcomponent
}
