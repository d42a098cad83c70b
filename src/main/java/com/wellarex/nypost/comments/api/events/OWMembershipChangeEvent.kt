/*
 * Event that reports whether the user is now a valid member.
 */
package com.wellarex.nypost.comments.api.events

import com.news.screens.events.Event

class OWMembershipChangeEvent(val validMember: Boolean) : Event()
