// Stand-in for the OneTrust-style headless consent SDK (com.lansano.otpublishers.headless.Public, not served by any registry here): no consent server; consent per SDK id is kept in preferences and changed in a plain preference-center dialog.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/** Why a consent screen was shown. */
public final class OTUIDisplayReason {
    private final String message;

    public OTUIDisplayReason(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
