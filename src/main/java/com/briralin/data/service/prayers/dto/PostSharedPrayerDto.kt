/*
 * Wraps one SharedPrayerDto, read and written under the JSON key prayer.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSharedPrayerDto(

	@Json(name = "prayer")
	val prayer: SharedPrayerDto,


	)
