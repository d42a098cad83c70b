/*
 * Confirms that an NYPCollectionScreen has its required properties set. verify throws
 * IllegalArgumentException for any other Verifiable, then reads frames and id so that an unset one
 * raises an exception. No annotation checks exist for this type, so the validators map goes
 * unused.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionScreen_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPCollectionScreen)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionScreen");
      } else {
         NYPCollectionScreen screen = (NYPCollectionScreen)verifiableObj;
         verifyLateinitFields(screen, validators);
         verifyAnnotatedMembers(screen, validators);
      }
   }

   private static final void verifyLateinitFields(NYPCollectionScreen screen,
      Map<Class<?>, ? extends FieldValidator> validators) {
      // Reading each lateinit property fails if it was never initialized
      screen.getFrames();
      // Neither return value is kept; only whether a read throws matters, and frames is tried
      // before id.
      screen.getId();
   }

   private static final void verifyAnnotatedMembers(NYPCollectionScreen screen,
      Map<Class<?>, ? extends FieldValidator> validators) {
   }
}
