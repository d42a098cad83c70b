package com.galmedex

/**
 * Ids and names end up inside the injected script, so quotes, backslashes, angle brackets and
 * control characters are dropped and the rest is trimmed.
 */
object IdSanitizer {
	private val unsafe = Regex("[\"'`\\\\<>\\p{Cntrl}]")

	fun sanitize(value: String): String = value.replace(unsafe, "").trim()
}
