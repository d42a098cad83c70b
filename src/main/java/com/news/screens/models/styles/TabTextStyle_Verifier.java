/*
 * Validates a TabTextStyle by passing its color and selected color to the validator registered for
 * the ColorString annotation. verify checks the object's type and then runs two phases in order.
 * The set-field phase has nothing to check, so the annotation phase does all the work.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TabTextStyle_Verifier {
  /**
   * TabTextStyle has no fields that must be set before reading, so this phase does nothing.
   */
  private static final void verifyLateinitFields(TabTextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  private static final void verifyAnnotatedMembers(TabTextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    {
      // Validators are looked up by annotation class, so the caller's map must contain an entry
      // keyed by ColorString.
      java.lang.Class dedicatedValidatorClass = com.news.screens.repository.typeadapter.annotations.ColorString.class;
      FieldValidator validator = validatorMap.get(dedicatedValidatorClass);
      // A missing validator is a setup error and is raised before any getter is read.
      if (validator == null) {
        throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
      }
      Object castedValue = verifiableObj.getColor();
      // The registered validator decides what counts as a bad color string.
      validator.validate(castedValue);
    }
    {
      // The lookup is repeated for the second annotated member. If color fails first,
      // selectedColor is never checked.
      java.lang.Class dedicatedValidatorClass = com.news.screens.repository.typeadapter.annotations.ColorString.class;
      FieldValidator validator = validatorMap.get(dedicatedValidatorClass);
      if (validator == null) {
        throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
      }
      Object castedValue = verifiableObj.getSelectedColor();
      validator.validate(castedValue);
    }
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Only a TabTextStyle is accepted; any other type fails before the cast.
    if (!(verifiableObj instanceof TabTextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TabTextStyle");
    }
    TabTextStyle castedVerifiableObj = (TabTextStyle) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
