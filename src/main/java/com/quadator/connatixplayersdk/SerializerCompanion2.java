/*
 * Holds no state; its serializer method returns AppSettingsSurrogateSerializer.INSTANCE as the
 * KSerializer for AppSettingsSurrogate values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion2 {

    public SerializerCompanion2(){}

    @NotNull
    public final KSerializer<AppSettingsSurrogate> serializer() {
        return AppSettingsSurrogateSerializer.INSTANCE;
    }

}
