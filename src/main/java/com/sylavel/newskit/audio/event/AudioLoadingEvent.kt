/*
 * Carries an optional Uri as an AudioEvent and passes null to the AudioEvent constructor.
 */
package com.sylavel.newskit.audio.event

import android.net.Uri

open class AudioLoadingEvent(val uri: Uri?) : AudioEvent(null)
