/*
 * Checks that a Verifiable is the nested type Navigation.NavigationGroup and reads its id; no
 * validator is consulted.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation.NavigationGroup}.
 */
public final class NavigationGroup_Verifier {
  private static final void verifyLateinitFields(Navigation.NavigationGroup verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // id is the only member read for the group; it is fetched but not compared with anything.
    Object id = verifiableObj.getId();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Navigation.NavigationGroup verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof Navigation.NavigationGroup)) {
      // The message uses the simple name NavigationGroup, without the Navigation prefix.
      throw new IllegalArgumentException("expected verifiableObj as instance of NavigationGroup");
    }
    Navigation.NavigationGroup castedVerifiableObj = (Navigation.NavigationGroup) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
