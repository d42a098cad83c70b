/*
 * Which sign-on flow an event belongs to: logging in or registering.
 */
package com.wellarex.nypost.comments.analytics

enum class SignOn {
    LOGIN,
    REGISTER
}
