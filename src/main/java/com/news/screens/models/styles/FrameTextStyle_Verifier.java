/*
 * Checks a decoded FrameTextStyle by confirming its type and then reading its identifier and text
 * style. The annotated-member step has an empty body, so no validator from the map is used.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameTextStyle}.
 */
public final class FrameTextStyle_Verifier {
  private static final void verifyLateinitFields(FrameTextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Identifier is read before textStyle. An exception from the first getter skips the second and
    // leaves verify.
    Object identifier = verifiableObj.getIdentifier();
    Object textStyle = verifiableObj.getTextStyle();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameTextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameTextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FrameTextStyle");
    }
    FrameTextStyle castedVerifiableObj = (FrameTextStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
