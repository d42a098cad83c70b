/*
 * Confirms that an NYPDeepLinkAction has its identifier set. verify throws
 * IllegalArgumentException for any other Verifiable, then reads the identifier, which raises an
 * exception if it was never assigned. Nothing is validated by annotation, so the contents of the
 * validators map never matter.
 */
package com.wellarex.nypost.models.actions;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPDeepLinkAction_Verifier {
   public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
      if (!(verifiableObj instanceof NYPDeepLinkAction)) {
         throw new IllegalArgumentException("expected verifiableObj as instance of NYPDeepLinkAction");
      } else {
         NYPDeepLinkAction action = (NYPDeepLinkAction)verifiableObj;
         verifyLateinitFields(action, validators);
         // The body is empty, so even an empty validators map is enough for this type.
         verifyAnnotatedMembers(action, validators);
      }
   }

   private static final void verifyLateinitFields(NYPDeepLinkAction action,
      Map<Class<?>, ? extends FieldValidator> validators) {
      // Reading the lateinit property fails if it was never initialized
      action.getIdentifier();
   }

   private static final void verifyAnnotatedMembers(NYPDeepLinkAction action,
      Map<Class<?>, ? extends FieldValidator> validators) {
   }
}
