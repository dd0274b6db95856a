/*
 * Describes a change to contacts: strings to delete and full contacts to add, both required lists.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsUpdateDto(
  @Json(name = "toDelete") var toDelete: List<String>,
  @Json(name = "toAdd") var toAdd: List<ContactDto>
)
