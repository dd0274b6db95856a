/*
 * Fetches the admin settings from the settings service and maps them to AppSettings, running both
 * steps inside withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain.usecase.settings

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.settings.SettingsService
import com.briralin.domain.mapper.toAppSettings
import com.briralin.model.settings.AppSettings
import kotlinx.coroutines.Dispatchers

class GetAdminSettingsUseCase(
    private val settingsService: SettingsService,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Because toAppSettings is inside the block, mapping also runs off the caller's dispatcher.
     */
    suspend operator fun invoke(): AppSettings {
        return withContextAndException.invoke(Dispatchers.IO) {
            settingsService.getAdminSettings()
                .toAppSettings()
        }
    }
}
