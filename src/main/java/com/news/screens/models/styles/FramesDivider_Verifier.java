/*
 * Checks a decoded FramesDivider by confirming its type and then passing its color to the
 * validator registered for ColorString. The late-init step has an empty body for this type, so the
 * color check is the only step that uses the map.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FramesDivider}.
 */
public final class FramesDivider_Verifier {
  private static final void verifyLateinitFields(FramesDivider verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FramesDivider verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The map must hold a ColorString entry, or verification stops here with a RuntimeException
    // before the color is read.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    // Whatever validate does with a null or malformed color decides whether the divider passes.
    colorStringValidator.validate(verifiableObj.getColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FramesDivider)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FramesDivider");
    }
    FramesDivider castedVerifiableObj = (FramesDivider) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
