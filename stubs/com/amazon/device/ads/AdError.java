// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served by any registry here): bids on nothing.
package com.amazon.device.ads;

public final class AdError {
    public enum ErrorCode {
        NO_FILL
    }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
