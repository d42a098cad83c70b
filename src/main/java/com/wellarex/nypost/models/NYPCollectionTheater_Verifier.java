/*
 * Confirms that an NYPCollectionTheater has its required properties set. verify throws
 * IllegalArgumentException for any other Verifiable, then reads id and type so that an unset one
 * raises an exception. The annotation pass does nothing, so the validators map is ignored.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionTheater_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPCollectionTheater)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionTheater");
      } else {
         NYPCollectionTheater theater = (NYPCollectionTheater)verifiableObj;
         verifyLateinitFields(theater, validators);
         verifyAnnotatedMembers(theater, validators);
      }
   }

   private static final void verifyLateinitFields(NYPCollectionTheater theater,
      Map<Class<?>, ? extends FieldValidator> validators) {
      // Reading each lateinit property fails if it was never initialized
      theater.getId();
      // Results are discarded; if id is unset the exception comes from it, and type is never
      // reached.
      theater.getType();
   }

   private static final void verifyAnnotatedMembers(NYPCollectionTheater theater,
      Map<Class<?>, ? extends FieldValidator> validators) {
   }
}
