/*
 * Holds a JSON body with two required strings, type and token; the other six fields are nullable
 * and default to null, and source is read and written under the key accountSource.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSocialUserDto(
    @param:Json(name = "email") val email: String? = null,
    @param:Json(name = "type") val type: String,
    @param:Json(name = "token") val token: String,
    @param:Json(name = "localDate") val localDate: String? = null,
    @param:Json(name = "nickname") val nickname: String? = null,
    @param:Json(name = "appstoreLocation") val appstoreLocation: String? = null,
    @param:Json(name = "referralCode") val referralCode: String? = null,
    @param:Json(name = "accountSource") val source: ShareSourceDto? = null
)
