/*
 * Verifies an AppReviewPrompt by reading its id, whenToShow and endDate in that order; the
 * annotation pass checks no members and no validator is looked up.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link AppReviewPrompt}.
 */
public final class AppReviewPrompt_Verifier {
  private static final void verifyLateinitFields(AppReviewPrompt verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The reads run id, whenToShow, endDate; if one getter throws, the later ones are not reached
    // and verifyAnnotatedMembers is skipped.
    Object id = verifiableObj.getId();
    Object whenToShow = verifiableObj.getWhenToShow();
    Object endDate = verifiableObj.getEndDate();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(AppReviewPrompt verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Rejects null and every other type with IllegalArgumentException before casting.
    if (!(verifiableObj instanceof AppReviewPrompt)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of AppReviewPrompt");
    }
    AppReviewPrompt castedVerifiableObj = (AppReviewPrompt) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
