/*
 * Three lock states, read from and written to JSON as all, partial and none.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.Json

enum class LockedActionStatus {
  @Json(name = "all")
  ALL,
  @Json(name = "partial")
  PARTIAL,
  @Json(name = "none")
  NONE;
}
