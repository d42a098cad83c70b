/*
 * Rejects anything that is not a SearchResultRequest with IllegalArgumentException, then
 * verifyLateinitFields reads its collection id and cursors; the validators map is handed down but
 * never used.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed SearchResultRequest: its lateinit collectionId, cursors set.
 */
public final class SearchResultRequest_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof SearchResultRequest)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "SearchResultRequest");
    } else {
      SearchResultRequest verifiable = (SearchResultRequest) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(SearchResultRequest verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Both values are discarded; only an exception from a getter can fail this step. If
    // getCollectionId throws, getCursors is never called.
    verifiableObj.getCollectionId();
    verifiableObj.getCursors();
  }
}
