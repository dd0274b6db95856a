/*
 * Two-value enum that Moshi maps to the JSON strings "user" and "system".
 */
package com.briralin.data.service.ai_companion.dto

import com.squareup.moshi.Json

enum class Sender {
    @Json(name = "user")
    USER,

    @Json(name = "system")
    SYSTEM
}
