/*
 * Validates a SportsPlusPaywallParams instance: verify checks the runtime type and casts, calls
 * the lateinit step, and then gives the background color to the validator registered under
 * ColorString in the supplied map.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate SportsPlusPaywallParams class.
 */
public final class SportsPlusPaywallParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof SportsPlusPaywallParams)) throw new IllegalArgumentException("expected verifiableObj as instance of SportsPlusPaywallParams");
    SportsPlusPaywallParams object = (SportsPlusPaywallParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  /**
   * Empty body: no field is checked in this step for this type, so it returns at once without
   * reading the validations map.
   */
  private static void verifyLateinitFields(SportsPlusPaywallParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(SportsPlusPaywallParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
