/*
 * Rejects anything that is not a SearchResult with IllegalArgumentException, then
 * verifyLateinitFields reads results, cursors and request; the validators map is forwarded but not
 * consulted.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed SearchResult: its lateinit results, cursors, request set.
 */
public final class SearchResult_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof SearchResult)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "SearchResult");
    } else {
      SearchResult verifiable = (SearchResult) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(SearchResult verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The values are dropped and not inspected, so empty lists pass. The first getter that throws
    // ends verification and skips the rest.
    verifiableObj.getResults();
    verifiableObj.getCursors();
    verifiableObj.getRequest();
  }
}
