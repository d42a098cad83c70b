/*
 * Notification-player analytics event whose category is Pause.
 */
package com.wellarex.nypost.ui.audio

class PauseNotificationPersistent : NotificationPlayerEvent("Pause")
