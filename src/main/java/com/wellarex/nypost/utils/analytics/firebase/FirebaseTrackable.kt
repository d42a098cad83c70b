/*
 * Describes an event by its name, its Bundle parameters and optional container info.
 */
package com.wellarex.nypost.utils.analytics.firebase

import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo

interface FirebaseTrackable {
    val eventName: String
    val params: Bundle
    val info: ContainerInfo?
}
