/*
 * Holds the optional filter list attached to one screen in a request body.
 */
package com.news.screens.repository.repositories

data class Modifier(
    val filters: List<FilterItem>?
)
