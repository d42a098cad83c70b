/*
 * Supplies the serializer for ImaErrorEvent values by returning the static
 * ImaErrorEventSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MediaCompanionHolder {
   @NotNull
   public final KSerializer<ImaErrorEvent> serializer() {
      return ImaErrorEventSerializer.instance;
   }
}
