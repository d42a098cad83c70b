// Stand-in for the Ogury SDK (com.ogury, not served by any registry here): starts, and serves no ads.
package com.ogury.core;

public class OguryError extends Exception {
    public OguryError(String message) {
        super(message);
    }
}
