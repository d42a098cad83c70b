// Stand-in for the IAB Open Measurement SDK partner library (com.iab.omid.library.connatix, not served by any registry here): measures nothing.
package com.iab.omid.library.connatix.adsession;

public enum Owner {
    JAVASCRIPT
}
