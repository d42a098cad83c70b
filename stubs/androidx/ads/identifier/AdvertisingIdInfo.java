// Stand-in for androidx.ads:ads-identifier (AdvertisingIdInfo): the advertising id a provider app hands out.
package androidx.ads.identifier;

public final class AdvertisingIdInfo {
    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
