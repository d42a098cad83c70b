package com.quadator.connatixplayersdk

/**
 * The player page's parts: what goes in its head, then its body, and what closes the body.
 */
data class HtmlDocument(val head: String, val body: String, val end: String)
