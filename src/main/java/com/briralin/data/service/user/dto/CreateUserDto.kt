/*
 * Holds a JSON body whose required fields are email, nickname and localDate; phone, code,
 * password, appstoreLocation, referralCode and source are nullable with null defaults, and source
 * uses the key accountSource.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserDto(
    @param:Json(name = "phone") val phone: String? = null,
    @param:Json(name = "email") val email: String,
    @param:Json(name = "code") val code: String? = null,
    @param:Json(name = "password") val password: String? = null,
    @param:Json(name = "nickname") val nickname: String,
    @param:Json(name = "localDate") val localDate: String,
    @param:Json(name = "appstoreLocation") val appstoreLocation: String? = null,
    @param:Json(name = "referralCode") val referralCode: String? = null,
    @param:Json(name = "accountSource") val source: ShareSourceDto? = null
)
