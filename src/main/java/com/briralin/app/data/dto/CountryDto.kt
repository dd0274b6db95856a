package com.briralin.app.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Country data transfer object.
 */
@JsonClass(generateAdapter = true)
data class CountryDto(
    @Json(name = "n") val n: String,
    @Json(name = "sn") val sn: String,
    @Json(name = "pn") val pn: String,
    @Json(name = "i") val i: String,
    @Json(name = "f") val f: String,
    @Json(name = "c") val c: String
)
