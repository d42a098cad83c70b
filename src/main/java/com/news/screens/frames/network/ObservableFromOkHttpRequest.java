/*
 * Turns one OkHttp request into an Observable that runs the call when subscribed. It emits the
 * response on success and an OkHttpException on a non-success status.
 */
package com.news.screens.frames.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ObservableFromOkHttpRequest {

    public static final ObservableFromOkHttpRequest INSTANCE = new ObservableFromOkHttpRequest();

    public Observable<Response> call(final OkHttpClient client, final Request request) {

        // Each subscription runs a new synchronous call on the subscribing thread, so subscribing
        // twice sends the request twice.
        return Observable.create(emitter -> {
            try {
                final Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // If the subscriber left while the call ran, nothing is emitted and the response
                // is closed.
                if (!emitter.isDisposed()) {
                    if (response.isSuccessful()) {
                        emitter.onNext(response);
                    } else {
                        emitter.onError(new OkHttpException(response));
                    }
                    emitter.onComplete();
                } else {
                    response.close();
                }

            } catch (IOException e) {
                // An IOException after disposal is dropped, since no one is left to receive it.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }
}
