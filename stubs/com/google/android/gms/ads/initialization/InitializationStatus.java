// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served by any registry here): loads no ads.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener: the stand-in has no adapters to report. */
public final class InitializationStatus {
}
