package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed GalleryEntry, of an image gallery (ImageGalleryFrameParams) or of a gallery content entry
 * (GalleryContentEntry); neither has anything of its own to check.
 */
public final class GalleryEntry_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ImageGalleryFrameParams.GalleryEntry)
        && !(verifiableObj instanceof GalleryContentEntry.GalleryEntry)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "GalleryEntry");
    }
  }
}
