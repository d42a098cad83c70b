/*
 * Auth method kinds; toString gives the lowercase label, such as "google", used in event labels.
 */
package com.wellarex.nypost.comments.analytics

sealed class Type(private val label: String) {
    class Apple: Type("apple")
    class Email: Type("email")
    class Facebook: Type("facebook")
    class Google: Type("google")

    override fun toString(): String = label
}
