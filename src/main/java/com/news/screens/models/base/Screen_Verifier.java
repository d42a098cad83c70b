/*
 * Checks that a Verifiable is a Screen, then reads its id and its frames; the validator map is not
 * looked up.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link Screen}.
 */
public final class Screen_Verifier {
  private static final void verifyLateinitFields(Screen verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // id is read before frames; frames are fetched as a whole and their elements are not visited
    // here.
    Object id = verifiableObj.getId();
    Object frames = verifiableObj.getFrames();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(Screen verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // null fails here with IllegalArgumentException before any getter is called.
    if (!(verifiableObj instanceof Screen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of Screen");
    }
    Screen castedVerifiableObj = (Screen) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
