package com.news.screens.repository.typeadapter.annotations

/**
 * Marks a String representing a color.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ColorString
