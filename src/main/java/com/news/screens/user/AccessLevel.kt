package com.news.screens.user

/**
 * A user's access level, compared with the subscription levels that a screen lists; the basic user
 * manager gives every user level 1.
 */
typealias AccessLevel = Int
