/*
 * Checks an IndeterminateProgressFrameParams against field validators keyed by annotation class.
 * verify rejects any other type with IllegalArgumentException, then runs the lateinit check and
 * the annotated-member check in that order. Only the background colour is checked, using the
 * validator registered for ColorString. If the map has no such entry, a RuntimeException is thrown
 * rather than the check being skipped.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IndeterminateProgressFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof IndeterminateProgressFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
    }

    IndeterminateProgressFrameParams obj = (IndeterminateProgressFrameParams) verifiableObj;

    verifyLateinitFields(obj, validators);
    verifyAnnotatedMembers(obj, validators);
  }

  private static void verifyAnnotatedMembers(IndeterminateProgressFrameParams obj, Map validators) {

    FieldValidator annotationValidator = (FieldValidator) validators.get(ColorString.class);
    if (annotationValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      annotationValidator.validate(obj.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(IndeterminateProgressFrameParams obj, Map validators) {
  }
}
