package com.news.screens.repository.typeadapter.validators

/**
 * Checks one annotated field of a Verifiable; throws when the value is invalid.
 */
interface FieldValidator<T> {
    fun validate(field: T)
}
