/*
 * Checks a deserialized StickyBehavior before use by confirming that its location was set. The
 * public verify entry point checks the object's type, then runs the set-field check and then the
 * annotation-based checks, which are empty for this class.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class StickyBehavior_Verifier {
  private static final void verifyLateinitFields(StickyBehavior verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Reading the getter fails if the lateinit field was never initialized.
    {
      // The value is discarded because the read itself is the whole check.
      StickyBehavior.Location value = verifiableObj.getLocation();
    }
  }

  /**
   * StickyBehavior has no annotated members to validate, so the validator map is never consulted.
   */
  private static final void verifyAnnotatedMembers(StickyBehavior verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A different Verifiable type is rejected here so the cast below cannot fail.
    if (!(verifiableObj instanceof StickyBehavior)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of StickyBehavior");
    }
    StickyBehavior castedVerifiableObj = (StickyBehavior) verifiableObj;
    // Set-field checks run first, so an unset location fails before any validator is used.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
