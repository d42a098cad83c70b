/*
 * Builds two requests for one URL, a plain network request and a cache-only one, and wraps each in
 * a lazy Observable, returning both as a Result so callers can choose or combine them.
 */
package com.news.screens.frames.network;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GenerateCachedAndNetworkRequest {

    public static final GenerateCachedAndNetworkRequest INSTANCE = new GenerateCachedAndNetworkRequest();

    public Result call(final OkHttpClient client, final String url) {

        final Request networkRequest = new Request.Builder().url(url).build();

        // With only-if-cached OkHttp does not go to the network; when no usable cached copy exists
        // it answers with a 504, which the observable reports as an OkHttpException.
        final Request cacheRequest = new Request.Builder().url(url)
                .addHeader("Cache-Control", "only-if-cached,max-stale=259200") // 3 days
                .build();


        return new Result(
                ObservableFromOkHttpRequest.INSTANCE.call(client, networkRequest),
                ObservableFromOkHttpRequest.INSTANCE.call(client, cacheRequest));
    }
}
