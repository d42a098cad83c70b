/*
 * Declares the notification player event with the "Stop" name.
 */
package com.wellarex.nypost.ui.audio

class StopNotificationPersistent: NotificationPlayerEvent("Stop")
