/*
 * Confirms that an NYPArticleScreen has its required properties set. verify throws
 * IllegalArgumentException for any other Verifiable, then reads frames and id so that an unset one
 * raises an exception. The annotation pass is empty, and the validators map is never consulted in
 * this type.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPArticleScreen_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPArticleScreen)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleScreen");
      } else {
         NYPArticleScreen screen = (NYPArticleScreen)verifiableObj;
         verifyLateinitFields(screen, validators);
         verifyAnnotatedMembers(screen, validators);
      }
   }

   private static final void verifyLateinitFields(NYPArticleScreen screen,
      Map<Class<?>, ? extends FieldValidator> validators) {
      // Reading each lateinit property fails if it was never initialized
      screen.getFrames();
      // Both return values are discarded; the reads matter only for whether they throw, and frames
      // is checked before id.
      screen.getId();
   }

   private static final void verifyAnnotatedMembers(NYPArticleScreen screen,
      Map<Class<?>, ? extends FieldValidator> validators) {
   }
}
