/*
 * Video Player screen view with no container info and trigger 0.
 */
package com.wellarex.nypost.events

class VideoPlayerScreenLoaded : NYPScreenLoaded("Video Player", null, 0)
