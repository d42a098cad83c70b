/*
 * Holds no state; its serializer method returns EventPayloadSerializer.INSTANCE as the KSerializer
 * for EventPayload values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion7 {

    public SerializerCompanion7(){}

    @NotNull
    public final KSerializer<EventPayload> serializer() {
        return EventPayloadSerializer.INSTANCE;
    }
}
