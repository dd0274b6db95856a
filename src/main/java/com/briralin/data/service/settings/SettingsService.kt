/*
 * Retrofit API that fetches the whole app settings object with one suspending GET request.
 */
package com.briralin.data.service.settings

import com.briralin.data.service.settings.dto.AppSettingsDto

import retrofit2.http.GET

interface SettingsService {
    @GET("api/v2/settings")
    suspend fun getAdminSettings(): AppSettingsDto
}
