package com.news.screens

/**
 * Thrown when a required setting was never given to a builder.
 */
class UninitializedPropertyException(propertyName: String) :
    RuntimeException("$propertyName must be set")
