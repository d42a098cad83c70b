package com.news.screens.models.base;

/**
 * Frame params with an id that stays the same across reloads, so list diffs can match them.
 */
public interface UniquelyIdentifiable {
    String getUniqueId();
}
