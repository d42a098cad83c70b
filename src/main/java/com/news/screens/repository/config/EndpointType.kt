package com.news.screens.repository.config

/**
 * The kind of endpoint a repository reads; persisted entries are kept apart by it.
 */
enum class EndpointType {
    APP,
    THEATER,
    MANIFEST,
    SEARCH,
    FILE,
    GOOGLE_REMOTE_MEDIA,
    ARTICLE,
    COLLECTION,
    EDITION
}
