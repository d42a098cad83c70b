/*
 * Supplies the serializer for Quality values by returning the static QualitySerializer.instance on
 * every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QualityCompanion {
   @NotNull
   public final KSerializer<Quality> serializer() {
      return QualitySerializer.instance;
   }
}
