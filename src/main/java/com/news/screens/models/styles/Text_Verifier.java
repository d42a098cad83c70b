/*
 * Checks a Text object before use by confirming that its text field was set. verify checks the
 * type, runs that check and then the annotation phase. The annotation phase is empty here, so the
 * validator map is never read.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Text_Verifier {
  private static final void verifyLateinitFields(Text verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Reading the getter fails if the lateinit field was never initialized.
    {
      // The local variable is unused; calling the getter is what performs the check.
      String value = verifiableObj.getText();
    }
  }

  /**
   * Text has no annotated members, so no validators are needed from the map.
   */
  private static final void verifyAnnotatedMembers(Text verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other Verifiable type is refused with IllegalArgumentException.
    if (!(verifiableObj instanceof Text)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Text");
    }
    Text castedVerifiableObj = (Text) verifiableObj;
    // The text check runs before the empty annotation phase.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
