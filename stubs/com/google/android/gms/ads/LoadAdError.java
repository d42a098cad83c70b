// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served by any registry here): loads no ads.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The code the SDK gives when no ad is there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
