/*
 * Checks a decoded FrameStyle by confirming its type and then reading its identifier and default
 * layout. The annotated-member step has an empty body, so the validator map is never read.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameStyle}.
 */
public final class FrameStyle_Verifier {
  private static final void verifyLateinitFields(FrameStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Identifier is read before default. If the first getter throws, the second is never called.
    Object identifier = verifiableObj.getIdentifier();
    Object defaultLayout = verifiableObj.getDefault();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameStyle");
    }
    FrameStyle castedVerifiableObj = (FrameStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
