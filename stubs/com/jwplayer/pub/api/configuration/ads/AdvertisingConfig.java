// Stand-in for the JW Player SDK (com.jwplayer.pub, not served by any registry here): a player behind a licence check that refuses every key, so nothing plays.
package com.jwplayer.pub.api.configuration.ads;

import java.io.Serializable;

/** How a player would fill ad breaks. The stand-in's player fills none: content plays without ads. */
public abstract class AdvertisingConfig implements Serializable {

    /** What every kind of advertising config's builder makes. */
    public abstract static class Builder {
        public abstract AdvertisingConfig build();
    }
}
