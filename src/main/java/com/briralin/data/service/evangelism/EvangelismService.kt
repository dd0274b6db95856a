/*
 * Declares the suspend Retrofit calls for the evangelism center: one fetches its contents for the
 * language sent as the lang query, and the other posts a share for one item id put into the URL
 * path.
 */
package com.briralin.data.service.evangelism

import com.briralin.data.service.evangelism.dto.EvangelismCenterResponseDto
import com.briralin.data.service.evangelism.dto.EvangelismShareResponseDto

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit client for the evangelism-center endpoints.
 */
interface EvangelismService {

    @GET("api/v3/evangelism-center")
    suspend fun getEvangelismCenter(
        @Query("lang") lang: String,
    ): EvangelismCenterResponseDto

    /** Record a share for the given item. */
    @POST("api/v3/evangelism-center/{itemId}/share")
    suspend fun recordShare(
        @Path("itemId") itemId: String,
    ): EvangelismShareResponseDto
}
