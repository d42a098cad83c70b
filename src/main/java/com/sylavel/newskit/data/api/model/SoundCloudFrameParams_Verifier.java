/*
 * Rejects anything that is not a SoundCloudFrameParams with IllegalArgumentException, then
 * verifyLateinitFields reads the URL; the validators map is forwarded but never read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed SoundCloudFrameParams: its lateinit url set.
 */
public final class SoundCloudFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof SoundCloudFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "SoundCloudFrameParams");
    } else {
      SoundCloudFrameParams verifiable = (SoundCloudFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(SoundCloudFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The URL is neither kept nor checked for format. Only an exception thrown by the getter, such
    // as one for a never-set property, fails this step.
    verifiableObj.getUrl();
  }
}
