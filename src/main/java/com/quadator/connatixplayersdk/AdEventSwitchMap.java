/*
 * Builds a lookup table once, when the class is first loaded, that turns an IMA ad event type into
 * a small case number. A switch can then branch on LOADED, STARTED and AD_BREAK_FETCH_ERROR, and
 * every other event type reads 0.
 */
package com.quadator.connatixplayersdk;

import com.google.ads.interactivemedia.v3.api.AdEvent;

// Maps IMA AdEventType ordinals to switch case indices.
public abstract class AdEventSwitchMap {

    /**
     * Indexed by AdEventType ordinal: LOADED holds 1, STARTED holds 2, AD_BREAK_FETCH_ERROR holds
     * 3, and all other slots hold 0.
     */
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        // Sized from the values() array of the loaded library, so every ordinal it defines has a
        // slot.
        int[] adEventTypeMap = new int[AdEvent.AdEventType.values().length];

        // Each assignment has its own try. A constant missing from the loaded library raises
        // NoSuchFieldError, which leaves only that slot at 0 while the others are still filled.
        try {
            adEventTypeMap[AdEvent.AdEventType.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adEventTypeMap[AdEvent.AdEventType.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adEventTypeMap[AdEvent.AdEventType.AD_BREAK_FETCH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned once, after every slot is set.
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = adEventTypeMap;

        // Case indices for AdCommand; built but not stored.
        int[] adCommandMap = new int[AdCommand.values().length];

        try {
            adCommandMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            adCommandMap[11] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
