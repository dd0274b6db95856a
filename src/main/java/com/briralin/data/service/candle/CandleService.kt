package com.briralin.data.service.candle

import com.briralin.data.service.candle.dto.CandleActionDto
import com.briralin.data.service.candle.dto.CandlesConfigDto
import com.briralin.data.service.candle.dto.UnlockContentDto
import com.briralin.data.service.user.dto.UserDto
import com.briralin.data.service.user.dto.UserStatsInfiniteLevelDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CandleService {

  /**
   * type fills the path segment, and the response reuses the user stats DTO.
   */
  @GET("api/v2/candles/stats/{type}")
  suspend fun getUserStatsForInfiniteLevel(
    @Path("type") type: String,
  ): UserStatsInfiniteLevelDto

  /**
   * The candle amount of each action, keyed as in CandlesConfigDto.
   */
  @GET("api/v2/candles/config")
  suspend fun getCandlesConfig(): CandlesConfigDto

  /**
   * Records one earning action by its type and answers the user with the new balance.
   */
  @POST("api/v2/candles")
  suspend fun postNewCandleAction(
    @Body candleActionDto: CandleActionDto,
  ): UserDto

  /**
   * Spends candles on the content the body names and answers the user with the new balance.
   */
  @POST("api/v2/candles/unlock")
  suspend fun unlockContentWithCandle(
    @Body unlockContentDto: UnlockContentDto,
  ): UserDto

  /**
   * Marks the refer-a-friend reward candles as seen and answers the updated user.
   */
  @PUT("api/v2/candles/friendReferral/acknowledge")
  suspend fun acknowledgeReferAFriendRewardCandles(): UserDto
}
