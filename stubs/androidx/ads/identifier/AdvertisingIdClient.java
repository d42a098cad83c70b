// Stand-in for androidx.ads:ads-identifier (AdvertisingIdClient), which no registry here serves. That library reads
// the advertising id from an advertising-id provider app on the device; this machine has none, so no provider is
// available and callers fall back to Play Services' advertising id.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(
                new AdvertisingIdNotAvailableException("No compatible AndroidX Advertising ID Provider available."));
    }
}
