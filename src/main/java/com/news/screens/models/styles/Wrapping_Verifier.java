/*
 * Checks a Wrapping object by confirming that its type was set. verify checks the object's class,
 * runs that check and then an empty annotation phase. As a result, the validator map never changes
 * the outcome.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Wrapping_Verifier {
  private static final void verifyLateinitFields(Wrapping verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Reading the getter fails if the lateinit field was never initialized.
    {
      // Only the read matters; no value of Wrappables is rejected here.
      Wrappables value = verifiableObj.getType();
    }
  }

  /**
   * Wrapping has no annotated members, so this phase does nothing.
   */
  private static final void verifyAnnotatedMembers(Wrapping verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Other Verifiable types fail here, before the cast.
    if (!(verifiableObj instanceof Wrapping)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Wrapping");
    }
    Wrapping castedVerifiableObj = (Wrapping) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
