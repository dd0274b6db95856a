/*
 * Carries one required user string under the JSON key user.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRelationshipDto(@Json(name = "user") val user: String)
