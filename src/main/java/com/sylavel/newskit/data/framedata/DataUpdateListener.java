package com.sylavel.newskit.data.framedata;

import java.util.List;

/**
 * Told of each batch of values that a {@link DataUpdater} request fetches, and of its errors.
 */
public interface DataUpdateListener<T> {
  void onDataUpdated(List<? extends T> data);

  void onError(Throwable throwable);
}
