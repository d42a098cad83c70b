/*
 * Checks a decoded VideoBackground through the static verify method, which accepts any Verifiable
 * along with a map of field validators keyed by annotation class. verify first confirms the
 * object's type, then runs the late-init step and the annotated-member step in that order. For
 * this type both steps have empty bodies, so only the type check can fail.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link VideoBackground}.
 */
public final class VideoBackground_Verifier {
  private static final void verifyLateinitFields(VideoBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(VideoBackground verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof VideoBackground)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of VideoBackground");
    }
    VideoBackground castedVerifiableObj = (VideoBackground) verifiableObj;
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
