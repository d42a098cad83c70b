package com.sylavel.newskit.data.framedata;

import java.util.List;

import io.reactivex.Observable;

/**
 * Fetches the current values (ticker quotes, weather...) for the given codes.
 */
public interface DataService<T> {
  Observable<List<T>> getDataValues(List<String> valueCodes);
}
