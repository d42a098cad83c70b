// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK;

import android.os.Handler;
import android.os.Looper;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.FetchRecommendations.OBRequest;
import com.fentario.OBSDK.FetchRecommendations.RecommendationsListener;

public final class Outbrain {
    private Outbrain() {
    }

    /** No recommendation service is reached: the listener hears, on the main thread, that there are none. */
    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onOutbrainRecommendationsFailure(new Exception("No recommendations for " + request)));
    }

    /** The page that explains the recommendations. */
    public static String getOutbrainAboutURL() {
        return "https://www.outbrain.com/what-is/";
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getUrl();
    }
}
