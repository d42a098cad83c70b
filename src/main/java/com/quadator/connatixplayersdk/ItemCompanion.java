/*
 * Supplies the serializer for Item values by returning the static ItemSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
   @NotNull
   public final KSerializer<Item> serializer() {
      return ItemSerializer.instance;
   }
}
