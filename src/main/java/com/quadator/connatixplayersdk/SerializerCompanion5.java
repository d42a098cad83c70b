/*
 * Holds no state; its serializer method returns AdIdEventSerializer.INSTANCE as the KSerializer
 * for AdIdEvent values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion5 {

    public SerializerCompanion5(){}

    @NotNull
    public final KSerializer<AdIdEvent> serializer() {
        return AdIdEventSerializer.INSTANCE;
    }

}
