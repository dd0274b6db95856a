/*
 * Moshi model of a product record that maps JSON keys such as _id and discount to properties; no
 * field is nullable or has a default, so every one is required.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleProductDto(
    @Json(name = "_id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "discount")
    val discountPercentage: Int,

    @Json(name = "productId")
    val productId: String
)
