/*
 * Wraps a list of contacts under the JSON key contacts, and the list must be present.
 */
package com.briralin.data.service.usercontacts.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsDto(@Json(name = "contacts") val contacts: List<ContactDto>)
