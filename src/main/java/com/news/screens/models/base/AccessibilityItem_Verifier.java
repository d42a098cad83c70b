/*
 * Checks that a Verifiable is an AccessibilityItem, then reads its description and its
 * propertyName through their getters; no validator from the map is looked up for this type.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link AccessibilityItem}.
 */
public final class AccessibilityItem_Verifier {
  /**
   * The getters run in order, description then propertyName, so an exception from the first keeps
   * the second from being read.
   */
  private static final void verifyLateinitFields(AccessibilityItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    Object description = verifiableObj.getDescription();
    Object propertyName = verifiableObj.getPropertyName();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(AccessibilityItem verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null argument fails the instanceof test too, so it gets IllegalArgumentException rather
    // than a NullPointerException from a getter.
    if (!(verifiableObj instanceof AccessibilityItem)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of AccessibilityItem");
    }
    AccessibilityItem castedVerifiableObj = (AccessibilityItem) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
