package com.quadator.connatixplayersdk.com.facebook;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

public final /* synthetic */ class AccessTokenManager$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ AccessTokenManager f$0;
    public final /* synthetic */ AccessToken.AccessTokenRefreshCallback f$1;

    /**
     * The manager and the refresh callback are both kept, and run passes them on.
     */
    public /* synthetic */ AccessTokenManager$$ExternalSyntheticLambda0(AccessTokenManager accessTokenManager, AccessToken.AccessTokenRefreshCallback accessTokenRefreshCallback) {
        this.f$0 = accessTokenManager;
        this.f$1 = accessTokenRefreshCallback;
    }

    @Override
    public final void run() {
        AccessTokenManager.$r8$lambda$iPyfKasy6lOQ4m12SuPEsGNuR0E(this.f$0, this.f$1);
    }
}
