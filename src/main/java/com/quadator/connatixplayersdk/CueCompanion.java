/*
 * Supplies the serializer for LineItemMetadataSurrogate values by returning the static
 * LineItemMetadataSurrogateSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CueCompanion {
   @NotNull
   public final KSerializer<LineItemMetadataSurrogate> serializer() {
      return LineItemMetadataSurrogateSerializer.instance;
   }
}
