// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK.Entities;

import com.fentario.OBSDK.FetchRecommendations.OBRequest;

import java.util.ArrayList;
import java.util.List;

/** The recommendations fetched for a request. */
public final class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> recommendations;
    private final OBRequest request;

    public OBRecommendationsResponse(ArrayList<OBRecommendation> recommendations, OBRequest request) {
        this.recommendations = recommendations != null ? recommendations : new ArrayList<>();
        this.request = request;
    }

    public List<OBRecommendation> getAll() {
        return recommendations;
    }

    public OBRequest getRequest() {
        return request;
    }
}
