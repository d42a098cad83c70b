/*
 * Confirms a MenuItem and reads its id; no annotated members are checked and the map is only
 * passed along.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link MenuItem}.
 */
public final class MenuItem_Verifier {
  private static final void verifyLateinitFields(MenuItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The id is fetched and not compared with anything, so any rejection must come from the
    // getter.
    Object id = verifiableObj.getId();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(MenuItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails here with IllegalArgumentException rather than later with a NullPointerException
    // on getId.
    if (!(verifiableObj instanceof MenuItem)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of MenuItem");
    }
    MenuItem castedVerifiableObj = (MenuItem) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
