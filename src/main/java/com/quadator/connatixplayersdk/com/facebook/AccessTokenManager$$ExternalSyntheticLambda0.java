package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

public final /* synthetic */ class AccessTokenManager$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ AccessTokenManager f$0;

    /**
     * The refresh callback is dropped here, and run always passes null in its place. Only the
     * manager is kept.
     */
    public /* synthetic */ AccessTokenManager$$ExternalSyntheticLambda0(AccessTokenManager accessTokenManager, AccessToken.AccessTokenRefreshCallback accessTokenRefreshCallback) {
        this.f$0 = accessTokenManager;
    }

    @Override
    public final void run() {
        AccessTokenManager.$r8$lambda$iPyfKasy6lOQ4m12SuPEsGNuR0E(this.f$0, null);
    }
}
