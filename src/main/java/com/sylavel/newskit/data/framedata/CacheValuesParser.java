package com.sylavel.newskit.data.framedata;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * Stores freshly fetched values into the updater's cache, keyed by value code.
 */
public interface CacheValuesParser<T> {
  void parseCache(@NonNull Map<String, ? extends T> itemsMap, List<? extends T> cachedItems);
}
