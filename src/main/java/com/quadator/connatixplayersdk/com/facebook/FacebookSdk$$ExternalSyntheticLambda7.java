package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final /* synthetic */ class FacebookSdk$$ExternalSyntheticLambda7 implements Callable {
    private final /* synthetic */ FacebookSdk.InitializeCallback f$0;

    /**
     * The callback is stored and passed on when call runs.
     */
    public /* synthetic */ FacebookSdk$$ExternalSyntheticLambda7(FacebookSdk.InitializeCallback initializeCallback) {
        this.f$0 = initializeCallback;
    }

    @Override
    public final Object call() {
        return FacebookSdk.$r8$lambda$YghmWw2JJyuNoZz9kHcaXP434d8(this.f$0);
    }
}
