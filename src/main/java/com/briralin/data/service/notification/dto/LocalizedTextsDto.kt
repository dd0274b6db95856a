/*
 * Groups title and message texts under three language keys, pt, en and es, each possibly null.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedTextsDto(
    @Json(name = "pt") val pt: LocalizedTextsContentDto?,
    @Json(name = "en") val en: LocalizedTextsContentDto?,
    @Json(name = "es") val es: LocalizedTextsContentDto?,
)
