/*
 * Holds preference keys as top-level constants compiled into a class named
 * IntentActionPreferenceKt, and only the logout and delete-account keys are visible outside this
 * file.
 */
@file:JvmName("IntentActionPreferenceKt")

package com.wellarex.nypost.comments.ui.settings

private const val PREF_KEY_PROFILE = "profile"
private const val PREF_KEY_NEWSLETTERS = "newsletters"
private const val PREF_KEY_TEXTS = "texts"
private const val PREF_KEY_DISPLAY_SETTINGS = "display_settings"
private const val PREF_KEY_NYP_NEWSLETTERS = "nyp_newsletters"
private const val PREF_KEY_REGISTER = "register_login"
const val PREF_KEY_LOGOUT = "logout"
const val PREF_KEY_DELETE_ACCOUNT = "delete_account"
