/*
 * Retrofit endpoints for promo codes: one GET reads the applied code and two POSTs send a request
 * body to fetch or validate a code, each suspending and returning PromoCodeResponseDto.
 */
package com.briralin.data.service.paywall

import com.briralin.data.service.paywall.dto.PromoCodeRequestDto
import com.briralin.data.service.paywall.dto.PromoCodeResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PromoCodesService {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path.
     */
    @GET("api/v3/promo-codes")
    suspend fun getAppliedPromoCode(): PromoCodeResponseDto

    @POST("api/v2/promo-codes")
    suspend fun getPromoCode(@Body promoCode: PromoCodeRequestDto): PromoCodeResponseDto

    @POST("api/v2/promo-codes/validate")
    suspend fun validate(@Body promoCode: PromoCodeRequestDto): PromoCodeResponseDto
}
