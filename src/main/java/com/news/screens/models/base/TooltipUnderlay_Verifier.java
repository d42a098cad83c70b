/*
 * Type-checks a Tooltip.TooltipUnderlay and runs two passes that read nothing, so the instanceof
 * test is its only check.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Tooltip.TooltipUnderlay}.
 */
public final class TooltipUnderlay_Verifier {
  /**
   * Empty for this type; Tooltip_Verifier reads the parent's identifier and text but does not call
   * this verifier.
   */
  private static final void verifyLateinitFields(Tooltip.TooltipUnderlay verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Tooltip.TooltipUnderlay verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The message uses the simple name TooltipUnderlay, without the Tooltip prefix.
    if (!(verifiableObj instanceof Tooltip.TooltipUnderlay)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TooltipUnderlay");
    }
    Tooltip.TooltipUnderlay castedVerifiableObj = (Tooltip.TooltipUnderlay) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
