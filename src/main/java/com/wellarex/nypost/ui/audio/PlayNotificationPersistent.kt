package com.wellarex.nypost.ui.audio

/**
 * Notification-player analytics event whose category is Play.
 */
class PlayNotificationPersistent : NotificationPlayerEvent("Play")
