/*
 * Validates @ColorString values: null passes, any non-String throws IllegalArgumentException, and
 * a String is handed to ColorParser, whose result is discarded.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.util.color.ColorParser

class ColorStringValidator(
    private val colorParser: ColorParser
) : FieldValidator<Any?> {
    override fun validate(field: Any?) {
        require(field == null || field is String) { "Wrong type for '@ColorString': '${field?.javaClass}'" }
        (field as? String)?.let { colorParser.parse(it) }
    }
}
