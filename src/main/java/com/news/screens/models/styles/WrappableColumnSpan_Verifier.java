/*
 * Checks a WrappableColumnSpan by confirming that its type was set. verify checks the object's
 * class, then runs the set-field check and the annotation-based checks in that order. This class
 * has no annotated members, so the validator map is passed along but never read.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WrappableColumnSpan_Verifier {
  private static final void verifyLateinitFields(WrappableColumnSpan verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Reading the getter fails if the lateinit field was never initialized.
    {
      // Reading the getter is the whole check; the Wrappables value is not inspected further.
      Wrappables value = verifiableObj.getType();
    }
  }

  /**
   * There is nothing annotated to validate, so this step always completes without reading the map.
   */
  private static final void verifyAnnotatedMembers(WrappableColumnSpan verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The type guard comes before the cast so that a wrong class gives a descriptive
    // IllegalArgumentException.
    if (!(verifiableObj instanceof WrappableColumnSpan)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of WrappableColumnSpan");
    }
    WrappableColumnSpan castedVerifiableObj = (WrappableColumnSpan) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
