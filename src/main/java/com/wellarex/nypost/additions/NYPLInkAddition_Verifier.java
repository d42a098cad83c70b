/*
 * Same shape as the anchor verifier, for NYPLInkAddition: verify rejects other types with
 * IllegalArgumentException, casts, then reads getType so an unset type fails at verification time.
 */
package com.wellarex.nypost.additions;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPLInkAddition_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if(!(verifiableObj instanceof NYPLInkAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPLInkAddition");
    }
    NYPLInkAddition obj = (NYPLInkAddition) verifiableObj;
    // A null verifiableObj fails the instanceof test above, so it never reaches these steps and
    // yields the IllegalArgumentException instead.
    verifyLateinitFields(obj, validators);
    verifyAnnotatedMembers(obj, validators);
  }

  private static void verifyLateinitFields(NYPLInkAddition obj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Reading the property makes an uninitialized value fail here.
    obj.getType();
  }

  private static void verifyAnnotatedMembers(NYPLInkAddition obj,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }
}
