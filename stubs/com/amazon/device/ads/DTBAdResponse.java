// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A bid. The stand-in never has one to give, so nothing makes this outside the package. */
public final class DTBAdResponse {
    private final String bidId;
    private final String host;
    private final String pricePoints;
    private final Map<String, List<String>> customParams;

    DTBAdResponse(String bidId, String host, String pricePoints, Map<String, List<String>> customParams) {
        this.bidId = bidId;
        this.host = host;
        this.pricePoints = pricePoints;
        this.customParams = customParams;
    }

    public int getAdCount() {
        return customParams.isEmpty() ? 0 : 1;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return Collections.unmodifiableMap(customParams);
    }

    public String getBidId() {
        return bidId;
    }

    public String getHost() {
        return host;
    }

    public String getDefaultPricePoints() {
        return pricePoints;
    }
}
