/*
 * Builds a Uri after replacing the first occurrence of inputPrefix, even mid-string, with
 * outputPrefix.
 */
package com.news.screens.transformer

import android.net.Uri

abstract class UriTransformer(private val inputPrefix: String, private val outputPrefix: String) {

  fun transform(base: String): Uri =
      Uri.parse(base.replaceFirst(inputPrefix, outputPrefix))
}
