package com.quadator.connatixplayersdk;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface IMAExternalPayload {
   /**
    * The serializer over all payload subtypes: each is written as its own class.
    */
   @NotNull
   static kotlinx.serialization.KSerializer<IMAExternalPayload> serializer() {
      return ImaPayloadSerializer.INSTANCE;
   }

   String getPayloadType();
}
