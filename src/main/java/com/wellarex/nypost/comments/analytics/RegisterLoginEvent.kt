/*
 * Base for register events; the label is type.toString(), such as "apple".
 */
package com.wellarex.nypost.comments.analytics

sealed class RegisterLoginEvent(category: String, type: Type, action: String): AnalyticsEvent(category = category, action = action, label = type.toString())
