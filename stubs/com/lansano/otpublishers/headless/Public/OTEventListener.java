// Stand-in for the OneTrust-style headless consent SDK (com.lansano.otpublishers.headless.Public, not served by any registry here): no consent server; consent per SDK id is kept in preferences and changed in a plain preference-center dialog.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/** Told of what happens in the consent screens. */
public interface OTEventListener {
    void onShowBanner(OTUIDisplayReason reason);

    void onHideBanner();

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onShowPreferenceCenter(OTUIDisplayReason reason);

    void onHidePreferenceCenter();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterRejectAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterPurposeConsentChanged(String groupId, int consent);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String groupId, int consent);

    void onShowVendorList();

    void onHideVendorList();

    void onVendorConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int isConsented);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int isConsented);

    void allSDKViewsDismissed(String interactionType);
}
