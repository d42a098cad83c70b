/*
 * Checks a decoded FrameLayoutHeight by confirming its class and reading its type property.
 * Nothing is looked up in the validator map, because the annotated-member step has an empty body.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameLayoutHeight}.
 */
public final class FrameLayoutHeight_Verifier {
  private static final void verifyLateinitFields(FrameLayoutHeight verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Only the getter call matters here. An exception from it ends verification.
    Object type = verifiableObj.getType();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameLayoutHeight verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other Verifiable gets an IllegalArgumentException before a getter runs, so the cast
    // below cannot fail.
    if (!(verifiableObj instanceof FrameLayoutHeight)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayoutHeight");
    }
    FrameLayoutHeight castedVerifiableObj = (FrameLayoutHeight) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
