// Stand-in for androidx.ads:ads-identifier (AdvertisingIdNotAvailableException): no provider app answers.
package androidx.ads.identifier;

public final class AdvertisingIdNotAvailableException extends Exception {
    public AdvertisingIdNotAvailableException(String message) {
        super(message);
    }
}
