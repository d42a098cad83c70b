/*
 * Holds no state; its serializer method returns IMAExternalAdImpressionPayloadSerializer.INSTANCE,
 * typed as the KSerializer for AdDurationEvent values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion1 {

    public SerializerCompanion1(){}

    @NotNull
    public final KSerializer<AdDurationEvent> serializer() {
        return IMAExternalAdImpressionPayloadSerializer.INSTANCE;
    }
}
