/*
 * Supplies the serializer for Option values by returning the static OptionSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OptionCompanion {
   @NotNull
   public final KSerializer<Option> serializer() {
      return OptionSerializer.instance;
   }
}
