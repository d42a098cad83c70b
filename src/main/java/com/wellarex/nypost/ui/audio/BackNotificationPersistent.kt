/*
 * Sent by the receiver for the rewind broadcast, labelled "Skip Reverse".
 */
package com.wellarex.nypost.ui.audio

class BackNotificationPersistent : NotificationPlayerEvent("Skip Reverse")
