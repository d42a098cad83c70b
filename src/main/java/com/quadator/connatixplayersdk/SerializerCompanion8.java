/*
 * Holds no state; its serializer method returns DataPayloadSerializer.INSTANCE as the KSerializer
 * for DataPayload values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion8 {

    public SerializerCompanion8(){}

    @NotNull
    public final KSerializer<DataPayload> serializer() {
        return DataPayloadSerializer.INSTANCE;
    }

}
