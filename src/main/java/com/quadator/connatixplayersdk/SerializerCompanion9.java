/*
 * Holds no state; its serializer method returns StatePayloadSerializer.INSTANCE as the KSerializer
 * for StatePayload values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion9 {

    public SerializerCompanion9(){}

    @NotNull
    public final KSerializer<StatePayload> serializer() {
        return StatePayloadSerializer.INSTANCE;
    }

}
