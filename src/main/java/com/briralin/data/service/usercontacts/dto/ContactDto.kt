/*
 * Holds one contact's name and phone, both required strings, under JSON keys of the same names.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDto(
  @Json(name = "name") var name: String,
  @Json(name = "phone") var phone: String
)
