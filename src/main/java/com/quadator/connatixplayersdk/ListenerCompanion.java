/*
 * Supplies the serializer for ListenerData values by returning the static
 * ListenerDataSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListenerCompanion {
   @NotNull
   public final KSerializer<ListenerData> serializer() {
      return ListenerDataSerializer.instance;
   }
}
