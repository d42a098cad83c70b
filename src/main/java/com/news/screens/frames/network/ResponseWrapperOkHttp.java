/*
 * Wraps an OkHttp Response directly, with no context, so okHttpResponse returns the stored
 * response unchanged.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

public class ResponseWrapperOkHttp extends ResponseWrapper<Response> {

    public ResponseWrapperOkHttp(Response response) {
        super(response, null);
    }

    @Override
    public Response okHttpResponse() {
        return getResponse();
    }
}
