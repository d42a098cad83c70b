package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final /* synthetic */ class FacebookSdk$$ExternalSyntheticLambda7 implements Callable {
    /**
     * The callback is not stored, so call always passes null instead.
     */
    public /* synthetic */ FacebookSdk$$ExternalSyntheticLambda7(FacebookSdk.InitializeCallback initializeCallback) {
    }

    @Override
    public final Object call() {
        return FacebookSdk.$r8$lambda$YghmWw2JJyuNoZz9kHcaXP434d8(null);
    }
}
