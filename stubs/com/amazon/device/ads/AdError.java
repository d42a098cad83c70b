// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
