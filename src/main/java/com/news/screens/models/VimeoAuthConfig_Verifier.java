/*
 * Checks a VimeoAuthConfig by reading its accessToken; validatorMap is passed along, but no
 * validator from it is used here.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link VimeoAuthConfig}.
 */
public final class VimeoAuthConfig_Verifier {
  private static final void verifyLateinitFields(VimeoAuthConfig verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // The token's value is not inspected; only a getter that throws, as for an unset lateinit
    // property, makes verify fail.
    Object accessToken = verifiableObj.getAccessToken();
  }

  @SuppressWarnings("unchecked")
  private static final void verifyAnnotatedMembers(VimeoAuthConfig verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if (!(verifiableObj instanceof VimeoAuthConfig)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of VimeoAuthConfig");
    }
    VimeoAuthConfig castedVerifiableObj = (VimeoAuthConfig) verifiableObj;
    // Runs after the type test, so an object of the wrong type fails with IllegalArgumentException
    // before any getter is read.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
