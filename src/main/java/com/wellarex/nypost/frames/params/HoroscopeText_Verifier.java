/*
 * Checks a NYPHoroscopeFrameParams.HoroscopeText object: after the type test, the lateinit step
 * reads getText and discards the result, and the annotated-member step checks nothing, so the
 * validator map is never consulted.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HoroscopeText_Verifier {
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof NYPHoroscopeFrameParams.HoroscopeText)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams.HoroscopeText");
    } else {
      NYPHoroscopeFrameParams.HoroscopeText text = (NYPHoroscopeFrameParams.HoroscopeText)verifiable;
      verifyLateinitFields(text, map);
      verifyAnnotatedMembers(text, map);
    }
  }

  private static void verifyLateinitFields(NYPHoroscopeFrameParams.HoroscopeText text, Map<Class<?>, ? extends FieldValidator> map) {
    // The value is not stored or compared; any failure here comes from getText itself.
    text.getText();
  }

  private static void verifyAnnotatedMembers(NYPHoroscopeFrameParams.HoroscopeText text, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
