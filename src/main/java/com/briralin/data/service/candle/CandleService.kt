package com.briralin.data.service.candle

import com.briralin.data.service.user.dto.UserStatsInfiniteLevelDto
import retrofit2.http.GET
import retrofit2.http.Path

interface CandleService {

  /**
   * type fills the path segment, and the response reuses the user stats DTO.
   */
  @GET("api/v2/candles/stats/{type}")
  suspend fun getUserStatsForInfiniteLevel(
    @Path("type") type: String,
  ): UserStatsInfiniteLevelDto
}
