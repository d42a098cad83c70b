/*
 * Verifies a Navigation.NavigationItem by reading its name and then its theaterId; the map of
 * validators is carried along but never read.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Navigation.NavigationItem}.
 */
public final class NavigationItem_Verifier {
  private static final void verifyLateinitFields(Navigation.NavigationItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // name is read before theaterId; if the first getter throws, theaterId is not read and the
    // annotation pass is skipped.
    Object name = verifiableObj.getName();
    Object theaterId = verifiableObj.getTheaterId();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Navigation.NavigationItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null and every type other than Navigation.NavigationItem or its subtypes fail here.
    if (!(verifiableObj instanceof Navigation.NavigationItem)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NavigationItem");
    }
    Navigation.NavigationItem castedVerifiableObj = (Navigation.NavigationItem) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
