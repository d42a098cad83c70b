// Stand-in for the OneTrust-style headless consent SDK (com.lansano.otpublishers.headless.Public, not served by any registry here): no consent server; consent per SDK id is kept in preferences and changed in a plain preference-center dialog.
package com.lansano.otpublishers.headless.Public.Response;

/** The outcome of an SDK call. */
public final class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return responseType + " " + responseCode + ": " + responseMessage;
    }
}
