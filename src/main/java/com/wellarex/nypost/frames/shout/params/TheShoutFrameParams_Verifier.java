/*
 * Checks a TheShoutFrameParams object against a map of validators keyed by annotation class.
 * verify first confirms the object's type and then runs two passes in order. The late-init pass
 * has no checks for this type. The annotated-member pass looks up the ColorString validator and
 * runs it on the background color.
 */
package com.wellarex.nypost.frames.shout.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TheShoutFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TheShoutFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TheShoutFrameParams");
    }
    TheShoutFrameParams instance = (TheShoutFrameParams) verifiableObj;
    verifyLateinitFields(instance, validators);
    verifyAnnotatedMembers(instance, validators);
  }

  private static void verifyLateinitFields(TheShoutFrameParams instance,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }

  private static void verifyAnnotatedMembers(TheShoutFrameParams instance,
      Map<Class<?>, ? extends FieldValidator> validators) {
    FieldValidator validator;

    validator = validators.get(ColorString.class);
    // A missing ColorString entry is an error here, not a skip, so the map passed in must always
    // include one.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    validator.validate(instance.getBackgroundColor());
  }
}
