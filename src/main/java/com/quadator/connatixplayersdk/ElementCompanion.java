/*
 * Supplies the serializer for Element values by returning the static ElementSerializer.instance on
 * every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ElementCompanion {
   @NotNull
   public final KSerializer<Element> serializer() {
      return ElementSerializer.instance;
   }
}
