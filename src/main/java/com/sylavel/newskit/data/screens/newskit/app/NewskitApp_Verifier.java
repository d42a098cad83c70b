/*
 * Checks a NewskitApp instance by reading its id through getId and letting any exception from that
 * call escape. verify rejects any other Verifiable type with an IllegalArgumentException first.
 */
package com.sylavel.newskit.data.screens.newskit.app;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NewskitApp_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof NewskitApp)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "NewskitApp");
    } else {
      NewskitApp verifiable = (NewskitApp) verifiableObj;
      verifyLateinitFields(verifiable, validators);
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(NewskitApp verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    verifiableObj.getId();
  }

  /**
   * Nothing is looked up here, so no validator is required and an empty validators map is
   * accepted.
   */
  private static final void verifyAnnotatedMembers(NewskitApp verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }
}
