/*
 * Builds a table once, at class load, that maps each ObstructionPurpose ordinal to a case number:
 * CLOSE_AD is 1, VIDEO_CONTROLS 2, OTHER 3 and NOT_VISIBLE 4.
 */
package com.quadator.connatixplayersdk;

import com.quadator.connatixplayersdk.external.models.ObstructionPurpose;

// Maps ObstructionPurpose ordinals to switch case indices.
public abstract class ObstructionPurposeSwitchMap {

    public static final int[] $SwitchMap$com$cnx$connatixplayersdk$external$models$ObstructionPurpose;

    static {
        int[] purposeMap = new int[ObstructionPurpose.values().length];

        // Each lookup is wrapped on its own, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its slot at 0 without stopping the rest. Any purpose
        // not listed also reads 0.
        try {
            purposeMap[ObstructionPurpose.CLOSE_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMap[ObstructionPurpose.VIDEO_CONTROLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMap[ObstructionPurpose.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMap[ObstructionPurpose.NOT_VISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cnx$connatixplayersdk$external$models$ObstructionPurpose = purposeMap;

    }
}
