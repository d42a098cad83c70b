/*
 * Holds no state; its serializer method returns ExternalSourceSurrogateSerializer.INSTANCE as the
 * KSerializer for ExternalSourceSurrogate values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion0 {

    public SerializerCompanion0(){}

    @NotNull
    public final KSerializer<ExternalSourceSurrogate> serializer() {
        return ExternalSourceSurrogateSerializer.INSTANCE;
    }
}
