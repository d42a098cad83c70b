/*
 * Checks an NYPCollectionScreenMetadata against validators keyed by annotation class. verify
 * throws IllegalArgumentException for any other Verifiable, then runs the unset-field pass, which
 * is empty here. The annotation pass then looks up the ColorString validator and applies it to the
 * background color.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionScreenMetadata_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPCollectionScreenMetadata)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionScreenMetadata");
      } else {
         NYPCollectionScreenMetadata metadata = (NYPCollectionScreenMetadata)verifiableObj;
         verifyLateinitFields(metadata, validators);
         verifyAnnotatedMembers(metadata, validators);
      }
   }

   private static final void verifyLateinitFields(NYPCollectionScreenMetadata metadata,
      Map<Class<?>, ? extends FieldValidator> validators) {
   }

   private static final void verifyAnnotatedMembers(NYPCollectionScreenMetadata metadata,
      Map<Class<?>, ? extends FieldValidator> validators) {
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
         // The map must hold a ColorString entry even for metadata without a background color,
         // because the lookup fails before the value is read.
         throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      } else {
         // Whatever getBackgroundColor returns is passed on unchanged; whether it counts as an
         // acceptable color string is left to the validator.
         validator.validate(metadata.getBackgroundColor());
      }
   }
}
