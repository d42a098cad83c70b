/*
 * Checks a decoded GradientStyle by confirming its type and then reading its identifier and
 * colors. The colors are only read, not passed to a ColorString validator, because the
 * annotated-member step has an empty body here.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link GradientStyle}.
 */
public final class GradientStyle_Verifier {
  private static final void verifyLateinitFields(GradientStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Identifier is read first. If that getter throws, colors is never read.
    Object identifier = verifiableObj.getIdentifier();
    Object colors = verifiableObj.getColors();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(GradientStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof GradientStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of GradientStyle");
    }
    GradientStyle castedVerifiableObj = (GradientStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
