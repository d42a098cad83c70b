/*
 * Exposes the user's shared preferences and access level, emitted once through a Single.
 */
package com.news.screens.user

import android.content.SharedPreferences

import io.reactivex.Single

interface UserManager {

    val userPreferences: SharedPreferences

    fun getUserAccessLevel(): Single<AccessLevel>
}
