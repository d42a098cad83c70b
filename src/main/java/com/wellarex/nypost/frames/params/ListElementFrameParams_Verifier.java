/*
 * Checks a ListElementFrameParams against a map of validators keyed by annotation class. verify
 * casts the object, then runs the lateinit check, which is empty here, and the annotated-member
 * check. Only the background color is validated, with the validator registered for ColorString.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ListElementFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Null or any other type fails here with IllegalArgumentException, so the cast below cannot
    // throw.
    if(!(verifiableObj instanceof ListElementFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ListElementFrameParams");
    }
    ListElementFrameParams object = (ListElementFrameParams)verifiableObj;
    verifyLateinitFields(object, validators);
    verifyAnnotatedMembers(object, validators);
  }

  private static final void verifyLateinitFields(ListElementFrameParams objectDelegate,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  private static final void verifyAnnotatedMembers(ListElementFrameParams objectDelegate,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator1 = validatorMap.get(ColorString.class);
    // A missing ColorString entry is treated as an error rather than skipped.
    if(validator1 == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator1.validate(objectDelegate.getBackgroundColor());
  }
}
