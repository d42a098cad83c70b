/*
 * Supplies the serializer for SerializedData values by returning the static
 * SerializedDataSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializedCompanion {
   @NotNull
   public final KSerializer<SerializedData> serializer() {
      return SerializedDataSerializer.instance;
   }
}
