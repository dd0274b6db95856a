/*
 * Declares two suspending Retrofit POST calls: one sends user ids for conversion and returns
 * per-outcome counts and id lists, the other takes no body and returns a gratitude card.
 */
package com.briralin.data.service.pif

import com.briralin.data.service.pif.dto.PifConvertRequestDto
import com.briralin.data.service.pif.dto.PifConvertResponseDto
import com.briralin.data.service.pif.dto.PifGratitudeCardResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PifService {

    @POST("/api/v3/pif/convert")
    suspend fun convert(
        @Body request: PifConvertRequestDto
    ): PifConvertResponseDto

    @POST("/api/v3/pif/gratitude-cards/generate")
    suspend fun generateGratitudeCard(): PifGratitudeCardResponseDto

}
