/*
 * Sent by the receiver for the ffwd broadcast, labelled "Skip Forward".
 */
package com.wellarex.nypost.ui.audio

class FFddNotificationPersistent:NotificationPlayerEvent("Skip Forward")
