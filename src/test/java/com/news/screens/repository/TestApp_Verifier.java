package com.news.screens.repository;

import com.news.screens.repository.typeadapter.Verifiable;
import java.util.Map;

/** Verifier of the test's App subclass, as an app's own App class has one. */
public final class TestApp_Verifier {
  public static void verify(Verifiable verifiableObj, Map<Class<?>, ?> validatorMap) {
    ((AppTheaterLoadTest.TestApp) verifiableObj).getId();
  }
}
