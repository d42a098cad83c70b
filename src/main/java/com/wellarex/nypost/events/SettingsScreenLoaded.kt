/*
 * Settings screen view with no container info; trigger 0 means no swipe marker.
 */
package com.wellarex.nypost.events

class SettingsScreenLoaded : NYPScreenLoaded("Settings", null, 0)
