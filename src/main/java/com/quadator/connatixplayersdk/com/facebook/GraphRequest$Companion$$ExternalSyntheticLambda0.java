package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final /* synthetic */ class GraphRequest$Companion$$ExternalSyntheticLambda0 implements GraphRequest.Callback {
    /**
     * The JSON callback is discarded. onCompleted forwards the response with null where the
     * callback would go.
     */
    public /* synthetic */ GraphRequest$Companion$$ExternalSyntheticLambda0(GraphRequest.GraphJSONObjectCallback graphJSONObjectCallback) {
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        GraphRequest.Companion.$r8$lambda$7v_4raNrrYrnhgWvFLXZr35MgNE(null, graphResponse);
    }
}
