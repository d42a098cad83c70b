// Stand-in for the Ogury SDK (com.ogury, not served by any registry here): starts, and serves no ads.
package com.ogury.sdk;

import com.ogury.core.OguryError;

public interface OguryOnStartListener {
    void onStarted();

    void onFailed(OguryError error);
}
