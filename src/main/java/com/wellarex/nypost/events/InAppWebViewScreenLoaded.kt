/*
 * Screen-loaded event with a fixed title, null container info and trigger type zero.
 */
package com.wellarex.nypost.events

class InAppWebViewScreenLoaded : NYPScreenLoaded(screenTitle = "In App WebView", containerInfo = null, triggerEventType = 0)
