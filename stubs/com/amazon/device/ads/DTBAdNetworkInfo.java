// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

public final class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
