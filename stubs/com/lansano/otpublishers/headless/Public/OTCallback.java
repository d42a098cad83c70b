// Stand-in for the OneTrust-style headless consent SDK (com.lansano.otpublishers.headless.Public, not served by any registry here): no consent server; consent per SDK id is kept in preferences and changed in a plain preference-center dialog.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse successResponse);

    void onFailure(OTResponse errorResponse);
}
