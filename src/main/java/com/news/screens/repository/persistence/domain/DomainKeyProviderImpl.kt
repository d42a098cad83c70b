/*
 * Builds storage keys as domain, separator, type, a hyphen and a hashed key, all lower-cased, and
 * gets the domain back by splitting a key on the separator. Keys are hashed to hex SHA-256, or
 * left raw if the algorithm is unavailable.
 */
package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

open class DomainKeyProviderImpl : DomainKeyProvider {
    open val DOMAIN_SEPARATOR = "-_-_-_"
    open val SHA_ALGORITHM = "SHA-256"

    /**
     * Builds "domain + separator + type-hashedKey", trimmed, with spaces
     * replaced by underscores and lower-cased.
     */
    override fun makeCacheKey(domain: String, type: String, key: String): String {
        // Hex output never contains '=', '+' or '/', so these replacements only change the raw key
        // used as a fallback.
        val hashedKey = getHashedKey(key).trim { it <= ' ' }
            .replace("=", "_")
            .replace("+", "_")
            .replace("/", "_")
        // For example, domain "News ", type "PAGE" and a hash "ab12" give "news-_-_-_page-ab12".
        return "${domain.trim { it <= ' ' }}${DOMAIN_SEPARATOR}${type.trim { it <= ' ' }}-${hashedKey}".replace(" ", "_").lowercase(Locale.getDefault())
    }

    // Hex-encoded SHA-256 of the key, or the key itself if the algorithm is unavailable.
    open fun getHashedKey(key: String): String = try {
        val instance = MessageDigest.getInstance(SHA_ALGORITHM)
        instance.update(key.toByteArray(Charset.defaultCharset()))
        val builder = StringBuilder()
        val digestBytes = instance.digest()

        for (digestByte in digestBytes) {
            // Masking with 255 turns negative bytes into 0–255, and a leading zero is added to
            // single digits, so each byte yields exactly two hex characters.
            val hexString = digestByte.toInt().and(255).toString(16)

            if (hexString.length == 1) {
                builder.append('0')
            }

            builder.append(hexString)
        }

        builder.toString()
    } catch (exception: NoSuchAlgorithmException) {
        key
    }


    /**
     * The first piece before the separator is returned. A key without the separator is returned
     * whole, and an empty key gives an empty string.
     */
    override fun getDomainFromKey(key: String): String =
        key.split(Regex(DOMAIN_SEPARATOR)).dropLastWhile { it.isEmpty() }.firstOrNull().orEmpty()
}
