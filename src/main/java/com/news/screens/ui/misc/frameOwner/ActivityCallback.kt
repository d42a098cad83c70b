package com.news.screens.ui.misc.frameOwner

/**
 * Marker interface with no members to implement.
 */
interface ActivityCallback
