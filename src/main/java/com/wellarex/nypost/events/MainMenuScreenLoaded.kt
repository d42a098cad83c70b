/*
 * Screen-loaded event for the sections menu, with no container info.
 */
package com.wellarex.nypost.events

class MainMenuScreenLoaded: NYPScreenLoaded(screenTitle = "Sections Menu", containerInfo = null) {
	companion object }
