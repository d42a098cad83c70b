/*
 * Holds no state; its serializer method returns ConfigPayloadSerializer.INSTANCE as the
 * KSerializer for ConfigPayload values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion4 {

    public SerializerCompanion4(){}

    @NotNull
    public final KSerializer<ConfigPayload> serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }

}
