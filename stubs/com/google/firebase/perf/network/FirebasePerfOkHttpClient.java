// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, not served by any registry here): measures nothing; traces are written to the log under the tag FirebasePerformance.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Runs the call as it is given: the request goes out unchanged and its response comes back. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
