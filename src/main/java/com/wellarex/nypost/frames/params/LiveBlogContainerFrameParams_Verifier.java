/*
 * Verifies a LiveBlogContainerFrameParams object: after the type check and cast, the lateinit step
 * performs no checks, and the annotated-member step hands getBackgroundColor to the map's
 * ColorString validator.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LiveBlogContainerFrameParams_Verifier {
  /**
   * Returns nothing; success is signaled only by returning without an exception.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof LiveBlogContainerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of LiveBlogContainerFrameParams");
    } else {
      LiveBlogContainerFrameParams params = (LiveBlogContainerFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(LiveBlogContainerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    // Without a ColorString validator the background color is never read, because the throw comes
    // before the getter call.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(LiveBlogContainerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
