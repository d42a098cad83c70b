/*
 * Supplies the ElementsConfig that callers need to configure the player.
 */
package com.wellarex.nypost.connatix

import com.quadator.connatixplayersdk.external.models.ElementsConfig

interface ConnatixConfigProvider {
    fun getElementsConfig(): ElementsConfig
}
