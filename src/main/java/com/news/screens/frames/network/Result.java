/*
 * Pairs the network and cache Observables for the same request; neither one runs a call until
 * something subscribes to it.
 */
package com.news.screens.frames.network;

import io.reactivex.Observable;

import okhttp3.Response;

public class Result {
    private final Observable<Response> network;
    private final Observable<Response> cached;

    public Result(Observable<Response> network, Observable<Response> cached) {

        this.network = network;
        this.cached = cached;
    }

    public Observable<Response> getNetwork() {
        return network;
    }

    public Observable<Response> getCached() {
        return cached;
    }
}
