/*
 * Cover analytics event named See Cover for one issue date.
 */
package com.wellarex.nypost.events

class SeeCoverEvent(issueDate: String) : CoverAnalyticEvent("See Cover", issueDate, null)
