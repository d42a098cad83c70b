/*
 * Checks a Verifiable that should be an NYPBaseNewskitApp: verify tests the type, casts, reads the
 * id property in the lateinit step, then runs the annotated-member step, whose body is empty.
 */
package com.wellarex.nypost;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPBaseNewskitApp_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Testing the type before the cast turns a mismatch, including a null argument, into an
    // IllegalArgumentException with a message instead of a ClassCastException.
    if(!(verifiableObj instanceof NYPBaseNewskitApp)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPBaseNewskitApp");
    }
    NYPBaseNewskitApp obj = (NYPBaseNewskitApp) verifiableObj;
    verifyLateinitFields(obj, validators);
    verifyAnnotatedMembers(obj, validators);
  }

  private static void verifyLateinitFields(NYPBaseNewskitApp obj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Reading the property makes an uninitialized value fail here.
    obj.getId();
  }

  private static void verifyAnnotatedMembers(NYPBaseNewskitApp obj,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }
}
