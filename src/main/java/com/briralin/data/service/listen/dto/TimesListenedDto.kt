/*
 * Holds a listen count read from the JSON member "numberOfListenings".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TimesListenedDto(
    @Json(name = "numberOfListenings")
    val timesListened: Int
)
