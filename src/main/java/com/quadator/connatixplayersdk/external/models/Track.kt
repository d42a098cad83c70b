package com.quadator.connatixplayersdk.external.models

/**
 * The same class as the one in the external package, under the name the player API imports.
 */
typealias Track = com.quadator.connatixplayersdk.external.Track
