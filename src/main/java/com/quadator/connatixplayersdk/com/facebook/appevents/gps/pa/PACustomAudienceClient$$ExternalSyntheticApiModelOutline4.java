/*
 * Offers one static method taking no arguments; its body is empty.
 */
package com.quadator.connatixplayersdk.com.facebook.appevents.gps.pa;

public abstract /* synthetic */ class PACustomAudienceClient$$ExternalSyntheticApiModelOutline4 {
    public static /* synthetic */ void m() {
    }
}
