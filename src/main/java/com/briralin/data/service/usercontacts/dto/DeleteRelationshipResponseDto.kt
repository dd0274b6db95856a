/*
 * Wraps a user object under the JSON key user, and that value may be null.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRelationshipResponseDto(@Json(name = "user") val user: FellowshipUserDto?)
