/*
 * Checks a decoded FrameStyle.Layout, the nested layout type. verify confirms the type and then
 * passes its background color to the validator registered for ColorString. The late-init step has
 * an empty body, so the color check is the only step that uses the map.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link FrameStyle.Layout}.
 */
public final class Layout_Verifier {
  private static final void verifyLateinitFields(FrameStyle.Layout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(FrameStyle.Layout verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A map without a ColorString entry fails here with a RuntimeException, even when the
    // background color is null.
    FieldValidator colorStringValidator = validatorMap.get(com.news.screens.repository.typeadapter.annotations.ColorString.class);
    if (colorStringValidator == null) {
      throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
    }
    colorStringValidator.validate(verifiableObj.getBackgroundColor());
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof FrameStyle.Layout)) {
      // The message names only the nested class, Layout, not FrameStyle.Layout.
      throw new IllegalArgumentException("expected verifiableObj as instance of Layout");
    }
    FrameStyle.Layout castedVerifiableObj = (FrameStyle.Layout) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
