/*
 * Compares media urls while ignoring their query and fragment, so two links to one file that
 * differ only in ?t=1 and ?t=2 count as equal.
 */
package com.briralin.model.dailyworship

import android.net.Uri

fun audioVideoUrlEquals(url1: String?, url2: String?): Boolean {
  // Compares two urls after removing query params and fragments
  if (url1 == null && url2 == null) {
    return true
  }

  val url1WithoutQueryParams = url1?.getUrlWithoutQueryParamsOrFragment()
  val url2WithoutQueryParams = url2?.getUrlWithoutQueryParamsOrFragment()

  // A url that fails to parse gives null, so it equals nothing, not even itself, and a single null
  // input gives false.
  return url1WithoutQueryParams != null &&
      url1WithoutQueryParams == url2WithoutQueryParams
}

fun String?.getUrlWithoutQueryParamsOrFragment(): String? =
  runCatching {
      if (this == null) {
        return@runCatching null
      }

      Uri.parse(this)
          .buildUpon()
          .query("")
          .fragment("")
          .build()
          .toString()
    }
    .getOrNull()
