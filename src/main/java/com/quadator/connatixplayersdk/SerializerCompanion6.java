/*
 * Holds no state; its serializer method returns
 * NonlinearLineItemSettingsSurrogateSerializer.INSTANCE as the KSerializer for
 * NonlinearLineItemSettingsSurrogate values.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion6 {

    public SerializerCompanion6(){}

    @NotNull
    public final KSerializer<NonlinearLineItemSettingsSurrogate> serializer() {
        return NonlinearLineItemSettingsSurrogateSerializer.INSTANCE;
    }

}
