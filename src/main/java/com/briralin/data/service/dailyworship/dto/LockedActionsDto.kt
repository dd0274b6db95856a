/*
 * Pairs the LockedActionStatus for the read and listen actions; both JSON keys are required.
 */
package com.briralin.data.service.dailyworship.dto

import com.briralin.model.dailyworship.LockedActionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockedActionsDto(
  @Json(name = "read") val read: LockedActionStatus,
  @Json(name = "listen") val listen: LockedActionStatus
)
