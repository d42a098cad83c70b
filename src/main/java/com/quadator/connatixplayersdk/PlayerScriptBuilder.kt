package com.quadator.connatixplayersdk

import android.net.Uri

/**
 * The address of the player script that the page loads.
 */
object PlayerScriptBuilder {
    /**
     * Where the player scripts are served; the system property "connatix.player.scripts" points it
     * elsewhere, such as a server on this machine.
     */
    var scriptBaseUrl: String = System.getProperty("connatix.player.scripts") ?: "https://cds.player-cdn.example/p"

    /**
     * Script 1 is the Elements player, 2 the Playspace player. The app's bundle id, the script
     * environment and the viewability mode go along as query parameters.
     */
    fun buildPlayerScript(scriptId: Int, bundleId: String, classicViewabilityEnforcementEnabled: Boolean, environment: String): String {
        val name = if (scriptId == 2) "playspace" else "elements"
        return Uri.parse("$scriptBaseUrl/$name.js").buildUpon()
            .appendQueryParameter("bundleId", bundleId)
            .appendQueryParameter("env", environment)
            .appendQueryParameter("classicViewability", classicViewabilityEnforcementEnabled.toString())
            .build().toString()
    }
}
