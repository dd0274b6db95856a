/*
 * Holds one fellowship entry read from JSON. Only isPending and isShared have defaults, and those
 * apply only when their keys are missing.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FellowshipDto(
    @Json(name = "user")
    val user: FellowshipUserDto?,
    @Json(name = "isPending")
    val isPending: Boolean? = false,
    @Json(name = "isShared")
    val isShared: Boolean? = false,
    @Json(name = "type")
    val type: String?
)
