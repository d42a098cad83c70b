package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class HoroscopeText_Verifier {
  /**
   * Never returns normally: after the field and annotation steps, throwIfNonSerializable always
   * throws.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof NYPHoroscopeFrameParams.HoroscopeText)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams.HoroscopeText");
    } else {
      NYPHoroscopeFrameParams.HoroscopeText text = (NYPHoroscopeFrameParams.HoroscopeText)verifiable;
      verifyLateinitFields(text, map);
      verifyAnnotatedMembers(text, map);
      throwIfNonSerializable(text, map);
    }
  }

  private static void verifyLateinitFields(NYPHoroscopeFrameParams.HoroscopeText text, Map<Class<?>, ? extends FieldValidator> map) {
    // The result is discarded; the call exists so that a getter which throws on an unset field
    // fails verification here.
    text.getText();
  }

  private static void throwIfNonSerializable(NYPHoroscopeFrameParams.HoroscopeText text, Map<Class<?>, ? extends FieldValidator> map) {
    // Always throws, naming the divider field as the non-serializable member.
    throw new RuntimeException("Verifiable of type " + text.getClass().getCanonicalName() + " marked as Serializable contains non-serializable fields:\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText.divider (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeDivider)\n" + "Found in:" + "\n\t" + "com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText)" + "\n");
  }

  /**
   * No annotated members, so this type needs no validator from the map.
   */
  private static void verifyAnnotatedMembers(NYPHoroscopeFrameParams.HoroscopeText text, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
