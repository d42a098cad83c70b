package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final /* synthetic */ class GraphRequest$Companion$$ExternalSyntheticLambda0 implements GraphRequest.Callback {
    public final /* synthetic */ GraphRequest.GraphJSONObjectCallback f$0;

    /**
     * The JSON callback is kept. onCompleted forwards the response together with the
     * callback.
     */
    public /* synthetic */ GraphRequest$Companion$$ExternalSyntheticLambda0(GraphRequest.GraphJSONObjectCallback graphJSONObjectCallback) {
        this.f$0 = graphJSONObjectCallback;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        GraphRequest.Companion.$r8$lambda$7v_4raNrrYrnhgWvFLXZr35MgNE(this.f$0, graphResponse);
    }
}
