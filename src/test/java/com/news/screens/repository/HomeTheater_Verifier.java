package com.news.screens.repository;

import com.news.screens.repository.typeadapter.Verifiable;
import java.util.Map;

/** Verifier of the test's Theater subclass, as an app's own theater classes have one. */
public final class HomeTheater_Verifier {
  public static void verify(Verifiable verifiableObj, Map<Class<?>, ?> validatorMap) {
    ((AppTheaterLoadTest.HomeTheater) verifiableObj).getId();
  }
}
