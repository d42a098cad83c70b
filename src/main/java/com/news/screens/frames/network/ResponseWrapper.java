/*
 * Holds a response of any type T together with a context object; subclasses turn it into an OkHttp
 * Response through okHttpResponse.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

public abstract class ResponseWrapper<T> {
    private final T response;
    private final Object context;

    public ResponseWrapper(T response, Object context) {

        this.response = response;
        this.context = context;
    }

    public T getResponse() {
        return response;
    }

    abstract Response okHttpResponse();
}
