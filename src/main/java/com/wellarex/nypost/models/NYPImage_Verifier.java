/*
 * Checks an NYPImage in two passes. verify throws IllegalArgumentException for any other
 * Verifiable, then reads the url so that an unset one raises an exception. Last, it looks up the
 * ColorString validator in the map and applies it to the background color.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPImage_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPImage)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPImage");
      } else {
         NYPImage image = (NYPImage)verifiableObj;
         verifyLateinitFields(image, validators);
         // The url check runs first, so an image with no url fails before the ColorString
         // validator is even looked up.
         verifyAnnotatedMembers(image, validators);
      }
   }

   private static final void verifyLateinitFields(NYPImage image,
      Map<Class<?>, ? extends FieldValidator> validators) {
      // Reading the lateinit property fails if it was never initialized
      image.getUrl();
   }

   private static final void verifyAnnotatedMembers(NYPImage image,
      Map<Class<?>, ? extends FieldValidator> validators) {
      FieldValidator validator = validators.get(ColorString.class);
      if (validator == null) {
         // A map lacking the ColorString entry makes every image fail here, even one whose url and
         // color are both present.
         throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
      } else {
         validator.validate(image.getBackgroundColor());
      }
   }
}
