/*
 * Checks a parsed TextToSpeechFrameParams.TtsLanguage. verify throws IllegalArgumentException for
 * any other type, and the message names only the short type name. It then reads the language, so
 * any exception that getter throws reaches the caller.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed TextToSpeechFrameParams.TtsLanguage: its lateinit language set.
 */
public final class TtsLanguage_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TextToSpeechFrameParams.TtsLanguage)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "TtsLanguage");
    } else {
      TextToSpeechFrameParams.TtsLanguage verifiable = (TextToSpeechFrameParams.TtsLanguage) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(TextToSpeechFrameParams.TtsLanguage verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The value is discarded, and the call is made only for any exception the getter throws.
    verifiableObj.getLanguage();
  }
}
