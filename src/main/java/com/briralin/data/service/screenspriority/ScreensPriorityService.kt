/*
 * Retrofit GET for the screen priority list; a null deviceDate leaves the query parameter out.
 */
package com.briralin.data.service.screenspriority

import com.briralin.data.service.screenspriority.dto.ScreenPriorityDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ScreensPriorityService {

  @GET("api/v2/settings/screens-priority")
  suspend fun getScreenPriority(
    @Query("deviceDate") deviceDate: String?
  ): ScreenPriorityDto
}
