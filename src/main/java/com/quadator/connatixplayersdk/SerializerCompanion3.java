/*
 * Holds no state; its serializer method returns MessagePayloadSerializer.INSTANCE as the
 * KSerializer for MessagePayload values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion3 {

    public SerializerCompanion3(){}

    @NotNull
    public final KSerializer<MessagePayload> serializer() {
        return MessagePayloadSerializer.INSTANCE;
    }

}
