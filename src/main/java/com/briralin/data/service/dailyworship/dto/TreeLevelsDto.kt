/*
 * Holds ten TreeAnimationsDto entries under the JSON names 0 through 9. Key 0 maps to
 * completedTree and keys 1–9 map to the spelled-out properties; its adapter requires every key.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TreeLevelsDto(
        @Json(name = "0") val completedTree: TreeAnimationsDto,
        @Json(name = "1") val one: TreeAnimationsDto,
        @Json(name = "2") val two: TreeAnimationsDto,
        @Json(name = "3") val three: TreeAnimationsDto,
        @Json(name = "4") val four: TreeAnimationsDto,
        @Json(name = "5") val five: TreeAnimationsDto,
        @Json(name = "6") val six: TreeAnimationsDto,
        @Json(name = "7") val seven: TreeAnimationsDto,
        @Json(name = "8") val eight: TreeAnimationsDto,
        @Json(name = "9") val nine: TreeAnimationsDto
)
