package com.news.screens.frames.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import timber.log.Timber;

/**
 * An observable that emits cached response then network response<br>
 * <ul>
 * <li>Takes two observables, cached response and network response.</li> <li>Emits each of them in that order</li>
 * <li>Errors of the cached response are logged and ignored.</li>
 * <li>Prevent same request to emit twice by comparing with existing cache if match, netResponse is ignored.</li>
 * </ul>
 */
public class CallStartWithCached {
    // counter giving a unique value for responses without an etag
    private static final AtomicLong uniqueEtagGenerator = new AtomicLong(0);

    /**
     * Sorting both lists by URL keeps the etag key independent of the order in which responses
     * arrive.
     */
    private static Comparator<ResponseWrapper<?>> compareResponseByUrl = (o1, o2) ->
            urlOf(o1).compareTo(urlOf(o2));

    /**
     * Keeps the first response of each emitted list, which suits one request per source.
     */
    public Observable<Response> callOkHttp(Observable<Response> network, Observable<Response> cache) {

        return callNOkHttp(network, cache).map(responses -> responses.get(0));
    }

    public Observable<List<Response>> callNOkHttp(Observable<Response> network, Observable<Response> cache) {

        Function<Response, ResponseWrapperOkHttp> convertToWrapper = ResponseWrapperOkHttp::new;
        Function<List<ResponseWrapperOkHttp>, List<Response>> unwrap = responses -> {
            List<Response> r = new ArrayList<>();
            for (ResponseWrapperOkHttp w : responses) {
                r.add(w.getResponse());
            }
            return r;
        };

        return callN(
                network.map(convertToWrapper),
                cache.map(convertToWrapper)).map(unwrap);
    }

    public Observable<List<ResponseWrapperOkHttp>> callN(
            Observable<ResponseWrapperOkHttp> network, Observable<ResponseWrapperOkHttp> cache) {

        // The cached list is emitted first. A cache failure is logged and dropped, while network
        // errors still reach the subscriber.
        return cache
                .toSortedList(compareResponseByUrl)
                .toObservable()
                .onErrorResumeNext(e -> {
                    Timber.e(e);
                    return Observable.empty();
                })
                .concatWith(network.toSortedList(compareResponseByUrl).toObservable())
                .distinctUntilChanged(responses -> {
                    // key of a set of responses is the concatenation of their etags.
                    // a response without etag gets a unique value, so it always counts as changed.
                    String etags = "";
                    // With etags "a" and "b" the key is "ab". The network list is dropped when its
                    // key equals the cached one.
                    for (ResponseWrapperOkHttp r : responses) {
                        String etag = r.okHttpResponse().headers().get("etag");
                        etags += etagOrUniqueNumber(etag);
                    }

                    return etags;
                });
    }

    /**
     * The counter is static and atomic, so every missing etag gets a fresh value such as
     * "NcEtag1", then "NcEtag2".
     */
    private String etagOrUniqueNumber(String etag) {

        if (etag != null) {
            return etag;
        }
        return "NcEtag" + Long.toString(uniqueEtagGenerator.incrementAndGet());
    }

    private static String urlOf(ResponseWrapper<?> w1) {
        return w1.okHttpResponse().request().url().toString();
    }
}
