/*
 * Polls a DataService on a fixed period for a list of value codes and hands each result to a
 * listener on the Android main thread, pausing while the owning Activity is not resumed.
 * DataUpdater only builds UpdateRequest objects and gives them all the same value cache. Each
 * request fills that cache through its parser and reads it once at creation to give the listener
 * an immediate first answer. A request starts polling in its constructor and keeps running,
 * retrying after errors, until cancel() disposes the subscription and unregisters the lifecycle
 * callbacks.
 */
package com.sylavel.newskit.data.framedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Example of how to create:
 * <pre>
 * DataUpdater updater = new DataUpdater<>(tickerInfoService,
 *                 schedulersProvider);
 * </pre>
 * Example of usage:
 * <pre>
 * UpdateRequest request = updater.getUpdateRequest(requestView,
 *                                                  dataCodes,
 *                                                  yourListener,
 *                                                  30,
 *                                                  yourParser);
 * </pre>
 * Cancel update:
 * <pre>
 * request.cancel();
 * </pre>
 */
public class DataUpdater<T> {

  /**
   * Used whenever the requested interval is zero or negative, both for the polling period and for
   * the retry delay.
   */
  private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 10;
  private final DataService<T> dataService;
  private final SchedulersProvider schedulersProvider;
  /**
   * Every request this updater creates shares this map, so values fetched for one view are served
   * from the cache to later requests for the same codes.
   */
  private final Map<String, T> cache = new HashMap<>();

  public DataUpdater(DataService<T> dataService, SchedulersProvider schedulersProvider) {
    this.dataService = dataService;
    this.schedulersProvider = schedulersProvider;
  }

  public UpdateRequest<T> getUpdateRequest(
      @NonNull View requestView,
      @NonNull List<String> valueCodes,
      @NonNull DataUpdateListener<T> dataUpdateListener,
      int refreshIntervalSeconds,
      CacheValuesParser<T> parser) {

    return new UpdateRequest<>(requestView,
                               dataService,
                               schedulersProvider,
                               valueCodes,
                               dataUpdateListener,
                               refreshIntervalSeconds,
                               cache,
                               parser);
  }

  /**
   * Implements Activity lifecycle behaviour to stop updating if Activity is not visible.
   */
  public static final class UpdateRequest<T> implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final Disposable disposable;
    private final Activity targetActivity;
    /**
     * The lifecycle callbacks write this on the main thread and the polling scheduler reads it,
     * hence volatile. While it is false, ticks are dropped and no fetch happens.
     */
    private volatile boolean activityVisible;

    private UpdateRequest(View requestView,
                          DataService<T> dataService,
                          SchedulersProvider schedulersProvider,
                          List<String> valueCodes,
                          DataUpdateListener<T> dataUpdateListener,
                          int refreshIntervalSeconds,
                          Map<String, T> cache,
                          CacheValuesParser<T> parser) {

      Timber.d("Request created %s", valueCodes.toString());

      Context context = requestView.getContext();
      application = (Application) context.getApplicationContext();
      Activity activity = null;
      // Unwraps nested ContextWrappers until a base that is not a wrapper is reached; an Activity
      // found deeper in the chain replaces one found earlier.
      while (context instanceof ContextWrapper) {
        if (context instanceof Activity) {
          activity = (Activity) context;
        }
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (activity != null) {
        targetActivity = activity;
        application.registerActivityLifecycleCallbacks(this);
        activityVisible = true;
      } else {
        targetActivity = null;
        activityVisible = false;
      }

      // Cached values come back in the order of valueCodes, and codes not yet cached are skipped.
      // With an empty cache the listener is called with an empty list.
      final List<T> fromCache = new ArrayList<>();
      for (String valueCode : valueCodes) {
        if (cache.containsKey(valueCode)) {
          fromCache.add(cache.get(valueCode));
        }
      }
      dataUpdateListener.onDataUpdated(fromCache);

      // The first tick fires at once, then one fires every period. For example, an interval of 0
      // or -5 gives ticks at 0, 10 and 20 seconds.
      disposable =
          Observable
              .interval(
                  0,
                  refreshIntervalSeconds > 0
                  ? refreshIntervalSeconds
                  : DEFAULT_REFRESH_INTERVAL_SECONDS,
                  TimeUnit.SECONDS)
              .subscribeOn(schedulersProvider.highPriorityScheduler())
              .filter(x -> this.activityVisible)
              .flatMap(timer -> dataService.getDataValues(valueCodes))
              // update is returned in callback
              .observeOn(AndroidSchedulers.mainThread())
              .retryWhen(errors -> errors.flatMap(throwable -> {
                // After one refresh period the whole chain is resubscribed, restarting the interval
                // with an immediate tick. This runs after observeOn, so the listener gets onError on
                // the main thread once per failure.
                Timber.e("Service ERROR for %s", valueCodes.toString());

                dataUpdateListener.onError(throwable);

                return Observable.timer(
                    refreshIntervalSeconds > 0
                    ? refreshIntervalSeconds
                    : DEFAULT_REFRESH_INTERVAL_SECONDS,
                    TimeUnit.SECONDS);
              }))
              .subscribe(dataList -> {
                // The cache is refreshed before the listener hears of the new data. The error
                // consumer below is reached only if the retry handler itself throws.
                parser.parseCache(cache, dataList);
                dataUpdateListener.onDataUpdated(dataList);
               }, throwable -> dataUpdateListener.onError(throwable)
                      );
    }

    @Override public void onActivityResumed(Activity activity) {
      // This is an identity comparison. With no target Activity it never matches, so visibility is
      // unaffected.
      if (activity == targetActivity) {
        this.activityVisible = true;
      }
    }

    @Override public void onActivityPaused(Activity activity) {
      if (activity == targetActivity) {
        this.activityVisible = false;
      }
    }

    public void cancel() {
      Timber.d("Request canceled");

      // Disposing stops both the polling interval and any pending retry timer.
      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }
      application.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * The interface requires the remaining lifecycle callbacks, but only resume and pause affect
     * polling.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override public void onActivityStarted(Activity activity) {

    }

    @Override public void onActivityStopped(Activity activity) {

    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override public void onActivityDestroyed(Activity activity) {

    }
  }
}
